/*
 * Declares the app's HTTP API as Retrofit endpoints, one suspend function per call, each returning
 * its payload wrapped in ApiResult. Retrofit builds the implementation from these annotations, and
 * ApiHelper creates one such instance against BASE_URL on first use and then reuses it. Requests
 * that send data take a ready-made RequestBody or multipart parts, so callers do the encoding
 * themselves. Paged lists take page_size and current_page as strings. orderPay and orderPay2 post
 * to the same path, the first with a body and the second with none.
 */
package com.zy.zhuyu

import com.zy.commonlib.api.ApiResult
import com.zy.commonlib.bean.user.UserInfo
import com.zy.zhuyu.ui.bean.AliOssInfoBean
import com.zy.zhuyu.ui.bean.BannerBean
import com.zy.zhuyu.ui.bean.CampaignBean
import com.zy.zhuyu.ui.bean.CategoryTypeBean
import com.zy.zhuyu.ui.bean.CommentInfoBean
import com.zy.zhuyu.ui.bean.CouponBean
import com.zy.zhuyu.ui.bean.CouponListRep
import com.zy.zhuyu.ui.bean.CreateOrderRep
import com.zy.zhuyu.ui.bean.DiamondAmountRep
import com.zy.zhuyu.ui.bean.DiamondInfoBean
import com.zy.zhuyu.ui.bean.DiamondItemBean
import com.zy.zhuyu.ui.bean.DouyinLiveBean
import com.zy.zhuyu.ui.bean.ExchangeRep
import com.zy.zhuyu.ui.bean.GameRecordBean
import com.zy.zhuyu.ui.bean.IndexBean
import com.zy.zhuyu.ui.bean.LimitRep
import com.zy.zhuyu.ui.bean.MsgChatInfoBean
import com.zy.zhuyu.ui.bean.MsgListBean
import com.zy.zhuyu.ui.bean.OrderInfoBean
import com.zy.zhuyu.ui.bean.OrderPayRep
import com.zy.zhuyu.ui.bean.RecommendBean
import com.zy.zhuyu.ui.bean.RegionBean
import com.zy.zhuyu.ui.bean.SearchStarBean
import com.zy.zhuyu.ui.bean.SkuBean
import com.zy.zhuyu.ui.bean.StarCategoryBean
import com.zy.zhuyu.ui.bean.StarCategoryRep
import com.zy.zhuyu.ui.bean.StarInfoBean
import com.zy.zhuyu.ui.bean.TemplateUpdateBean
import com.zy.zhuyu.ui.bean.UpdateAvatarRep
import com.zy.zhuyu.ui.bean.UpdateVerRep
import com.zy.zhuyu.ui.bean.UserDetailInfo
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.ui.bean.WishTemplDetailBean
import com.zy.zhuyu.ui.bean.WishTemplateBean
import com.zy.zhuyu.ui.bean.ZhuyuStarRep
import com.zy.zhuyu.ui.bean.event.DiamondBalanceBean
import com.zy.zhuyu.ui.bean.invoice.InvoiceHisBean
import com.zy.zhuyu.ui.bean.invoice.InvoiceReceiptRep
import com.zy.zhuyu.ui.bean.invoice.RechargeRecordBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit reads each method's HTTP annotation, path placeholders, query parameters and body to
 * build the request, and the suspend modifier lets callers await the result from a coroutine.
 * Paths that begin with "/" are resolved against the host root of BASE_URL, so any path segment in
 * the base URL is dropped for those calls. Every method here returns ApiResult, so one parsing
 * convention covers the whole service. Nullable payload types such as UserInfo? mark calls whose
 * data may be absent even when the response arrives.
 */
interface AppApiService {
    /**
     * An interface can have a companion object in Kotlin, which makes the URL reachable as
     * AppApiService.BASE_URL from ApiHelper without creating the service first.
     */
    companion object {
        /**
         * Reads the JVM system property "zhuyu.base_url" and falls back to the given default when
         * the property is unset. The value is read once, when the companion is initialised, so
         * setting the property afterwards has no effect. Retrofit rejects a base URL whose path
         * does not end in "/", so an override that carries a path must end with a slash.
         */
        val BASE_URL = System.getProperty("zhuyu.base_url", "https://api.service.example")
    }

    /**
     * 登入
     */
    @POST("/api/user/login")
    suspend fun login(@Body body: RequestBody): ApiResult<UserInfo?>

    /**
     * 绑定手机
     */
    @POST("/api/user/bindMobile")
    suspend fun bindMobile(@Body body: RequestBody): ApiResult<Any>

