package com.lanvebex.catweb.base.util;

import java.nio.file.*;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Stand-in for the catweb.base server connection services: holds the one ORB. A launched server's
 * marker file holds its reference.
 */
public class ServerConnectionServices {
	public static final ORB orb;
	static {
		System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
		orb = ORB.init(new String[0], null);
	}

	public static Path markerFile(String script, String clientId) {
		return Path.of(System.getProperty("java.io.tmpdir"), script + "." + clientId);
	}

	/**
	 * The launched server's marker, or null when it is not launched
	 */
	public static String isServerLaunched(String script, String host, String clientId) throws Exception {
		Path file = markerFile(script, clientId);
		return Files.exists(file) ? Files.readString(file) : null;
	}

	/**
	 * The marker's reference, as an instance of the class named idlName
	 */
	public static Object resolveCorbaObject(String marker, String host, String idlName) throws Exception {
		ObjectImpl obj = (ObjectImpl) Class.forName(idlName).getConstructor().newInstance();
		obj._set_delegate(((ObjectImpl) orb.string_to_object(marker))._get_delegate());
		return obj;
	}
}
