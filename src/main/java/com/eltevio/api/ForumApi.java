/*
 * Declares a forum backend as a Retrofit service. Retrofit turns each method into an HTTP request:
 * @Field values go into a form body, @Query values are appended to the URL, and @Part values
 * become multipart sections. Every method returns an RxJava 1 Observable, so the Retrofit instance
 * needs an RxJava call adapter; with the standard adapter, each subscription sends its own
 * request. Most paths share one relative path and pick an action through a fixed query string.
 * Methods share no state, but the slice, single-file and merge upload calls reuse the same form
 * keys (app_kind, uid, file_name, file_md5).
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.AppNavigationApi;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * Callers get an implementation from Retrofit.create; the interface holds no state, so nothing has
 * to be set up or called in a particular order.
 */
public interface ForumApi {
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/new_post_plus")
    Observable<PublicPostResult> createPost(
            @Field("uid") String uid,
            @Field("subject") String subject, //  标题
            @Field("content") String content, //  内容
            @Field("kind_id") String kindId, //  目录id
            @Field("gps_lng") String gpsLng, //  经度
            @Field("gps_lat") String gpsLat, //  纬度
            @Field("addr") String addr, //  地址
            @Field("img_id") String imgId,//  图片id
            @Field("xid") String xId,
            @Field("xkind") String xKind,
            @Field("xlen") long xLen,
            @Field("nm_post") String nmPost,
            @Field("simple") String simple,
            @Field("pay_value") String payValue,
            @Field("img_ids") String imgIds,
            @Field("post_num") int postNum,
            @Field("files_info") String filesInfo  //  文件信息
    );

    /**
     * The post is identified by post_id, and both user_id and uid are sent. The location, kind,
     * files_info and img_ids keys used by createPost are not part of this request, and prior
     * images go under the camel-case key preImgs.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPost(
            @Field("user_id") String user_id,
            @Field("uid") String uid,
            @Field("subject") String subject,
            @Field("content") String content,
            @Field("post_id") String post_id,
            @Field("xid") String xid,
            @Field("xkind") String xkind,
            @Field("xlen") long xlen,
            @Field("simple") String simple,
            @Field("pay_value") String pay_value,
            @Field("preImgs") String preImgs,
            @Field("post_num") int postNum
    );

    /**
     * Sends the same x-fields and location trio as createPost, but attaches the content to an
     * existing post_id rather than a kind.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> addReply(
            @Field("post_id") String postId,
            @Field("content") String content, // 内容
            @Field("uid") String uid,
            @Field("xid") String xId,
            @Field("xkind") String xKind,
            @Field("xlen") long xLen,
            @Field("gps_lng") String gpsLng, // 经度
            @Field("gps_lat") String gpsLat, // 纬度
            @Field("addr") String addr  // 位置信息
    );

    /**
     * Targets a reply_id rather than a post and carries no x-fields, so only text and location
     * reach the server.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> addSubReply(
            @Field("reply_id") String replyId,
            @Field("content") String content, // 内容
            @Field("uid") String uid,
            @Field("gps_lng") String gpsLng, // 经度
            @Field("gps_lat") String gpsLat, // 纬度
            @Field("addr") String addr  // 位置信息
    );

    /**
     * The int fields (k_status, kind_auth, refund_time, remittance_time, permit, browse_permit,
     * k_vip) are always sent, even as zero. Access settings come in two parallel sets:
     * approves/groups/credit_level/permit and their browse_ counterparts. The location address
     * goes under loc_addr.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("name") String name,
            @Field("desc") String desc,
            @Field("img_id") String imgId,
            @Field("k_status") int kStatus,
            @Field("rates") String rates,
            @Field("gps_lng") String gpsLng,
            @Field("gps_lat") String gpsLat,
            @Field("loc_addr") String locAddr,
            @Field("label_name") String labelName,
            @Field("label_color") String labelColor,
            @Field("kind_auth") int kindAuth,
            @Field("refund_time") int refundTime,
            @Field("remittance_time") int remittanceTime,
            @Field("approves") String approves,
            @Field("groups") String groups,
            @Field("credit_level") String creditLevel,
            @Field("permit") int permit,
            @Field("browse_approves") String browseApproves,
            @Field("browse_groups") String browseGroups,
            @Field("browse_credit_level") String browseCreditLevel,
            @Field("browse_permit") int browsePermit,
            @Field("link_url") String linkUrl,
            @Field("k_vip") int kVip
    );
    
    /**
     * Differs from createChannel in more than the target id. There is no app_kind, the address key
     * is addr instead of loc_addr, and the boolean gps_edit is form-encoded as the text "true" or
     * "false". The reply is the generic ResultApi type rather than CreateChannelResult.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=pindao/edit_huashuo_pd")
    Observable<ResultApi> editChannel(
            @Field("id") String id,
            @Field("uid") String uid,
            @Field("name") String name,
            @Field("desc") String desc,
            @Field("img_id") String imgId,
            @Field("gps_edit") boolean gpsEdit,
            @Field("gps_lng") String gpsLng,
            @Field("gps_lat") String gpsLat,
            @Field("addr") String addr,
            @Field("k_status") int kStatus,
            @Field("rates") String rates,
            @Field("label_name") String labelName,
            @Field("label_color") String labelColor,
            @Field("kind_auth") int kindAuth,
            @Field("refund_time") int refundTime,
            @Field("remittance_time") int remittanceTime,
            @Field("approves") String approves,
            @Field("groups") String groups,
            @Field("credit_level") String creditLevel,
            @Field("permit") int permit,
            @Field("browse_approves") String browseApproves,
            @Field("browse_groups") String browseGroups,
            @Field("browse_credit_level") String browseCreditLevel,
            @Field("browse_permit") int browsePermit,
            @Field("link_url") String linkUrl,
            @Field("k_vip") int kVip
    );

    /**
     * Retrofit appends the query to the fixed query string. For example, an id of 42 yields a
     * request ending in action=lbbs/get_bbs_info&id=42, and a null id leaves the id parameter out.
     */
    @GET("weishangdaili?action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getBbsInfo(
            @Query("id") String id
    );

