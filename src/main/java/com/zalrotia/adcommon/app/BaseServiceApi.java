package com.zalrotia.adcommon.app;

import com.google.gson.JsonObject;
import com.zalrotia.adcommon.http.BaseResponse;
import com.zalrotia.adcommon.login.AlipayModel;
import com.zalrotia.adcommon.login.AllipayRequestBody;
import com.zalrotia.adcommon.login.CanSeeAdModel;
import com.zalrotia.adcommon.login.CopyDataModel;
import com.zalrotia.adcommon.login.KeysModel;
import com.zalrotia.adcommon.login.LoginRequestBody;
import com.zalrotia.adcommon.login.PriceModel;
import com.zalrotia.adcommon.login.ReadParmModel;
import com.zalrotia.adcommon.login.RegistRequestBody;
import com.zalrotia.adcommon.login.UserModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 接口类
 */

public interface BaseServiceApi {
    /**
     * 首页
     */
    @GET("/web/user/info/home.json")
    Observable<UserModel> getUserInfo();
    /**
     * 注册
     */
    @POST("/web/user/register/account.json")
    Observable<BaseResponse> regist(@Body RegistRequestBody requestBody);
    /**
     * 登录
     */
    @POST("/web/user/login/login.json")
    Observable<BaseResponse> login(@Body LoginRequestBody requestBody);
    /**
     * 写入copy数据
     */
    @POST("/web/user/info/writeDays.json")
    Observable<BaseResponse> copyData(@Query("memorialDay") String memorialDay);
    /**
     * 获取copy的数据
     */
    @GET("/web/user/info/readDays.json")
    Observable<CopyDataModel> readData();
    /**
     * 退出登录
     */
    @GET("/web/user/login/loginOut.json")
    Observable<BaseResponse> exitLogin();
    /**
     * 支付宝支付
     */
    @POST("/web/payOrder/createAliOrder.json")
    Observable<AlipayModel> alipayCreateOrdr(@Body AllipayRequestBody requestBody);
    /**
     * 支付宝支付成功回调
     */
    @POST("/web/alipay/payMessCallBack.json")
    Observable<BaseResponse> alipaySuceessCallBack();
    /**
     * 手机清理
     */
    @GET("/web/user/info/userClear.json")
    Observable<BaseResponse> userClean();
    /********************************Mock数据********************************/
    /**
     * 是否看广告
     */
    @GET("/mock/YOUR_APIZZA_PROJECT_ID/rarAd")
    Observable<CanSeeAdModel> isCanSeeAdUser();
    /**
     * VIP 价格
     */
    @GET("/mock/YOUR_APIZZA_PROJECT_ID/rarPrice")
    Observable<PriceModel> vipPrice();
    /**
     * 获取读取参数
     */
    @GET("/web/user/login/readParameter.json")
    Observable<ReadParmModel> getReadParameter(@Query("keys") String keys);
    /**
     * 设置开关
     */
    @POST("/web/user/login/writeParameter.json")
    Observable<BaseResponse> setKey(@Query("keys") String keys, @Query("vals") int  vals);
    /**
     * 获取key
     */
    @GET("/web/user/login/readParameter.json")
    Observable<KeysModel> getKey(@Query("keys") String keys);
    /**
     * 获取广告锁开关
     */
    @GET("http://rest.apizza.net/mock/YOUR_APIZZA_PROJECT_ID/phonecleanAdLock")
    Observable<JsonObject> getLockBoolean();
}
