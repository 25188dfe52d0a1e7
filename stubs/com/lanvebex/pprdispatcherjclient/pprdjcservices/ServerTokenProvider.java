package com.lanvebex.pprdispatcherjclient.pprdjcservices;

/**
 * Stand-in for the dispatcher client: the caller implements it.
 */
public interface ServerTokenProvider {
	ServerToken getServerToken() throws Exception;

	void releaseServerToken();
}