    /**
     * 登出
     */
    @GET("/api/user/logout")
    suspend fun logout(@QueryMap params: Map<String, String>): ApiResult<Any>

    /**
     * 发送验证码
     */
    @POST("/api/user/sendCode")
    suspend fun sendCode(@Body body: RequestBody): ApiResult<Any>

    /**
     * 绑定 发送验证码
     */
    @POST("/api/user/sendBindCode")
    suspend fun sendBindCode(@Body body: RequestBody): ApiResult<Any>

    /**
     * 校验验证码
     */
    @POST("/api/user/validateCode")
    suspend fun validateCode(@Body body: RequestBody): ApiResult<Any>

    /**
     * 获取用户信息
     */
    @GET("/api/user/userInfo")
    suspend fun userInfo(@QueryMap params: Map<String, String>): ApiResult<UserDetailInfo?>

    /**
     * 小星球-轮播图
     */
    @GET("/api/index/zhuyuStar")
    suspend fun zhuyuStar(): ApiResult<ZhuyuStarRep?>

    /**
     * 广场视频列表
     */
    @GET("/api/video/squar")
    suspend fun squarList(@QueryMap params: Map<String, String>): ApiResult<MutableList<VideoInfoBean>>

    /**
     * 画报列表
     */
    @GET("/api/video/list")
    suspend fun videoList(@QueryMap params: Map<String, String>): ApiResult<List<VideoInfoBean>?>

    /**
     * 画报详情
     */
    @GET("/api/video/info/{videoCode}")
    suspend fun videoDetail(@Path("videoCode") code: String): ApiResult<VideoInfoBean?>

    /**
     * 注销用户
     */
    @POST("/api/user/cancel")
    suspend fun cancel(): ApiResult<Any>

    /**
     * 模板详情
     */
    @GET("/api/template/info/{template_code}")
    suspend fun templateInfo(@Path("template_code") code: String): ApiResult<WishTemplDetailBean?>

    /**
     * 我的关注
     */
    @GET("/api/user/follow")
    suspend fun msgList(
        @Query("page_size") size: String,
        @Query("current_page") page: String,
    ): ApiResult<List<MsgListBean>>

    /**
     * 星聊天记录
     */
    @GET("/api/user/message/info/{user_code}")
    suspend fun chatMsgList(
        @Path("user_code") code: String,
        @Query("page_size") size: String,
        @Query("current_page") page: String,
    ): ApiResult<List<MsgChatInfoBean>?>

    /**
     * 消息已读
     */
    @POST("/api/message/read/{videoCode}")
    suspend fun readMsg(@Path("videoCode") code: String): ApiResult<Any>

    /**
     * 明星分类
     */
    @GET("/api/artist/category")
    suspend fun starCategory(): ApiResult<List<StarCategoryBean>>

    /**
     * 根据星球id 获取video列表
     */
    @GET("/api/star/video")
    suspend fun getVideoByStar(@QueryMap params: Map<String, String>): ApiResult<MutableList<VideoInfoBean>?>

    /**
     * 根据categoryCode 获取明星
     */
    @GET("/api/category/star/{category_code}")
    suspend fun getStarsByCategory(@Path("category_code") starCode: String,
                                   @Query("page_size") size: String,
                                   @Query("current_page") page: String,
    ): ApiResult<MutableList<StarInfoBean>>

    /**
     * 首页明星
     */
    @GET("/api/artist/star")
    suspend fun homeIndex(): ApiResult<MutableList<IndexBean.ArtistBean>>

    /**
     * 摇一摇
     */
    @GET("/api/artist/shake")
    suspend fun shake(): ApiResult<StarInfoBean>

    /**
     * 推荐列表
     */
    @GET("/api/artist/recommend")
    suspend fun recommList(@QueryMap params: Map<String, String>): ApiResult<MutableList<RecommendBean>>

    /**
     * 优惠券推荐列表
     */
    @GET("/api/artist/listByCoupon/{coupon_code}")
    suspend fun recommListByCoupon(
        @Path("coupon_code") couponCode: String,
        @QueryMap params: Map<String, String>,
    ): ApiResult<List<RecommendBean?>>

    /**
     * 关注
     */
    @POST("/api/user/follow/{user_code}")
    suspend fun follow(@Path("user_code") id: String): ApiResult<Any>

    /**
     * 取消关注
     */
    @DELETE("/api/user/follow/{user_code}")
    suspend fun cancelFollow(@Path("user_code") id: String): ApiResult<Any>

