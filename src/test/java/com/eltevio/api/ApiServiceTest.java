/*
 * Checks the exact request line and form body each ApiService call produces, and that the queued
 * reply parses into the declared type. Each test queues a MockResponse on server before calling
 * api, because MockWebServer answers in queue order and takeRequest hands back recorded requests
 * in the same order. toBlocking().single() makes each Observable run to completion, so the request
 * has been sent before takeRequest reads it. The last two tests check shared rules: a non-2xx
 * status ends the stream with HttpException, null String arguments are left out, and primitives
 * always appear.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.SettingVipApi;
import com.eltevio.dgc.entity.api.SwitchAppApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import retrofit2.adapter.rxjava.HttpException;

import rx.exceptions.Exceptions;
import rx.observers.TestSubscriber;

/**
 * Tests of the ApiService calls, then of the rules the calls rest on.
 */
public class ApiServiceTest extends ServiceSetup {

    /**
     * GET calls put both the action and every argument into the query string. The action keeps its
     * slash unescaped, so d1 and m1 appear verbatim after the fixed /weishangdaili path.
     */
    @Test
    public void deviceSession() throws Exception {
        // The asserts below show that REPLY parses to ret true and msg ok; every test that checks
        // reply.msg relies on this.
        server.enqueue(new MockResponse().setBody(REPLY));
        SessionIdApi reply = api.getUdidSession("d1", "m1").toBlocking().single();
        assertEquals("GET /weishangdaili?action=comm/get_udid_session&udid=d1&safe_md5=m1 HTTP/1.1",
                server.takeRequest().getRequestLine());
        assertTrue(reply.ret);
        assertEquals("ok", reply.msg);
    }

