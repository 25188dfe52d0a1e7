package com.lanvebex.pprdispatcherjclient.pprdjcservices;

/**
 * Stand-in for the dispatcher client's token of a launched server.
 */
public class ServerToken {
	private final String host;
	private final String serverId;

	public ServerToken(String host, String serverId) {
		this.host = host;
		this.serverId = serverId;
	}

	public String getHost() {
		return host;
	}

	public String getServerId() {
		return serverId;
	}

	public SessionToken getSessionToken() {
		return new SessionToken();
	}
}
