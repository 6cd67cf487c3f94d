package unnamed;

import com.garrilix.common.bean.WechatBean;

/**
 * Reports an outcome as either a WechatBean or a failure message.
 */
public interface WechatCallback {
    void onSuccess(WechatBean data);

    void onFailure(String msg);
}
