package com.example.totomohiro.hnstudy.net.callback;

/**
 * Result of one HttpFactory request, delivered on the main thread.
 *
 * @param <T> the whole reply body, parsed with Gson
 */
public abstract class NetWorkCallBack<T> {

    /** Any 2xx reply; callers check the body's code themselves. */
    public abstract void onSuccess(T data);

    /** The server answered with a non-2xx HTTP status. */
    public abstract void onError(int code, String error);

    /** The request did not get an answer (no connection, timeout, unreadable reply). */
    public abstract void onFail(String fail);
}