    /**
     * This path has no weishangdaili prefix and no action string, so it resolves straight against
     * the base URL. It shares the CreateLimitResult reply type with getCreateKindLimit.
     */
    @GET("pindao/get_pindao_split")
    Observable<CreateLimitResult> getChannelSplit(
            @Query("k_status") int kStatus
    );

    /**
     * Sends k_status, app_kind and kind_id as a form; k_status is primitive and always present.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> getKindByStatus(
            @Field("k_status") int kStatus,
            @Field("app_kind") String appKind,
            @Field("kind_id") String kindId
    );

    /**
     * Uses GET, so all eleven values travel in the URL. Retrofit percent-encodes them, which lets
     * subject, tips and url hold spaces or ampersands without splitting the query. The type and
     * top_flag keys match those of cancelTopPost and sortTopPost.
     */
    @GET("weishangdaili?action=lbbs/top_post_recommend_and_set")
    Observable<ResultApi> recommendTopPost(
            @Query("post_id") String postId,
            @Query("uid") String uid,
            @Query("type") int type,
            @Query("top_flag") int topFlag,
            @Query("sort_num") int sortNum,
            @Query("subject") String subject,
            @Query("begin_time") String beginTime,
            @Query("end_time") String endTime,
            @Query("tips") String tips,
            @Query("url") String url,
            @Query("img_id") String imgId
    );

    /**
     * Only post_id, uid and type are sent; any ordering or time values set through
     * recommendTopPost are not repeated here.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/top_post_cancel")
    Observable<ResultApi> cancelTopPost(
            @Field("post_id") String postId,
            @Field("uid") String uid,
            @Field("type") int type
    );

    /**
     * Combines a String op with the numeric sort_num and top_flag. Both numbers are primitives and
     * always sent, even when op alone would apply.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/top_post_sort")
    Observable<ResultApi> sortTopPost(
            @Field("post_id") String postId,
            @Field("uid") String uid,
            @Field("type") int type,
            @Field("op") String op,
            @Field("sort_num") int sortNum,
            @Field("top_flag") int topFlag
    );

    /**
     * The del flag is a String here, so passing null drops the key entirely instead of sending a
     * value.
     */
    @GET("weishangdaili?action=lbbs/user_follow_kind")
    Observable<ResultApi> followKind(
            @Query("uid") String uid,
            @Query("kind_id") String kindId,
            @Query("del") String del
    );