    /**
     * 修改用户信息
     */
    @PUT("/api/user/userInfo")
    suspend fun updateUserInfo(@Body body: RequestBody): ApiResult<UserDetailInfo>

    /**
     * 修改头像
     */
    @PUT("/api/user/avatar")
    suspend fun updateAvatar(@Body body: RequestBody): ApiResult<UpdateAvatarRep>

    /**
     * 行政区划
     */
    @GET("/api/region/list")
    suspend fun regionList(@QueryMap params: Map<String, String>): ApiResult<List<RegionBean>>

    /**
     * 发送消息
     */
    @POST("/api/user/message/send/{user_code}")
    suspend fun sendMsg(
        @Path("user_code") code: String,
        @Body body: RequestBody,
    ): ApiResult<Any>

    /**
     * 获取所有模板分类
     */
    @GET("/api/category")
    suspend fun categoryTypeList(@QueryMap params: Map<String, String>): ApiResult<MutableList<CategoryTypeBean>?>

    /**
     * 获取所有模板分类
     */
    @GET("/api/template")
    suspend fun categoryAllList(): ApiResult<List<CategoryTypeBean>?>

    /**
     * 模板用户视频
     */
    @GET("/api/artist/digitalHuman/{star_code}")
    suspend fun templateVideos(
        @Path("star_code") userCode: String,
        @Query("page_size") size: String,
        @Query("current_page") page: String,
    ): ApiResult<MutableList<VideoInfoBean>>

    /**
     * 评论
     */
    @POST("/api/comment")
    suspend fun comment(@Body body: RequestBody): ApiResult<Any>

    /**
     * 星详情
     */
    @GET("/api/artist/info")
    suspend fun startInfo(@QueryMap params: Map<String, String>): ApiResult<StarInfoBean?>

    /**
     * 星评论
     */
    @GET("/api/comment/{star_code}")
    suspend fun starComment(
        @Path("star_code") code: String,
        @Query("page_size") size: String,
        @Query("current_page") page: String,
    ): ApiResult<List<CommentInfoBean>?>

    /**
     * sku
     */
    @GET("/api/sku/mate")
    suspend fun getSku(@QueryMap params: Map<String, String?>): ApiResult<SkuBean>

    /**
     * create order
     */
    @POST("/api/order")
    suspend fun createOrder(@Body body: RequestBody): ApiResult<CreateOrderRep>

    /**
     * 祝福列表
     */
    @GET("/api/order")
    suspend fun orderList(@QueryMap params: Map<String, String>): ApiResult<MutableList<OrderInfoBean>?>

    /**
     * 星球类型列表
     */
    @GET("/api/star/category/{star_code}")
    suspend fun categoryTypeListByStar(@Path("star_code") starCode: String): ApiResult<StarCategoryRep>

    /**
     * 优惠券列表
     */
    @GET("/api/coupon")
    suspend fun couponList(@QueryMap params: Map<String, String>): ApiResult<CouponListRep>

    /**
     * 交换
     */
    @POST("/api/exchange")
    suspend fun exChange(@Body body: RequestBody): ApiResult<ExchangeRep>

    /**
     * native 搜索
     */
    @GET("/api/artist/search")
    suspend fun searchStarList(@QueryMap params: Map<String, String>): ApiResult<List<SearchStarBean>>

    /**
     * 删除祝福
     */
    @DELETE("/api/order/{id}")
    suspend fun delOrder(@Path("id") id: String): ApiResult<Any>

    /**
     * 订单详情
     */
    @GET("/api/order/{orderNo}")
    suspend fun orderDetail(@Path("orderNo") orderNo: String): ApiResult<OrderInfoBean>

    /**
     * 取消订单
     */
    @PUT("/api/order/{id}/cancel")
    suspend fun cancelOrder(@Path("id") id: String): ApiResult<Any>

    /**
     * banner
     */
    @GET("/api/banner")
    suspend fun getBanner(@QueryMap params: Map<String, String>): ApiResult<List<BannerBean>>
    //支付相关

    /**
     * 充值
     */
    @POST("/api/recharge")
    suspend fun recharge(@Body body: RequestBody): ApiResult<OrderPayRep>

    /**
     * 充值记录
     */
    @GET("/api/recharge/receipt")
    suspend fun rechargeRecord(@QueryMap params: Map<String, String>): ApiResult<List<RechargeRecordBean>?>

    /**
     * 获取余额
     */
    @GET("/api/wallet")
    suspend fun getBalance(): ApiResult<DiamondBalanceBean>

