// Stand-in for OkGo's Response: the converted body, the HTTP status and any failure of one request.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final okhttp3.Response rawResponse;
    private final Throwable exception;

    public Response(T body, okhttp3.Response rawResponse, Throwable exception) {
        this.body = body;
        this.rawResponse = rawResponse;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    /** True for a 2xx answer that converted without error. */
    public boolean isSuccessful() {
        return exception == null && rawResponse != null && rawResponse.isSuccessful();
    }

    /** The HTTP status, or -1 when no answer arrived. */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public Throwable getException() {
        return exception;
    }
}
