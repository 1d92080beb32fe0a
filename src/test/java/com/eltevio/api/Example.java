/*
 * Runs ApiService and ForumApi against a MockWebServer whose StandInServer dispatcher answers
 * every request, then prints the method, path, any body and the parsed ret and msg for three
 * calls.
 */
package com.eltevio.api;

import backend.StandInServer;

import com.eltevio.dgc.entity.api.ResultApi;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The README's example: joins both services to the stand-in back end as a caller would, makes
 * three calls and prints what the server received and what came back.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new StandInServer());
        server.start();
        // Both factories are required: Gson turns the JSON bodies into reply classes, and the
        // RxJava adapter lets the interfaces return Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService api = retrofit.create(ApiService.class);
        ForumApi forum = retrofit.create(ForumApi.class);

        // Each print follows its own call, so takeRequest returns that call's request.
        print(server, api.getUdidSession("device-1", "md5-1").toBlocking().single());
        print(server, forum.createPost("u1", "Hello", "First post", "k1", null, null, null, null,
                null, null, 0, null, null, null, null, 1, null).toBlocking().single());
        print(server, forum.getPostReplys("7", 0, 20).toBlocking().single());
        server.shutdown();
    }

    private static void print(MockWebServer server, ResultApi reply) throws InterruptedException {
        RecordedRequest request = server.takeRequest();
        System.out.println(request.getMethod() + " " + request.getPath());
        // GET requests have no body, so the body line is printed only for POSTs.
        if (request.getBodySize() > 0) {
            System.out.println("  body:  " + request.getBody().readUtf8());
        }
        System.out.println("  reply: ret=" + reply.ret + " msg=" + reply.msg);
    }
}
