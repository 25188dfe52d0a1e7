package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Stand-in for the catweb.base global factory.
 */
public class CATGlobalFactoryIDL extends ObjectImpl {
	public String[] _ids() {
		return new String[] { "IDL:CATGlobalFactoryIDL:1.0" };
	}

	public org.omg.CORBA.Object createFactory(String factoryName, String className) throws Exception {
		OutputStream out = _request("createFactory", true);
		out.write_string(factoryName);
		out.write_string(className);
		return _invoke(out).read_Object();
	}
}
