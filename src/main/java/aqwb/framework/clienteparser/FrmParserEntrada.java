/*
 * A SAX handler that turns the FRETORNO element of the framework's header XML into a
 * Frm_Retorno_v01, which leMsgXML reads through getFRetorno after FrmParserEngine has parsed the
 * text.
 */
package aqwb.framework.clienteparser;

import aqwb.framework.bean.Frm_Retorno_v01;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class FrmParserEntrada extends DefaultHandler {
	private Frm_Retorno_v01 fRetorno;

	public FrmParserEntrada()
	{
		// Starts with an empty result so getFRetorno never returns null, even when no FRETORNO
		// element appears.
		fRetorno = new Frm_Retorno_v01();
	}
	

	@Override
	public void startElement(String uri, String localName,
							 String qName, Attributes attributes)
							throws SAXException {	
		
		/* Trabalhar os dados do fRetorno */
		if (qName.equalsIgnoreCase("FRETORNO"))
		{
			// Only trxOK "0" counts as success; a missing trxOK throws here, is wrapped as a
			// SAXException and ends the parse.
			try {
				/* Preencher a classe Frm_Retorno com os dados inicializados */
				if (attributes.getValue("trxOK").equals("0"))
					fRetorno.setBTrxOK(true);
				else
					fRetorno.setBTrxOK(false);
				
				
				fRetorno.setSCodMsg	(attributes.getValue("codMsg"));
				fRetorno.setSMensag	(attributes.getValue("mensag"));
				fRetorno.setSCodRetorno(attributes.getValue("codRetorno"));
				fRetorno.setSAcao	(attributes.getValue("acao"));

				
				
			} catch (Exception e) {
				throw new SAXException(e);	
			}
		}
			
	}

	public Frm_Retorno_v01 getFRetorno() {
		return fRetorno;
	}

	public void setFRetorno(Frm_Retorno_v01 retorno_v01) {
		fRetorno = retorno_v01;
	}

}
