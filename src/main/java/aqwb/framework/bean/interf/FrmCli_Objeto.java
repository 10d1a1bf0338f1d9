package aqwb.framework.bean.interf;

import aqwb.framework.bean.Frm_Canal_v01;
import aqwb.framework.bean.Frm_Cartao_v01;
import aqwb.framework.bean.Frm_Cliente_v01;
import aqwb.framework.bean.Frm_Conta_v01;
import aqwb.framework.bean.Frm_Perif_v01;

/**
 * Objeto Framework do Cliente: reune as partes que vao no Header SOAP.
 * O chamador preenche cada parte pelos seus getters.
 */
public class FrmCli_Objeto {
	private Frm_Canal_v01 tCanal = new Frm_Canal_v01();
	private Frm_Perif_v01 tPerif = new Frm_Perif_v01();
	private Frm_Cliente_v01 tCliente = new Frm_Cliente_v01();
	private Frm_Conta_v01 tConta = new Frm_Conta_v01();
	private Frm_Cartao_v01 tCartao = new Frm_Cartao_v01();

	public Frm_Canal_v01 getTCanal() {
		return tCanal;
	}

	public Frm_Perif_v01 getTPerif() {
		return tPerif;
	}

	public Frm_Cliente_v01 getTCliente() {
		return tCliente;
	}

	public Frm_Conta_v01 getTConta() {
		return tConta;
	}

	public Frm_Cartao_v01 getTCartao() {
		return tCartao;
	}
}
