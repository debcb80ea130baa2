/*
 * An abstract response type that subclasses fill with call, body channel, timing, status and
 * version. It acts both as an HttpMessage and as a CoroutineScope.
 */
package app.coroutines;

import async.CoroutineScope;

import call.HttpCall;

import http.HttpMessage;
import http.HttpStatus;
import http.HttpVersion;

import io.ktor.utils.io.p_2;

import time.Timestamp;

public abstract class HttpResponseBase implements HttpMessage, CoroutineScope {
    public abstract HttpCall getCall();

    public abstract p_2 getContent();

    public abstract Timestamp getRequestTime();

    public abstract Timestamp getResponseTime();

    public abstract HttpStatus getStatus();

    public abstract HttpVersion getVersion();

    @Override
    public final String toString() {
        // Reads the request URL through getCall, so a call with a request must be present. The
        // output looks like "HttpResponse[<url>, <status>]".
        return "HttpResponse[" + getCall().getRequest().getUrl() + ", " + getStatus() + "]";
    }
}
