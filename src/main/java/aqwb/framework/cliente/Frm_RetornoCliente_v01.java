package aqwb.framework.cliente;

import aqwb.framework.bean.Frm_Retorno_v01;
import aqwb.framework.clienteparser.FrmParserEngine;
import aqwb.framework.clienteparser.FrmParserEntrada;
import aqwb.framework.enginews.Frm_IniciaEngine_v01;

import java.util.Iterator;

import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;

import org.apache.axis.MessageContext;

/**
 * Responsavel pela recepçao da resposta da mensagem XML da Web Service do Framework
 * 
 * 
 */
public class Frm_RetornoCliente_v01 {

	/**
	 * Engine code 1 expects a SOAPMessageContext and code 2 an Axis MessageContext; any other code
	 * throws.
	 */
	public static Frm_Retorno_v01 recebeHeader(Object MsgContexto) throws Exception{
		/* -------------------------------------------------------------------- */
		/*  Gerenciar qual Framework do Cliente deve ser usado					*/
		/*  a partir da Definicao da configuracao das Tags XML					*/
		/*																		*/
		/* -------------------------------------------------------------------- */
		Frm_Retorno_v01 tRetorno;
		
		switch (Frm_IniciaEngine_v01.getIEngineWS()) { /* Baseado na Engine WS que foi configurada */
			case 1: /* Executa a Engine IBM */
				tRetorno = recebeHeaderIBM((SOAPMessageContext) MsgContexto);
				break;
			case 2: /* Executa a Engine AXIS */
				tRetorno = recebeHeaderAXIS((MessageContext) MsgContexto); 
				break;
			default: /* Não achou a Engine WS configurada */
				throw new Exception("Engine de configuração não encontrado=" + Frm_IniciaEngine_v01.getIEngineWS());
		}
		
		return tRetorno;
	}

	private static Frm_Retorno_v01 recebeHeaderAXIS(MessageContext MsgContexto) throws Exception{
		Frm_Retorno_v01 tRetorno;
        
		// Get message from message context
		try {
	        // Uses the first header child whose local name equals FRAMEWORK, ignoring case. If
	        // none is found, xmlMSG stays empty and an empty Frm_Retorno_v01 is returned.
	        SOAPEnvelope env = MsgContexto.getCurrentMessage().getSOAPPart().getEnvelope();
	    	String xmlMSG = "";
	
	        SOAPHeader shn = env.getHeader();
	        Iterator shnel = shn.getChildElements();
	        while(shnel.hasNext()) {
	        	// Every header child before the match must be a SOAPHeaderElement or the cast
	        	// throws.
	        	SOAPHeaderElement m = (SOAPHeaderElement) shnel.next();  
	        	Name name = m.getElementName();
	        	if (name.getLocalName().equalsIgnoreCase("FRAMEWORK")) {
	        		xmlMSG = m.getValue();
	        		break;
	        	}
	        }
	        
	        /* Agora vamos ler o XML recebido */	
	        tRetorno = leMsgXML(xmlMSG);
	
    	
		} catch (Exception e){
				// Only the message is kept; the original exception type and stack trace are
				// dropped.
				throw new Exception(e.getMessage());
		}
       
	  return(tRetorno);
	}

	private static Frm_Retorno_v01 recebeHeaderIBM(SOAPMessageContext MsgContexto) throws Exception{
		/* Informa a trx recebida no header da mensagem da engine customizada */
		Frm_Retorno_v01 tRetorno;
    	
		// Get message from message context
		try {
	    	String xmlMSG = "";
			SOAPEnvelope se = MsgContexto.getMessage().getSOAPPart().getEnvelope();
	    	
	    	SOAPHeader shn = se.getHeader();
	        Iterator shnel = shn.getChildElements();
	        while(shnel.hasNext()) {
	        	SOAPElement m = (SOAPElement) shnel.next();  
	        	Name name = m.getElementName();
	        	if (name.getLocalName().equalsIgnoreCase("FRAMEWORK")) {
	        		// Reads the attribute named like the element itself, the same way
	        		// gravaHeaderIBM writes it.
	        		xmlMSG = m.getAttributeValue(name);
	        		break;
	        	}
	        }
	        
	        /* Agora vamos ler o XML recebido */	
	        tRetorno = leMsgXML(xmlMSG);
	
    	
		} catch (Exception e){
				throw new Exception(e.getMessage());
		}
       
	  return(tRetorno);
	}

	/**
	 * @param sMsgXML, msg XML no padrao do Framework Aqwb
	 * @return, O'a classe Frm_Retorno preenchida
	 * 
	 * @throws Exception
	 */
	public static Frm_Retorno_v01 leMsgXML(String sMsgXML) throws Exception {
		Frm_Retorno_v01 tRetorno = new Frm_Retorno_v01();
		

		// An empty string means no FRAMEWORK header was found, and the default object is returned.
		// A null argument throws NullPointerException here.
		if (!sMsgXML.equals("")) { 
			/* Processar a String XML */
			FrmParserEntrada handler = FrmParserEngine.processaArquivo(sMsgXML);
			
			/* Recuperar o Frm_Retorno do Handler	*/
			tRetorno = handler.getFRetorno();
		}	
			
		return tRetorno;
	}
	
	
		
}
