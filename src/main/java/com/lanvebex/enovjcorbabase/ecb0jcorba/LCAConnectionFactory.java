package com.lanvebex.enovjcorbabase.ecb0jcorba;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client side of the server's connection factory.
 */
public class LCAConnectionFactory extends ObjectImpl {
	public String[] _ids() {
		return new String[] { "IDL:LCAConnectionFactory:1.0" };
	}

	/**
	 * Creates a connection on the server.
	 */
	public LCAConnection create() throws Exception {
		return (LCAConnection) _invoke(_request("create", true)).read_Object(LCAConnection.class);
	}
}
