package unnamed;

import com.garrilix.common.bean.WechatBean;

/** Result of a WeChat bind started through WxBindPresenter. */
public interface WxBindCallback {
    void onBindSuccess(WechatBean bean);

    void onBindFailure(String msg);
}
