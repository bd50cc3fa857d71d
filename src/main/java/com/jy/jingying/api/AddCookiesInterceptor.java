/*
 * Attaches saved cookies to each outgoing request. It reads the JSON cookie record stored under
 * the user-cookie preference key, which ReceivedCookiesInterceptor writes, and joins every stored
 * cookie into one Cookie header before passing the request on.
 */
package com.jy.jingying.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jy.jingying.main.UserManager;
import com.jy.jingying.model.CookieSave;
import com.jy.jingying.utils.LogUtil;
import com.kotlin.basiclib.utils.SpUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();
        String cooks = SpUtil.INSTANCE.getString(UserManager.INSTANCE.getUSER_COOKIE(),"");
        // With nothing stored, no Cookie header is added and the request goes out unchanged.
        if (!TextUtils.isEmpty(cooks)) {
            Gson gson = new Gson();
            CookieSave cookieSave = gson.fromJson(cooks, CookieSave.class);
            if (cookieSave == null) {
                cookieSave = new CookieSave();
            }
            StringBuilder sb = new StringBuilder();
            // Each entry is followed by ";", so stored cookies "a=1" and "b=2" give the header
            // "a=1;b=2;".
            for (CookieSave.KeyVolue keyVolue : cookieSave.getData()) {
                sb.append(keyVolue.getCookie()).append(";");

                LogUtil.i("AddCookiesInterceptor", "添加的cookie是：" + keyVolue.getKey());
            }
            builder.addHeader("Cookie", sb.toString());
        }
        return chain.proceed(builder.build());
    }
}
