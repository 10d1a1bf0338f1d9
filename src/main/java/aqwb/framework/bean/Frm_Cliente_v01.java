/*
 * Mutable holder for customer fields, each defaulting to ""; the copy constructor reads all three
 * fields from another instance through its getters.
 */
package aqwb.framework.bean;

/**
 * Dados do Cliente enviados no Header do Framework
 */
public class Frm_Cliente_v01 {
	private String razaoSocial = "";
	private String endResid = "";
	private String cpfcgc = "";

	public Frm_Cliente_v01() {
	}

	/* Copia os dados de outro Cliente */
	public Frm_Cliente_v01(Frm_Cliente_v01 tCliente) {
		// A null tCliente throws NullPointerException here.
		razaoSocial = tCliente.getRazaoSocial();
		endResid = tCliente.getEndResid();
		cpfcgc = tCliente.getCpfcgc();
	}

	public String getRazaoSocial() {
		return razaoSocial;
	}

	public void setRazaoSocial(String razaoSocial) {
		this.razaoSocial = razaoSocial;
	}

	public String getEndResid() {
		return endResid;
	}

	public void setEndResid(String endResid) {
		this.endResid = endResid;
	}

	public String getCpfcgc() {
		return cpfcgc;
	}

	public void setCpfcgc(String cpfcgc) {
		this.cpfcgc = cpfcgc;
	}
}
