package aqwb.framework.clienteparser;

import java.io.StringReader;
import java.util.Stack;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Tratar o XML baseado na engine adotada
 * 
 *
 */
public class FrmParserEngine {
		
	/* Pool de Parsers */
	static Stack poolDeParsers = new Stack();
	
	/* Objeto para obtencao de um parser */
	static SAXParserFactory factorySAX = null;
	
	/* Numero de Parsers criados */
	static int QtdeParsers = 0;
	
	
	/**
	 * The parser goes back to the pool only after a successful parse. On failure it is not
	 * returned, and the exception reaches the caller unchanged.
	 */
	public static FrmParserEntrada processaArquivo(String xmlMSG) throws Exception
	{
		FrmParserEntrada handler = new FrmParserEntrada();
		
		/* Obter o Parser */
		SAXParser parser = PegaParser();
		
		/* Processar a String XML */
		parser.parse(new InputSource(new StringReader(xmlMSG)), handler);

		/* Devolver o Parser */
		DevolveParser(parser);
		
		return handler;
	}
	
	
	
	/* Obtem o proximo parser disponivel no pool */
	public static synchronized SAXParser PegaParser() 
	 		throws FactoryConfigurationError, ParserConfigurationException, SAXException {
		
		// The factory is created on first need and its external-entity features are set once, so
		// every parser it makes afterwards shares those settings. QtdeParsers counts parsers
		// created, not parsers in the pool.
		if (poolDeParsers.empty())
		{
			if (factorySAX==null) {
				factorySAX = SAXParserFactory.newInstance();
				desativaEntidadesExternas(factorySAX);
			}
			SAXParser parser = factorySAX.newSAXParser();
			QtdeParsers += 1;
			return parser;
		} else
		{
			SAXParser parser = (SAXParser) poolDeParsers.pop();
			return parser;
		}
	}
			
	/** Devolve o parser ao pool para ser reusado
	 * @param parser
	 */
	public static synchronized void DevolveParser(SAXParser parser) 
	{
		poolDeParsers.push(parser);
	}

	/* Impede a resolucao de entidades externas no XML recebido */
	private static void desativaEntidadesExternas(SAXParserFactory factory) {
		// Each feature has its own try, so one the parser does not support doesn't stop the others
		// from being set.
		try { factory.setFeature("http://xml.org/sax/features/external-general-entities", false); } catch (Exception e) { }
		try { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); } catch (Exception e) { }
		try { factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); } catch (Exception e) { }
	}
	
}
