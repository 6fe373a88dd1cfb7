/*
 * Wraps the app's server calls for login, tasks, sign-in, rewards, withdrawals, health data and
 * the offer-wall task lists behind one shared instance. Most public methods build a JSONObject,
 * fill it with the common device and user fields from RequestData, and turn it into an
 * AES-encrypted "requestModel" body with JSONObjectData. The body goes to a LoginApi method
 * obtained from LoginConnextor for one of three base addresses. The result is subscribed on the io
 * scheduler, delivered on the Android main thread and forwarded unchanged to the caller's
 * RequestSyntony. Every subscription passes through track, which holds the shared subscription
 * state under a lock.
 */
package com.teldavia.bsl.ui.activity.login;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.utils.Log;
import com.xy.xylibrary.presenter.NewTaskFinish;
import com.xy.xylibrary.presenter.NewTaskList;
import com.xy.xylibrary.signin.ActiveValue;
import com.xy.xylibrary.signin.AppInviteList;
import com.xy.xylibrary.signin.AppSignInList;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.signin.CompleteActive;
import com.xy.xylibrary.signin.FinishTask;
import com.xy.xylibrary.signin.SignIn;
import com.xy.xylibrary.utils.AESUtils;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.utils.NetUtils;
import com.teldavia.bsl.api.LoginApi;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.detection.Bmi;
import com.teldavia.bsl.entity.detection.BmiInfo;
import com.teldavia.bsl.entity.detection.MonitionData;
import com.teldavia.bsl.entity.login.BindWechat;
import com.teldavia.bsl.entity.login.LoginRewards;
import com.teldavia.bsl.entity.login.Phone;
import com.teldavia.bsl.entity.login.UserActiveInfo;
import com.teldavia.bsl.entity.login.UserInfo;
import com.teldavia.bsl.entity.login.WeChat;
import com.teldavia.bsl.entity.login.WeChatLogin;
import com.teldavia.bsl.entity.login.XWTask;
import com.teldavia.bsl.entity.task.GetPageType;
import com.teldavia.bsl.entity.task.YouXiZhuanBaoXiang;
import com.teldavia.bsl.entity.user.Feedback;
import com.teldavia.bsl.entity.withdraw.WithdrawDeposit;
import com.teldavia.bsl.entity.withdraw.WithdrawalRecord;
import com.teldavia.bsl.entity.withdraw.WithdrawalRecordByUser;
import com.teldavia.bsl.presenter.withdraw.WithdrawTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps no per-request state beyond the subscription bookkeeping, so one instance can serve every
 * screen; results reach callers only through the RequestSyntony they pass in.
 */
public class LoginRequest {

	/**
	 * Base address for the body-index, BMI and monition calls; all other account and task calls
	 * use the lowercase url field instead, so the two fields must not be swapped.
	 */
	private String Url = "http://203.0.113.10:8002/";
	/**
	 * Base address for the login, task, sign-in, reward, withdrawal, feedback and test calls.
	 */
	private String url = "http://203.0.113.10:8001/";

	//悬玩
	private String xwUrl = "https://h5.17xianwan.com/";

	/**
	 * Holds every live request subscription; track adds to it and prunes finished entries from it.
	 */
	private CompositeSubscription mSubscriptions = new CompositeSubscription();
	/**
	 * Mirror list of the subscriptions in mSubscriptions, kept so finished entries can be found
	 * and dropped, because CompositeSubscription offers no iteration; all access is under its own
	 * monitor.
	 */
	private final List<Subscription> mActive = new ArrayList<>();

	/**
	 * Registers a new request subscription and first sweeps out any already finished, so neither
	 * collection grows by one for every request ever made. Example: with three tracked
	 * subscriptions of which two have completed, the sweep leaves one, then the new one makes two.
	 */
	private void track(Subscription subscription) {
		synchronized (mActive) {
			// The explicit Iterator is needed so entries can be removed during the walk; removing
			// through the list itself would throw ConcurrentModificationException.
			Iterator<Subscription> it = mActive.iterator();
			while (it.hasNext()) {
				Subscription s = it.next();
				if (s.isUnsubscribed()) {
					mSubscriptions.remove(s);
					it.remove();
				}
			}
			// The new subscription is added after the sweep, so a request that already finished
			// synchronously is still added here and only dropped on the next call.
			mActive.add(subscription);
			mSubscriptions.add(subscription);
		}
	}

