/*
 * Forwards a named message and its byte payload to a server-side connection object and returns the
 * server's byte reply. With a token provider, the public method borrows a server token, looks up a
 * connection through the token's dispatcher services, and releases both the reference and the
 * token afterwards. Without one, the private overload resolves the server through a global factory
 * and keeps the connection in a static field for later direct calls. Tracing to standard output is
 * turned on by the "debug" system property.
 */
package com.lanvebex.enovjcorbabase.ecb0jinfra;

import com.lanvebex.catweb.base.catlet.model.CATGlobalFactoryIDL;
import com.lanvebex.catweb.base.util.CommonSupport;
import com.lanvebex.catweb.base.util.ServerConnectionServices;
import com.lanvebex.enovjcorbabase.ecb0jcorba.LCAConnection;
import com.lanvebex.enovjcorbabase.ecb0jcorba.LCAConnectionFactoryHelper;
import com.lanvebex.pprdispatcherjclient.pprdjcservices.CorbaNarrower;
import com.lanvebex.pprdispatcherjclient.pprdjcservices.DispatcherServices;
import com.lanvebex.pprdispatcherjclient.pprdjcservices.ServerToken;
import com.lanvebex.pprdispatcherjclient.pprdjcservices.ServerTokenProvider;

/**
 * Sends messages to the server side to do the actual work.
 * 
 */
public class MessageSender {
	/**
	 * The corba narrower
	 */
	static private CorbaNarrower sm_narrower = new CorbaNarrowerImpl();

	/**
	 * Boolean.getBoolean is true only when the system property "debug" is set to "true", ignoring
	 * case.
	 */
	static private boolean debug = Boolean.getBoolean("debug");

	/**
	 * Set by the first direct call that reaches connection creation and reused by every later
	 * direct call; nothing in this class resets it.
	 */
	static private LCAConnection connectionHandle = null;

	/**
	 * sendMessage.
	 * 
	 * @param serverTokenProvider -
	 *            the provider
	 * @param inMessage -
	 *            the message to be processed on the server side
	 * @param inMessageData -
	 *            the data in for the message
	 * @return the result of the processing
	 */
	public static byte[] sendMessage(ServerTokenProvider serverTokenProvider, String inMessage,
			byte[] inMessageData) throws Exception {

		// no token provider: connect directly
		if (serverTokenProvider == null) {
			// A null provider means there is no token to borrow or release, so the direct path
			// with its cached connection is used instead.
			return sendMessage(inMessage, inMessageData);
		}

		// Both are declared outside the try so the finally block can see how far the lookup got
		// before releasing anything.
		DispatcherServices dispatcherServices = null;
		LCAConnection serverConnHandle = null;

		try {
			// Get the server token
			if (debug) {
				System.out.println("MessageSender: requesting server token");
			}

			ServerToken serverToken = serverTokenProvider.getServerToken();
			if (serverToken == null) {
				throw new Exception("Server token is null");
			}

			if (debug) {
				String serverHost = serverToken.getHost();
				System.out.println("MessageSender: serverHost = [" + serverHost + "]");

				String serverMarker = serverToken.getServerId();
				System.out.println("MessageSender: serverMarker = [" + serverMarker + "]");
			}

			dispatcherServices = serverToken.getSessionToken().getDispatcherServicesInstance();

			// Get the server reference
			if (debug) {
				System.out.println("MessageSender: requesting server reference");
			}

			// The same factory and class names are used on the direct path, and the narrower turns
			// the returned CORBA object into an LCAConnection.
			serverConnHandle = (LCAConnection) dispatcherServices.getRefbyFactory(serverToken,
					"LCAConnectionFactoryImpl", "ECB0ConnImpl", sm_narrower);

			if (serverConnHandle == null) {
				throw new Exception("ERROR! Failed to get server reference");
			}

			if (debug) {
				System.out
						.println("MessageSender: sending message " + inMessage + " ("
								+ inMessageData.length + ")");
			}

			// call the server
			byte[] result = serverConnHandle.Put(inMessage, inMessageData);

			if (debug) {
				System.out.println("MessageSender: received response (" + result.length + ")");
			}

			return result;

		} finally {
			// The reference is released only when both lookup steps produced a value, and it is
			// released whether Put returned or threw.
			if ((dispatcherServices != null) && (serverConnHandle != null)) {
				dispatcherServices.releaseRef(serverConnHandle);
			}

			// The token is given back on every exit from the try, including when the token was
			// null or the lookup failed.
			if (serverTokenProvider != null) {
				serverTokenProvider.releaseServerToken();
			}
		}
	}

	private static byte[] sendMessage(String inMessage, byte[] inMessageData) throws Exception {
		String serverHost = CommonSupport.getServerHost();
		String clientId = CommonSupport.getClientId();
		// A null marker is taken to mean no server is running for this host and client.
		String serverMarker = ServerConnectionServices.isServerLaunched("runServerVPM_CXR1.sh",
				serverHost, clientId);

		// Host and client id are printed even when debug is off, so the failure can be diagnosed.
		if (serverMarker == null) {
			System.out.println("MessageSender: hostName ----- [" + serverHost + "]");
			System.out.println("MessageSender: clientID ----- [" + clientId + "]");
			System.out.println("MessageSender: serverMarker - [" + serverMarker + "]");
			throw new Exception("server is not started");
		}

		// Creation resolves the global factory from the marker and host, asks it for the named
		// factory object, then narrows that factory and creates the connection.
		if (connectionHandle == null) {
			if (debug) {
				System.out.println("connectionHandle null, creating connection");
			}
			final String GlobalIDLName = "com.lanvebex.catweb.base.catlet.model.CATGlobalFactoryIDL";
			final String FactoryName = "LCAConnectionFactoryImpl";
			final String classname = "ECB0ConnImpl";

			final CATGlobalFactoryIDL globalFactory = (CATGlobalFactoryIDL) ServerConnectionServices
					.resolveCorbaObject(serverMarker, serverHost, GlobalIDLName);
			org.omg.CORBA.Object obj = globalFactory.createFactory(FactoryName, classname);

			connectionHandle = LCAConnectionFactoryHelper.narrow(obj).create();

		}

		if (debug) {
			System.out.println("MessageSender: sending message " + inMessage + " ("
					+ inMessageData.length + ")");
		}

		// call the server
		byte[] result = connectionHandle.Put(inMessage, inMessageData);

		if (debug) {
			System.out.println("MessageSender: received response (" + result.length + ")");
		}

		return result;
	}

}
