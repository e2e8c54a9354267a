package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SP_Utils {

    public static SharedPreferences getSp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Signed in means a token is stored in "user".
     */
    public static boolean isSign(Context context) {
        return !TextUtils.isEmpty(getSp(context, "user").getString("token", ""));
    }

    /**
     * Sign-out: clears the account ("user") and its last played course ("course"). "phone" (login
     * prefill), "setting" (first run) and "agent" (login screen logo) are kept.
     */
    public static void sp_clear(Context context) {
        getSp(context, "user").edit().clear().apply();
        getSp(context, "course").edit().clear().apply();
    }
}