	/**
	 * Lazily created shared instance; every caller of getWeatherRequest shares its subscription
	 * collections.
	 */
	private static LoginRequest loginRequest;
	/**
	 * Returns the single instance, creating it on first use; the second null check inside the
	 * class lock keeps two threads that both saw null from creating two instances.
	 */
	public static LoginRequest getWeatherRequest() {
		if (loginRequest == null) {
			synchronized (LoginRequest.class) {
				if (loginRequest == null) {
					loginRequest = new LoginRequest();
				}
			}
		}
		return loginRequest;
	}


	/**
	 * Sends mobile, vCode and wxID plus the common fields; the reply is delivered as a Phone
	 * object.
	 */
	public void getQueryEntryData(Context context, String phone,String vCode, String wxId, final RequestSyntony<Phone> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			json.put("mobile", phone);
			json.put("vCode", vCode);
			json.put("wxID", wxId);
			// RequestData runs after the three puts, but none of its keys overlap them, so the
			// order does not change the body.
			RequestData(context, json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// If JSONObjectData failed it returns null, and that null body is passed straight to the
		// service call.
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.QueryEntryList(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Phone>() {
					// Each callback is forwarded unchanged, so the caller sees exactly one onError
					// or onCompleted after any onNext, all on the main thread.
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(Phone weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Sent as appId only by getBindingPhoneData, where it replaces the appId value written by
	 * RequestData.
	 */
	public static String AppID = "YOUR_APP_ID";

	/**
	 * Logs in with only the common device and user fields; the server answer arrives as UserInfo.
	 */
	public void getDeviceIdLoginData(Context context, final RequestSyntony<UserInfo> requestSyntony) {
		JSONObject json = new JSONObject();
		RequestData(context, json);

		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.DeviceIdLogin(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserInfo>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(UserInfo weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Binds a phone number; here RequestData runs first on purpose, because the later put of appId
	 * overwrites the RomUtils.BBZAPPID value it wrote with AppID.
	 */
	public void getBindingPhoneData(Context context, String phone,String vCode, String wxId, final RequestSyntony<Phone> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			RequestData(context, json);
			json.put("mobile", phone);
			json.put("vCode", vCode);
			// JSONObject.put replaces an existing key, so the body ends with a single appId equal
			// to AppID.
			json.put("appId", AppID);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.BindingPhone(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Phone>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(Phone weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Exchanges the code string for a WeChatLogin result; code is sent next to the common fields.
	 */
	public void getWeChatLoginData(Context context, String code, final RequestSyntony<WeChatLogin> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			json.put("code", code);
			RequestData(context, json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.WeChatLogin(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WeChatLogin>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(WeChatLogin weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Calls UsersMessage with no request body at all, so neither the common fields nor a utoken
	 * are produced for this request.
	 */
	public void getUsersMessageData(Context context, String userId, final RequestSyntony<WeChat> requestSyntony) {
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.UsersMessage()
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WeChat>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(WeChat weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Sends the code with the common fields to BindWechat; each JSONObjectData call stores a new
	 * utoken, the last one written being the one made for the body actually sent.
	 */
	public void getBindWechatData(Context context, String code, String userId, final RequestSyntony<BindWechat> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			json.put("code", code);
			RequestData(context, json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONObjectData(context, json.toString());
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.BindWechat(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BindWechat>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(BindWechat weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Requests login rewards with the common fields only.
	 */
	public void getLoginRewardsData(Context context, final RequestSyntony<LoginRewards> requestSyntony) {
		JSONObject json = new JSONObject();
		RequestData(context, json);
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.LoginRewards(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoginRewards>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(LoginRewards weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Sends taskType, TaskPageType and the package list; the int parameter type goes under
	 * taskType and taskPageType under TaskPageType.
	 */
	public void getAppTaskListData(Context context, int taskPageType,int type, final RequestSyntony<AppTaskList> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			RequestData(context, json);
			json.put("taskType", type);
			json.put("TaskPageType", taskPageType);
			// Pkglist holds whatever Utils.getAppList returns for this device, so the body size
			// grows with the number of installed packages reported.
			json.put("Pkglist", Utils.getAppList(context));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.AppTaskList(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppTaskList>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(AppTaskList weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Passes the app version and the channel code as direct call arguments instead of an encrypted
	 * body.
	 */
	public void getGetPageTypeData(Context context, final RequestSyntony<GetPageType> requestSyntony) {
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url).GetPageType(Utils.getVersion(context), RomUtils.app_youm_code)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetPageType>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(GetPageType weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * The String parameter type is sent as TaskPageType and taskType as taskType; callers must
	 * pass them in that order.
	 */
	public void getGameListData(Context context, String type,String taskType, final RequestSyntony<AppTaskList> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			RequestData(context, json);
			json.put("taskType",taskType);
			json.put("TaskPageType", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.GameList(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppTaskList>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(AppTaskList weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Same body as getGameListData plus the Pkglist package list, sent to BaoXiangRenWu.
	 */
	public void getBaoXiangRenWuData(Context context, String type,String taskType, final RequestSyntony<AppTaskList> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			RequestData(context, json);
			json.put("taskType",taskType);
			json.put("Pkglist",Utils.getAppList(context));
			json.put("TaskPageType", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.BaoXiangRenWu(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppTaskList>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(AppTaskList weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Both chest-count requests take no arguments and send no body; they differ only in the
	 * endpoint called.
	 */
	public void getKanKanZhuanBaoXiangNumber(Context context, final RequestSyntony<YouXiZhuanBaoXiang> requestSyntony) {
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.KanKanZhuanBaoXiangNumber()
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<YouXiZhuanBaoXiang>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(YouXiZhuanBaoXiang weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Forwards the YouXiZhuanBaoXiangNumber reply unchanged to the caller.
	 */
	public void getYouXiZhuanBaoXiangNumber(Context context, final RequestSyntony<YouXiZhuanBaoXiang> requestSyntony) {
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.YouXiZhuanBaoXiangNumber()
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<YouXiZhuanBaoXiang>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(YouXiZhuanBaoXiang weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Sends MultitaskingID with the saved OAID value; unlike getFinishTaskData it carries no
	 * IsDouble flag.
	 */
	public void TaskDoubleData(Context context, long taskId, final RequestSyntony<FinishTask> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			RequestData(context, json);
			json.put("MultitaskingID", taskId);
			json.put("oaid", SaveShare.getValue(context, "OAID"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.TaskDouble(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FinishTask>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(FinishTask weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Reports a finished task by MultitaskingID, the saved OAID value and the IsDouble flag.
	 */
	public void getFinishTaskData(Context context, long taskId, boolean isDouble, final RequestSyntony<FinishTask> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			RequestData(context, json);
			json.put("MultitaskingID", taskId);
			// The boolean is written as a JSON true or false, not as a number.
			json.put("IsDouble", isDouble);
			json.put("oaid", SaveShare.getValue(context, "OAID"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.FinishTask(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FinishTask>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(FinishTask weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Fetches the invite list; the body holds only the common fields.
	 */
	public void getAppInviteListData(Context context, String type, final RequestSyntony<AppInviteList> requestSyntony) {
		JSONObject json = new JSONObject();
		RequestData(context, json);
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.AppInviteList(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppInviteList>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(AppInviteList weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Fetches the sign-in list with the common fields only.
	 */
	public void getAppSignInListData(Context context, String type, String taskType, final RequestSyntony<AppSignInList> requestSyntony) {
		JSONObject json = new JSONObject();
		RequestData(context, json);
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.AppSignInList(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppSignInList>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(AppSignInList weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Fetches all active-value reward entries with the common fields only.
	 */
	public void getAllActiveRewardsListData(Context context, final RequestSyntony<ActiveValue> requestSyntony) {
		JSONObject json = new JSONObject();
		RequestData(context, json);
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.AllActiveRewardsList(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ActiveValue>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(ActiveValue weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}


	/**
	 * The String parameter type is sent as ActiveRewardsID to claim that reward.
	 */
	public void getCompleteActiveRewardsData(Context context, String type, final RequestSyntony<CompleteActive> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			RequestData(context, json);
			json.put("ActiveRewardsID", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.CompleteActiveRewards(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CompleteActive>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(CompleteActive weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Signs in with Multiple set to multi and signAtureID set to id, next to the common fields.
	 */
	public void getSignInData(Context context, String type, int multi, String taskType, String id, final RequestSyntony<SignIn> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			RequestData(context, json);
			json.put("Multiple", multi);
			json.put("signAtureID", id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.SignIn(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SignIn>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(SignIn weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}


	// Stores a fresh encrypted token and wraps the AES-encrypted payload as "requestModel".
	private RequestBody JSONObjectData(Context context, String taskList) {
		// Stays null if anything in the outer try fails, and that null is returned to the caller
		// unchanged.
		RequestBody body = null;
		try {
			// The token is the AES-encrypted current time in milliseconds, so it changes on every
			// call.
			String utoken = AESUtils.getInstance().encrypt2(System.currentTimeMillis() + "");
			// Each call overwrites the saved utoken, so after several quick requests only the
			// latest token remains stored.
			SaveShare.saveValue(context, "utoken", utoken);
			JSONObject map = new JSONObject();
			try {
				// Logs only the plaintext length, while the later log prints the whole wrapped
				// body.
				Log.e("code", "onResp: " + taskList.length());
				// The whole request JSON is encrypted into one string, so the server sees one
				// field, for example a body built from a code and the common fields becomes a
				// single requestModel value.
				map.put("requestModel", AESUtils.getInstance().encrypt2(taskList.toString()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The request body is the small wrapper object, not the original JSON, sent with an
			// application/json media type.
			body = RequestBody.create(MediaType.parse("application/json"), map.toString());
			Log.e("code", "onResp: " + map.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return body;
	}


	/**
	 * Loads the user profile using the common fields only.
	 */
	public void getUserInfoData(Context context, final RequestSyntony<UserInfo> requestSyntony) {
		JSONObject json = new JSONObject();
		RequestData(context, json);
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.UserInfo(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserInfo>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(UserInfo weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}


	/**
	 * Loads the user's active-value information with the common fields only.
	 */
	public void getUserActiveInfoData(Context context, final RequestSyntony<UserActiveInfo> requestSyntony) {
		JSONObject json = new JSONObject();
		RequestData(context, json);
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.UserActiveInfo(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserActiveInfo>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(UserActiveInfo weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}


	/**
	 * Requests a withdrawal of gold for the given withdrawalID; gold is written as a JSON number.
	 */
	public void getWithdrawDepositData(Context context, String withdrawalID, int gold, final RequestSyntony<WithdrawDeposit> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			RequestData(context, json);
			json.put("gold", gold);
			json.put("withdrawalID", withdrawalID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.WithdrawDeposit(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WithdrawDeposit>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(WithdrawDeposit weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Loads this user's withdrawal records with the common fields only.
	 */
	public void getWithdrawalRecordData(Context context, final RequestSyntony<WithdrawalRecordByUser> requestSyntony) {
		JSONObject json = new JSONObject();
		RequestData(context, json);
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.WithdrawalRecord(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WithdrawalRecordByUser>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(WithdrawalRecordByUser weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}


	/**
	 * Loads the withdrawal records shown in the carousel with the common fields only.
	 */
	public void getWithdrawalRecordCarouselData(Context context, final RequestSyntony<WithdrawalRecord> requestSyntony) {
		JSONObject json = new JSONObject();
		RequestData(context, json);
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.WithdrawalRecordCarousel(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WithdrawalRecord>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(WithdrawalRecord weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * Uses the Url base and passes height directly to BodyIndex, with no body and no token.
	 */
	public void getBodyIndex(Context context, double height, final RequestSyntony<Bmi> requestSyntony) {
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, Url)
				.BodyIndex(height)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bmi>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(Bmi weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}


	/**
	 * Builds a plain, unencrypted JSON body without the common fields, sent to the Url base.
	 */
	public void getBmiUserinfo(Context context,int sex,int age,int weight,int height,int step, double bianhao,String advice, final RequestSyntony<BmiInfo> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			// userid is included only when a non-empty userId is saved; otherwise the key is left
			// out entirely rather than sent as zero.
			if(!TextUtils.isEmpty(SaveShare.getValue(context,"userId"))){
				json.put("userid", SaveShare.getValue(context,"userId"));
			}
			json.put("gender", sex);
			json.put("weight", weight);
			json.put("height", height);
			// The age parameter is what is sent under the birthday key.
			json.put("birthday", age);
			json.put("targetSteps", step);
			json.put("bmi", bianhao);
			json.put("advice", advice);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This body bypasses JSONObjectData, so no utoken is stored for this call.
		RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, Url)
				.BmiUserinfo(body)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BmiInfo>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(BmiInfo weChat) {
						Log.d("TAGAAA", "eStart");
						requestSyntony.onNext(weChat);
					}
				}));
	}


	/**
	 * Needs a saved userId; without one it reports completion at once, and the caller gets neither
	 * onNext nor onError.
	 */
	public void getMonition(Context context, final RequestSyntony<MonitionData> requestSyntony) {
		String s = SaveShare.getValue(context, "userId");
		// Also covers a null value, since TextUtils.isEmpty treats null as empty.
		if (TextUtils.isEmpty(s)) {
			requestSyntony.onCompleted();
			return;
		}
		// The userId string goes to Moniytion as a direct argument rather than inside a body.
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, Url)
				.Moniytion(s)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MonitionData>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(MonitionData weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}

	/**
	 * The body holds only the Feedback text; RequestData is not called here, so none of the common
	 * fields are sent.
	 */
	public void getFeedback(Context context, String feedback, final RequestSyntony<Feedback> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			json.put("Feedback", feedback);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.Feedback(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Feedback>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(Feedback weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}


	/**
	 * Sends taskType and TaskPageType as strings; RequestData adds the common fields afterwards
	 * without touching those two keys.
	 */
	public void getNewTask(Context context, String taskType, String taskPageType, final RequestSyntony<NewTaskList> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			json.put("taskType", taskType);
			json.put("TaskPageType", taskPageType);
			RequestData(context, json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.NewTask(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<NewTaskList>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(NewTaskList weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}


	/**
	 * Reports a new-task completion by MultitaskingID; same body shape as getNewTaskAward, only
	 * the endpoint differs.
	 */
	public void getNewTaskFinish(Context context, long multitaskingID, final RequestSyntony<NewTaskFinish> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			json.put("MultitaskingID", multitaskingID);
			RequestData(context, json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.NewTaskFinish(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<NewTaskFinish>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(NewTaskFinish weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}


	/**
	 * Claims the award for a new task, using the same MultitaskingID body as getNewTaskFinish.
	 */
	public void getNewTaskAward(Context context, long multitaskingID, final RequestSyntony<NewTaskFinish> requestSyntony) {
		JSONObject json = new JSONObject();
		try {
			json.put("MultitaskingID", multitaskingID);
			RequestData(context, json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.NewTaskAward(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<NewTaskFinish>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(NewTaskFinish weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}


	/**
	 * Asks whether the user may withdraw; the body holds only the common fields.
	 */
	public void getWithdrawalQualification(Context context, final RequestSyntony<WithdrawTask> requestSyntony) {
		JSONObject json = new JSONObject();
		RequestData(context, json);
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.WithdrawalQualification(JSONObjectData(context, json.toString()))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<WithdrawTask>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(WithdrawTask weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}


	/**
	 * Passes the saved userId string straight to Test on the lowercase url base and delivers the
	 * reply as a String.
	 */
	public void getXianW(Context context,  final RequestSyntony<String> requestSyntony) {
		track(LoginConnextor.getConnextor(context)
				.getAppService(LoginApi.class, url)
				.Test(SaveShare.getValue(context,"userId"))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
					@Override
					public void onCompleted() {
						requestSyntony.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						requestSyntony.onError(e);
					}

					@Override
					public void onNext(String weChat) {
						requestSyntony.onNext(weChat);
					}
				}));
	}


	/**
	 * Calls the XwTask endpoint on xwUrl with the IMEI, userId, an MD5 signature and the task id;
	 * the signature input and the oaid argument depend on the device SDK level.
	 */
	public void getXwTaskData(Context context,int id, final RequestSyntony<XWTask> requestSyntony) {
		// On API 29 the OAID is sent and included in the MD5 signature
		if (android.os.Build.VERSION.SDK_INT == 29) {
			String sign = "YOUR_XW_APP_ID" + Utils.getIMEI(context) + Build.VERSION.SDK_INT + "2" + SaveShare.getValue(context,"userId") + "YOUR_XW_APP_SECRET";
			try {
				sign = Utils.getMD5("YOUR_XW_APP_ID" + Utils.getIMEI(context) + Build.VERSION.SDK_INT + "2" + SaveShare.getValue(context,"userId") + "YOUR_XW_APP_SECRET");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Read once here and sent as the oaid argument, while the signature below reads the
			// same key again.
			String oaid = SaveShare.getValue(context,"OAID");
			try {
				// Signature input is app id, IMEI, OAID, SDK level, "2", userId and secret; for
				// example on API 29 the SDK part is the text "29". If getMD5 throws, sign keeps
				// the value from the step before.
				sign = Utils.getMD5("YOUR_XW_APP_ID" + Utils.getIMEI(context) + SaveShare.getValue(context,"OAID")+ Build.VERSION.SDK_INT + "2" + SaveShare.getValue(context,"userId") + "YOUR_XW_APP_SECRET");
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The oaid here must be the same stored value hashed into sign, or the two sent to the
			// server would not match.
			track(LoginConnextor.getConnextor(context)
					.getAppService(LoginApi.class, xwUrl).XwTask("2",android.os.Build.VERSION.SDK_INT+"",oaid,"YOUR_XW_APP_ID",Utils.getIMEI(context), SaveShare.getValue(context,"userId")
							,sign,2,"-99",id,"5").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<XWTask>() {
				@Override
				public void onCompleted() {
					requestSyntony.onCompleted();
				}

				@Override
				public void onError(Throwable e) {
					requestSyntony.onError(e);
				}

				@Override
				public void onNext(XWTask weChat) {
					requestSyntony.onNext(weChat);
				}
			}));
		}else {
			// Off API 29 the OAID is left out of both the signature and the request.
			String sign = "YOUR_XW_APP_ID" + Utils.getIMEI(context) + Build.VERSION.SDK_INT + "1" + SaveShare.getValue(context,"userId") + "YOUR_XW_APP_SECRET";
			try {
				// Signature input is app id, IMEI, SDK level, "2", userId and secret; for example
				// on API 30 the SDK part is "30".
				sign = Utils.getMD5("YOUR_XW_APP_ID" + Utils.getIMEI(context) + Build.VERSION.SDK_INT + "2" + SaveShare.getValue(context,"userId") + "YOUR_XW_APP_SECRET");
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The empty string is sent as oaid, matching a signature computed without it.
			track(LoginConnextor.getConnextor(context)
					.getAppService(LoginApi.class, xwUrl).XwTask("2",android.os.Build.VERSION.SDK_INT+"","","YOUR_XW_APP_ID",Utils.getIMEI(context), SaveShare.getValue(context,"userId")
							,sign,2,"-99",id,"5").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<XWTask>() {
				@Override
				public void onCompleted() {
					requestSyntony.onCompleted();
				}

				@Override
				public void onError(Throwable e) {
					requestSyntony.onError(e);
				}

				@Override
				public void onNext(XWTask weChat) {
					requestSyntony.onNext(weChat);
				}
			}));
		}
	}

	/**
	 * Same signing scheme as getXwTaskData, but calls MyActionAdList on xwUrl and sends no task
	 * id.
	 */
	public void getMyActionAdListData(Context context,final RequestSyntony<XWTask> requestSyntony) {
		// On API 29 the OAID is sent and included in the MD5 signature
		if (android.os.Build.VERSION.SDK_INT == 29) {
			String sign = "YOUR_XW_APP_ID" + Utils.getIMEI(context) + Build.VERSION.SDK_INT + "2" + SaveShare.getValue(context,"userId") + "YOUR_XW_APP_SECRET";
			try {
				sign = Utils.getMD5("YOUR_XW_APP_ID" + Utils.getIMEI(context) + Build.VERSION.SDK_INT + "2" + SaveShare.getValue(context,"userId") + "YOUR_XW_APP_SECRET");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Sent as the oaid argument on API 29 and also hashed into the signature below.
			String oaid = SaveShare.getValue(context,"OAID");
			try {
				// If getMD5 throws, sign keeps the earlier MD5 computed without the OAID.
				sign = Utils.getMD5("YOUR_XW_APP_ID" + Utils.getIMEI(context) + SaveShare.getValue(context,"OAID")+ Build.VERSION.SDK_INT + "2" + SaveShare.getValue(context,"userId") + "YOUR_XW_APP_SECRET");
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The arguments match the signature, which includes the OAID on this branch.
			track(LoginConnextor.getConnextor(context)
					.getAppService(LoginApi.class, xwUrl).MyActionAdList("2",android.os.Build.VERSION.SDK_INT+"",oaid,"YOUR_XW_APP_ID",Utils.getIMEI(context), SaveShare.getValue(context,"userId")
							,sign,2,"6").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<XWTask>() {
				@Override
				public void onCompleted() {
					requestSyntony.onCompleted();
				}

				@Override
				public void onError(Throwable e) {
					requestSyntony.onError(e);
				}

				@Override
				public void onNext(XWTask weChat) {
					requestSyntony.onNext(weChat);
				}
			}));
		}else {
			// The OAID is left out here; the MD5 below replaces this string unless getMD5 throws.
			String sign = "YOUR_XW_APP_ID" + Utils.getIMEI(context) + Build.VERSION.SDK_INT + "1" + SaveShare.getValue(context,"userId") + "YOUR_XW_APP_SECRET";
			try {
				sign = Utils.getMD5("YOUR_XW_APP_ID" + Utils.getIMEI(context) + Build.VERSION.SDK_INT + "2" + SaveShare.getValue(context,"userId") + "YOUR_XW_APP_SECRET");
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The empty oaid argument matches the OAID-free signature.
			track(LoginConnextor.getConnextor(context)
					.getAppService(LoginApi.class, xwUrl).MyActionAdList("2",android.os.Build.VERSION.SDK_INT+"","","YOUR_XW_APP_ID",Utils.getIMEI(context), SaveShare.getValue(context,"userId")
							,sign,2,"6").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<XWTask>() {
				@Override
				public void onCompleted() {
					requestSyntony.onCompleted();
				}

				@Override
				public void onError(Throwable e) {
					requestSyntony.onError(e);
				}

				@Override
				public void onNext(XWTask weChat) {
					requestSyntony.onNext(weChat);
				}
			}));
		}
	}


	// Adds the common user and device fields to every request.
	private void RequestData(Context context, JSONObject json) {
		// Writes into the caller's object, so any key a caller puts afterwards, like appId in
		// getBindingPhoneData, replaces the value set here.
		try {
			if (!TextUtils.isEmpty(SaveShare.getValue(context, "userId"))) {
				// The saved userId is sent as a number; a value that is not a decimal long makes
				// parseLong throw NumberFormatException, which the JSONException handler below
				// does not catch, so it reaches the caller.
				json.put("userId", Long.parseLong(SaveShare.getValue(context, "userId")));
			} else {
				// With no saved userId the field is still present, set to 0.
				json.put("userId", 0);
			}
			// Identifies the app and channel next to the device data, so requests from different
			// builds can be told apart.
			json.put("appId", RomUtils.BBZAPPID);
			json.put("app_ver", Utils.getVersion(context));
			json.put("imsi", Utils.getIMSI(context));
			json.put("network", NetUtils.getNetworkState(context));
			json.put("os_ver", Utils.getVersionString());
			json.put("imei", Utils.getIMEI(context));
			json.put("android_id", Utils.getAndroidId(context));
			json.put("mac", Utils.getMACAddress(context));
			json.put("brand", Utils.getDeviceBrand());
			json.put("model", Utils.getDeviceModel());
			json.put("channel_code", RomUtils.app_youm_code);
			json.put("upush_token", SaveShare.getValue(context, "deviceToken"));
			// device_id is whatever Utils.getDeniedXYTQID returns; every field above is written
			// even when its value is empty.
			json.put("device_id", Utils.getDeniedXYTQID(context));
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
