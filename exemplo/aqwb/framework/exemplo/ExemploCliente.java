/*
 * Command-line example that fills a client framework object from its arguments and calls the same
 * SOAP operation once per engine, printing each parsed return. chamaAXIS sets the engine flag to 2
 * and writes the header straight into the Call. chamaIBM sets the flag to 1 and registers
 * Handler_IBM_ClienteGeral_v01 on the Service's handler chain, so that handler writes and reads
 * the header during invoke. Both paths read the reply through Frm_RetornoCliente_v01.recebeHeader.
 * The engine flag is static and process-wide, so each method sets it before it writes or reads the
 * header.
 */
package aqwb.framework.exemplo;

import aqwb.framework.bean.Frm_Retorno_v01;
import aqwb.framework.bean.interf.FrmCli_Objeto;
import aqwb.framework.cliente.Frm_FuncaoCliente_v01;
import aqwb.framework.cliente.Frm_RetornoCliente_v01;
import aqwb.framework.enginews.Frm_IniciaEngine_v01;
import aqwb.framework.handler.Handler_IBM_ClienteGeral_v01;

import java.util.HashMap;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.HandlerInfo;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

/**
 * Exemplo: chama o Web Service do Framework pelas duas engines.
 * Argumentos: url razaoSocial numConta idCanal
 */
public class ExemploCliente {

	/**
	 * The handler chain is registered under this port name, and chamaIBM sets the same name on the
	 * Call, which ties that Call to the chain.
	 */
	static final QName PORTA = new QName("urn:aqwb-framework", "FrameworkPort");

	public static void main(String[] args) throws Exception {
		FrmCli_Objeto obj = new FrmCli_Objeto();
		// The arguments are read by position, so fewer than four throws
		// ArrayIndexOutOfBoundsException before any request is sent.
		obj.getTCliente().setRazaoSocial(args[1]);
		obj.getTConta().setNumConta(args[2]);
		obj.getTCanal().setIdCanal(args[3]);

		imprime("AXIS", chamaAXIS(args[0], obj));
		// The IBM call takes only the URL; the object built above is used only by the AXIS call.
		imprime("IBM", chamaIBM(args[0]));
	}

	/* Engine AXIS: o Header e gravado no Call antes do invoke */
	public static Frm_Retorno_v01 chamaAXIS(String url, FrmCli_Objeto obj) throws Exception {
		// gravaHeader and recebeHeader both choose their path from this flag; the tests show any
		// value other than 1 or 2 makes them throw.
		Frm_IniciaEngine_v01.setIEngineWS(2);
		Call call = novaChamada(new Service(), url);
		Frm_FuncaoCliente_v01.gravaHeader(obj, call);
		// The body carries no parameters; the data travels in the header written just before.
		call.invoke(new Object[0]);
		// After invoke, the call's message context holds the response, so this parses the reply
		// header.
		return Frm_RetornoCliente_v01.recebeHeader(call.getMessageContext());
	}

	/* Engine IBM: o Handler_IBM_ClienteGeral_v01 na cadeia JAX-RPC do Service grava e le o Header */
	public static Frm_Retorno_v01 chamaIBM(String url) throws Exception {
		Frm_IniciaEngine_v01.setIEngineWS(1);
		Service service = new Service();
		// The handler is given an empty config map and the header name FRAMEWORK, and it is added
		// to the Service before novaChamada creates the Call.
		service.getHandlerRegistry().getHandlerChain(PORTA).add(new HandlerInfo(Handler_IBM_ClienteGeral_v01.class,
				new HashMap<>(), new QName[] { new QName("FRAMEWORK") }));
		Call call = novaChamada(service, url);
		call.setPortName(PORTA);
		call.invoke(new Object[0]);
		return Frm_RetornoCliente_v01.recebeHeader(call.getMessageContext());
	}

	/**
	 * Shared by both engines: sets the endpoint and the operation consulta in the
	 * urn:aqwb-framework namespace, and leaves headers and handlers to the caller.
	 */
	private static Call novaChamada(Service service, String url) throws Exception {
		Call call = (Call) service.createCall();
		call.setTargetEndpointAddress(url);
		call.setOperationName(new QName("urn:aqwb-framework", "consulta"));
		return call;
	}

	private static void imprime(String engine, Frm_Retorno_v01 tRetorno) {
		System.out.println(engine + ": trxOK=" + tRetorno.isBTrxOK() + " codMsg=" + tRetorno.getSCodMsg()
				+ " mensag=" + tRetorno.getSMensag() + " codRetorno=" + tRetorno.getSCodRetorno()
				+ " acao=" + tRetorno.getSAcao());
	}
}