    /**
     * The int act_kind key is shared with addBbsAct and deleteBbsAct.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(
            @Field("post_id") String postId,
            @Field("uid") String uid,
            @Field("act_kind") int actKind
    );

    /**
     * Only the post id and the acting uid are sent.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/del_post")
    Observable<ResultApi> deletePost(
            @Field("post_id") String postId,
            @Field("uid") String uid
    );

    /**
     * The Java parameter keeps the key spelling reply_id; the key itself comes from the
     * annotation.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/del_reply")
    Observable<ResultApi> deleteReply(
            @Field("reply_id") String reply_id,
            @Field("uid") String uid
    );

    /**
     * Removing a sub-reply needs both its sub_id and its parent reply_id, plus the s_id and s_udid
     * values, which are dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/del_sub_reply")
    Observable<ResultApi> deleteSubReply(
            @Field("sub_id") String subId,
            @Field("reply_id") String replyId,
            @Field("uid") String uid,
            @Field("s_id") String sId,
            @Field("s_udid") String sUdid
    );

    /**
     * Same action name as sharePost but under post_wap, with a different reply type (SharePostApi)
     * and only app_kind and post_id sent.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=post_wap/share_post")
    Observable<SharePostApi> sharePostWap(
            @Field("app_kind") String appKind,
            @Field("post_id") String postId
    );

    /**
     * Pairs with deletePraise, which repeats support_id, be_praised_uid, praise_uid and
     * praise_kind but omits the location fields sent here.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/bbs_praise_add")
    Observable<ResultApi> addPraise(
            @Field("support_id") String supportId,
            @Field("be_praised_uid") String bePraisedUid,  // 被赞Id
            @Field("praise_uid") String praiseUid,
            @Field("praise_kind") int praiseKind,
            @Field("addr") String addr,
            @Field("gps_lng") String gpsLng, // 经度
            @Field("gps_lat") String gpsLat // 纬度
    );

    /**
     * Only this add call carries owner_uid and reason; deleteBbsAct sends post_id, uid, op and
     * act_kind alone.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/bbs_act_add")
    Observable<ResultApi> addBbsAct(
            @Field("post_id") String postId,
            @Field("uid") String uid,
            @Field("owner_uid") String ownerUid,
            @Field("op") int op,
            @Field("reason") String reason,
            @Field("act_kind") int actKind
    );

    /**
     * The int op and act_kind must carry the values used when adding, since they are the only keys
     * that can tell acts on the same post apart.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(
            @Field("post_id") String postId,
            @Field("uid") String uid,
            @Field("op") int op,
            @Field("act_kind") int actKind
    );

    /**
     * The identity keys mirror addPraise exactly; location is not sent on removal.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/bbs_praise_del")
    Observable<ResultApi> deletePraise(
            @Field("support_id") String supportId,
            @Field("be_praised_uid") String bePraisedUid,  // 被赞Id
            @Field("praise_uid") String praiseUid,
            @Field("praise_kind") int praiseKind
    );

    /**
     * Same three keys as clearPostFlag; only the action string differs.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(
            @Field("uid") String uid,
            @Field("post_id") String post_id,
            @Field("flag") int flag
    );

    /**
     * The flag int is always sent, so a zero flag reaches the server rather than being omitted.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(
            @Field("uid") String uid,
            @Field("post_id") String post_id,
            @Field("flag") int flag
    );

    /**
     * Paged with begin and len in the URL. The reply body is parsed as a CommonResult wrapping a
     * list of ReplyList entries.
     */
    @GET("weishangdaili?action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> getPostReplys(
            @Query("post_id") String postId,
            @Query("begin") int begin,
            @Query("len") int len
    );

    /**
     * Identical to getPostReplys in keys and reply type; only the action string differs.
     */
    @GET("weishangdaili?action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> getPostLastReplys(
            @Query("post_id") String postId,
            @Query("begin") int begin,
            @Query("len") int len
    );

    /**
     * Both old_kind_id and new_kind_id are sent along with app_kind.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/post_move")
    Observable<ResultApi> movePost(
            @Field("post_id") String postId,
            @Field("old_kind_id") String oldKindId,
            @Field("app_kind") String appKind,
            @Field("new_kind_id") String newKindId
    );

    /**
     * need_imgs is a boolean here, sent as "true" or "false", while getPostInfo declares the same
     * key as a String. The Java parameter value is sent as n_value, and begin and plen page the
     * list.
     */
    @GET("weishangdaili?action=lbbs/bbs_kind_square")
    Observable<PostsCollectionApi> getKindSquare(
            @Query("app_kind") String appKind,
            @Query("need_imgs") boolean needImgs,
            @Query("need_whs") String needWhs,
            @Query("need_wh") String needWh,  // 需要图片的宽高
            @Query("req_from") String reqFrom,
            @Query("type") int type,
            @Query("vip") int vip,
            @Query("n_value") String value,
            @Query("begin") int begin,//  开始条数
            @Query("plen") int limit
    );

    /**
     * Several Java names differ from their keys, for example showPrivateMsg is sent as need_pm and
     * ratio as need_whs. Renaming a parameter does not change the request; only the annotation
     * does.
     */
    @GET("weishangdaili?action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostInfo(
            @Query("post_id") String postId,
            @Query("uid") String uid,
            @Query("need_pm") boolean showPrivateMsg,
            @Query("begin") int begin,
            @Query("len") int len,
            @Query("need_flag") boolean show,
            @Query("need_imgs") String showPic,
            @Query("need_whs") String ratio,
            @Query("need_file") String fileType,
            @Query("post_view") String postView
    );

