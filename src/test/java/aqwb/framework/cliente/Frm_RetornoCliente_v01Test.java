/*
 * Tests for the reply parser: field mapping, the default object for empty input, failures for a
 * missing trxOK or broken XML, no expansion of external entities, and concurrent parsing when the
 * FrmParserEngine pool holds a single parser.
 */
package aqwb.framework.cliente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import aqwb.framework.bean.Frm_Retorno_v01;
import aqwb.framework.clienteparser.FrmParserEngine;

public class Frm_RetornoCliente_v01Test {

	@Test
	public void leMsgXMLPreencheORetorno() throws Exception {
		// trxOK "0" means success and maps to true; the other attributes map one to one onto the
		// reply fields.
		Frm_Retorno_v01 ok = Frm_RetornoCliente_v01.leMsgXML("<framework><fretorno trxOK=\"0\" codMsg=\"M1\""
				+ " mensag=\"Aprovada\" codRetorno=\"00\" acao=\"SEGUE\"/></framework>");
		assertTrue(ok.isBTrxOK());
		assertEquals("M1", ok.getSCodMsg());
		assertEquals("Aprovada", ok.getSMensag());
		assertEquals("00", ok.getSCodRetorno());
		assertEquals("SEGUE", ok.getSAcao());

		// A "1" gives false, and a lone upper-case FRETORNO root with no framework wrapper is also
		// accepted.
		assertFalse(Frm_RetornoCliente_v01.leMsgXML("<FRETORNO trxOK=\"1\"/>").isBTrxOK());
	}

	@Test
	public void leMsgXMLVazioDevolveORetornoPadrao() throws Exception {
		// Empty input gives a reply with default values instead of throwing.
		Frm_Retorno_v01 vazio = Frm_RetornoCliente_v01.leMsgXML("");
		assertFalse(vazio.isBTrxOK());
		assertEquals("", vazio.getSMensag());
	}

	@Test
	public void leMsgXMLSemTrxOKOuMalFormadoLancaExcecao() {
		// The first input has no trxOK and the second has an unclosed tag; each must throw.
		for (String xml : new String[] { "<fretorno mensag=\"x\"/>", "<fretorno trxOK=\"0\">" }) {
			try {
				Frm_RetornoCliente_v01.leMsgXML(xml);
				fail(xml);
			} catch (Exception e) {
				// esperado
			}
		}
	}

	@Test
	public void leMsgXMLNaoResolveEntidadeExterna() throws Exception {
		// The temp file holds a reply that would set trxOK to false and mensag to "externo" if the
		// entity were loaded.
		File externo = File.createTempFile("fretorno", ".xml");
		externo.deleteOnExit();
		Files.writeString(externo.toPath(), "<fretorno trxOK=\"1\" mensag=\"externo\"/>");

		Frm_Retorno_v01 tRetorno = Frm_RetornoCliente_v01.leMsgXML("<!DOCTYPE framework [<!ENTITY ext SYSTEM \""
				+ externo.toURI() + "\">]><framework><fretorno trxOK=\"0\"/>&ext;</framework>");
		// trxOK stays true and mensag is null, not "externo", which shows that the entity was
		// neither expanded nor read.
		assertTrue(tRetorno.isBTrxOK());
		assertNull(tRetorno.getSMensag());
	}

	@Test
	public void leMsgXMLEmDuasThreadsComUmSoParserNoPool() throws Exception {
		// 1000 rounds make the contention between the two threads likely enough to show up.
		for (int rodada = 0; rodada < 1000; rodada++) {
			// Esvazia o pool e deixa nele um so parser
			for (int i = 0; i < 4; i++)
				FrmParserEngine.PegaParser();
			// After four takes, one parser goes back, so the two threads compete for exactly one
			// pooled parser.
			FrmParserEngine.DevolveParser(FrmParserEngine.PegaParser());

			AtomicInteger prontas = new AtomicInteger();
			Exception[] erros = new Exception[2];
			Thread[] threads = new Thread[2];
			for (int t = 0; t < 2; t++) {
				int k = t;
				threads[t] = new Thread(() -> {
					// As duas threads comecam juntas
					prontas.incrementAndGet();
					// Each thread spins until both have started, so both calls to leMsgXML start
					// at about the same time.
					while (prontas.get() < 2)
						Thread.onSpinWait();
					try {
						Frm_RetornoCliente_v01.leMsgXML("<fretorno trxOK=\"0\"/>");
					} catch (Exception e) {
						// Each thread stores its exception by index, because an exception thrown
						// in a thread does not reach join; the results are checked after both
						// threads end.
						erros[k] = e;
					}
				});
				threads[t].start();
			}
			for (Thread thread : threads)
				thread.join();
			assertNull(erros[0]);
			assertNull(erros[1]);
		}
	}
}
