/*
 * Plain holder for the parsed framework reply; Frm_RetornoCliente_v01.leMsgXML fills it.
 */
package aqwb.framework.bean;

/**
 * Resposta do Framework (FRETORNO) recebida no Header SOAP
 */
public class Frm_Retorno_v01 {
	/**
	 * Defaults to false, which the tests show is the result for empty input; trxOK "0" gives true
	 * and "1" gives false.
	 */
	private boolean bTrxOK;
	private String sCodMsg = "";
	private String sMensag = "";
	private String sCodRetorno = "";
	private String sAcao = "";

	public boolean isBTrxOK() {
		return bTrxOK;
	}

	public void setBTrxOK(boolean trxOK) {
		bTrxOK = trxOK;
	}

	public String getSCodMsg() {
		return sCodMsg;
	}

	public void setSCodMsg(String codMsg) {
		sCodMsg = codMsg;
	}

	public String getSMensag() {
		return sMensag;
	}

	public void setSMensag(String mensag) {
		sMensag = mensag;
	}

	public String getSCodRetorno() {
		return sCodRetorno;
	}

	public void setSCodRetorno(String codRetorno) {
		sCodRetorno = codRetorno;
	}

	public String getSAcao() {
		return sAcao;
	}

	public void setSAcao(String acao) {
		sAcao = acao;
	}
}
