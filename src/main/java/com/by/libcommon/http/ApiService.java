package com.by.libcommon.http;

import com.by.libcommon.http.bean.HttpResponse;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 在接口类的方法上，你不仅可以使用注解 @Headers ，还可以使用注解 @Header
 * 只不过使用@Header修饰的方法参数，其他与@Headers 用法功能一样
 * <p>
 * 使用方法：
 * @Header("version") String version  然后将version做参数传入
 * Http请求方式注解：@GET :请求类型为Get   @POST：请求类型为post    @HEAD ：请求类型为HEAD
 */
public interface ApiService {
    //登录
    @POST("user/login")
    Call<HttpResponse<Object>> login(@Body @NotNull Map<String, Object> param);

    //首页数据
    @GET("index/get-data")
    Call<HttpResponse<Object>> getHomeData(@QueryMap @NotNull Map<String, Object> param);

    //获取oss token
    @GET("index/get-security-token")
    Call<HttpResponse<Object>> getSecurityToken(@QueryMap @NotNull Map<String, Object> param);

    //获取任务列表
    @GET("reward/task-list")
    Call<HttpResponse<Object>> redeemTaskList(@QueryMap @NotNull Map<String, Object> param);

    //获取兑换详情列表列表
    @GET("redeem/list")
    Call<HttpResponse<Object>> redeemList(@QueryMap @NotNull Map<String, Object> param);

    //积分墙推荐列表
    @GET("offerlist/list")
    Call<HttpResponse<Object>> loadOfferList(@QueryMap @NotNull Map<String, Object> param);

    //领取奖励
    @POST("reward/issue-reward")
    Call<HttpResponse<Object>> isSueReward(@Body @NotNull Map<String, Object> param);

    //推送消息发放
    @POST("index/message-click")
    Call<HttpResponse<Object>> messageClick(@Body @NotNull Map<String, Object> param);

    //标记积分墙任务为已点击
    @POST("offerlist/mark")
    Call<HttpResponse<Object>> offerlistMark(@Body @NotNull Map<String, Object> param);

    //保存提现信息
    @POST("redeem/save-payment-info")
    Call<HttpResponse<Object>> savePaymentInfo(@Body @NotNull Map<String, Object> param);

    //提现请求
    @POST("redeem/redeem")
    Call<HttpResponse<Object>> requestPayment(@Body @NotNull Map<String, Object> param);

    //上传firebaseToken
    @POST("user/firebase-token")
    Call<HttpResponse<Object>> firebaseToken(@Body @NotNull Map<String, Object> param);

    //上传反馈
    @POST("user/feedback")
    Call<HttpResponse<Object>> putFeedBack(@Body @NotNull Map<String, Object> param);


}
