// Stand-in for OkGo's request base: url, tag and params, sent through OkGo's client with callbacks on the main looper.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T> {
    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private Object tag;

    Request(String url) {
        this.url = url;
    }

    public Request<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Request<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** The method, url and params; the subclass decides where the params go. */
    abstract okhttp3.Request.Builder build();

    /**
     * Sends the request. A cancelled call (cancelTag, cancelAll) reports nothing; any other
     * failure is retried OkGo's retry count times, then goes to onError.
     */
    public <R> void execute(final AbsCallback<R> callback) {
        final OkGo okGo = OkGo.getInstance();
        okhttp3.Request.Builder builder = build().tag(tag);
        for (Map.Entry<String, String> header : okGo.getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        final okhttp3.Request request = builder.build();
        final Handler main = new Handler(Looper.getMainLooper());
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            private int retries = okGo.getRetryCount();

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                if (retries-- > 0) {
                    okGo.getOkHttpClient().newCall(request).enqueue(this);
                    return;
                }
                deliver(new Response<R>(null, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<R> result;
                try {
                    // Every status, 404 and 5xx included, is converted and reaches onSuccess
                    // unless conversion throws, unlike OkGo, which sends 404 and 5xx answers to
                    // onError.
                    result = new Response<>(callback.convertResponse(raw), raw, null);
                } catch (Throwable t) {
                    result = new Response<>(null, raw, t);
                } finally {
                    raw.close();
                }
                if (!call.isCanceled()) {
                    deliver(result);
                }
            }

            private void deliver(final Response<R> result) {
                main.post(() -> {
                    if (result.getException() == null) {
                        callback.onSuccess(result);
                    } else {
                        callback.onError(result);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
