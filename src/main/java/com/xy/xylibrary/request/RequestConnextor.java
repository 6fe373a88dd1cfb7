package com.xy.xylibrary.request;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services of one api interface. A service is made once a base URL and kept;
 * its calls return RxJava 1 Observables that run where the caller subscribes them. Answers that are
 * declared as String come as plain text, the rest are read from JSON with Gson.
 *
 * <p>The one setting: when the system property {@link #SERVER} holds a URL (for example
 * {@code http://127.0.0.1:40123}), every request, whatever base URL its service was made with, goes
 * to that URL's scheme, host and port and keeps its own path and query. The property is read each
 * time a request is sent, so services made before it was set follow it too.
 */
public class RequestConnextor<T> {

    /** The system property that sends every request to another server. */
    public static final String SERVER = "xylibrary.server";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(new ServerInterceptor())
            .build();

    private final Map<String, T> services = new HashMap<>();
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public synchronized T getAppService(Class<T> service, String baseUrl) {
        T appService = services.get(baseUrl);
        if (appService == null) {
            appService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(CLIENT)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(service);
            services.put(baseUrl, appService);
        }
        return appService;
    }

    /** Points a request at the server of the {@link #SERVER} setting, when it is set. */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
            Request request = chain.request();
            String server = System.getProperty(SERVER);
            if (!TextUtils.isEmpty(server)) {
                HttpUrl to = HttpUrl.get(server);
                HttpUrl url = request.url().newBuilder()
                        .scheme(to.scheme()).host(to.host()).port(to.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
