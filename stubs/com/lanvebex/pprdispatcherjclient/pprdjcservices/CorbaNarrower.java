package com.lanvebex.pprdispatcherjclient.pprdjcservices;

/**
 * Stand-in for the dispatcher client: narrows a reference.
 */
public interface CorbaNarrower {
	org.omg.CORBA.Object narrow(org.omg.CORBA.Object obj) throws Exception;
}
