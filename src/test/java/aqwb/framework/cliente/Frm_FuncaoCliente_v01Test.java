/*
 * Unit tests for the client header writer: XML layout and escaping from gravaMsgXML, the exact
 * message for a null object on the direct path and on the IBM header path, and the failure that
 * both gravaHeader and recebeHeader raise for an engine value other than 1 or 2. The engine flag
 * is static, so the tests set it explicitly and restore 1 afterwards.
 */
package aqwb.framework.cliente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.message.SOAPEnvelope;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import aqwb.framework.bean.interf.FrmCli_Objeto;
import aqwb.framework.enginews.Frm_IniciaEngine_v01;

public class Frm_FuncaoCliente_v01Test {

	@Test
	public void gravaMsgXMLEscreveOsCincoElementosEmOrdem() throws Exception {
		FrmCli_Objeto obj = new FrmCli_Objeto();
		// The value contains all five XML special characters, so parsing it back proves the
		// attribute escaping.
		obj.getTCliente().setRazaoSocial("Silva & <Filhos> \"Ltda\" 'SA'");
		obj.getTConta().setNumConta("12345");
		obj.getTPerif().setNumSequencial(42);

		String xml = Frm_FuncaoCliente_v01.gravaMsgXML(obj);
		Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();

		assertEquals("framework", raiz.getTagName());
		NodeList filhos = raiz.getChildNodes();
		String[] ordem = { "fcartao", "fconta", "fcanal", "fperif", "fcliente" };
		// An exact child count also proves that no whitespace text nodes sit between the five
		// elements.
		assertEquals(ordem.length, filhos.getLength());
		for (int i = 0; i < ordem.length; i++)
			assertEquals(ordem[i], filhos.item(i).getNodeName());

		// Indexes follow the order array: 4 is fcliente, 1 is fconta, 3 is fperif and 2 is fcanal.
		assertEquals("Silva & <Filhos> \"Ltda\" 'SA'", ((Element) filhos.item(4)).getAttribute("razaoSocial"));
		assertEquals("12345", ((Element) filhos.item(1)).getAttribute("NumConta"));
		assertEquals("42", ((Element) filhos.item(3)).getAttribute("NumSequencial"));
		// Parte nao preenchida grava atributo vazio, nao "null"
		assertEquals("", ((Element) filhos.item(2)).getAttribute("idCanal"));
	}

	@Test
	public void gravaMsgXMLRecusaObjetoNulo() {
		try {
			Frm_FuncaoCliente_v01.gravaMsgXML(null);
			fail();
		} catch (Exception e) {
			assertEquals("Objeto Framework do Cliente Nulo", e.getMessage());
		}
		// Na engine IBM a falha chega a quem chama, e a requisicao nao sai sem o Header
		Frm_IniciaEngine_v01.setIEngineWS(1);
		// A context with no engine and an empty envelope is enough here, because the null-object
		// check must fail first.
		MessageContext ctx = new MessageContext(null);
		ctx.setMessage(new Message(new SOAPEnvelope()));
		try {
			Frm_FuncaoCliente_v01.gravaHeader(null, ctx);
			fail();
		} catch (Exception e) {
			assertEquals("Objeto Framework do Cliente Nulo", e.getMessage());
		}
	}

	@Test
	public void engineNaoConfiguradaLancaExcecao() {
		// 3 is neither IBM (1) nor AXIS (2). Both calls must fail on that value before they touch
		// their null context argument.
		Frm_IniciaEngine_v01.setIEngineWS(3);
		try {
			Frm_FuncaoCliente_v01.gravaHeader(new FrmCli_Objeto(), null);
			fail();
		} catch (Exception e) {
			assertEquals("Engine de configuração não encontrado=3", e.getMessage());
		}
		try {
			Frm_RetornoCliente_v01.recebeHeader(null);
			fail();
		} catch (Exception e) {
			assertEquals("Engine de configuração não encontrado=3", e.getMessage());
		} finally {
			// Restores the process-wide engine flag so that later tests in the same JVM run with
			// engine 1.
			Frm_IniciaEngine_v01.setIEngineWS(1);
		}
	}
}
