package unnamed;

import com.garrilix.common.bean.AdIdConfigBean;

/** Receives the ad ids of each successful fetch; AdIdUtils reads them from AdIdConfigModel.cachedConfig. */
public class AdIdManager {
    public static void update(AdIdConfigBean bean) {
        LogUtil.d("AdIdManager", "ad ids updated: " + GsonUtils.toJson(bean));
    }
}
