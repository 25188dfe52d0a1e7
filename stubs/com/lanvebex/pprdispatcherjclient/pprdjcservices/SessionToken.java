package com.lanvebex.pprdispatcherjclient.pprdjcservices;

/**
 * Stand-in for the dispatcher client's session token.
 */
public class SessionToken {
	public DispatcherServices getDispatcherServicesInstance() {
		return new DispatcherServices();
	}
}
