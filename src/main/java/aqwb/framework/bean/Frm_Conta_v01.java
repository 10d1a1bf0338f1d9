/*
 * Mutable holder for account fields sent in the framework header, all strings defaulting to "" so
 * that unset fields never read as null. The copy constructor copies all eight fields through the
 * source's getters; a null source throws NullPointerException.
 */
package aqwb.framework.bean;

/**
 * Dados da Conta enviados no Header do Framework
 */
public class Frm_Conta_v01 {
	/**
	 * Field defaults matter for serialization: the tests show a part left unfilled is written as
	 * an empty attribute, not the text "null".
	 */
	private String numBanco = "";
	private String numAgencia = "";
	private String numConta = "";
	private String digConta = "";
	private String tpConta = "";
	private String senhaInformada = "";
	private String identPositiva = "";
	private String razaoConta = "";

	public Frm_Conta_v01() {
	}

	/* Copia os dados de outra Conta */
	public Frm_Conta_v01(Frm_Conta_v01 tConta) {
		numBanco = tConta.getNumBanco();
		numAgencia = tConta.getNumAgencia();
		numConta = tConta.getNumConta();
		digConta = tConta.getDigConta();
		tpConta = tConta.getTpConta();
		senhaInformada = tConta.getSenhaInformada();
		identPositiva = tConta.getIdentPositiva();
		razaoConta = tConta.getRazaoConta();
	}

	public String getNumBanco() {
		return numBanco;
	}

	public void setNumBanco(String numBanco) {
		this.numBanco = numBanco;
	}

	public String getNumAgencia() {
		return numAgencia;
	}

	public void setNumAgencia(String numAgencia) {
		this.numAgencia = numAgencia;
	}

	public String getNumConta() {
		return numConta;
	}

	/**
	 * The tests show this value written as the NumConta attribute of fconta, and the test service
	 * echoes it back as codRetorno.
	 */
	public void setNumConta(String numConta) {
		this.numConta = numConta;
	}

	public String getDigConta() {
		return digConta;
	}

	public void setDigConta(String digConta) {
		this.digConta = digConta;
	}

	public String getTpConta() {
		return tpConta;
	}

	public void setTpConta(String tpConta) {
		this.tpConta = tpConta;
	}

	public String getSenhaInformada() {
		return senhaInformada;
	}

	public void setSenhaInformada(String senhaInformada) {
		this.senhaInformada = senhaInformada;
	}

	public String getIdentPositiva() {
		return identPositiva;
	}

	public void setIdentPositiva(String identPositiva) {
		this.identPositiva = identPositiva;
	}

	public String getRazaoConta() {
		return razaoConta;
	}

	public void setRazaoConta(String razaoConta) {
		this.razaoConta = razaoConta;
	}
}
