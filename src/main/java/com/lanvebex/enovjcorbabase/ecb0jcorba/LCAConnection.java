package com.lanvebex.enovjcorbabase.ecb0jcorba;

import org.omg.CORBA.OctetSeqHelper;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client side of the server's connection object.
 */
public class LCAConnection extends ObjectImpl {
	public String[] _ids() {
		return new String[] { "IDL:LCAConnection:1.0" };
	}

	/**
	 * Sends the message with its data and returns the server's answer.
	 */
	public byte[] Put(String inMessage, byte[] inMessageData) throws Exception {
		OutputStream out = _request("Put", true);
		out.write_string(inMessage);
		OctetSeqHelper.write(out, inMessageData);
		return OctetSeqHelper.read(_invoke(out));
	}
}
