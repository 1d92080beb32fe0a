/*
 * Answers every request with a JSON body whose msg echoes the action query value, else the encoded
 * path.
 */
package backend;

import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Plain stand-in for the app's back end, which can't be had here. Served by a MockWebServer, it
 * answers every request 200 with the reply envelope {"ret":true,"msg":...}, where msg is the
 * request's action query value, else its path.
 */
public class StandInServer extends Dispatcher {

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String action = url.queryParameter("action");
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", true);
        reply.addProperty("msg", action != null ? action : url.encodedPath());
        return new MockResponse().setBody(reply.toString());
    }
}
