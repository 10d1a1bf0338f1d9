/*
 * Integration tests that start a local HTTP service once per class on a free loopback port, then
 * call both example engine methods against it and check the reply decoded from the response
 * header.
 */
package aqwb.framework.cliente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import aqwb.framework.bean.Frm_Retorno_v01;
import aqwb.framework.bean.interf.FrmCli_Objeto;
import aqwb.framework.exemplo.ExemploCliente;
import aqwb.framework.stub.ServicoFrameworkStub;

public class ChamadaSOAPTest {

	private static HttpServer servico;
	private static String url;

	@BeforeClass
	public static void iniciaServico() throws Exception {
		// Port 0 makes the OS choose a free port, so the URL must be built from the port the
		// server actually bound.
		servico = ServicoFrameworkStub.inicia(0);
		url = "http://127.0.0.1:" + servico.getAddress().getPort() + "/";
	}

	@AfterClass
	public static void paraServico() {
		servico.stop(0);
	}

	@Test
	public void engineAXISEnviaOObjetoELeORetorno() throws Exception {
		FrmCli_Objeto obj = new FrmCli_Objeto();
		// The ampersand checks that escaping holds for the whole round trip, from request header
		// to parsed reply.
		obj.getTCliente().setRazaoSocial("Maria & Silva");
		obj.getTConta().setNumConta("12345");

		Frm_Retorno_v01 tRetorno = ExemploCliente.chamaAXIS(url, obj);
		assertTrue(tRetorno.isBTrxOK());
		// The service answers with mensag taken from the request's razaoSocial and codRetorno from
		// its NumConta.
		assertEquals("Maria & Silva", tRetorno.getSMensag());
		assertEquals("12345", tRetorno.getSCodRetorno());
	}

	@Test
	public void handlerIBMNaCadeiaDoAxisGravaELeOHeader() throws Exception {
		// O stand-in so devolve trxOK "0" no atributo FRAMEWORK se a requisicao o trouxe ali
		Frm_Retorno_v01 tRetorno = ExemploCliente.chamaIBM(url);
		assertTrue(tRetorno.isBTrxOK());
		// codMsg comes back as the NumSequencial attribute that the service read from the
		// request's fperif element.
		assertEquals("0", tRetorno.getSCodMsg());
	}
}
