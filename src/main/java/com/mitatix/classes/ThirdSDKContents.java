package com.mitatix.classes;

/**
 * 第三方sdk相关配置
 *
 */
public class ThirdSDKContents {

	/** 标示 */
	public static final String TAG = "789BY";
	/** 调试模式 */
	public static boolean debugMode = true;
	/** 是否支持三网 */
	public static boolean ISSUPPORT_SANWANG =true;
	
	
	/** 用户id前缀 */
	public static final String ACC_PREFIX = "BDQP";
	/** 角色名前缀 */
	public static final String NICK_PREFIX = "BDQP";
	
	/** srv验证token地址 */
	public static final String CHECK_TOKEN_URL = "";
	/** 三方同步支付结果地址*/
	public static final String PAY_NOTIFY_URL = "";
	
	/** 游戏配置信息*/
	private final static String CONFIGFORGAME = "街机金蟾捕鱼";

	/** 友盟appkey，发布时替换为正式值 */
	public static final String UMENG_APPKEY = "UMENG_APPKEY_PLACEHOLDER";
	/** 友盟渠道 */
	public static final String UMENG_CHANNEL = "baidu";
	/** 友盟推送密钥，发布时替换为正式值 */
	public static final String UMENG_PUSH_SECRET = "UMENG_PUSH_SECRET_PLACEHOLDER";
	
		}