    /**
     * The parameter kindId is sent under the key id, not kind_id.
     */
    @GET("weishangdaili?action=lbbs/shopping_bbs_post")
    Observable<PostsCollectionApi> getShoppingPosts(
            @Query("app_kind") String appKind,
            @Query("id") String kindId,
            @Query("begin") int begin,
            @Query("plen") int limit
    );

    /**
     * Uses hot_id and hot_kind instead of post keys.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/hot_cancel")
    Observable<ResultApi> cancelHot(
            @Field("hot_id") String hotId,
            @Field("uid") String uid,
            @Field("hot_kind") int hotKind
    );

    /**
     * Pages with begin and plen like the other list calls.
     */
    @GET("weishangdaili?action=pindao/get_vip_kind_list")
    Observable<SectionNewsApi> getVipKindList(
            @Query("app_kind") String appKind,
            @Query("begin") int begin,
            @Query("plen") int limit
    );

    /**
     * Fetches by kind_id only; setKindPostTemplate is its counterpart and also names the post to
     * use.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(
            @Field("kind_id") String kindId
    );

    /**
     * Sends app_kind, uid, kind_id and the chosen post_id as a form.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/bbs_kind_post_set_temp")
    Observable<ResultApi> setKindPostTemplate(
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("kind_id") String kindId,
            @Field("post_id") String postId
    );

    @FormUrlEncoded
    @POST("weishangdaili?action=sns/get_audio")
    @Streaming
    Observable<ResponseBody> getAudio(
            @Field("id") String voiceId
    );

    /**
     * The reply is LevelPointsResultApi, unlike the ResultApi of most write calls. The int flag is
     * always sent.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=c/share_post")
    Observable<LevelPointsResultApi> sharePost(
            @Field("uid") String uid,
            @Field("app_kind") String appKind,
            @Field("kind_id") String kindId,
            @Field("post_id") String postId, //  分享帖子id
            @Field("post_uid") String postUid, //  分享用户id
            @Field("flag") int flag
    );

    /**
     * A GET paged by begin and plen for one post_id.
     */
    @GET("weishangdaili?action=lbbs/post_pay_list")
    Observable<PayHistory> getPayList(
            @Query("post_id") String postId,
            @Query("begin") int begin,
            @Query("plen") int limit
    );

    /**
     * Only app_kind is sent.
     */
    @GET("weishangdaili?action=app/get_app_navigation")
    Observable<AppNavigationApi> getAppNavigation(
            @Query("app_kind") String appKind
    );

    /**
     * Reaches the same reply type as getChannelSplit, but through a form POST that adds app_kind.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=pindao/get_create_kind_limit")
    Observable<CreateLimitResult> getCreateKindLimit(
            @Field("app_kind") String appKind,
            @Field("k_status") int kStatus
    );

    /**
     * The whole request is one data string. Retrofit form-encodes it again, so any encoding the
     * caller applied beforehand is kept inside that value.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(
            @Field("data") String data
    );

    @Multipart
    @POST("http://file.example/upload_service/upload/slice_upload_files.jsp")
    Observable<UploadChunkFileResult> uploadSlice(
            @Part MultipartBody.Part file,
            @Part("app_kind") RequestBody part_app_kind,
            @Part("uid") RequestBody part_uid,
            @Part("guid") RequestBody part_guid,
            @Part("file_suffix") RequestBody part_file_suffix,
            @Part("file_size") RequestBody part_file_size,
            @Part("chunk_num") RequestBody part_chunk_num,
            @Part("chunk_size") RequestBody part_chunk_size,
            @Part("file_name") RequestBody part_file_name,
            @Part("file_md5") RequestBody part_file_md5
    );

    /**
     * A form call without guid, suffix or size, unlike the slice and merge requests that share its
     * other keys.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=upload/file_upload")
    Observable<UploadChunkFileResult> uploadFile(
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("file_name") String file_name,
            @Field("file_md5") String file_md5
    );

    /**
     * Repeats the metadata keys sent with each slice (guid, file_suffix, file_size, file_name,
     * file_md5), but as plain form fields. Here file_size is a primitive long instead of a
     * RequestBody.
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=upload/files_merge")
    Observable<UploadChunkFileResult> mergeFiles(
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("guid") String guid,
            @Field("file_suffix") String fileSuffix,
            @Field("file_size") long file_size,
            @Field("file_name") String file_name,
            @Field("file_md5") String file_md5
    );
}
