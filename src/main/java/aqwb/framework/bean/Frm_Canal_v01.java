package aqwb.framework.bean;

/**
 * Dados do Canal enviados no Header do Framework
 */
public class Frm_Canal_v01 {
	private String idCanal = "";
	private String sDescricao = "";

	public Frm_Canal_v01() {
	}

	/* Copia os dados de outro Canal */
	public Frm_Canal_v01(Frm_Canal_v01 tCanal) {
		idCanal = tCanal.getIdCanal();
		sDescricao = tCanal.getSDescricao();
	}

	public String getIdCanal() {
		return idCanal;
	}

	public void setIdCanal(String idCanal) {
		this.idCanal = idCanal;
	}

	public String getSDescricao() {
		return sDescricao;
	}

	public void setSDescricao(String descricao) {
		sDescricao = descricao;
	}
}
