/*
 * Runs WeChat sign-in from the game's page with no WeChat app: the bridge's loginWx sends an auth
 * request, and wechatAnswers builds the reply as a Bundle. The reply is delivered with
 * MMessageActV2.send, which starts WXEntryActivity, and the test builds that activity from the
 * started intent so it handles the reply. The page's answer is read as the last javascript: URL
 * its web view loaded. Each test gets a fresh screen and view model under uid "u-gwx", and
 * loginMode is 1 for a page login and 0 for the bind a withdrawal starts.
 */
package com.daltalin.gm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.common.withdraw.tixian.WithdrawInfoBean;
import com.daltalin.gm.GameHostTest;
import com.daltalin.gm.viewmodel.GameViewModel;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.app.AppKT;
import com.syvovan.qwdp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import standin.StandInRule;
import unnamed.ApiRequester;
import unnamed.CallbackPair;
import unnamed.GsonUtils;
import unnamed.PreferenceStore;
import unnamed.UserManager;

/** WeChat sign-in started by the game's page: WeChat's answer goes to WXEntryActivity and the page hears the outcome. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class GameWxTest {

    @ClassRule
    public static final StandInRule server = new StandInRule();
    private ActivityController<GMWebActivity> controller;
    private GMWebActivity game;
    private GameViewModel vm;

    @Before
    public void openGame() {
        // The uid is set before the screen is built, so the game starts as this user.
        UserManager.getInstance().setUid("u-gwx");
        controller = Robolectric.buildActivity(GMWebActivity.class).setup();
        game = controller.get();
        vm = game.mViewModel;
    }

    @After
    public void closeGame() {
        game.finish(); // the view model leaves the EventBus
        controller.pause().stop().destroy(); // and the screen leaves the app-wide config, which a later test sets
    }

    private String page() {
        return String.valueOf(shadowOf(game.mDatabind.jlWebView).getLastLoadedUrl());
    }

    /** The page taps WeChat login: the bridge's loginWx, as the page calls it. */
    private void pageLogsIn() throws InterruptedException {
        // The loader is cleared first, so the await below succeeds only once loginWx has set it
        // again.
        AppContext.loader.setLoading(false);
        vm.getJsInteraction().loginWx();
        GameHostTest.await(() -> AppContext.loader.isLoading()); // the request has gone to WeChat
        assertEquals(1, vm.getBridge().loginMode);
    }

    /** WeChat's answer to the auth request, sent as WeChat sends it (MMessageActV2) and run by WXEntryActivity. */
    private void wechatAnswers(int errCode, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // toBundle writes the reply's fields; the token key and the COMMAND_SENDAUTH command type
        // are then added to the bundle by hand.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        bundle.putInt("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        while (shadowOf(app).getNextStartedActivity() != null) ;
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs WXEntryActivity's creation, through which the reply reaches the app.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }

    @Test
    public void loginFromThePageReachesLoginWxSuccess() throws Exception {
        pageLogsIn();
        // ERR_OK with code g1: the page's success call must carry the user name built around g1.
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "g1", "wechat_sdk_bind_1001");
        GameHostTest.await(() -> page().startsWith("javascript:loginWx"));
        assertTrue(page(), page().startsWith("javascript:loginWxSuccess(") && page().contains("微信用户g1"));
        // A successful sign-in also leaves is_login true in PreferenceStore.
        assertTrue(PreferenceStore.getBoolean("is_login", false));
    }

    @Test
    public void cancelledOrDeniedLoginInterruptsThePage() throws Exception {
        for (int err : new int[] {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED}) {
            // The web view is reset each round, so the await sees a call made for this error, not
            // one left from the last round.
            game.mDatabind.jlWebView.loadUrl("about:blank");
            pageLogsIn();
            // A cancel or a denial comes with no code.
            wechatAnswers(err, null, "wechat_sdk_bind_1001");
            GameHostTest.await(() -> !"about:blank".equals(page()));
            assertEquals("javascript:withdrawInterrupt()", page());
        }
    }

    @Test
    public void withdrawalBindsWechatThenPays() throws Exception {
        // Three answers are submitted first so the user has money to withdraw. Each round waits
        // for either callback, success or failure, before the next one starts.
        for (int i = 0; i < 3; i++) {
            AtomicReference<Object> r = new AtomicReference<>();
            new ApiRequester().submitAnswer("{\"answer\":\"2\"}", new CallbackPair(d -> { r.set(d); return Unit.INSTANCE; },
                    f -> { r.set(f); return Unit.INSTANCE; }));
            GameHostTest.await(() -> r.get() != null);
        }
        // bind_wx false makes this withdrawal start a WeChat bind, so loginMode is 0 rather than a
        // page login's 1.
        vm.verifyAndWithdraw(GsonUtils.fromJson("{\"withdraw_id\":\"7\",\"money\":\"0.10\",\"prepay\":2,\"pay_type\":1,"
                + "\"bind_wx\":false,\"type\":\"tx\"}", WithdrawInfoBean.class), 0);
        assertEquals(0, vm.getBridge().loginMode);
        // Here the state ends in this view model's hashCode, unlike the fixed state the page-login
        // tests send.
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "g3", "wechat_sdk_bind_" + vm.hashCode());
        GameHostTest.await(() -> vm.getWithdrawResultLiveData().getValue() != null);
        // After the bind, the order's bind_wx is true, a result with money is posted and the page
        // hears withdrawSuccess().
        assertTrue(vm.getWithdrawInfo().bind_wx);
        assertNotNull(vm.getWithdrawResultLiveData().getValue().money);
        assertEquals("javascript:withdrawSuccess()", page());
    }
}
