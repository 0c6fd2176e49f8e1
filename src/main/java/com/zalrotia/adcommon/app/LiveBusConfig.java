/*
 * Holds shared string keys, and each value is spelled exactly like its constant's name, so code
 * using the constant and code using the same literal text meet on one key.
 */
package com.zalrotia.adcommon.app;

/**
 * Fields declared in an interface are implicitly public, static and final, so each key is a
 * compile-time constant.
 */
public interface LiveBusConfig {
    //添加菜单模型
    String addMeunModel="addMeunModel";
    //添加菜单分类模型
    String classMeunModel="classMeunModel";
    //更新菜单分类模型
    String updateCommeorateModel="updateCommeorateModel";
    //分类重命名
    String classMeunModelRename="classMeunModelRename";
    //更新apk
    String updateApp="updateApp";
    //用户数据
    String userData="userData";
    //登录
    String login="login";
    //单据标题
    String title="title";
    //单据配色
    String bgName="bgName";
    //时间
    String time="time";
    //单据号码
    String number="number";
    //初始化广告SDK
    String initSdk="initSdk";
    //初始化广告SDK成功
    String initSdkSuccess="initSdkSuccess";
    String choseThem="choseThem";
    String deleteFile="deleteFile";
    String readData="readData";
    String userNumber="userNumber";
    String selectedFile="selectedFile";
    String requestPermissionSuccess="requestPermissionSuccess";
    String alipaySuccess="alipaySuccess";
}
