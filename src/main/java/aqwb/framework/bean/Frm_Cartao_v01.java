/*
 * Mutable holder for card fields sent in the framework header; every field starts as an empty
 * string, so a getter returns "" rather than null unless a setter was given null. The copy
 * constructor reads each field through the other card's getters, and a null argument throws
 * NullPointerException.
 */
package aqwb.framework.bean;

/**
 * Dados do Cartao enviados no Header do Framework
 */
public class Frm_Cartao_v01 {
	private String dtExpiracao = "";
	private String tpCartao = "";
	private String urb = "";
	private String referencia = "";
	private String separador = "";
	private String versaoTrilha = "";
	private String via = "";

	public Frm_Cartao_v01() {
	}

	/* Copia os dados de outro Cartao */
	public Frm_Cartao_v01(Frm_Cartao_v01 tCartao) {
		// Strings are immutable, so sharing them is enough: later setter calls on either card do
		// not change the other.
		dtExpiracao = tCartao.getDtExpiracao();
		tpCartao = tCartao.getTpCartao();
		urb = tCartao.getUrb();
		referencia = tCartao.getReferencia();
		separador = tCartao.getSeparador();
		versaoTrilha = tCartao.getVersaoTrilha();
		via = tCartao.getVia();
	}

	public String getDtExpiracao() {
		return dtExpiracao;
	}

	public void setDtExpiracao(String dtExpiracao) {
		this.dtExpiracao = dtExpiracao;
	}

	public String getTpCartao() {
		return tpCartao;
	}

	public void setTpCartao(String tpCartao) {
		this.tpCartao = tpCartao;
	}

	public String getUrb() {
		return urb;
	}

	public void setUrb(String urb) {
		this.urb = urb;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public String getSeparador() {
		return separador;
	}

	public void setSeparador(String separador) {
		this.separador = separador;
	}

	public String getVersaoTrilha() {
		return versaoTrilha;
	}

	public void setVersaoTrilha(String versaoTrilha) {
		this.versaoTrilha = versaoTrilha;
	}

	public String getVia() {
		return via;
	}

	public void setVia(String via) {
		this.via = via;
	}
}
