/*
 * Drives WeChat sign-in or account binding. startLogin or startBind sends an auth request and
 * records the mode. Once the auth response supplies a code, requestAccessToken exchanges it for
 * openid and access_token, and fetchUserInfo loads the profile. bindAccount then posts that
 * profile to the server with the user token. Each result is sent to the UI thread, and loginMode
 * picks loginCallback or bindCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.WechatBean;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.model.BindWxModel;
import com.garrilix.common.WxConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WxBindPresenter
{
	private Context context;
	private String tag = "BindWxPresenter";
	private WxBindCallback bindCallback;
	private IWXAPI wxApi;

	private WechatCallback loginCallback; // 微信登录回调
	/**
	 * Set by the most recent start call before its auth request goes out, so results go to that
	 * caller's callback.
	 */
	public int loginMode = 0; // 1 微信登录, 0 绑定微信

	public WxBindPresenter(Context context, WxBindCallback callback)
	{
		this.context = context;
		this.bindCallback = callback;
	}

	/**
	 * 创建http client
	 */
	private OkHttpClient createHttpClient()
	{
		return new OkHttpClient.Builder().addInterceptor(new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException
			{
				// Adds the same fixed headers to every request made through this client before
				// passing it on.
				Request request = chain.request().newBuilder()
						.addHeader("Content-Type", "application/json;charset=UTF-8")
						.addHeader("Accept-Encoding","gzip, deflate")
						.addHeader("Connection","keep-alive")
						.addHeader("Accept", ":application/json").build();
				return chain.proceed(request);
			}
		}).build();
	}

	/**
	 * 在主线程回调登录/绑定成功
	 */
	private void dispatchBindSuccess(final WechatBean bean)
	{
		// The target callback depends on loginMode when the task runs, not when it was posted.
		UiThread.post(new UiTask() {
			@Override
			public void run()
			{
				if (loginMode == 1)
				{
					if (loginCallback != null)
					{
						loginCallback.onSuccess(bean);
					}
				}
				else
				{
					if (bindCallback != null)
					{
						bindCallback.onBindSuccess(bean);
					}
				}
			}
		});
	}

	/**
	 * 处理绑定错误
	 */
	private void dispatchBindFailure(final String message)
	{
		UiThread.post(new UiTask() {
			@Override
			public void run()
			{
				// Once the host activity is finishing or destroyed, a failure is dropped with no
				// toast and no callback.
				if (isActivityGone())
				{
					return;
				}
				ToastHelper.showToast(message,false,false);
				if (loginMode == 1)
				{
					if (loginCallback != null)
					{
						loginCallback.onFailure(message);
					}
				}
				else
				{
					if (bindCallback != null)
					{
						bindCallback.onBindFailure(message);
					}
				}
			}
		});
	}

	/**
	 * 请求获取微信用户信息
	 */
	private void fetchUserInfo(String openId, String access_token)
	{
        //拼接获取用户信息的URL地址
		String userinfoURL = WxConfig.apiBaseUrl() + "sns/userinfo";
		OkHttpClient httpClient = createHttpClient();
        //传入URL、access_token 、openId
		String infoUrlParams = "?lang=zh_CN&access_token=" + access_token + "&openid=" + openId;

		// The token and openId are appended to the query string without URL encoding.
		Request userinfoRequest = new Request.Builder().url(userinfoURL + infoUrlParams).get().build();
        //发送info的请求
		Call call = httpClient.newCall(userinfoRequest);
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e)
			{
				UiThread.post(new UiTask() {
					public void run()
					{
						if (isActivityGone())
						{
							return;
						}
						String error = "获取微信用户信息失败！";
						dispatchBindFailure(error);
						ToastUtil.logError("网络连接失败，请重试...");
					}

				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException
			{
				// The body is read on the OkHttp thread before posting, so the UI task only works
				// with the resulting string.
				final String responseStr = new String(response.body().string().getBytes("UTF-8"), "UTF-8");

				UiThread.post(new UiTask() {
                    @Override
                    public void run()
                    {
                        Log.d(tag, "responseStr getThirdPartBindInfo =" + responseStr);
                        Gson gson = new Gson();
                        WechatBean info = gson.fromJson(responseStr, WechatBean.class);
                        // A null parse result, such as from an empty body, ends the flow with no
                        // callback or toast.
                        if (info == null)
                        {
                            return;
                        }
                        bindAccount(info);
                    }
                });
			}
		});
	}

	/**
	 * 请求绑定微信账户
	 */
	private void bindAccount(final WechatBean bean)
	{
		// The callback treats only errorid 200 as success; any other code passes data as the
		// failure message.
		new BindWxModel(new ApiCallback() {
			@Override
			public void onFail(int errorid, String errorMsg)
			{
				dispatchBindFailure(errorMsg);
			}

			@Override
			public void onSuccess(int errorid, String data)
			{
				if (errorid == 200)
				{
					// If the activity is gone, a successful bind produces no toast and no
					// callback.
					if (isActivityGone())
					{
						return;
					}
					ToastHelper.showToast(loginMode == 1 ? "登录成功！" : "绑定成功!",false,false);
					dispatchBindSuccess(bean);
				}
				else
				{
					dispatchBindFailure(data);
				}
			}
		}).bindWx(UserManager.getInstance().getToken(),bean);
	}

	private void initWxApi()
	{
		wxApi = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID, false);
		wxApi.registerApp(WxConfig.APP_ID);
	}

	//判断页面的状态，是否存在。
	private boolean isActivityGone()
	{
		// The context must be an Activity; any other non-null Context makes this cast throw.
		return context == null ||
				((Activity) context).isFinishing() ||
				((Activity) context).isDestroyed();
	}

	public void startLogin(String bindToken)
	{
		// Set before sendReq so that later results go to loginCallback.
		loginMode = 1;
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		// WeChat returns the state with the auth response, carrying the bind token back.
		req.state = "wechat_sdk_bind_" + bindToken;
		// The WeChat API is created and registered on the first start call only.
		if(wxApi == null){
			initWxApi();
		}
		wxApi.sendReq(req);
		AppContext.loader.setLoading(true);
	}

	public void startBind(String bindToken)
	{
		loginMode = 0;
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "wechat_sdk_bind_" + bindToken;
		if(wxApi == null){
			initWxApi();
		}
		wxApi.sendReq(req);

		AppContext.loader.setLoading(true);
	}

	public void setLoginCallback(WechatCallback callback)
	{
		loginCallback = callback;
	}


	/**
	 * 根据微信返回的code请求用户的access_token
	 */
	public void requestAccessToken(String code)
	{
		// Entry point after WeChat returns an auth code; it exchanges that code for openid and
		// access_token.
		String url = WxConfig.apiBaseUrl() + "sns/oauth2/access_token";
		OkHttpClient httpClient = createHttpClient();

		String urlParams = "?appid=" + WxConfig.APP_ID + "&secret=" + WxConfig.APP_SECRET + "&code=" + code +
				"&grant_type=authorization_code";

		Request request = new Request.Builder().url(url + urlParams).get().build();
		Call call = httpClient.newCall(request);
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e)
			{
				// This path calls dispatchBindFailure directly, and that method posts to the UI
				// thread itself.
				Log.d(tag, "网络连接失败，请重试...");
				dispatchBindFailure("获取微信授权access_token失败！");
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException
			{
				final String responseStr = new String(response.body().string().getBytes("UTF-8"), "UTF-8");

				UiThread.post(new UiTask() {
                    @Override
                    public void run()
                    {
                        // 响应中含有access_token，不写入日志
                        Log.d(tag, "responseStr getWeiXinInfo received");
						JSONObject jsonObject;
						try
						{
							jsonObject = new JSONObject(responseStr);
							// getString throws JSONException when openid or access_token is
							// absent, for example in an error response, which leads to the failure
							// branch.
							String openId = jsonObject.getString("openid");
							String access_token = jsonObject.getString("access_token");
							fetchUserInfo(openId, access_token);
						}
						catch (JSONException e)
						{
							e.printStackTrace();
							dispatchBindFailure("获取微信授权access_token失败！");
						}
                    }
                });
			}
		});
	}
}
