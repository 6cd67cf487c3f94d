/*
 * Feeds WeChat responses to WXEntryActivity the way the WeChat app delivers them, and records in
 * seen what reaches the presenter's callbacks and the EventBus. start builds a WxBindPresenter for
 * a login or a bind and registers this test as a subscriber. answer packs a response into an
 * MMessageActV2 bundle, sends it, starts WXEntryActivity on the sent intent and waits until seen
 * holds an entry. onCode passes the code on to the presenter, which then requests an access token
 * and signs in or binds.
 */
package com.syvovan.qwdp.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.garrilix.common.app.AppKT;
import com.garrilix.common.bean.WechatBean;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.net.ServerSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInRule;
import unnamed.FlagHolder;
import unnamed.PreferenceStore;
import unnamed.StringPair;
import unnamed.UserManager;
import unnamed.WechatCallback;
import unnamed.WxBindCallback;
import unnamed.WxBindFailEvent;
import unnamed.WxBindPresenter;

/** WeChat's answer reaches WXEntryActivity through the OpenSDK's handleIntent; the presenter then signs in at the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class WxSignInTest {

    @ClassRule
    public static final StandInRule server = new StandInRule();
    /** What reached the callbacks and the EventBus: "login:", "fail:" (sign-in), "bind:", "bindfail:", "event:" + detail. */
    private final StringBuilder seen = new StringBuilder();
    /**
     * Replaced by each start call, so onCode forwards to the latest presenter.
     */
    private WxBindPresenter presenter;


    /** Plays the view models' part: a code for this token goes to the presenter. */
    @Subscribe
    public void onCode(StringPair pair) {
        // Only pairs carrying "1001", the token every start call passes, are forwarded.
        if ("1001".equals(pair.getSecond())) presenter.requestAccessToken(pair.getCode());
    }

    @Subscribe
    public void onFail(WxBindFailEvent e) {
        seen.append("event:").append(e.msg);
    }

    @Subscribe
    public void onShare(FlagHolder f) {
        seen.append("share:").append(f.getFlag());
    }

    private void start(boolean login) {
        UserManager.getInstance().setUid("10001"); // handed out by the app config at start
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        presenter = new WxBindPresenter(host, new WxBindCallback() {
            public void onBindSuccess(WechatBean bean) { seen.append("bind:").append(bean.nickname); }
            public void onBindFailure(String msg) { seen.append("bindfail:").append(msg); }
        });
        presenter.setLoginCallback(new WechatCallback() {
            public void onSuccess(WechatBean bean) { seen.append("login:").append(bean.nickname); }
            public void onFailure(String msg) { seen.append("fail:").append(msg); }
        });
        // EventBus throws if a registered subscriber registers again, and start runs several times
        // in one test.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        if (login) presenter.startLogin("1001"); else presenter.startBind("1001");
    }

    /** Sends resp the way WeChat does (MMessageActV2, checksum and token) and runs the entry activity on it. */
    private String answer(BaseResp resp, int command) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The command type tells the entry activity which response class the bundle holds.
        bundle.putInt("_wxapi_command_type", command);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        while (shadowOf(app).getNextStartedActivity() != null) ; // the request to WeChat, which is not here
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        long end = System.currentTimeMillis() + 10_000;
        // Every entry in seen contains a colon, so a colon marks the first result; waits up to 10
        // s of real time, idling the main looper so network answers reach the callbacks.
        while (seen.indexOf(":") < 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        String result = seen.toString();
        // Cleared so the next answer starts from an empty log.
        seen.setLength(0);
        return result;
    }

    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_bind_1001";
        return resp;
    }

    @Test
    public void loginAndBindReachTheirCallbacks() throws Exception {
        start(true);
        assertEquals("login:微信用户c1", answer(auth(0, "c1"), ConstantsAPI.COMMAND_SENDAUTH));
        start(false);
        assertEquals("bind:微信用户c2", answer(auth(0, "c2"), ConstantsAPI.COMMAND_SENDAUTH));
        start(true);
        // A code of bad3 fails the token exchange, which reaches the login failure callback.
        assertEquals("fail:获取微信授权access_token失败！", answer(auth(0, "bad3"), ConstantsAPI.COMMAND_SENDAUTH));
        // WeChat's web API cannot be reached: a port that nothing listens on
        String base = System.getProperty("wx.api.base.url");
        // Port 0 takes a free port; closing the socket as the try ends leaves nothing listening on
        // it.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("wx.api.base.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            start(true);
            assertEquals("fail:获取微信授权access_token失败！", answer(auth(0, "c4"), ConstantsAPI.COMMAND_SENDAUTH));
        } finally {
            // Restored so later tests use the usual base URL.
            System.setProperty("wx.api.base.url", base);
        }
    }

    @Test
    public void cancelDenyAndShare() throws Exception {
        start(false);
        // Cancel and denial both post a WxBindFailEvent instead of calling the bind callback.
        assertEquals("event:授权失败", answer(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null), ConstantsAPI.COMMAND_SENDAUTH));
        assertEquals("event:授权失败", answer(auth(BaseResp.ErrCode.ERR_AUTH_DENIED, null), ConstantsAPI.COMMAND_SENDAUTH));
        PreferenceStore.putBoolean("is_share", true);
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_OK;
        // A share response with is_share set posts a FlagHolder with true and clears the stored
        // flag, which the next line checks.
        assertEquals("share:true", answer(share, ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX));
        assertTrue(!PreferenceStore.getBoolean("is_share", true));
        // Unregisters this test so it receives no events after the test ends.
        EventBus.getDefault().unregister(this);
    }
}
