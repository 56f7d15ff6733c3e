/*
 * Builds one shared Retrofit for the recycle API on first request and reuses it after that. Every
 * outgoing request passes through ServerInterceptor, which keeps the path and query but replaces
 * the scheme, host and port with a server read at that moment, so changing the system property
 * redirects later calls without rebuilding anything. Gson decodes replies, and callbacks are
 * posted to the main thread.
 */
package com.example.jingw.jingweirecyle.data.api;

import android.os.Handler;
import android.os.Looper;

import com.example.jingw.jingweirecyle.data.constants.BaseInfo;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 回收接口的Retrofit。接口里写的是完整地址，每个请求发出前换成服务器地址：
 * 系统属性recyle.server（如 http://127.0.0.1:9003）的协议、主机和端口，未设置时用BaseInfo.PREFIX_URL的
 */
public class RetrofitUtil {
    private static final String SERVER_PROPERTY = "recyle.server";
    /**
     * Created lazily by getRecyleRetrofit and never reset, so the builder settings hold for the
     * life of the process.
     */
    private static Retrofit sRecyleRetrofit;

    /**
     * synchronized so that two first callers cannot each build a client; after that it only
     * returns the cached instance.
     */
    public static synchronized Retrofit getRecyleRetrofit() {
        if (sRecyleRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new ServerInterceptor())
                    .build();
            // Retrofit rejects a base URL without a trailing slash, hence the appended "/"; the
            // interceptor overrides its scheme, host and port anyway.
            sRecyleRetrofit = new Retrofit.Builder()
                    .baseUrl(BaseInfo.PREFIX_URL + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // 回调都在主线程执行，界面在回调里直接更新控件
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Posting defers the callback to a later main-loop pass, even when
                            // execute is already running on the main thread.
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build();
        }
        return sRecyleRetrofit;
    }

    /**
     * 把请求地址的协议、主机、端口换成服务器的，路径和参数不变；服务器地址每次请求时读取
     */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Read on every request, so if the property names port 8080, the next call goes to
            // port 8080 even when the interface's own address uses 80.
            String server = System.getProperty(SERVER_PROPERTY);
            // An empty string counts as unset. HttpUrl.get throws IllegalArgumentException on a
            // malformed value, so a bad property makes each request throw rather than fall back.
            HttpUrl serverUrl = HttpUrl.get(server == null || server.isEmpty() ? BaseInfo.PREFIX_URL : server);
            Request request = chain.request();
            // port() of a URL without an explicit port is the scheme default, 80 for http or 443
            // for https, so the target port always follows the server value.
            HttpUrl url = request.url().newBuilder()
                    .scheme(serverUrl.scheme())
                    .host(serverUrl.host())
                    .port(serverUrl.port())
                    .build();
            // Only the URL is replaced; newBuilder carries over the method, headers and body.
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
