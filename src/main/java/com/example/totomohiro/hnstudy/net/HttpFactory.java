package com.example.totomohiro.hnstudy.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the app's requests with OkHttp and hands the parsed reply to a {@link NetWorkCallBack} on the main thread.
 * When the system property "hnstudy.server" names an origin (e.g. http://127.0.0.1:8090), every request goes
 * there instead, path and query kept. Requests are sent one at a time, in the order made, so a read sent
 * after a save (e.g. the video shares after a saved progress) sees that save.
 */
public class HttpFactory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .dispatcher(oneAtATime())
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private static Dispatcher oneAtATime() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(1);
        return dispatcher;
    }

    public static HttpFactory createOK() {
        return new HttpFactory();
    }

    /** Form POST without the token, for the OAuth token endpoint; a 4xx answer means the credentials were rejected. */
    public <T> void postJsonFrome(String url, Map<String, String> form, NetWorkCallBack<T> callBack) {
        send(request(url, false).post(form(form)), true, callBack);
    }

    /** Form POST without the token. */
    public <T> void postBody(String url, Map<String, String> form, NetWorkCallBack<T> callBack) {
        send(request(url, false).post(form(form)), false, callBack);
    }

    /** JSON POST without the token. */
    public <T> void postNotHeaderJson(String url, JSONObject body, NetWorkCallBack<T> callBack) {
        send(request(url, false).post(RequestBody.create(JSON, body.toString())), false, callBack);
    }

    /** JSON POST with the token. */
    public <T> void postJson(String url, JSONObject body, NetWorkCallBack<T> callBack) {
        send(request(url, true).post(RequestBody.create(JSON, body.toString())), false, callBack);
    }

    /** JSON POST with the token; success is still code 1000 in the body. */
    public <T> void postJson2000(String url, JSONObject body, NetWorkCallBack<T> callBack) {
        postJson(url, body, callBack);
    }

    /** Form POST with the token. */
    public <T> void postHeader(String url, Map<String, String> form, NetWorkCallBack<T> callBack) {
        send(request(url, true).post(form(form)), false, callBack);
    }

    /** GET with the token; the map, if any, is added to the query string. */
    public <T> void getToken(String url, Map<String, String> query, NetWorkCallBack<T> callBack) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (query != null) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        send(request(builder.build().toString(), true).get(), false, callBack);
    }

    /** Multipart POST with the token: the file as part "file", plus the map's fields. */
    public <T> void upload(String url, Map<String, String> fields, File file, NetWorkCallBack<T> callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (fields != null) {
            for (Map.Entry<String, String> e : fields.entrySet()) {
                body.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        send(request(url, true).post(body.build()), false, callBack);
    }

    private static RequestBody form(Map<String, String> form) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return body.build();
    }

    private static Request.Builder request(String url, boolean token) {
        Request.Builder builder = new Request.Builder().url(target(url));
        if (token) {
            builder.header("Authorization", "Bearer " + SP_Utils.getSp(App.mBaseActivity, "user").getString("token", ""));
        }
        return builder;
    }

    /** The URL as written, or the same path and query on the origin named by "hnstudy.server". */
    static String target(String url) {
        String server = System.getProperty("hnstudy.server");
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        HttpUrl given = HttpUrl.get(url);
        HttpUrl origin = HttpUrl.get(server);
        return given.newBuilder().scheme(origin.scheme()).host(origin.host()).port(origin.port()).build().toString();
    }

    private static <T> void send(Request.Builder request, final boolean rejectedIsFail, final NetWorkCallBack<T> callBack) {
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    fail(callBack, String.valueOf(e.getMessage()));
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    final String message = message(body, response.message());
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (rejectedIsFail && code >= 400 && code < 500) {
                                callBack.onFail(message);
                            } else {
                                callBack.onError(code, message);
                            }
                        }
                    });
                    return;
                }
                final T data;
                try {
                    data = GSON.fromJson(body, typeOf(callBack));
                } catch (RuntimeException e) {
                    fail(callBack, "unreadable reply: " + e.getMessage());
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(data);
                    }
                });
            }
        });
    }

    private static void fail(final NetWorkCallBack<?> callBack, final String message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFail(message);
            }
        });
    }

    /** The "message" of an error body, else the HTTP reason. */
    private static String message(String body, String fallback) {
        try {
            String message = new JSONObject(body).optString("message");
            return TextUtils.isEmpty(message) ? fallback : message;
        } catch (Exception e) {
            return fallback;
        }
    }

    /** T of the callback's anonymous subclass, e.g. LoginBean for new NetWorkCallBack<LoginBean>(){...}. */
    private static Type typeOf(NetWorkCallBack<?> callBack) {
        Type type = callBack.getClass().getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }
}
