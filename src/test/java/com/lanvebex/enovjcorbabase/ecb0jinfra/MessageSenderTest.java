/*
 * Tests MessageSender against an LCAServer started once for the whole class, sending both without
 * a token provider and through this class acting as the provider, which hands out the current
 * token and counts releases.
 */
package com.lanvebex.enovjcorbabase.ecb0jinfra;

import static org.junit.Assert.*;

import com.lanvebex.lcaserver.LCAServer;
import com.lanvebex.pprdispatcherjclient.pprdjcservices.*;
import org.junit.*;

public class MessageSenderTest implements ServerTokenProvider {
	static String marker;
	ServerToken token;
	int released;

	public ServerToken getServerToken() {
		return token;
	}

	public void releaseServerToken() {
		released++;
	}

	@BeforeClass
	public static void startServer() throws Exception {
		marker = LCAServer.start();
	}

	@Test
	public void sendsDirectly() throws Exception {
		// LCAServer wrote its marker file under the default client id, so none exists for nobody
		// and the direct send fails until the property is cleared again.
		System.setProperty("clientId", "nobody");
		assertEquals("server is not started", assertThrows(Exception.class,
				() -> MessageSender.sendMessage(null, "hello", new byte[0])).getMessage());
		System.clearProperty("clientId");
		assertEquals("hello: world", new String(MessageSender.sendMessage(null, "hello", "world".getBytes())));
	}

	@Test
	public void sendsThroughServerToken() throws Exception {
		token = new ServerToken("localhost", marker);
		assertEquals("ask: me", new String(MessageSender.sendMessage(this, "ask", "me".getBytes())));
		token = null;
		assertEquals("Server token is null", assertThrows(Exception.class,
				() -> MessageSender.sendMessage(this, "ask", new byte[0])).getMessage());
		// Expects one release per send through this provider, including the send that failed on
		// the null token.
		assertEquals(2, released);
	}
}
