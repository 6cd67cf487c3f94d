/*
 * Receives WeChat SDK callbacks. It registers the app, passes each incoming intent to the SDK, and
 * finishes once a response is handled. Auth responses with a bind state post the code and trailing
 * state on EventBus. Denials and cancels post a failure event. The "is_share" preference marks
 * share flows: onResp reads it, and onResume clears it and closes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.home.activity.R;
import com.garrilix.common.WxConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    private String TAG = "JLWXEntryActivity";

    //判断是否安装了微信
    private boolean isWxInstalled(Context context, IWXAPI api) {
        boolean installed;
        if (api.isWXAppInstalled()) {
            installed = true;
        } else {
            installed = false;
        }
        if (!installed) {
            ToastUtil.logError("微信客户端未安装，请确认");
        }
        return installed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "微信--activity-创建---");
        // handleIntent dispatches to onReq or onResp, so the API must be created and registered
        // before it.
        api = WXAPIFactory.createWXAPI(this, WxConfig.APP_ID, true);
        // 将该app注册到微信
        api.registerApp(WxConfig.APP_ID);
        api.handleIntent(getIntent(), this);
        // Finishes immediately when WeChat is missing, after isWxInstalled has logged an error.
        if (!isWxInstalled(this, api)) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes getIntent return it rather than the one that started the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtil.log(TAG, "------- req.getType() " + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.log(TAG, "------- resp.errCode " + resp.errCode);

        // In share mode both success and user cancel count as true. onResp runs from onCreate or
        // onNewIntent, which precede onResume, so the flag is read before onResume clears it.
        if (PreferenceStore.getBoolean("is_share", false)) {
            EventBus.getDefault().post(new FlagHolder(resp.errCode == BaseResp.ErrCode.ERR_OK || resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL));
        }

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK://成功
                // A share's success (SendMessageToWX.Resp) carries no code: it just finishes.
                if (!(resp instanceof SendAuth.Resp)) {
                    finish();
                    break;
                }
                SendAuth.Resp authResp = (SendAuth.Resp) resp;
                String code = authResp.code;
                String state = authResp.state;
                LogUtil.log(TAG, "------- resp.state " + state);
                if (state.contains("wechat_sdk_bind")) {
                    // Drops the first 16 characters, so "wechat_sdk_bind_abc" gives "abc". A state
                    // of 16 characters or fewer gives an empty string.
                    String targetState = state.length() > 16 ? state.substring(16) : "";
                    EventBus.getDefault().post(new StringPair(code, targetState));
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://授权失败
                finish();
                Toast.makeText(this, R.string.auth_failure, Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new WxBindFailEvent(getString(R.string.auth_failure)));
                LogUtil.log(TAG, "------- ERR_AUTH_DENIED  ");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://取消操作
                // A cancel also posts WxBindFailEvent, so listeners see it as a failed bind.
                finish();
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new WxBindFailEvent(getString(R.string.auth_failure)));
                LogUtil.log(TAG, "------- BaseResp.ErrCode.ERR_USER_CANCEL   ");
                break;
            default:
                finish();
                LogUtil.log(TAG, "------- quxiao ");
                break;
        }
    }

    @Override
    public void onResume() {
        // Clearing the flag here makes each share consume it only once.
        if (PreferenceStore.getBoolean("is_share", false)) {
            PreferenceStore.putBoolean("is_share", false);
            finish();
        }
        super.onResume();
    }
}
