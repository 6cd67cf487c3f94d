/*
 * Drives WithdrawBaseViewModel through its withdrawal paths against a StandInRule server shared by
 * the whole class. Each test attaches a new view model to a fresh FragmentActivity and records
 * every code it reports through setCallback. It starts the flow with verifyAndWithdraw or
 * verifyAndWithdrawBySelectType, then polls LiveData with waitFor while the main looper runs.
 * Server state persists between tests, so each test that earns money uses its own uid. The SMS
 * test also sets a system property and clears it in finally.
 */
package com.common.withdraw.tixian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.common.withdraw.bean.WithdrawResult;
import com.garrilix.common.R;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.auth.MessageAuthActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import standin.StandInRule;
import unnamed.ApiRequester;
import unnamed.CallbackPair;
import unnamed.GsonUtils;
import unnamed.UserManager;

/** The withdrawal flow of WithdrawBaseViewModel on the server, captcha and one-pass stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class WithdrawBaseViewModelTest {

    /**
     * One server serves all tests, so values set in one test, such as smsCode, remain for the
     * later ones.
     */
    @ClassRule
    public static final StandInRule server = new StandInRule();

    /**
     * Idles the main looper and then sleeps 10 ms, up to 500 times (about five seconds). The final
     * assert checks the condition again, so a condition that turns true on the last pass still
     * passes.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A user with 0.30 yuan earned through three right answers. */
    public static void userWithMoney(String uid) throws InterruptedException {
        UserManager.getInstance().setUid(uid);
        // Answers are sent one at a time, and each waits for either callback. A failed answer also
        // ends the wait, without failing the test here.
        for (int i = 0; i < 3; i++) {
            AtomicReference<Object> r = new AtomicReference<>();
            new ApiRequester().submitAnswer("{\"answer\":\"2\"}", new CallbackPair(d -> { r.set(d); return Unit.INSTANCE; },
                    f -> { r.set(f); return Unit.INSTANCE; }));
            waitFor(() -> r.get() != null);
        }
    }

    private static WithdrawInfoBean info(String json) {
        // Tests describe the withdrawal as JSON, and GsonUtils maps its keys onto the bean's
        // fields.
        return GsonUtils.fromJson(json, WithdrawInfoBean.class);
    }

    private static WithdrawBaseViewModel attached(List<Integer> codes) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WithdrawBaseViewModel vm = new WithdrawBaseViewModel();
        vm.attachActivity(activity);
        // Every code the view model reports is appended in order; the tests check only which codes
        // are present, not their order.
        vm.setCallback((code, any) -> { codes.add(code); return Unit.INSTANCE; });
        return vm;
    }

    @Test
    public void prepayThenCaptchaThenWithdrawIsPaidAndRecorded() throws Exception {
        userWithMoney("u-wd1");
        List<Integer> codes = new ArrayList<>();
        WithdrawBaseViewModel vm = attached(codes);
        vm.verifyAndWithdraw(info("{\"withdraw_id\":\"7\",\"money\":\"0.30\",\"prepay\":1,\"pay_type\":1,\"bind_wx\":true,"
                + "\"is_verify_captcha\":true,\"captcha_id\":\"cid\",\"type\":\"tx\"}"), 0);
        // By the time the captcha is required, the bean's prepay has moved from the 1 given in the
        // JSON to 2.
        waitFor(() -> Boolean.TRUE.equals(vm.getCaptchaRequiredLiveData().getValue()));
        assertEquals(2, vm.getWithdrawInfo().prepay);
        vm.startCaptchaVerify();
        waitFor(() -> vm.getWithdrawResultLiveData().getValue() != null);
        WithdrawResult result = vm.getWithdrawResultLiveData().getValue();
        assertEquals("0.30", result.money);
        // Codes 7 and 9 must both have been reported, and withdrawing is back to false once the
        // result is in.
        assertTrue(codes.contains(7) && codes.contains(9));
        assertFalse(vm.getWithdrawing());
        AtomicReference<Object> list = new AtomicReference<>();
        // The record list is turned back into JSON so the paid amount can be matched as text. On
        // failure the failure object is stored instead, and its string becomes the assertion
        // message.
        new ApiRequester().getWithdrawList("1", 1, new CallbackPair(d -> { list.set(GsonUtils.toJson(d)); return Unit.INSTANCE; },
                f -> { list.set(f); return Unit.INSTANCE; }));
        waitFor(() -> list.get() != null);
        assertTrue(String.valueOf(list.get()), String.valueOf(list.get()).contains("\"money\":\"0.30\""));
    }

    @Test
    public void failedOnePassGoesToSmsAndAPassedCheckResumesTheWithdrawal() throws Exception {
        userWithMoney("u-wd2");
        server.set("smsCode", "246810");
        // The property is set for this test only and cleared in finally, so later tests in the
        // same JVM run without it.
        System.setProperty("standin.quicklogin.fail", "true");
        try {
            List<Integer> codes = new ArrayList<>();
            WithdrawBaseViewModel vm = attached(codes);
            FragmentActivity host = vm.getActivityRef().get();
            vm.verifyAndWithdraw(info("{\"money\":\"0.10\",\"prepay\":2,\"pay_type\":1,\"bind_wx\":true,\"is_verify_phone\":true}"), 0);
            waitFor(() -> Boolean.TRUE.equals(vm.getPhoneVerifiedLiveData().getValue()));
            // Called only after the phone-verify flag is true; the wait that follows expects it to
            // make the host start MessageAuthActivity.
            vm.observePhoneVerify();
            waitFor(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
            Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
            assertEquals(MessageAuthActivity.class.getName(), intent.getComponent().getClassName());

            org.robolectric.android.controller.ActivityController<MessageAuthActivity> c =
                    Robolectric.buildActivity(MessageAuthActivity.class, intent);
            // The theme is set on the activity before setup, so setup inflates its views with an
            // AppCompat theme.
            c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            MessageAuthActivity auth = c.setup().get();
            ((EditText) auth.findViewById(R.id.inputNumberEt)).setText("13800000000");
            auth.findViewById(R.id.getCaptchaTv).performClick();
            MessageAuthActivity screen = auth;
            // Waits until the code button's label differs from its initial text before the code is
            // typed.
            waitFor(() -> !"获取验证码".contentEquals(((android.widget.TextView) screen.findViewById(R.id.getCaptchaTv)).getText()));
            ((EditText) auth.findViewById(R.id.inputCodeEt)).setText("246810");
            auth.findViewById(R.id.btn_auth).performClick();
            waitFor(() -> vm.getWithdrawResultLiveData().getValue() != null);
            // Codes 8 and 9 show that the withdrawal went on after the SMS check; the auth screen
            // finishes and the number is stored on the user.
            assertTrue(codes.contains(8) && codes.contains(9));
            assertTrue(screen.isFinishing());
            assertEquals("13800000000", UserManager.getInstance().getPhone());
        } finally {
            System.clearProperty("standin.quicklogin.fail");
        }
    }

    @Test
    public void aRefusedLegacyWithdrawalEndsTheFlow() throws Exception {
        // This uid earns nothing first. With is_old_withdraw set, the test expects the failure
        // LiveData to be filled and withdrawing to be cleared.
        UserManager.getInstance().setUid("u-wd-old");
        WithdrawBaseViewModel vm = attached(new ArrayList<>());
        vm.verifyAndWithdraw(info("{\"money\":\"5.00\",\"prepay\":2,\"pay_type\":1,\"bind_wx\":true,\"is_old_withdraw\":true}"), 0);
        waitFor(() -> vm.getFailLiveData().getValue() != null);
        assertFalse(vm.getWithdrawing());
    }

    @Test
    public void cancellingThePayTypeEndsTheWithdrawal() throws Exception {
        WithdrawBaseViewModel vm = attached(new ArrayList<>());
        // With this flag set, the select-type entry shows a pay-type dialog, which the test then
        // finds as the latest dialog.
        vm.setNeedsPayTypeDialog(true);
        vm.verifyAndWithdrawBySelectType(info("{\"money\":\"0.30\",\"prepay\":2,\"pay_type\":1}"), 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Closing the pay-type dialog counts as a cancel: withdrawing ends and the failure
        // LiveData becomes TRUE.
        dialog.findViewById(com.common.withdraw.R.id.closeBtn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vm.getWithdrawing());
        assertEquals(Boolean.TRUE, vm.getFailLiveData().getValue());
    }
}
