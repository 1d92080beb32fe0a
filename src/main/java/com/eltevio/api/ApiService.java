package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityInfoApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GetOneAppSetting;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SearchAppApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.SettingVipApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.SoulCloseStatusApi;
import com.eltevio.dgc.entity.api.SoulDownloadApi;
import com.eltevio.dgc.entity.api.SwitchAppApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.VipConfigApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * API接口服务
 */
public interface ApiService {

    /**
     * 会话ID获取
     */
    @GET("weishangdaili?action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Query("udid") String udid, @Query("safe_md5") String safe_md5);

    /**
     * 获取设备的UDID信息
     */
    @GET("weishangdaili?action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(@Query("ibg_kind") String ibg_kind, @Query("imei") String imei, @Query("imsi") String imsi, @Query("serial_num") String serial_num, @Query("android_id") String android_id, @Query("mac") String mac, @Query("ibg_ver") int ibg_ver, @Query("m") String m, @Query("model") String model, @Query("sdk_ver") String sdk_ver, @Query("moudle") String moudle);

    /**
     * 货币信息
     */
    @FormUrlEncoded
    @POST("http://cf.service.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String app_kind,@Field("currency_type")String currency_type);

    /**
     * App信息
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String app_kind);

    /**
     * 搜索
     * @param title 标题
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=app/app_search")
    Observable<SearchApi> searchApps(@Field("ibg_kind") String ibg_kind, @Field("title") String title);

    /**
     * 获取tips
     */
    @FormUrlEncoded
    @POST
    Observable<TipsApi> getTips(@Url String liveTips, @Field("ver") String ver);

    /**
     * 查询用户频道列表
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserChannelList(@Field("uid") String uid, @Field("ver") int version);

    /**
     * 保存用户频道列表
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserChannelList(@Field("uid") String uid, @Field("list") String channels);

    /**
     * 评论图片的上传
     * @param body 表单信息
     */
    @Multipart
    @POST("weishangdaili?action=comm/comm_up_img&app_kind=ibuger_weishangdaili")
    Observable<CommUpImgApi> uploadCommImage(@Part MultipartBody.Part body);

    /**
     * 获取频道类别接口
     * @param begin 开始索引
     * @param plen Page Length
     * @param op 操作
     * @param need_des 是否需要描述
     */
    @GET("weishangdaili?action=pindao/pindao_api")
    Observable<ChannelDetail> getChannelDetail(@Query("begin") int begin, @Query("plen") int plen, @Query("op") String op, @Query("k_status") String k_status, @Query("need_desc") String need_des);

    /**
     * 获取频道类别下的频道列表接口
     * @param begin 开始索引
     * @param plen Page Length
     * @param op 操作
     * @param class_id 类别ID
     * @param need_desc 是否需要描述
     */
    @GET("weishangdaili?action=pindao/pindao_class_api")
    Observable<ChannelDetail> getChannelClassDetail(@Query("begin") int begin, @Query("plen") int plen, @Query("op") String op, @Query("class_id") String class_id, @Query("need_desc") String need_desc);

    /**
     * 获取活动列表
     * @param index 当前页
     * @param size 页面长度
     * @param need_imgs 是否需要图
     * @param need_whs 是否需要宽高
     */
    @GET("weishangdaili?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Query("ibg_kind") String ibg_kind, @Query("index") int index, @Query("size") int size, @Query("need_imgs") String need_imgs, @Query("need_whs") String need_whs);

    /**
     * 获取用户的帖子操作记录
     * @param uid 用户ID
     * @param op 操作
     * @param index 当前页
     * @param size 页面长度
     */
    @GET("weishangdaili?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Query("uid") String uid, @Query("op") int op, @Query("act_kind") String act_kind, @Query("index") int index, @Query("size") int size);

    /**
     * 上传音频
     */
    @Multipart
    @POST("weishangdaili?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part file);

    /**
     * 关注兴趣结点获取接口
     */
    @GET("weishangdaili?action=lbbs/follow_kind_list2")
    Observable<SectionNewsApi> getFollowKinds(@Query("uid") String uid);

    /**
     * 获取周边帖子
     * @param id 板块ID
     * @param index 开始索引
     * @param plen 每次下载记录数
     */
    @GET("weishangdaili?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundPosts(@Query("id") String id, @Query("begin") int index, @Query("plen") int plen);

    /**
     * 获取IM携带的Host
     * @param key s_secret_key
     * @param app_kind 应用kind_id
     * @param uid 用户id
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field("key") String key, @Field("app_kind") String app_kind, @Field("uid") String uid);

    /**
     * 设置该应用的VIP支付设置
     * @param days VIP有效期
     * @param money 金额
     * @param app_kind 应用kind_id
     */
    @GET("weishangdaili?action=app/vip_setconfig")
    Observable<SettingVipApi> setVipConfig(@Query("app_kind") String app_kind, @Query("vip_times") int days, @Query("money") String money);

    /**
     * 获取该应用下支付设置
     * @param app_kind 应用kind_id
     */
    @GET("weishangdaili?action=app/vip_getconfig")
    Observable<VipConfigApi> getVipConfig(@Query("app_kind") String app_kind);

    /**
     * 获取应用下某个配置项
     * @param app_kind 应用kind_id
     * @param key 键名
     */
    @GET("weishangdaili?action=app/get_app_setting_key")
    Observable<GetOneAppSetting> getAppSettingByKey(@Query("app_kind") String app_kind, @Query("setting_key") String key);

    /**
     * 从某个应用切换到另外一个应用
     * @param app_kind 目标应用kind_id
     * @param imei 手机识别码
     * @param o_uid 原用户ID
     * @param d_uid 目标用户ID
     */
    @GET("weishangdaili?action=souldownload/switch_app")
    Observable<SwitchAppApi> switchApp(@Query("d_app_kind") String app_kind, @Query("imei") String imei, @Query("o_uid") String o_uid, @Query("d_uid") String d_uid);

    /**
     * 应用隐藏and显示状态修改
     * @param uid 用户ID
     * @param app_kind 应用kind_id
     * @param is_closed 是否隐藏
     */
    @GET("weishangdaili?action=souldownload/change_closed_status")
    Observable<ResultApi> changeClosedStatus(@Query("uid") String uid, @Query("d_app_kind") String app_kind, @Query("is_closed") int is_closed);

    /**
     * 应用内个性化配置信息，用K-V型来存储
     * @param app_kind 应用kind_id
     */
    @GET("weishangdaili?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Query("app_kind") String app_kind, @Query("is_app") String is_app, @Query("imei") String imei);

    /**
     * 系统消息列表
     * @param uid 用户ID
     * @param app_kind 应用kind_id
     */
    @GET("weishangdaili?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getSysInfoList(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获得本用户的积分信息
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * 获得用户积分任务
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * 获取应用的cb信息
     * @param app_kind 应用kind_id
     * @param is_app_req 是否是APP层的
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCbInfo(@Field("phone_uid") String phone_uid, @Field("app_kind") String app_kind, @Field("is_app_req") String is_app_req);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCode2(@Field("key") String key);

    /**
     * 设置成为频道管理员
     * @param uid 用户ID
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=pindao/pd_manager_set")
    Observable<ResultApi> setManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

    /**
     * 删除频道管理员
     * @param uid 用户ID
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=pindao/pd_manager_del")
    Observable<ResultApi> delSetManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

    /**
     * 获取推荐频道列表
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getTjChannelList(@Field("s_ibg_kind") String s_ibg_kind);

    /**
     * 返回频道列表
     */
    @GET("weishangdaili?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getPinDaoList(@Query("op") String op, @Query("class_id") String class_id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 后台检查该手机号码是否已注册
     * @param phone 手机号码
     * @param app_kind 应用ID
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=c/is_registed")
    Observable<ResultApi> checkRegistered(@Field("phone") String phone, @Field("app_kind") String app_kind);

    /**
     * 发送短信验证码
     * @param phone 手机号
     * @param ibg_kind 类型kind_id
     * @param type 类型
     * @param s_secret_key 签名
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sms/send_c_sms")
    Observable<ResultApi> sendSms(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key);

    /**
     * 回复帖子
     * @param post_id 帖子ID
     * @param content 回复内容
     * @param uid 用户ID
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/new_reply_plus")
    Observable<ResultApi> replyPost(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 用户登陆
     * @param key 密钥
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginApp(@Field("key") String key);

    /**
     * 登陆网站
     * @param user 用户
     * @param pwd 密码
     * @param app_kind 应用kind_id
     * @param imei 手机识别码
     * @param mac mac地址
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd, @Field("app_kind") String app_kind, @Field("imei") String imei, @Field("mac") String mac);

    /**
     * 自动注册
     * @param key 密钥
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAuto(@Field("key") String key);

    /**
     * 加载Feeds-动态信息源
     * @param uid 用户id
     * @param index 开始索引(0 为开头)
     * @param len 下载长度
     */
    @GET("weishangdaili?action=c/user_feeds_src")
    Observable<TrendsInfo> getFeedSources(@Query("uid") String uid, @Query("begin") int index, @Query("plen") int len);

    /**
     * 加载Feeds
     * @param uid 用户id
     * @param index 开始索引
     * @param len 下载长度
     */
    @GET("weishangdaili?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeeds(@Query("uid") String uid, @Query("begin") int index, @Query("plen") int len);

    /**
     * 加载Feeds-与自己相关的动态
     * @param uid 用户id
     * @param index 开始索引
     * @param len 下载长度
     */
    @GET("weishangdaili?action=c/user_feeds_me")
    Observable<TrendsInfo> getMyFeeds(@Query("uid") String uid, @Query("begin") int index, @Query("plen") int len);

    /**
     * 加载Feeds-赞过自己的记录
     * @param uid 用户id
     * @param index 开始索引
     * @param len 下载长度
     */
    @GET("weishangdaili?action=c/user_praise_aware")
    Observable<TrendsInfo> getPraiseAware(@Query("uid") String uid, @Query("begin") int index, @Query("plen") int len);

    /**
     * 加载Feeds-回复过自己的记录
     * @param uid 用户id
     * @param index 开始索引
     * @param len 下载长度
     */
    @GET("weishangdaili?action=c/user_reply_aware")
    Observable<TrendsInfo> getReplyAware(@Query("uid") String uid, @Query("begin") int index, @Query("plen") int len);

    /**
     * 加载Feeds-好友的动态
     * @param uid 用户id
     * @param index 开始索引
     * @param len 下载长度
     */
    @GET("weishangdaili?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getFriendFeeds(@Query("uid") String uid, @Query("begin") int index, @Query("plen") int len);

    /**
     * 获取附近的人
     * @param uid 用户id
     * @param app_kind APPKindID
     * @param index 开始索引(0 为开头)
     * @param len 下载长度
     */
    @GET("weishangdaili?action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("begin") int index, @Query("plen") int len);



    /**
     * 搜索用户
     * @param key 关键字
     * @param index 开始索引(0 为开头)
     * @param len 下载长度
     * @param app_kind 应用KindID
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key,@Field("begin") int index,@Field("len") int len,@Field("app_kind") String app_kind);

    /**
     * 搜索用户
     * @param key 关键字
     * @param index 开始索引(0 为开头)
     * @param len 下载长度
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/search_users")
    Observable<SectionMemsApi> searchUsersSection(@Field("key") String key,@Field("begin") int index,@Field("len") int len);

    /**
     * 个人主页详情
     * @param uid 用户ID
     * @param to_uid 目标用户ID
     * @param gps_lng GPS经度
     * @param gps_lat GPS纬度
     * @param addr 地址
     */
    @GET("weishangdaili?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoDetail(@Query("uid") String uid,@Query("to_uid") String to_uid, @Query("gps_lng")String gps_lng, @Query("gps_lat")String gps_lat, @Query("addr")String addr);

    /**
     * 登录用户信息
     * @param phone_uid
     * @param all_info
     */
    @GET("weishangdaili?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Query("phone_uid") String phone_uid,@Query("all_info")String all_info);

    /**
     * 修改用户信息
     * @param phone 手机号码
     * @param name 用户名
     * @param phone_uid 用户id
     * @param code 用户验证码
     * @param app_kind 应用KindID
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=c/mod_user_info")
    Observable<ResultApi> modifyUserInfo(@Field("phone") String phone, @Field("name") String name, @Field("phone_uid") String phone_uid, @Field("code") String code, @Field("app_kind") String app_kind);

    /**
     * 修改用户密码
     * @param pwd 原始密码
     * @param new_pwd 新密码
     * @param phone_uid 用户id
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=c/mod_user_pwd")
    Observable<ResultApi> modifyUserPassword(@Field("pwd") String pwd, @Field("new_pwd") String new_pwd, @Field("phone_uid") String phone_uid);

    /**
     * 修改手机号码
     * @param uid 用户id
     * @param app_kind 应用KindID
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=c/user_phone_mod")
    Observable<ResultApi> modifyUserPhone(@Field("key") String key, @Field("uid") String uid, @Field("app_kind") String app_kind);

    /**
     * 取回用户密码
     * @param phone 手机号码
     * @param is_self 是否是自己
     * @param new_pwd 新密码
     * @param sms_code 短信验证码
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone, @Field("is_self") String is_self, @Field("new_pwd") String new_pwd, @Field("app_kind") String app_kind, @Field("sms_code") String sms_code);

    /**
     * 禁言应用用户
     * @param app_kind 应用KindID
     * @param uid 用户id
     * @param user_name 用户名
     * @param disable_time 禁言时间
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid, @Field("user_name") String user_name, @Field("disable_time") long disable_time, @Field("msg") String msg);

    /**
     * 取消禁言
     * @param app_kind 应用KindID
     * @param uid 用户id
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid);

    /**
     * 屏蔽用户
     * @param app_kind 应用KindID
     * @param uid 用户id
     * @param to_uid 目标用户id
     * @param type 类型
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=app/user_shielded")
    Observable<ResultApi> setUserShielded(@Field("app_kind") String app_kind, @Field("uid") String uid,@Field("to_uid")String to_uid, @Field("type")String type);

    /**
     * 查询用户在app内的所有状态
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    /**
     *  删除帖子操作记录
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/bbs_act_del")
    Observable<ResultApi> delBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

    /**
     * 查询本用户的全部会话信息
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/user_all_msgs")
    Observable<AllChatRecord> getAllMessage(@Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 查询两个用户之间的会话信息
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/get_users_msg")
    Observable<ChatRecord> getMessages(@Field("from_uid") String from_uid, @Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 查询与某个用户的聊天记录
     */
    @GET("weishangdaili?action=sns/get_msgs")
    Observable<ChatRecord> getChatMsgs(@Query("uid") String uid, @Query("to_uid") String to_uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 查询用户的消息
     */
    @GET("weishangdaili?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMsgs(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 查询本用户的会话列表
     */
    @GET("weishangdaili?action=sns/app_user_chat_list")
    Observable<AllChatRecord> getUserChatList(@Query("begin") int begin, @Query("plen") int plen);

    /**
     * 查询群用户
     * @param group_id 群id
     * @param begin 开始
     * @param plen 长度
     */
    @GET("weishangdaili?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(@Query("kind_id") String group_id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 进群
     * @param uid 用户
     * @param app_kind 应用
     * @param kind_id 种类id
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * 是否进群
     * @param uid 用户
     * @param app_kind 应用
     * @param kind_id 种类id
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/is_join_group")
    Observable<ChatMsg> isJoinGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * 发送群聊消息
     * @param app_kind 应用
     * @param uid 用户
     * @param kind_id 种类id
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMsg(@Field("app_kind") String app_kind,
                             @Field("uid") String uid,
                             @Field("user_name") String user_name,
                             @Field("tx_id") String tx_id,
                             @Field("kind_id") String kind_id,
                             @Field("msg") String msg,
                             @Field("xkind") String xkind,
                             @Field("xid") String xid,
                             @Field("xlen") Long xlen,
                             @Field("addr") String addr
    );

    /**
     * 查询群聊记录
     * @param kind_id 种类id
     * @param begin 起始
     * @param plen 长度
     */
    @GET("weishangdaili?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMsgs(@Query("kind_id") String kind_id, @Query("begin") int begin, @Query("plen") int plen, @Query("desc") String desc);

    /**
     * 查询未读群消息
     * @param uid 用户
     */
    @GET("weishangdaili?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> getGroupUnreadMsg(@Query("uid") String uid);

    /**
     * 退出群聊
     * @param uid 用户id
     * @param app_kind 应用kind_id
     * @param kind_id 群kind id
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * 获取最新热门
     * @param need_img 是否需要图片
     * @param need_imgs 是否需要图
     * @param need_whs 是否需要宽高
     * @param index 当前页
     * @param size 页面长度
     */
    @GET("weishangdaili?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHot(@Query("ibg_kind") String ibg_kind, @Query("need_img") boolean need_img, @Query("need_imgs") boolean need_imgs, @Query("need_whs") boolean need_whs, @Query("index") int index, @Query("size") int size);

    /**
     * 板块的最新帖子
     * @param id 板块ID
     * @param begin 开始索引
     * @param plen 页面长度
     * @param need_imgs 是否需要图
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPost(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 板块的最新帖子
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 板块的最新图片帖子
     */
    @GET("weishangdaili?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostsImg(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 板块成员
     * @param id 板块ID
     * @param gps_lng GPS经度
     * @param gps_lat GPS纬度
     * @param addr 地址
     * @param begin 开始索引
     * @param plen 页面长度
     */
    @GET("weishangdaili?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getBbsIndex(@Query("id") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 板块访客
     * @param id 板块ID
     * @param gps_lng GPS经度
     * @param gps_lat GPS纬度
     * @param addr 地址
     * @param begin 开始索引
     * @param plen 页面长度
     */
    @GET("weishangdaili?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getBbsIndex2(@Query("id") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 帖子访客
     * @param id 帖子ID
     * @param gps_lng GPS经度
     * @param gps_lat GPS纬度
     * @param addr 地址
     * @param begin 开始索引
     * @param plen 页面长度
     */
    @GET("weishangdaili?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Query("post_id") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 用户发的帖子
     * @param id 用户ID
     * @param gps_lng GPS经度
     * @param gps_lat GPS纬度
     * @param addr 地址
     * @param begin 开始索引
     * @param plen 页面长度
     * @param need_imgs 是否需要图像
     */
    @GET("weishangdaili?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Query("uid") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs);

    /**
     * 用户主页访客
     */
    @GET("weishangdaili?action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Query("to_uid") String to_uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 板块信息
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/bbs_info")
    Observable<SectionMainApi> getBbsInfo(@Field("id") String id, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * 搜索板块
     * @param key 关键字
     * @param begin 开始
     * @param plen 页面长度
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> queryBbsKinds(@Field("key") String key, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);


    /**
     * 搜索兴趣结点
     * @param title 标题
     * @param app_kind 应用KindID
     * @param begin 设置起始
     * @param plen 页面长度
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title,@Field("app_kind") String app_kind,@Field("begin") int begin,@Field("plen") int plen);

    /**
     * 搜索帖子
     * @param title 标题
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获得用户频道列表
     * @param uid
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserPingdaoList(@Field("uid") String uid);

    /**
     * 获得兴趣节点列表
     * @param app_kind
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKind(@Field("app_kind") String app_kind);

    /**
     * 获得兴趣节点列表（分页）
     * @param app_kind
     * @param begin
     * @param plen
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKindV2(@Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取提现短信验证码
     * @param phone 手机号
     * @param type 类型
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> getWithdrawSMSCode(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key, @Field("from") String from);

    /**
     * 向指定地址提交数据
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postData(@Url String url, @Field("data") String data);

    /**
     * 搜索应用
     * @param search_key 搜索关键字
     * @param begin 开始
     * @param len 长度
     */
    @GET("weishangdaili?action=souldownload/search_app")
    Observable<SearchAppApi> searchApp(@Query("search_key") String search_key, @Query("begin") int begin, @Query("len") int len);

    /**
     * 更新应用使用次数
     * @param app_kind 应用类型
     * @param str
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind, @Field("str") String str);

    /*
    * 获取应用快捷入口
    */
    @GET("weishangdaili?action=app/app_link_list")
    Observable<DiscoverApi> getApplyList(@Query("app_kind") String appKind);

    /**
     * 获取应用社群页
     */
    @GET("weishangdaili?action=app/app_shequn_page")
    Observable<CommunityPageApi> getCommunityPage(@Query("app_kind") String appKind);

    /**
     * 获取应用信息
     */
    @GET("weishangdaili?action=souldownload/app_info")
    Observable<CommunityInfoApi> getCommunityInfo(@Query("d_app_kind") String appKind);

    /**
     * 扫描接口
     */
    @GET("weishangdaili?action=souldownload/scan")
    Observable<SoulDownloadApi> scanSoulUrl(@Query("url") String url);

    /**
     * 获取应用是否为屏蔽
     */
    @GET("weishangdaili?action=souldownload/get_souldownload_closed_status")
    Observable<SoulCloseStatusApi>  getSoulClosedStatus(@Query("d_app_kind") String appKind);


    /**
     * 查找应用成员
     * @param search_text 搜索内容
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=app/app_shequn_search")
    Observable<MemberSearch> getMember(@Field("app_kind") String app_kind, @Field("search") String search_text, @Field("begin") int begin, @Field("plen") int plen);

    /**获取应用下成员列表**/
    @GET("weishangdaili?action=app/app_shequn_list")
    Observable<MemberTab>  getApplyMember(@Query("app_kind") String soulAppKind,@Query("begin") int start, @Query("plen") int length);

    /**获取应用用户管理信息**/
    @FormUrlEncoded
    @POST("weishangdaili?action=c/app_user_manage")
    Observable<ManageApi>  getAppUserManage(@Field("app_kind") String appKind);

    /**设置成为管理员**/
    @FormUrlEncoded
    @POST("weishangdaili?action=app/app_set_manager")
    Observable<ResultApi>  setAdmin(@Field("app_kind") String soulAppKind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    /**删除管理员**/
    @FormUrlEncoded
    @POST("weishangdaili?action=app/app_del_manager")
    Observable<ResultApi>  delAdmin(@Field("app_kind") String soulAppKind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    /**本用户的私信信息**/
    @FormUrlEncoded
    @POST("weishangdaili?action=c/user_pm")
    Observable<PmApi>  getPmInfo(@Field("uid") String uid);

    /**获取推送数量**/
    @FormUrlEncoded
    @POST("weishangdaili?action=im_push/app_push_count")
    Observable<PushCountApi> getPushCount(@Field("app_kind") String app_kind);

    /**推送帖子**/
    @FormUrlEncoded
    @POST("weishangdaili?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String post_id, @Field("subject") String subject, @Field("content") String content, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String to_uid);

    /**下载单个文件**/
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**生成名片接口**/
    @FormUrlEncoded
    @POST("weishangdaili?action=circle/save_card")
    Observable<ResultApi> saveMyCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq, @Field("weixin") String weixin, @Field("phone") String phone, @Field("email") String email, @Field("home_addr") String home_addr, @Field("desc") String desc);

    /**查询用户名片**/
    @FormUrlEncoded
    @POST("weishangdaili?action=circle/query_card")
    Observable<CardApi> getMyCard(@Field("uid") String uid);


    /**
     * 获取好朋友
     *
     * @param begin 开始
     * @param len   长度
     */
    @GET("weishangdaili?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 获取未知的朋友
     *
     * @param begin 开始
     * @param len   长度
     */
    @GET("weishangdaili?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 获取网络中已存在的朋友
     *
     * @param begin 开始
     * @param len   长度
     */
    @GET("weishangdaili?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 批量发送消息
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=app/send_msg")
    Observable<BatchSendResult> sendMsg(@Field("msg") String msg, @Field("xid") String xid, @Field("xlen") int xlen, @Field("xkind") String xkind, @Field("phone_uid") String phoneUid, @Field("uid") String uid);

    /**
     * 导入通讯录
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=c/telephony_import")
    Observable<ResultApi> queryUserIsExist(@Field("uid") String uid, @Field("app_kind") String appKind, @Field("list") String list);

    /**
     * 保存图片接口
     *
     * @param img_id 图片ID
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImg(@Field("uid") String uid, @Field("img_id") String img_id);

    /**
     * 添加朋友
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/make_friend_req")
    Observable<MakeFriendsApi> makeFriendsApi(@Field("uid") String uid, @Field("to_uid") String toUid, @Field("flag") int addFriendFlag);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/del_friend")
    Observable<ResultApi> deleteFriends(@Field("uid") String uid, @Field("to_uid") String toUid);

    /**
     * 发送聊天消息
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/send_msg")
    Observable<ChatMsg> sendChatMsg(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("msg") String msg, @Field("xid") String xid, @Field("xlen") long xlen, @Field("xkind") String xkind, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 获取好友请求
     *
     * @param begin 开始
     * @param len   长度
     */
    @GET("weishangdaili?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequest(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);


    /**
     * 回复添加朋友请求
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> addFriendsApi(@Field("uid") String uid, @Field("mf_id") String mfId, @Field("check") int check);

    /**
     * 验证密码
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(@Field("app_kind") String appKind, @Field("user") String user, @Field("pwd") String pwd);

    /**
     * 保存应用设置
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=app/save_app_settings")
    Observable<ResultApi> setAppSettings(@Field("app_kind") String appKind, @Field("s_udid") String s_udid, @Field("kv") String kv);

    /**
     * 审核帖子
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String postId, @Field("app_kind") String appKind, @Field("uid") String uid, @Field("reason") String reason, @Field("auth_status") String auth_status);

    /**
     * 获取需审核的频道
     */
    @GET("weishangdaili?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuth(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen, @Query("act") String act, @Query("kind_id") int kind_id);

    /**
     * 获取首页图片列表
     */
    @GET("weishangdaili?action=app/app_main_img_post")
    Observable<HomeImgsApi> getHomeImgs(@Query("s_ibg_kind") String kind);

    /**
     * 获取最热的帖子
     */
    @GET("weishangdaili?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts(@Query("app_kind") String appKind, @Query("day") int day, @Query("flag") String flag, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 获取最新贴
     */
    @GET("weishangdaili?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPosts(@Query("app_kind") String appKind, @Query("day") int day, @Query("flag") String flag, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 获取带图片的最新贴
     */
    @GET("weishangdaili?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostImgs(@Query("app_kind") String appKind, @Query("day") int day, @Query("flag") String flag, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs, @Query("addr") String addr);

    /**
     * 获取精华贴
     */
    @GET("weishangdaili?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodPost(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 获取板块热贴
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPost(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获取板块带图片的热贴
     */
    @GET("weishangdaili?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostsImg(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 获取板块的审核公告帖
     */
    @GET("weishangdaili?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getAuthPost(@Query("id") String id, @Query("app_kind") String appKind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取板块的审核帖子
     */
    @GET("weishangdaili?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getAuthWorkPost(@Query("uid") String uid, @Query("app_kind") String appKind, @Query("id") String id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取标签下的帖子
     */
    @GET("weishangdaili?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getNewPost2(@Query("app_kind") String appKind, @Query("kind_id") String kind_id, @Query("tag") int tag, @Query("begin") int begin, @Query("plen") int plen, @Query("need_flag") boolean need_flag);

    /**
     * 获取域名信息
     */
    @FormUrlEncoded
    @POST("weishangdaili?action=domain/domainname_info")
    Observable<ShareAppResponse> getDomainNameInfo(@Field("name") String name);

}
