package com.lanvebex.catweb.base.util;

/**
 * Stand-in for the catweb.base common support.
 */
public class CommonSupport {
	public static String getServerHost() {
		return System.getProperty("serverHost", "localhost");
	}

	public static String getClientId() {
		return System.getProperty("clientId", System.getProperty("user.name"));
	}
}
