package com.lanvebex.lcaserver;

import static com.lanvebex.catweb.base.util.ServerConnectionServices.*;

import com.lanvebex.catweb.base.util.CommonSupport;
import java.nio.file.Files;
import org.omg.CORBA.OctetSeqHelper;
import org.omg.CORBA.portable.*;

/**
 * Plain stand-in for the LCA server that runServerVPM_CXR1.sh launches: one servant for all.
 */
public class LCAServer extends ObjectImpl implements InvokeHandler {
	public String[] _ids() {
		return new String[] { "IDL:LCAServer:1.0" };
	}

	/**
	 * Answers "Put" with the message and its data as text, the factories' calls with itself
	 */
	public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
		OutputStream out = handler.createReply();
		if (method.equals("Put")) {
			OctetSeqHelper.write(out, (in.read_string() + ": " + new String(OctetSeqHelper.read(in))).getBytes());
		} else {
			out.write_Object(this);
		}
		return out;
	}

	/**
	 * Connects the servant, writes the marker file for the client id and returns the marker
	 */
	public static String start() throws Exception {
		LCAServer server = new LCAServer();
		orb.connect(server);
		String marker = orb.object_to_string(server);
		Files.writeString(markerFile("runServerVPM_CXR1.sh", CommonSupport.getClientId()), marker).toFile()
				.deleteOnExit();
		return marker;
	}

	public static void main(String[] args) throws Exception {
		start();
		orb.run();
	}
}