    /**
     * POST form calls keep the action in the URL but send arguments as a urlencoded body. The =
     * inside k=v is encoded as %3D, so the server sees one kv field, not an extra key.
     */
    @Test
    public void appSettings() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ResultApi reply = api.setAppSettings("a1", "s1", "k=v").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=app/save_app_settings HTTP/1.1", request.getRequestLine());
        assertEquals("app_kind=a1&s_udid=s1&kv=k%3Dv", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * This call skips the /weishangdaili?action= pattern: its path starts at the server root and
     * carries no action query, while the arguments still go in the form body.
     */
    @Test
    public void currencyInfoGoesToItsAbsoluteUrl() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        GetCurrencyInfoApi reply = api.getCurrencyInfo("a1", "cny").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /currency/currency_info HTTP/1.1", request.getRequestLine());
        assertEquals("app_kind=a1&currency_type=cny", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * Only the path of the given URL is checked: the request line shows /live_tips with no action
     * query, and ver=3 travels in the body.
     */
    @Test
    public void tipsGoToTheGivenUrl() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        TipsApi reply = api.getTips("http://tips.example/live_tips", "3").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /live_tips HTTP/1.1", request.getRequestLine());
        assertEquals("ver=3", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * The int arguments 0 and 20 are written as plain digits, and the body fields follow the
     * call's parameter order, which this exact string match depends on.
     */
    @Test
    public void searchPosts() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        PostsSearchListApi reply = api.searchPosts("news", "a1", 0, 20).toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=lbbs/post_search2 HTTP/1.1", request.getRequestLine());
        assertEquals("title=news&app_kind=a1&begin=0&plen=20", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * The five query keys appear in parameter order after the action. Reordering the parameters in
     * ApiService would break this exact match even if the same values were sent.
     */
    @Test
    public void channelDetail() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ChannelDetail reply = api.getChannelDetail(0, 20, "list", "1", "1").toBlocking().single();
        assertEquals("GET /weishangdaili?action=pindao/pindao_api&begin=0&plen=20&op=list&k_status=1&need_desc=1"
                + " HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals("ok", reply.msg);
    }

    /**
     * Only the file part is matched with contains, because the multipart boundary lines around it
     * are not fixed text. Content-Length: 3 is the byte count of abc.
     */
    @Test
    public void uploadAudioSendsTheFilePart() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "a.amr",
                RequestBody.create(MediaType.parse("audio/amr"), "abc".getBytes()));
        uploadAudioApi reply = api.uploadAudio(file).toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=comm/up_audio HTTP/1.1", request.getRequestLine());
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("Content-Disposition: form-data; name=\"file\"; filename=\"a.amr\"\r\n"
                + "Content-Type: audio/amr\r\nContent-Length: 3\r\n\r\nabc\r\n"));
        assertEquals("ok", reply.msg);
    }

    /**
     * The body is read inside onNext, and the lambda cannot throw the checked IOException from
     * string(), so Exceptions.propagate wraps it. Without a scheduler the call runs synchronously
     * on subscribe, so read is filled before the asserts run.
     */
    @Test
    public void downloadFileIsReadInsideOnNext() throws Exception {
        server.enqueue(new MockResponse().setBody("file bytes"));
        StringBuilder read = new StringBuilder();
        api.downloadFile("http://file.example/f/a.amr").subscribe(body -> {
            try {
                read.append(body.string());
            } catch (IOException e) {
                throw Exceptions.propagate(e);
            }
        });
        assertEquals("GET /f/a.amr HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals("file bytes", read.toString());
    }

    /**
     * op is an int and act_kind a String, yet both print as bare digits. Reading the query alone
     * cannot show which parameter had which Java type.
     */
    @Test
    public void bbsActs() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ActsApi reply = api.getBbsActs("u1", 1, "2", 0, 20).toBlocking().single();
        assertEquals("GET /weishangdaili?action=lbbs/bbs_acts&uid=u1&op=1&act_kind=2&index=0&size=20 HTTP/1.1",
                server.takeRequest().getRequestLine());
        assertEquals("ok", reply.msg);
    }

    /**
     * need_flag takes a boolean and prints true, while need_imgs and need_whs take Strings and
     * print 1. That is why the flags differ in form within one query.
     */
    @Test
    public void hotPosts() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        PostsCollectionApi reply = api.getHotPosts("a1", 7, "f", 0, 20, "1", true, "1").toBlocking().single();
        assertEquals("GET /weishangdaili?action=lbbs/hot_posts2&app_kind=a1&day=7&flag=f&begin=0&plen=20"
                + "&need_imgs=1&need_flag=true&need_whs=1 HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals("ok", reply.msg);
    }

    /**
     * The three form fields follow parameter order, so uid comes last. The test name refers to
     * that final field.
     */
    @Test
    public void imHostSendsUid() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ImHostInfoApi reply = api.getImHost("k", "a", "u").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=app/get_im_host HTTP/1.1", request.getRequestLine());
        assertEquals("key=k&app_kind=a&uid=u", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * money is a String, so 9.9 is sent exactly as given with no number formatting. vip_times is
     * the int 30.
     */
    @Test
    public void vipConfig() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        SettingVipApi reply = api.setVipConfig("a1", 30, "9.9").toBlocking().single();
        assertEquals("GET /weishangdaili?action=app/vip_setconfig&app_kind=a1&vip_times=30&money=9.9 HTTP/1.1",
                server.takeRequest().getRequestLine());
        assertEquals("ok", reply.msg);
    }

    /**
     * The third and fourth arguments go out as o_uid and d_uid. The first argument is sent as
     * d_app_kind, not app_kind.
     */
    @Test
    public void switchApp() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        SwitchAppApi reply = api.switchApp("a2", "i1", "u1", "u2").toBlocking().single();
        assertEquals("GET /weishangdaili?action=souldownload/switch_app&d_app_kind=a2&imei=i1&o_uid=u1&d_uid=u2"
                + " HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals("ok", reply.msg);
    }

    @Test
    public void sysInfoList() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        SystemInfoApi reply = api.getSysInfoList("u1", "a1", 0, 20).toBlocking().single();
        assertEquals("GET /weishangdaili?action=sys_info/user_sys_info_list&uid=u1&app_kind=a1&begin=0&plen=20"
                + " HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals("ok", reply.msg);
    }

    /**
     * A single form field, so the whole body is uid=u1 with no separator.
     */
    @Test
    public void userCredit() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        CreditScoreInfoApi reply = api.getUserCredit("u1").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=sns/get_user_credit HTTP/1.1", request.getRequestLine());
        assertEquals("uid=u1", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * The second argument is sent as ibg_kind rather than app_kind, unlike most calls here. The
     * fourth goes out as s_secret_key.
     */
    @Test
    public void withdrawSmsCode() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        WithdrawSMSCodeApi reply = api.getWithdrawSMSCode("138", "a1", "w", "s", "app").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=sms/send_c_sms HTTP/1.1", request.getRequestLine());
        assertEquals("phone=138&ibg_kind=a1&type=w&s_secret_key=s&from=app", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    @Test
    public void setManager() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ResultApi reply = api.setManager("p1", "u1", "k1").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=pindao/pd_manager_set HTTP/1.1", request.getRequestLine());
        assertEquals("phone_uid=p1&uid=u1&kind_id=k1", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * User and password travel in the form body. The request line holds only the action.
     */
    @Test
    public void loginWebsite() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        LoginAutoApi reply = api.loginWebsite("me", "pw", "a1", "i1", "m1").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=c/login_website HTTP/1.1", request.getRequestLine());
        assertEquals("user=me&pwd=pw&app_kind=a1&imei=i1&mac=m1", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * The GPS coordinates are Strings, so 1.5 and 2.5 are sent as written. addr follows them at
     * the end of the body.
     */
    @Test
    public void replyPost() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ResultApi reply = api.replyPost("p1", "hi", "u1", "1.5", "2.5", "here").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=lbbs/new_reply_plus HTTP/1.1", request.getRequestLine());
        assertEquals("post_id=p1&content=hi&uid=u1&gps_lng=1.5&gps_lat=2.5&addr=here", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    @Test
    public void friendFeeds() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        TrendsInfo reply = api.getFriendFeeds("u1", 0, 20).toBlocking().single();
        assertEquals("GET /weishangdaili?action=c/user_friend_feeds_sec&uid=u1&begin=0&plen=20 HTTP/1.1",
                server.takeRequest().getRequestLine());
        assertEquals("ok", reply.msg);
    }

    @Test
    public void nearbyUsers() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        NearUsersApi reply = api.getNearbyUsers("u1", "a1", 0, 20).toBlocking().single();
        assertEquals("GET /weishangdaili?action=c/nearby_users&uid=u1&app_kind=a1&begin=0&plen=20 HTTP/1.1",
                server.takeRequest().getRequestLine());
        assertEquals("ok", reply.msg);
    }

    /**
     * The first argument goes as pwd and the second as new_pwd. Swapping those two arguments at a
     * call site would silently swap the values on the wire.
     */
    @Test
    public void modifyUserPassword() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ResultApi reply = api.modifyUserPassword("old", "new", "u1").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=c/mod_user_pwd HTTP/1.1", request.getRequestLine());
        assertEquals("pwd=old&new_pwd=new&phone_uid=u1", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * disable_time is a long, so 3600L prints as 3600 with no suffix. The msg field here is a form
     * field and is unrelated to ResultApi.msg.
     */
    @Test
    public void shutUpAppUser() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ResultApi reply = api.shutUpAppUser("a1", "au", "u1", "me", 3600L, "spam").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=app/app_user_shutup HTTP/1.1", request.getRequestLine());
        assertEquals("app_kind=a1&app_uid=au&uid=u1&user_name=me&disable_time=3600&msg=spam",
                request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * The first argument is sent under the key app, not app_kind.
     */
    @Test
    public void userStatusAll() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        DynamicMsgApi reply = api.getUserStatusAll("a1", "u1").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=comm/user_status_all HTTP/1.1", request.getRequestLine());
        assertEquals("app=a1&uid=u1", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * xlen is the long 3L, printed as 3. The nine fields keep parameter order, with the location
     * trio last.
     */
    @Test
    public void sendChatMsg() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ChatMsg reply = api.sendChatMsg("u1", "u2", "hi", "x1", 3L, "img", "1.5", "2.5", "here")
                .toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=sns/send_msg HTTP/1.1", request.getRequestLine());
        assertEquals("uid=u1&to_uid=u2&msg=hi&xid=x1&xlen=3&xkind=img&gps_lng=1.5&gps_lat=2.5&addr=here",
                request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * The reply type comes from the channel package, yet it parses the same ret and msg as any
     * other reply.
     */
    @Test
    public void joinGroup() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ChannelPermissionApi reply = api.joinGroup("u1", "a1", "k1").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=sns/join_group HTTP/1.1", request.getRequestLine());
        assertEquals("uid=u1&app_kind=a1&kind_id=k1", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * A GET that carries location and paging together. The query order is post_id, the three
     * location values, then begin and plen.
     */
    @Test
    public void postVisitors() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        SectionMemsApi reply = api.getPostVisitors("p1", "1.5", "2.5", "here", 0, 20).toBlocking().single();
        assertEquals("GET /weishangdaili?action=lbbs/post_visitors&post_id=p1&gps_lng=1.5&gps_lat=2.5&addr=here"
                + "&begin=0&plen=20 HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals("ok", reply.msg);
    }

    /**
     * The @ in e@x is form-encoded as %40. None of the other values need escaping, so they appear
     * unchanged.
     */
    @Test
    public void saveMyCard() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        ResultApi reply = api.saveMyCard("u1", "me", "q1", "w1", "138", "e@x", "home", "hi").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=circle/save_card HTTP/1.1", request.getRequestLine());
        assertEquals("uid=u1&name=me&qq=q1&weixin=w1&phone=138&email=e%40x&home_addr=home&desc=hi",
                request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * flag is the int 1, and it is sent after the two user ids.
     */
    @Test
    public void makeFriends() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        MakeFriendsApi reply = api.makeFriendsApi("u1", "u2", 1).toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=sns/make_friend_req HTTP/1.1", request.getRequestLine());
        assertEquals("uid=u1&to_uid=u2&flag=1", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * Uses the same xid, xlen and xkind trio as sendChatMsg, but under app/send_msg, with
     * phone_uid and uid last. xlen is an int here.
     */
    @Test
    public void batchMessage() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        BatchSendResult reply = api.sendMsg("hi", "x1", 3, "img", "p1", "u1").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /weishangdaili?action=app/send_msg HTTP/1.1", request.getRequestLine());
        assertEquals("msg=hi&xid=x1&xlen=3&xkind=img&phone_uid=p1&uid=u1", request.getBody().readUtf8());
        assertEquals("ok", reply.msg);
    }

    /**
     * kind_id is the int 5 at the end of the query. act carries the String list.
     */
    @Test
    public void authChannels() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        AuthenticationApi reply = api.getAuth("u1", 0, 20, "list", 5).toBlocking().single();
        assertEquals("GET /weishangdaili?action=pindao/get_auth_pindao&uid=u1&begin=0&plen=20&act=list&kind_id=5"
                + " HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals("ok", reply.msg);
    }

    /**
     * With status 500 the adapter emits no value and ends with HttpException, even though the body
     * is a valid REPLY. The call runs synchronously, so TestSubscriber already holds the outcome
     * when the asserts run.
     */
    @Test
    public void statusNotTwoHundredReachesOnError() {
        server.enqueue(new MockResponse().setResponseCode(500).setBody(REPLY));
        TestSubscriber<ResultApi> subscriber = new TestSubscriber<>();
        api.checkRegistered("138", "a1").subscribe(subscriber);
        subscriber.assertNoValues();
        subscriber.assertError(HttpException.class);
    }

    /**
     * Retrofit skips a query or field parameter whose value is null, so null Strings vanish from
     * the URL and body. Booleans and ints cannot be null, so they always appear, even as false or
     * 0. Two replies are queued because two calls follow.
     */
    @Test
    public void nullStringsAreLeftOutAndPrimitivesAlwaysSent() throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        server.enqueue(new MockResponse().setBody(REPLY));
        // The first argument is null, so the query jumps straight from the action to need_img.
        api.getNewHot(null, false, true, false, 0, 0).toBlocking().single();
        assertEquals("GET /weishangdaili?action=lbbs/get_new_hots2&need_img=false&need_imgs=true&need_whs=false"
                + "&index=0&size=0 HTTP/1.1", server.takeRequest().getRequestLine());
        // Three null Strings are dropped, leaving only the primitives begin, plen and need_flag in
        // the body.
        api.getNewBbsPost(null, 0, 0, null, false, null).toBlocking().single();
        assertEquals("begin=0&plen=0&need_flag=false", server.takeRequest().getBody().readUtf8());
    }
}
