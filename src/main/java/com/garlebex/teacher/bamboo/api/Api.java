/*
 * Entry point for the backend services: Api.with(IXxx.class) gives a Retrofit implementation of a
 * service interface in api/service, whose calls return the raw body as Observable<String>. All
 * services share one OkHttp client whose in-memory cookie jar keeps the session cookie that login
 * and register start.
 */
package com.garlebex.teacher.bamboo.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Api {

    /**
     * 服务器地址，默认指向本机；测试和启动时改成后端替身的端口。
     */
    private static String sBaseUrl = "http://127.0.0.1:8080/";

    private static Retrofit sRetrofit;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .cookieJar(new MemoryCookieJar())
            .build();

    public static synchronized void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
        // The next with() builds a Retrofit for the new address.
        sRetrofit = null;
    }

    public static synchronized String getBaseUrl() {
        return sBaseUrl;
    }

    public static synchronized <T> T with(Class<T> service) {
        if (sRetrofit == null) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(sBaseUrl)
                    .client(CLIENT)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sRetrofit.create(service);
    }

    /**
     * Keeps cookies in memory for the life of the process; a cookie with the same name, domain
     * and path replaces the older one.
     */
    private static class MemoryCookieJar implements CookieJar {
        private final List<Cookie> mCookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            for (Cookie cookie : cookies) {
                Iterator<Cookie> it = mCookies.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                mCookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            Iterator<Cookie> it = mCookies.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }
}
