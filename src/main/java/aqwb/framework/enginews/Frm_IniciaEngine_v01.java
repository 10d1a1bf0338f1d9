package aqwb.framework.enginews;

import java.io.InputStream;
import java.util.Properties;

/**
 * Engine WS configurada para o Framework do Cliente: 1 = IBM, 2 = AXIS.
 * Lida uma vez da configuracao XML frm_enginews.xml; se nao puder ser lida, fica 0.
 */
public class Frm_IniciaEngine_v01 {

	/* Engine WS configurada */
	private static int iEngineWS = leConfiguracao();

	/* Le a Engine WS da configuracao XML */
	private static int leConfiguracao() {
		try (InputStream in = Frm_IniciaEngine_v01.class.getResourceAsStream("/frm_enginews.xml")) {
			Properties config = new Properties();
			config.loadFromXML(in);
			return Integer.parseInt(config.getProperty("iEngineWS").trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static int getIEngineWS() {
		return iEngineWS;
	}

	public static void setIEngineWS(int engine) {
		iEngineWS = engine;
	}
}
