/*
 * Wraps the Umeng analytics SDK behind one shared instance returned by getInstance.
 * DoInitApplication configures and initialises UMConfigure, while the other methods forward
 * events, account sign-in and sign-off, page pause and resume, and process kill straight to
 * MobclickAgent.
 */
package com.callenia.umstatistics;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class UMStatistics {

    private static UMStatistics mInstance;

    /**
     * The instance is created on the first call, and later calls return that same object.
     */
    public static UMStatistics getInstance() {
        if (mInstance == null) {
            mInstance = new UMStatistics();
        }
        return mInstance;
    }

    /**
     * 初始化友盟
     * */
    public void DoInitApplication(Context context,String Key,String channel,String umengPushSecret) {
        // SDK logging is switched on every time initialisation runs, whatever the channel.
        UMConfigure.setLogEnabled(true);
        // The value given to init as the channel is "APP" followed by channel; for example, "42"
        // becomes "APP42".
        String umengPushAppId = "APP"+channel;
        UMConfigure.init(context, Key, umengPushAppId, UMConfigure.DEVICE_TYPE_PHONE, umengPushSecret);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //启用Process统计模式
        UMConfigure.setProcessEvent(true);
    }

    //***************************************************************************************************************
    //                                            统计相关
    //***************************************************************************************************************

    /**
     * 简单统计API
     * */
    public void onEvent(Activity activity,String EventString, String argvs) {
        // argvs is passed through as the event's single string label.
        MobclickAgent.onEvent( activity, EventString, argvs);
    }

    /**
     * 自定义事件API
     * 在UI线程上发送
     * */
    public void onEventObject(final Activity activity, final String eventID, final Map params) {
        //发送统计代码

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Runnable holds the caller's params reference, so any change to that map made
                // before this runs on the UI thread is what gets sent.
                MobclickAgent.onEventObject(activity,eventID, params);
            }
        });
    }

    /**
     * 结束账号sessionID
     */
    public void umOnProfileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    /**
     * 登录账号使用的SessionID
     */
    public void umOnProfileSignIn(String userID) {
        // userID becomes the account attached to later statistics until umOnProfileSignOff is
        // called.
        MobclickAgent.onProfileSignIn(userID);
    }

    /**
     * 角色等级统计，当前为空实现
     */
    public void umSetPlayerLevel(int level) {
    }

    /**
     * 友盟统计进程强制退出
     */
    public void umOnKillProcess(Activity activity) {
        MobclickAgent.onKillProcess(activity);
    }

    /**
     * 页面结束时调用
     */
    public void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    /**
     * 页面开始时调用
     */
    public void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    //***************************************************************************************************************
}
