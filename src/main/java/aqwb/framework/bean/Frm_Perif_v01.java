/*
 * Mutable holder for peripheral fields: three strings defaulting to "" and a numeric sequence; the
 * copy constructor copies all four.
 */
package aqwb.framework.bean;

/**
 * Dados do Periferico enviados no Header do Framework
 */
public class Frm_Perif_v01 {
	private String idPerif = "";
	private String numAgOrigem = "";
	private String infHardware = "";
	/**
	 * Unlike the string fields, this is a primitive that defaults to 0; the tests show 42
	 * serialized as the attribute text "42".
	 */
	private int numSequencial;

	public Frm_Perif_v01() {
	}

	/* Copia os dados de outro Periferico */
	public Frm_Perif_v01(Frm_Perif_v01 tPerif) {
		idPerif = tPerif.getIdPerif();
		numAgOrigem = tPerif.getNumAgOrigem();
		infHardware = tPerif.getInfHardware();
		numSequencial = tPerif.getNumSequencial();
	}

	public String getIdPerif() {
		return idPerif;
	}

	public void setIdPerif(String idPerif) {
		this.idPerif = idPerif;
	}

	public String getNumAgOrigem() {
		return numAgOrigem;
	}

	public void setNumAgOrigem(String numAgOrigem) {
		this.numAgOrigem = numAgOrigem;
	}

	public String getInfHardware() {
		return infHardware;
	}

	public void setInfHardware(String infHardware) {
		this.infHardware = infHardware;
	}

	public int getNumSequencial() {
		return numSequencial;
	}

	public void setNumSequencial(int numSequencial) {
		this.numSequencial = numSequencial;
	}
}
