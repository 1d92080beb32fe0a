/*
 * Checks ForumApi calls the way ApiServiceTest checks ApiService: queue a reply, make the call,
 * compare the request line and body, then check the parsed reply. It also covers a typed data
 * payload read through CommonResult, two calls within one test, a raw body read in onNext, and a
 * multipart upload to a path outside the action pattern.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;

import java.io.IOException;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import rx.exceptions.Exceptions;

/**
 * Tests of the ForumApi calls. The comments in ForumApi.java are the spec for the wire details
 * checked here.
 */
public class ForumApiTest extends ServiceSetup {

    /**
     * Of seventeen arguments, only the non-null Strings and the primitives xlen and post_num reach
     * the body. The space in First post is encoded as %20.
     */
    @Test
    public void createPost() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        PublicPostResult reply = forum.createPost("u1", "Hello", "First post", "k1", null, null, null, "i1",
                null, null, 0L, null, null, null, null, 1, null).toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=lbbs/new_post_plus HTTP/1.1", request.getRequestLine());
        assertEquals("uid=u1&subject=Hello&content=First%20post&kind_id=k1&img_id=i1&xlen=0&post_num=1",
                request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * The data array is read into List<ReplyList> through CommonResult's type parameter. This call
     * sends the page size as len, not plen.
     */
    @Test
    public void postReplysAreParsedIntoTheList() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ret\":true,\"msg\":\"ok\",\"data\":"
                + "[{\"reply_id\":\"r1\",\"post_id\":\"7\",\"uid\":\"u1\",\"content\":\"Nice\"}]}"));
        CommonResult<List<ReplyList>> reply = forum.getPostReplys("7", 0, 20).toBlocking().single();
        assertEquals("GET /weishangdaili?action=lbbs/post_replys&post_id=7&begin=0&len=20 HTTP/1.1",
                server.takeRequest().getRequestLine());
        assertTrue(reply.ret);
        assertEquals("r1", reply.data.get(0).reply_id);
        assertEquals("Nice", reply.data.get(0).content);
    }

    /**
     * Two replies are queued because two calls follow. Of editChannel's 26 arguments, the Strings
     * that are null are dropped, and all eight primitives appear, including the six zeros. The
     * first argument goes out as id.
     */
    @Test
    public void editChannelAndReadItsSplit() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        server.enqueue(new MockResponse().setBody(REPLY));
        ResultApi reply = forum.editChannel("k1", "u1", "Cats", null, null, true, null, null, "here", 1, null,
                null, null, 0, 0, 0, null, null, null, 0, null, null, null, 0, null, 0).toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=pindao/edit_huashuo_pd HTTP/1.1", request.getRequestLine());
        assertEquals("id=k1&uid=u1&name=Cats&gps_edit=true&addr=here&k_status=1&kind_auth=0&refund_time=0"
                + "&remittance_time=0&permit=0&browse_permit=0&k_vip=0", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
        // getChannelSplit uses a root-relative path with k_status as an ordinary query, outside
        // the action pattern.
        CreateLimitResult split = forum.getChannelSplit(2).toBlocking().single();
        assertEquals("GET /pindao/get_pindao_split?k_status=2 HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals("ok", split.msg);
    }

    /**
     * This is a GET despite its many arguments. Null Strings are dropped, and the space in Top
     * pick becomes %20 in the query.
     */
    @Test
    public void recommendTopPostSendsQueries() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ResultApi reply = forum.recommendTopPost("5", null, 1, 0, 2, "Top pick", null, null, null, null, null)
                .toBlocking().single();
        assertEquals("GET /weishangdaili?action=lbbs/top_post_recommend_and_set&post_id=5&type=1&top_flag=0"
                + "&sort_num=2&subject=Top%20pick HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals("ok", reply.msg);
    }

    @Test
    public void followKind() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        // del is passed as the String 0, not a boolean.
        ResultApi reply = forum.followKind("u1", "k1", "0").toBlocking().single();
        assertEquals("GET /weishangdaili?action=lbbs/user_follow_kind&uid=u1&kind_id=k1&del=0 HTTP/1.1",
                server.takeRequest().getRequestLine());
        assertEquals("ok", reply.msg);
    }

    @Test
    public void sharePost() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        LevelPointsResultApi reply = forum.sharePost("u1", "a1", "k1", "p1", "u2", 1).toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=c/share_post HTTP/1.1", request.getRequestLine());
        assertEquals("uid=u1&app_kind=a1&kind_id=k1&post_id=p1&post_uid=u2&flag=1", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * The first argument goes as support_id. In this call addr comes before gps_lng and gps_lat.
     */
    @Test
    public void addPraise() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ResultApi reply = forum.addPraise("p1", "u2", "u1", 1, "here", "1.5", "2.5").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=lbbs/bbs_praise_add HTTP/1.1", request.getRequestLine());
        assertEquals("support_id=p1&be_praised_uid=u2&praise_uid=u1&praise_kind=1&addr=here&gps_lng=1.5&gps_lat=2.5",
                request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    @Test
    public void setPostFlag() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ResultApi reply = forum.setPostFlag("u1", "p1", 2).toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=lbbs/bbs_post_set_flag HTTP/1.1", request.getRequestLine());
        assertEquals("uid=u1&post_id=p1&flag=2", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * The second argument is sent as id, not kind_id.
     */
    @Test
    public void shoppingPostsSendKindIdAsId() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        PostsCollectionApi reply = forum.getShoppingPosts("a1", "k1", 0, 20).toBlocking().single();
        assertEquals("GET /weishangdaili?action=lbbs/shopping_bbs_post&app_kind=a1&id=k1&begin=0&plen=20 HTTP/1.1",
                server.takeRequest().getRequestLine());
        assertEquals("ok", reply.msg);
    }

    @Test
    public void setKindPostTemplate() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ResultApi reply = forum.setKindPostTemplate("a1", "u1", "k1", "p1").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=lbbs/bbs_kind_post_set_temp HTTP/1.1", request.getRequestLine());
        assertEquals("app_kind=a1&uid=u1&kind_id=k1&post_id=p1", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * A POST whose reply is a raw body, so it is read inside onNext and the checked IOException is
     * wrapped by propagate. The synchronous call fills read before the asserts run.
     */
    @Test
    public void audioIsReadInsideOnNext() throws Exception {
        server.enqueue(new MockResponse().setBody("voice"));
        StringBuilder read = new StringBuilder();
        forum.getAudio("v1").subscribe(body -> {
            try {
                read.append(body.string());
            } catch (IOException e) {
                throw Exceptions.propagate(e);
            }
        });
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=sns/get_audio HTTP/1.1", request.getRequestLine());
        assertEquals("id=v1", request.getBody().readUtf8());
        assertEquals("voice", read.toString());
    }

    /**
     * Ten parts: the file plus nine text parts built with a null media type. The upload goes to a
     * root-relative path outside the action pattern.
     */
    @Test
    public void uploadSliceSendsTextPartsToItsAbsoluteUrl() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        UploadChunkFileResult reply = forum.uploadSlice(
                MultipartBody.Part.createFormData("file", "a.bin", RequestBody.create(null, "abc")),
                RequestBody.create(null, "a1"), RequestBody.create(null, "u1"), RequestBody.create(null, "g1"),
                RequestBody.create(null, "bin"), RequestBody.create(null, "3"), RequestBody.create(null, "1"),
                RequestBody.create(null, "3"), RequestBody.create(null, "a"), RequestBody.create(null, "m1"))
                .toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /upload_service/upload/slice_upload_files.jsp HTTP/1.1", request.getRequestLine());
        // The regex reduces each multipart section to name=value; so the test can check part
        // names, values and order without the boundary text. The trailing -- is what remains of
        // the closing boundary line, which the regex cannot match.
        String parts = request.getBody().readUtf8().replaceAll(
                "(?s)--[^\r]+\r\nContent-Disposition: form-data; name=\"([^\"]+)\".*?\r\n\r\n(.*?)\r\n", "$1=$2;");
        // Passing parts as the message prints the reduced body when the prefix does not match.
        assertTrue(parts, parts.startsWith("file=abc;app_kind=a1;uid=u1;guid=g1;file_suffix=bin;file_size=3;"
                + "chunk_num=1;chunk_size=3;file_name=a;file_md5=m1;--"));
        assertEquals("ok", reply.msg);
    }
}
