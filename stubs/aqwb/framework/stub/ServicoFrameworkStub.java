/*
 * Stand-in do Web Service do Framework, o servidor com que este cliente fala e que nao se tem aqui.
 * Para cada POST SOAP le a mensagem do Header FRAMEWORK (do atributo FRAMEWORK, como grava a engine
 * IBM, ou do texto do elemento, como grava a AXIS) e responde um <fretorno> calculado dela, no mesmo
 * lugar do Header.
 */
package aqwb.framework.stub;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.sun.net.httpserver.HttpServer;

public class ServicoFrameworkStub {

	/* Inicia o stand-in em 127.0.0.1 na porta dada (0 = uma porta livre) */
	public static HttpServer inicia(int porta) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0);
		server.createContext("/", troca -> {
			byte[] resposta;
			int status = 200;
			try {
				resposta = responde(troca.getRequestBody());
			} catch (Exception e) {
				status = 500;
				resposta = e.toString().getBytes("UTF-8");
			}
			troca.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			troca.sendResponseHeaders(status, resposta.length);
			try (OutputStream out = troca.getResponseBody()) {
				out.write(resposta);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		HttpServer server = inicia(Integer.parseInt(args[0]));
		System.out.println("Stand-in do Framework em http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	/* Monta a resposta SOAP a partir da requisicao */
	static byte[] responde(InputStream requisicao) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().parse(requisicao);
		Element envelope = doc.getDocumentElement();
		Element header = filho(envelope, "Header");
		Element framework = header == null ? null : filho(header, "FRAMEWORK");

		String fretorno;
		if (framework == null) {
			fretorno = fretorno("1", "", "Requisicao sem Header FRAMEWORK", "", "");
			if (header == null)
				header = (Element) envelope.insertBefore(doc.createElementNS(envelope.getNamespaceURI(),
						envelope.getPrefix() + ":Header"), envelope.getFirstChild());
			framework = (Element) header.appendChild(doc.createElementNS(null, "FRAMEWORK"));
			framework.setAttribute("FRAMEWORK", fretorno);
			framework.setTextContent(fretorno);
		} else {
			boolean noAtributo = framework.hasAttribute("FRAMEWORK");
			String msg = noAtributo ? framework.getAttribute("FRAMEWORK") : framework.getTextContent();
			Element mensagem = factory.newDocumentBuilder().parse(new InputSource(new StringReader(msg)))
					.getDocumentElement();
			fretorno = fretorno("0", filho(mensagem, "fperif").getAttribute("NumSequencial"),
					filho(mensagem, "fcliente").getAttribute("razaoSocial"),
					filho(mensagem, "fconta").getAttribute("NumConta"),
					filho(mensagem, "fcanal").getAttribute("idCanal"));
			if (noAtributo)
				framework.setAttribute("FRAMEWORK", fretorno);
			else
				framework.setTextContent(fretorno);
		}

		Element body = filho(envelope, "Body");
		while (body.hasChildNodes())
			body.removeChild(body.getFirstChild());
		body.appendChild(doc.createElementNS(null, "resposta"));

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
		return out.toByteArray();
	}

	private static String fretorno(String trxOK, String codMsg, String mensag, String codRetorno, String acao) {
		return "<framework><fretorno trxOK=\"" + escapa(trxOK) + "\" codMsg=\"" + escapa(codMsg)
				+ "\" mensag=\"" + escapa(mensag) + "\" codRetorno=\"" + escapa(codRetorno)
				+ "\" acao=\"" + escapa(acao) + "\"/></framework>";
	}

	private static String escapa(String valor) {
		return valor.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	/* Primeiro elemento filho com o nome local dado */
	private static Element filho(Element pai, String nomeLocal) {
		for (Node n = pai.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && nomeLocal.equals(n.getLocalName()))
				return (Element) n;
		return null;
	}
}
