// Stand-in for the exception of the monitoring agent (Dynatrace), which is on no registry; the agent's code in the tree
// reads the server's response from it.
package com.dynatrace.android.agent.comm;

import agent.HttpResponse;

/** Thrown when the server answers a request with a response that the agent cannot accept; it carries that response. */
public class InvalidResponseException extends Exception {

    private final HttpResponse response;

    public InvalidResponseException(String message, HttpResponse response) {
        super(message);
        this.response = response;
    }

    /** The response that the server gave. */
    public HttpResponse ActivityViewModelLazyKt() {
        return this.response;
    }
}
