/*
 * Starts a fresh MockWebServer before each test, builds one Retrofit on it with Gson and RxJava
 * adapters, and creates both service interfaces from that one Retrofit; the server is shut down
 * after each test.
 */
package com.eltevio.api;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The setup that the service tests share: a MockWebServer, and both services joined to it as the
 * README tells a caller. Requests for another host (absolute URLs) are pointed at the server too.
 */
public abstract class ServiceSetup {
    /**
     * Success envelope in the {"ret", "msg"} shape, with ret true and msg "ok".
     */
    static final String REPLY = "{\"ret\":true,\"msg\":\"ok\"}";

    MockWebServer server;
    ApiService api;
    ForumApi forum;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Rewrites each request's host and port to the mock server while keeping its path and
        // query, so calls made with absolute URLs reach it too.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder()
                                .host(server.getHostName()).port(server.getPort()).build())
                        .build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        api = retrofit.create(ApiService.class);
        forum = retrofit.create(ForumApi.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }
}
