/*
 * Glue between the game and the DKPlatform SDK. DoInit stores the activity, sets up PluginWrapper,
 * starts DKPlatform.init and registers lifecycle hooks. Init, login, pay and exit each hand the
 * SDK a listener that receives a JSON string; the listeners read function_code or
 * function_status_code and then update the shared static login state, show toasts, or call
 * JBYProtocol.LoginCallback. Static fields hold the activity, login state and role data, so DoInit
 * must run before anything that calls getGameActivity. A payment picks its billing point from the
 * price first, then from keywords in the description.
 */
package com.mitatix.classes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.DKPlatformSettings;
import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.item.GamePropsInfo;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class JNIUtil {

	public static Boolean isHaveLogined = false;
	public static Boolean isHaveInited = false;

	/**
	 * Role data written by createRoleInfo and updateRoleInfo; game_roleLevel is read by
	 * JBYProtocol.pay.
	 */
	public static String game_roleId = "";
	public static String game_roleName = "";
	public static String game_roleLevel = "";

	public static Boolean isHaveSdkSended = false;

	/**
	 * Set by the login listener; once true, doThirdLogin answers from sdk_baiduUserId without
	 * opening the SDK login again.
	 */
	public static Boolean isBaiduHasLogined = false;
	public static String sdk_baiduUserId = "";

	/**
	 * Static, so every JNIUtil call sees the activity given to DoInit; it stays null until then.
	 */
	private static Activity gameActivity = null;
	private static JNIUtil mInstance = null;

    /**
     * 独立退出监听
     */
    private IDKSDKCallBack exitCompleteListener = new IDKSDKCallBack() {
        @Override
        public void onResponse(String data) {
        	// Runs on any response: ends the game, finishes the activity and then stops the
        	// process, so nothing runs after this callback.
        	AppActivity.endGame();
            getGameActivity().finish();
            System.exit(0);
        }
    };
    /**
     * 独立支付监听
     */
    private IDKSDKCallBack rechargeCallback = new IDKSDKCallBack() {
        @Override
        public void onResponse(String data) {
            try {
                JSONObject jsonData = new JSONObject(data);

                // 3010 shows the pay toast; 3011, 3012, 3013 and 3015 show text toasts; 3014 and
                // any other code show nothing. A missing key or malformed JSON only prints a stack
                // trace.
                int mStatusCode = jsonData.getInt("function_status_code");
                if (mStatusCode == 3010) { // 支付窗口弹出
                		ToastUtil.showPayToast();
                }else if(mStatusCode == 3015){
                		ToastUtil.showToast("提示", "用户透传数据不合法");
                }else if(mStatusCode == 3014){
                		// SDK未初始化，不提示
                }else if(mStatusCode == 3011){
                	ToastUtil.showToast("提示", "购买失败");
                }else if(mStatusCode == 3013){
                	ToastUtil.showToast("提示", "购买异常");
                }else if(mStatusCode == 3012){
                	ToastUtil.showToast("提示", "支付取消");
                }
          } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    //登陆回调函数
	private IDKSDKCallBack m_loginListener = new IDKSDKCallBack() {
		@Override
		public void onResponse(String data) {
			try {
				JSONObject object = new JSONObject(data);				
				int mFunctionCode = object.getInt("function_code");
				// 7000 and 7007 both mark the user as logged in and forward bd_uid. 7001 clears
				// the flag and forwards an empty id. Any other code sends no callback.
				if (mFunctionCode == 7000) {
					String bduid = object.getString("bd_uid");
					isBaiduHasLogined = true;
					sdk_baiduUserId = bduid;
					loginCallBackWithUid(bduid);
				} else if (mFunctionCode == 7001) {
					isBaiduHasLogined = false;
					loginCallBackWithUid("");
				} else if (mFunctionCode == 7007) {					
					String bduid = object.getString("bd_uid");
					isBaiduHasLogined = true;
					sdk_baiduUserId = bduid;
					loginCallBackWithUid(bduid);
				}
			} catch (Exception e) {
				e.printStackTrace();
				loginCallBackWithUid("");
			}
		}
	};


	
    //初始化独立回调
	private IDKSDKCallBack m_initListener = new IDKSDKCallBack() {
		@Override
		public void onResponse(String data) {
			try {
				JSONObject object = new JSONObject(data);
				int mFunctionCode = object.getInt("function_code");
				// Only code 5001 continues setup; for any other code the chain stops here, with no
				// bdgameInit and no login init.
				if (mFunctionCode == 5001) {
					DKPlatform.getInstance().invokeBDInit(getGameActivity(), m_loginListener);
					
					initAds();
					
					initLoginBaidu();															
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	

	private void initAds() {
        DKPlatform.getInstance().bdgameInit(getGameActivity(), new IDKSDKCallBack() {
            @Override
            public void onResponse(String data) {
                Log.d("GameMainActivity", "bggameInit success");
                // isHaveInited becomes true whatever data the callback carries; the response is
                // never parsed.
                isHaveInited = true;
            }
        });
						
	}

	
	/**
	 * 初始化登陆
	 * 
	 */
	private void initLoginBaidu() {
		PluginWrapper.runOnMainThread(new Runnable() {
			public void run() {
				DKPlatform.getInstance().invokeBDInit(getGameActivity(), m_loginListener);
			}
		});

	}

    /**
     * 创建角色信息
     * @param roleId 角色ID
     * @param roleName 角色名称
     * @param roleLevel 角色等级
     * @param serverId 服务器ID
     **/
    public void createRoleInfo(String roleId, String roleName, String roleLevel, String serverId){
        game_roleId = roleId;
        // Unlike updateRoleInfo, this appends the role id to the stored name: "Hero" with id "42"
        // becomes "Hero42". serverId is ignored in both methods.
        game_roleName = roleName + roleId;
        game_roleLevel = roleLevel;
    }
    
    /**
     * 更新角色信息
     * @param roleId 角色ID
     * @param roleName 角色名称
     * @param roleLevel 角色等级
     * @param serverId 服务器ID
     **/
    public void updateRoleInfo(String roleId, String roleName, String roleLevel, String serverId){
        game_roleId = roleId;
        game_roleName = roleName;
    	game_roleLevel = roleLevel;
    }
    
    
	public void InitThirdSdkInfo() {
		
		// Starts the init chain: the SDK answers m_initListener, which on 5001 goes on to
		// invokeBDInit, bdgameInit and initLoginBaidu.
		DKPlatform.getInstance().init(getGameActivity(), true, DKPlatformSettings.SdkMode.SDK_PAY, null, null, null, m_initListener);		
	}

	/**
	 * 登陆成功， 回调lua
	 * 
	 * @param user_uid
	 *            用户的id
	 ***/
	public void loginCallBackWithUid(String user_uid) {
		// The sid and sign slots always carry the fixed ThirdSDKContents prefixes, not values from
		// the SDK; the listener sends an empty user_uid on 7001 or on a parse error.
		JBYProtocol.LoginCallback(user_uid, ThirdSDKContents.ACC_PREFIX,
				ThirdSDKContents.NICK_PREFIX);
	}

	/**
	 * 触发SDK自带的登陆接口
	 **/
	public void doThirdLogin() {
		// A cached login answers at once; otherwise the SDK login UI opens on the main thread and
		// m_loginListener reports the result later.
		if (isBaiduHasLogined) {
			loginCallBackWithUid(sdk_baiduUserId);
		} else {
			PluginWrapper.runOnMainThread(new Runnable() {
				public void run() {
					DKPlatform.getInstance().invokeBDLogin(getGameActivity(), m_loginListener);
				}
			});
		}
	}

	public void showFloatButton() {
		PluginWrapper.runOnMainThread(new Runnable() {
			public void run() {
			}
		});

	}

	public void hideFloatButton() {
		PluginWrapper.runOnMainThread(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * 触发SDK自带的充值结果
	 * @param price 第三方定价
	 * @param des 支付描述
	 */
	public void doThirdPay(String userName, String userLevel, String outOrderNum, String price, String des) {
		// A non-numeric price makes parseInt throw before any SDK call is made.
		int priceInt = Integer.parseInt(price);
		
		String jifeidian= getJiFeiDian(priceInt);

        // A description match overrides the price-based point: price 5 gives "12149", but a
        // description containing "锁定" replaces it with "19859".
        jifeidian = extendProcessJFD(jifeidian, priceInt, des);
        
		final GamePropsInfo propsThird = new GamePropsInfo(jifeidian, price, des, outOrderNum);
		propsThird.setThirdPay("qpfangshua");
        

        PluginWrapper.runOnMainThread(new Runnable() {
            public void run() {
            	// rechargeCallback only shows toasts; no PaymentCallback is sent from here.
            	DKPlatform.getInstance().invokePayCenterActivity(getGameActivity(), propsThird,  null, null, null, null, null, rechargeCallback);
            }
        });
	}
	/**
	 * 根据支付描述确定计费点，未匹配时返回默认计费点
	 * @param defaultJFD 默认计费点
	 * @param price 价格
	 * @param des 支付描述
	 */
	public String extendProcessJFD( String defaultJFD, int price, String des){
		// 定义计费点
        if (des.contains("捕鱼月卡")) {
        	// Keywords are tested in this order and the first match wins, so a description holding
        	// both "锁定" and "加速" gets "19859".
        	defaultJFD= "19865";
		} else if (des.contains("低级神灯")) {
			// Inside a matched branch, a second keyword such as "包" or "大" chooses between two
			// points.
			if (des.contains("包")) {
				defaultJFD= "19890";
			} else {
				defaultJFD= "19857";
			}
		} else if (des.contains("技能道具")) {
			if (des.contains("大")) {
				defaultJFD= "24459";
			} else {
				defaultJFD= "19863";
			}
		} else if (des.contains("锁定")) {
			defaultJFD= "19859";
		} else if (des.contains("定屏")) {
			defaultJFD= "19860";
		} else if (des.contains("加速")) {
			defaultJFD= "19861";
		} else if (des.contains("高级神灯")) {
			// A "高级神灯" or "绿钻" description without "包" keeps the default, and the later keywords
			// are not checked.
			if (des.contains("包")) {
				defaultJFD= "19864";
			}
		} else if (des.contains("船长豪华礼包")) {
			defaultJFD= "24458";
		} else if (des.contains("绿钻")) {
			if (des.contains("包")) {
				defaultJFD= "24460";
			}
		} else if (des.contains("1元礼包")) {
			defaultJFD= "24461";
		} else if (des.contains("3元礼包")) {
			defaultJFD= "24462";
		} else if (des.contains("6元礼包")) {
			defaultJFD= "24463";
		} else if (des.contains("12元礼包")) {
			defaultJFD= "30975";
		} else if (des.contains("房卡包（小）")){
			defaultJFD = "38652";
		} else if (des.contains("房卡包（中）")){
			defaultJFD = "38653";
		} else if (des.contains("房卡包（大）")){
			defaultJFD = "38654";
		}
		return defaultJFD;
	}
	/**
	 * jifeidian 根据价钱推出的计费点
	 * @param price 价格
	 */
	public String getJiFeiDian(int price){
		// 定义计费点
		String jifeidian="";
		// Only these ten prices map to a point; any other price, for example 2, returns an empty
		// string unless extendProcessJFD supplies one.
		switch (price) {
		case 1:
			jifeidian = "12148";							
			break;
		case 5:
			jifeidian = "12149";
			break;
		case 10:
			jifeidian = "12150";
			break;
		case 20:
			jifeidian = "12151";
			break;
		case 30:
			jifeidian = "12152";
			break;
		case 50:
			jifeidian = "12153";
			break;
		case 100:
			jifeidian = "12154";
			break;
		case 300:
			jifeidian = "12156";
			break;
		case 500:
			jifeidian = "12157";
			break;
		case 1000:
			jifeidian = "12158";
			break;

		default:
			break;	
		}
		return jifeidian;
	}
	/**
	 * vivo支付接口，未登录时仅触发登录
	 */
	public void doThirdPayByVivo(String cpOrderId, String tileName, String outOrderNum, String price, String des, String vivoAccessKey) {
		// If not logged in, this only starts the login flow; it starts no payment in either case.
		if(!isBaiduHasLogined){
			doThirdLogin();
		}
		
	}
	
	/** 退出登录 */
	public void doLoginOutNow() {

	}
	
	/**
	 * 退出游戏
	 * 
	 */
	public boolean doExitThirdSdk() {
		// Returns true at once; the exit itself happens in exitCompleteListener after bdgameExit
		// responds.
		PluginWrapper.runOnMainThread(new Runnable() {
			public void run() {
		        DKPlatform.getInstance().bdgameExit(getGameActivity(), exitCompleteListener);
			}
		});
		return true;
	}
	

	/**
	 * 获取单例
	 * 
	 */
	public static JNIUtil getInstance() {
		// Created on first call; all state lives in static fields, so it is shared no matter which
		// instance is used.
		if (mInstance == null) {
			mInstance = new JNIUtil();
		}
		return mInstance;
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 *            系统服务执行环境
	 */
	public void DoInit(Activity context) {
		// gameActivity must be set first, because InitThirdSdkInfo passes getGameActivity() to
		// DKPlatform.init.
		gameActivity = context;
		InitPluginWrapper(context);
		InitThirdSdkInfo();
		
		addActivityListener();	
	}

	public void InitPluginWrapper(Activity activity) {
		
		PluginWrapper.init(activity);
		
	}
	
	public Activity getGameActivity() {
		if (gameActivity == null) {
			// Logs and returns null when DoInit has not run, so SDK calls would receive a null
			// activity.
			Log.e("__", "____forget to call JNIUtil.DoInit(..) In onCreate function");
			return null;
		} else {
			return gameActivity;
		}
	}

	public static void addActivityListener() {
		PluginWrapper.addListener(new PluginListener() {
			
			@Override
			public void onStop() {
				
			}
			
			@Override
			public void onStart() {
				
			}
			
			@Override
			public void onResume() {
				// Resume and pause forward the activity to the SDK's statistics calls; the
				// float-button methods only post empty runnables.
				getInstance().showFloatButton();
				DKPlatform.getInstance().resumeBaiduMobileStatistic(getInstance().getGameActivity());
				
			}
			
			@Override
			public void onRestart() {
				
				
			}
			
			@Override
			public void onPause() {
				getInstance().hideFloatButton();
				DKPlatform.getInstance().pauseBaiduMobileStatistic(getInstance().getGameActivity());
			}
			
			@Override
			public void onNewIntent(Context context, Intent intent) {
				
				
			}
			
			@Override
			public void onDestroy() {
				
				
			}
			
			@Override
			public boolean onActivityResult(int requestCode, int resultCode,
					Intent data) {
				
				// Reports true for every result without inspecting it.
				return true;
			}
		});
	}	
	

}
