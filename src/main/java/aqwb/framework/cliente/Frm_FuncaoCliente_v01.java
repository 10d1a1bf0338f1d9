package aqwb.framework.cliente;

import aqwb.framework.bean.Frm_Canal_v01;
import aqwb.framework.bean.Frm_Cartao_v01;
import aqwb.framework.bean.Frm_Cliente_v01;
import aqwb.framework.bean.Frm_Conta_v01;
import aqwb.framework.bean.Frm_Perif_v01;
import aqwb.framework.bean.interf.FrmCli_Objeto;
import aqwb.framework.enginews.Frm_IniciaEngine_v01;

import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPHeader;

import org.apache.axis.client.Call;
import org.apache.axis.message.SOAPHeaderElement;

/**
 * Responsavel pela Criacao do Header SOAP para o Framework
 * 
 * 
 */
public class Frm_FuncaoCliente_v01 {

	/**
	 * Engine code 1 expects objCall to be a SOAPMessageContext and code 2 an Axis Call. A
	 * mismatched object fails the cast, and any other code throws. The same object comes back with
	 * the FRAMEWORK header added.
	 */
	public static Object gravaHeader(FrmCli_Objeto tObjFramework, Object objCall) throws Exception {
		/* -------------------------------------------------------------------- */
		/*  Gerenciar qual Framework do Cliente deve ser usado					*/
		/*  a partir da Definicao da configuracao das Tags XML					*/
		/*																		*/
		/* -------------------------------------------------------------------- */
		Object tRetorno;
		
		switch (Frm_IniciaEngine_v01.getIEngineWS()) { /* Baseado na Engine WS que foi configurada */
			case 1: /* Executa a Engine IBM */
				tRetorno = gravaHeaderIBM(tObjFramework,(SOAPMessageContext) objCall);
				break;
			case 2: /* Executa a Engine AXIS */
				tRetorno = gravaHeaderAXIS(tObjFramework,(Call) objCall); 
				break;
			default: /* Não achou a Engine WS configurada */
				throw new Exception("Engine de configuração não encontrado=" + Frm_IniciaEngine_v01.getIEngineWS());
		}
		
		return tRetorno;
	}
		
	
	
	/**
	 * Axis puts the XML text in the header element's value, with namespace and local name both
	 * "FRAMEWORK". Errors from gravaMsgXML reach the caller.
	 */
	private static Call gravaHeaderAXIS(FrmCli_Objeto tObjFramework, Call objCall) throws Exception {
		/* Cria o elemento FRAMEWORK contendo a mensagem XML do Framework */
		SOAPHeaderElement heFramework = new SOAPHeaderElement("FRAMEWORK", "FRAMEWORK", gravaMsgXML(tObjFramework));
		objCall.addHeader(heFramework);
		return (objCall);
	}

	
	
