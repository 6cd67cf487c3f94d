// Stand-in for the Kuaishou ad SDK's live-subscribe card info, read from the ad; the stand-in ad carries only its title.
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import java.util.List;

public class LiveSubscribeInfo {
    private final AdTemplate adTemplate;

    private LiveSubscribeInfo(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public static LiveSubscribeInfo fromAdTemplate(AdTemplate adTemplate) {
        return new LiveSubscribeInfo(adTemplate);
    }

    public CharSequence getTitle() { return AdTemplateHelper.getAdInfo(adTemplate).title; }
    public CharSequence getDescription() { return ""; }
    public CharSequence getButtonText() { return ""; }
    public String getIconUrl() { return null; }
    public AdTemplate getAdTemplate() { return adTemplate; }
    public boolean isShowFollowers() { return false; }
    public String getSubscribeCount() { return null; }
    public List<String> getFollowerAvatars() { return null; }
}
