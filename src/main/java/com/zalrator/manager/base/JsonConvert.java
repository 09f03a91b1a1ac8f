package com.zalrator.manager.base;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * OkGo callback that parses the body as JSON into T. Use it as an anonymous subclass,
 * new JsonConvert<PingTaskBean>() {...}, so that T can be read from its generic superclass.
 */
public abstract class JsonConvert<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T data = new Gson().fromJson(response.body().string(), type);
        // Gson gives null for an empty body; like malformed JSON, it goes to onError.
        if (data == null) {
            throw new IllegalStateException("empty response body");
        }
        return data;
    }
}
