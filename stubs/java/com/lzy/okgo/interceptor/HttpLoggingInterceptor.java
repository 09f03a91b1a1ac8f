// Stand-in for OkGo's HttpLoggingInterceptor: logs each exchange through java.util.logging at the colour level.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    /** Bodies larger than this are logged by size only. */
    private static final long MAX_LOGGED_BODY = 64 * 1024;

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private volatile java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        Level level = printLevel;
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean headers = level == Level.HEADERS || level == Level.BODY;
        StringBuilder log = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (headers) {
            log.append('\n').append(request.headers());
        }
        RequestBody requestBody = request.body();
        // Any request body is printed as text here, unlike OkGo, which prints only text media
        // types and marks other bodies as binary and omitted.
        if (level == Level.BODY && requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            log.append('\n').append(bodyText(requestBody.contentType(), buffer.size(), buffer));
        }
        logger.log(colorLevel, log.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log(colorLevel, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        log = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(ms).append("ms)");
        if (headers) {
            log.append('\n').append(response.headers());
        }
        if (level == Level.BODY && response.body() != null) {
            Buffer buffer = new Buffer();
            // Only the first 64 KiB plus one byte is peeked, so a larger body is logged by size
            // alone; OkGo reads a whole text body and rebuilds the response from those bytes.
            buffer.write(response.peekBody(MAX_LOGGED_BODY + 1).bytes());
            log.append('\n').append(bodyText(response.body().contentType(), buffer.size(), buffer));
        }
        logger.log(colorLevel, log.toString());
        return response;
    }

    private static String bodyText(MediaType type, long size, Buffer buffer) {
        if (size > MAX_LOGGED_BODY) {
            return "(body over " + MAX_LOGGED_BODY + " bytes)";
        }
        return buffer.readString(type != null && type.charset() != null ? type.charset() : java.nio.charset.StandardCharsets.UTF_8);
    }
}
