package com.lanvebex.pprdispatcherjclient.pprdjcservices;

import com.lanvebex.catweb.base.catlet.model.CATGlobalFactoryIDL;
import com.lanvebex.catweb.base.util.ServerConnectionServices;

/**
 * Stand-in for the dispatcher client's services.
 */
public class DispatcherServices {
	/**
	 * What the narrower makes of the factory that the token's server creates
	 */
	public org.omg.CORBA.Object getRefbyFactory(ServerToken token, String factoryName,
			String className, CorbaNarrower narrower) throws Exception {
		CATGlobalFactoryIDL global = (CATGlobalFactoryIDL) ServerConnectionServices.resolveCorbaObject(
				token.getServerId(), token.getHost(), CATGlobalFactoryIDL.class.getName());
		return narrower.narrow(global.createFactory(factoryName, className));
	}

	public void releaseRef(org.omg.CORBA.Object ref) {
		ref._release();
	}
}
