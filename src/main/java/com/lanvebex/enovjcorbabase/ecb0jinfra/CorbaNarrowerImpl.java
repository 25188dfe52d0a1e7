package com.lanvebex.enovjcorbabase.ecb0jinfra;

import com.lanvebex.enovjcorbabase.ecb0jcorba.LCAConnectionFactoryHelper;
import com.lanvebex.pprdispatcherjclient.pprdjcservices.CorbaNarrower;

/**
 * Narrows the connection factory that the dispatcher got and creates the connection from it.
 */
public class CorbaNarrowerImpl implements CorbaNarrower {
	public org.omg.CORBA.Object narrow(org.omg.CORBA.Object obj) throws Exception {
		return LCAConnectionFactoryHelper.narrow(obj).create();
	}
}
