package aqwb.framework.handler;

import aqwb.framework.bean.interf.FrmCli_Objeto;
import aqwb.framework.cliente.Frm_FuncaoCliente_v01;
import aqwb.framework.cliente.Frm_RetornoCliente_v01;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;

/**
 * Faz o tratamento do SOAP Header enviado
 * 
 * @see Frm_FuncaoCliente_v01#gravaHeader
 * @see Frm_RetornoCliente_v01#recebeHeader
 */
public class Handler_IBM_ClienteGeral_v01 extends GenericHandler
{
	protected HandlerInfo info = null;

	QName[] qn = null;

	/** Handler's initialization method */
	public void init(HandlerInfo info) 
	{
		// Until init runs, getHeaders returns null.
		qn = info.getHeaders();
	}
	
	/**
	* Return QName headers that the handler mechanism will process
	* The headers are taken from the HandlerInfo given at init
	*/
	public QName[] getHeaders()
	{
		return qn;
	}

	/**
	 * Trata os dados de requisição
	 * 
	 * @see Frm_FuncaoCliente_v01#gravaHeader
	 */
	public boolean handleRequest(MessageContext arg)
	{
		// Contexts that are not SOAP pass through untouched, and the chain still continues.
		if(arg instanceof SOAPMessageContext)
		{
			SOAPMessageContext msgCtx = (SOAPMessageContext)arg;
			
			try
			{
				Frm_FuncaoCliente_v01.gravaHeader(new FrmCli_Objeto(), msgCtx);
			}
			catch(Exception e)
			{
				// Only the message of the failure is kept; throwing here aborts the outgoing call
				// rather than sending it without the header.
				throw new JAXRPCException(e.getMessage());
			}
		}
		return true;
	}

	/**
	 * Trata os dados de resposta da requisição
	 * 
	 * @see Frm_RetornoCliente_v01#recebeHeader
	 */
	public boolean handleResponse(MessageContext arg)
	{
		if(arg instanceof SOAPMessageContext)
		{
			SOAPMessageContext msgCtx = (SOAPMessageContext)arg;			
			
			try
			{
				Frm_RetornoCliente_v01.recebeHeader(msgCtx);
			}
			catch(Exception e)
			{
				// A failure reading the response header aborts the call, and only the original
				// message is kept.
				throw new JAXRPCException(e.getMessage());
			}
		}
		
		return true;
	}
}