    /**
     * 钻石流水
     */
    @GET("/api/wallet/detail")
    suspend fun diamondInfoList(@QueryMap params: Map<String, String>): ApiResult<List<DiamondInfoBean>>

    /**
     * 钻石流水 总计
     */
    @GET("/api/wallet/detailAmount")
    suspend fun diamondAmount(@QueryMap params: Map<String, String>): ApiResult<DiamondAmountRep>

    /**
     * 发票列表
     */
    @GET("/api/receipt")
    suspend fun invoiceHistoryList(@QueryMap params: Map<String, String>): ApiResult<List<InvoiceHisBean>?>

    /**
     * 金刚
     */
    @GET("/api/artist/interstellar/{category_code}")
    suspend fun interstellar(@Path("category_code") code: String): ApiResult<MutableList<StarInfoBean>>

    /**
     * 获取oss
     */
    @GET("/merchant/oss/sts")
    suspend fun getOss(): ApiResult<AliOssInfoBean>

    /**
     * 获取版本
     */
    @GET("/api/config/version")
    suspend fun getVersion(): ApiResult<UpdateVerRep>

    /**
     * 获取模板更新信息
     */
    @GET("/api/template/version/{version}")
    suspend fun getTemplateUpdate(@Path("version") version: String): ApiResult<TemplateUpdateBean>

    /**
     * 抖音直播
     */
    @GET("/api/live/douyin")
    suspend fun douyinLive(): ApiResult<DouyinLiveBean>

    /**
     * 充值配置
     */
    @GET("/api/recharge/config")
    suspend fun getDiamondConfig(): ApiResult<MutableList<DiamondItemBean>>

    /**
     * 图片上传
     */
    @Multipart
    @POST("/api/upload/image")
    suspend fun uploadImg(@Part parts: List<MultipartBody.Part>): ApiResult<List<RegionBean>>

    /**
     * 开发票
     */
    @POST("/api/receipt")
    suspend fun receipt(@Body body: RequestBody): ApiResult<InvoiceReceiptRep>

    /**
     * 开发票 email发送
     */
    @POST("/api/receipt/email")
    suspend fun sendEmail(@Body body: RequestBody): ApiResult<Any>

    /**
     * 支付成功后 调用
     */
    @POST("/api/order/pay/{order_no}")
    suspend fun orderPay(
        @Path("order_no") orderNo: String,
        @Body body: RequestBody,
    ): ApiResult<OrderPayRep>

    /**
     * 支付成功后 调用
     */
    @POST("/api/order/pay/{order_no}")
    suspend fun orderPay2(@Path("order_no") orderNo: String): ApiResult<Any>

    /**
     * 秒杀活动
     */
    @GET("/api/campaign")
    suspend fun campaignTime(): ApiResult<List<CampaignBean>>

    /**
     * 秒杀活动 剩余库存
     */
    @GET("/api/campaign/limit")
    suspend fun getLimitNum(
        @Query("campaign_name") size: String,
    ): ApiResult<LimitRep>

    /**
     * Posts a caller-built body and gets back LimitRep, the same type that getLimitNum returns, so
     * both calls can be read with the same response handling.
     */
    @POST("/api/campaign/limit/dec")
    suspend fun limit(
        @Body body: RequestBody,
    ): ApiResult<LimitRep>

    /**
     * 秒杀活动 领取记录
     */
    @GET("/api/campaign/give")
    suspend fun gameRecord(
        @Query("campaign_name") size: String,
    ): ApiResult<MutableList<GameRecordBean>>

    /**
     * 分享成功
     */
    @POST("/api/campaign/share")
    suspend fun shareSuccess(@Body body: RequestBody): ApiResult<String>

    /**
     * new user coupon
     */
    @GET("/api/campaign/coupon")
    suspend fun newUserCoupon(): ApiResult<MutableList<CouponBean>>

    /**
     * 流星活动
     */
    @POST("api/campaign/meteor")
    suspend fun getMeteor(@Body body: RequestBody): ApiResult<Any>

    /**
     * 祝福模板
     */
    @GET("/api/template/{category_code}")
    suspend fun cateTemplate(
        @Path("category_code") code: String,
        @Query("page_size") size: String,
        @Query("current_page") page: String,
    ): ApiResult<MutableList<WishTemplateBean>?>

    /**
     * 伙伴精选
     */
    @GET("/api/template/recommend")
    suspend fun getRecommTempl(
        @Query("page_size") size: String,
        @Query("current_page") page: String,
    ): ApiResult<List<WishTemplateBean>>
}
