/*
 * A concrete HTTP response with two layouts chosen by caseId. Case 0 wraps an engine's
 * ResponseData. Case 1 rebuilds a response for a BufferedCall from an origin response plus an
 * in-memory byte array. The two Object fields swap roles between the cases, so getHeaders and
 * getContent cast whichever field that case filled. Status, version, timestamps and context are
 * plain fields, read the same way in both cases.
 */
package app.coroutines;

import async.CoroutineLauncher;
import async.Job;

import call.BufferedCall;
import call.HttpCall;

import channels.ByteChannels;

import continuations.CoroutineContext;

import engine.ResponseData;

import http.Headers;
import http.HeadersImpl;
import http.HttpStatus;
import http.HttpVersion;

import io.ktor.utils.io.k_2;
import io.ktor.utils.io.o_2;
import io.ktor.utils.io.p_2;

import runtime.Intrinsics;

import time.Timestamp;

public final class DefaultHttpResponse extends HttpResponseBase {
    /**
     * Fixed by the constructor used: 0 for the ResponseData form, 1 for the buffered copy.
     */
    public final int caseId;
    public final HttpCall call;
    public final CoroutineContext context;
    public final HttpStatus status;
    public final HttpVersion version;
    public final Timestamp requestTime;
    public final Timestamp responseTime;
    // case 0 holds the body channel here, case 1 the origin's headers
    public final Object bodyOrHeaders;
    // case 0 holds the headers here, case 1 the body channel
    public final Object headersOrBody;

    public DefaultHttpResponse(HttpCall call, ResponseData data) {
        this.caseId = 0;
        this.call = call;
        this.context = data.callContext;
        this.status = data.status;
        this.version = data.version;
        this.requestTime = data.requestTime;
        this.responseTime = data.responseTime;
        p_2 body = data.body;
        if (body == null) {
            body = null;
        }
        // When the data carries no body, the shared default channel held by o_2.b takes its place.
        if (body == null) {
            p_2.a.getClass();
            body = (p_2) o_2.b.getValue();
        }
        this.bodyOrHeaders = body;
        this.headersOrBody = data.headers;
    }

    @Override
    public final Headers getHeaders() {
        switch (this.caseId) {
            case 0:
                return (HeadersImpl) this.headersOrBody;
            default:
                return (Headers) this.bodyOrHeaders;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.caseId) {
            case 0:
                return this.context;
            default:
                return this.context;
        }
    }

    @Override
    public final HttpCall getCall() {
        switch (this.caseId) {
            case 0:
                return this.call;
            default:
                // In case 1 this field always holds a BufferedCall, because that constructor
                // accepts only one.
                return (BufferedCall) this.call;
        }
    }

    @Override
    public final p_2 getContent() {
        switch (this.caseId) {
            case 0:
                return (p_2) this.bodyOrHeaders;
            default:
                // In case 1 the content is the channel built from the stored bytes, not the
                // origin's own content.
                return (k_2) this.headersOrBody;
        }
    }

    @Override
    public final Timestamp getRequestTime() {
        switch (this.caseId) {
            case 0:
                return this.requestTime;
            default:
                return this.requestTime;
        }
    }

    @Override
    public final Timestamp getResponseTime() {
        switch (this.caseId) {
            case 0:
                return this.responseTime;
            default:
                return this.responseTime;
        }
    }

    @Override
    public final HttpStatus getStatus() {
        switch (this.caseId) {
            case 0:
                return this.status;
            default:
                return this.status;
        }
    }

    @Override
    public final HttpVersion getVersion() {
        switch (this.caseId) {
            case 0:
                return this.version;
            default:
                return this.version;
        }
    }

    public DefaultHttpResponse(BufferedCall call, byte[] body, HttpResponseBase origin) {
        this.caseId = 1;
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
        // Adding this new Job to the origin's context replaces the Job element that context
        // carried, so the copy gets a job of its own.
        Job job = CoroutineLauncher.newJob();
        this.status = origin.getStatus();
        this.version = origin.getVersion();
        this.requestTime = origin.getRequestTime();
        this.responseTime = origin.getResponseTime();
        this.bodyOrHeaders = origin.getHeaders();
        this.context = origin.getContext().plus(job);
        // Wraps the byte array as a readable channel, so the body can be read from memory after
        // the origin's stream is used up.
        this.headersOrBody = ByteChannels.fromBytes(body);
    }
}
