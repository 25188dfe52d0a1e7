package com.lanvebex.enovjcorbabase.ecb0jcorba;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows references to the connection factory.
 */
public class LCAConnectionFactoryHelper {
	/**
	 * The connection factory carrying the reference's delegate
	 */
	public static LCAConnectionFactory narrow(org.omg.CORBA.Object obj) {
		LCAConnectionFactory factory = new LCAConnectionFactory();
		factory._set_delegate(((ObjectImpl) obj)._get_delegate());
		return factory;
	}
}
