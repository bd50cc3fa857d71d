/*
 * Captures cookies from responses and merges them into the JSON cookie record kept under the
 * user-cookie preference key, the same record AddCookiesInterceptor reads for later requests. The
 * request is sent first. Each Set-Cookie header then updates, adds or removes an entry, and the
 * whole record is written back once per response that carries any Set-Cookie header.
 */
package com.jy.jingying.api;

import com.google.gson.Gson;
import com.jy.jingying.main.UserManager;
import com.jy.jingying.model.CookieSave;
import com.jy.jingying.utils.LogUtil;
import com.kotlin.basiclib.utils.SpUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            Gson gson = new Gson();
            CookieSave cookieSave = gson.fromJson(SpUtil.INSTANCE.getString(UserManager.INSTANCE.getUSER_COOKIE(),""), CookieSave.class);
            if (cookieSave == null) {
                cookieSave = new CookieSave();
            }
            for (String header : originalResponse.headers("Set-Cookie")) {
                LogUtil.i("ReceivedCookiesInterceptor", "拦截的cookie是：" + header.split("=")[0]);
                // Only the part before the first ";" is kept, so "sid=abc; Path=/" is stored as
                // "sid=abc" with key "sid".
                String cookie = header.split(";")[0];
                String key = cookie.split("=")[0];
                // keep the trailing empty part so a cookie like "name=" has an empty value
                String value = cookie.split("=", -1)[1];
                CookieSave.KeyVolue keyVolue = new CookieSave.KeyVolue();
                keyVolue.setKey(key);
                keyVolue.setCookie(cookie);
                // Matching uses the list's contains and indexOf, so whether an entry counts as
                // already present depends on KeyVolue's equals.
                if (cookieSave.getData().contains(keyVolue)) {
                    // A value of "deleted" drops the stored entry. Any other value replaces the
                    // stored cookie string in place, keeping its position in the list.
                    if (value.equals("deleted")) {
                        cookieSave.getData().remove(keyVolue);
                    } else {
                        int index = cookieSave.getData().indexOf(keyVolue);
                        cookieSave.getData().get(index).setCookie(keyVolue.getCookie());
                    }
                } else {
                    cookieSave.getData().add(keyVolue);
                }
            }
            String cs = gson.toJson(cookieSave);
            SpUtil.INSTANCE.saveValue(UserManager.INSTANCE.getUSER_COOKIE(), cs);
        }
        return originalResponse;
    }
}