	/**
	 * Here the XML text goes into an attribute named FRAMEWORK on the FRAMEWORK header element,
	 * and recebeHeaderIBM reads it back from there. Failures reach the caller, so no request goes
	 * out without the header.
	 */
	private static SOAPMessageContext gravaHeaderIBM(FrmCli_Objeto tObjFramework, SOAPMessageContext objCall) throws Exception {
		// Get SOAP envelope from SOAP message
		SOAPEnvelope se = objCall.getMessage().getSOAPPart().getEnvelope();

		// Create and add header
		Name nh = se.createName("FRAMEWORK");
		SOAPHeader sh = objCall.getMessage().getSOAPPart().getEnvelope().getHeader();
		javax.xml.soap.SOAPHeaderElement shel = sh.addHeaderElement(nh);
		shel.addAttribute(nh,gravaMsgXML(tObjFramework));

		return(objCall);
	}
	
	
	/**
	 * Cria a mensagem XML a ser postada no Header SOAP
	 * 
	 * 
	 */
	public static String gravaMsgXML(FrmCli_Objeto tObjFramework) throws Exception{
		// Holds the label of the last section started, so the rethrown message names it, e.g.
		// "Conta - " plus the original message. Failures after the beans are built still carry
		// "Cartao - ".
		String sErrMsg ="";
		
		// Checked before the try, so this message gets no section prefix.
		if (tObjFramework == null)
			throw new Exception("Objeto Framework do Cliente Nulo");
		
		try {
			sErrMsg ="Canal - ";
			Frm_Canal_v01 tCanal = new Frm_Canal_v01(tObjFramework.getTCanal());
			sErrMsg ="Periferico - ";
			Frm_Perif_v01 tPerif = new Frm_Perif_v01(tObjFramework.getTPerif());
			sErrMsg ="Cliente - ";
			Frm_Cliente_v01 tCliente = new Frm_Cliente_v01(tObjFramework.getTCliente());
			sErrMsg ="Conta - ";
			Frm_Conta_v01 tConta = new Frm_Conta_v01(tObjFramework.getTConta());
			sErrMsg ="Cartao - ";
			Frm_Cartao_v01 tCartao = new Frm_Cartao_v01(tObjFramework.getTCartao());
			
			/* Criacao de um string buffer, para agilizar os Append */
			StringBuffer buffer = new StringBuffer(1024);
			
			
			buffer.append ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");	
			// Elements come out in the order fcartao, fconta, fcanal, fperif, fcliente, not in the
			// order the beans are built.
			buffer.append ("<framework>");
				buffer.append ( "<fcartao " +
							"DtExpiracao=\""	+		escapaXml(tCartao.getDtExpiracao())			 + "\"" +
							" TpCartao=\""		+		escapaXml(tCartao.getTpCartao())			 + "\"" +
							"  Urb=\""			+		escapaXml(tCartao.getUrb())			 + "\"" +
							" Referencia=\""	+		escapaXml(tCartao.getReferencia())	 + "\""	 +
							"  Separador=\""	+		escapaXml(tCartao.getSeparador())	 + "\""	 +
							"  VersaoTrilha=\""	+		escapaXml(tCartao.getVersaoTrilha())+ "\""  +
							"  Via=\""			+		escapaXml(tCartao.getVia())	 + "\"" +
						"/>"); 
						
				buffer.append ( "<fconta " +
							"NumBanco=\""			+		escapaXml(tConta.getNumBanco())					 + "\"" +
							" NumAgencia=\""		+		escapaXml(tConta.getNumAgencia())					 + "\"" +
							"  NumConta=\""			+		escapaXml(tConta.getNumConta())					 + "\"" +
							" DigConta=\""			+		escapaXml(tConta.getDigConta())					+ "\""	 +
							" TpConta=\""			+		escapaXml(tConta.getTpConta())						+ "\""  +
							" SenhaInformada=\""	+		escapaXml(tConta.getSenhaInformada())			+ "\""	 +
							" IdentPositiva=\""		+		escapaXml(tConta.getIdentPositiva())			+ "\""	 +
							" RazaoConta=\""		+		escapaXml(tConta.getRazaoConta())	 				+ "\"" +
						"/>"); 
						
				buffer.append ( "<fcanal " +
							"idCanal=\""		+		escapaXml(tCanal.getIdCanal())			 + "\"" +
							" Descricao=\""	+		escapaXml(tCanal.getSDescricao())		 + "\""	 +
						"/>"); 
						
				buffer.append ( "<fperif " +
							"idPerif=\""		+		escapaXml(tPerif.getIdPerif())			 + "\"" +
							" NumAgOrig=\""	+		escapaXml(tPerif.getNumAgOrigem())		 + "\""	 +
							" infHardware=\"" +		escapaXml(tPerif.getInfHardware())		 + "\""	 +
							" NumSequencial=\""	+ escapaXml(String.valueOf(tPerif.getNumSequencial()))	 + "\""	 +

						"/>"); 
						
				buffer.append ( 			
						"<fcliente " +
							"razaoSocial=\""	+		escapaXml(tCliente.getRazaoSocial())	 + "\"" +
							" endResid=\""			+		escapaXml(tCliente.getEndResid())	 + "\""	 +
							"  cpfcgc=\""	+		escapaXml(tCliente.getCpfcgc())		 + "\""	 +
						"/>"); 
				
			buffer.append ("</framework>");
			
			return (buffer.toString());
	
		} catch (Exception e) {
			throw new Exception(sErrMsg + e.getMessage());
		}
	}

	/* Escapa os caracteres especiais de XML nos valores dos atributos */
	private static String escapaXml(Object valor) {
		return String.valueOf(valor).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}
}
