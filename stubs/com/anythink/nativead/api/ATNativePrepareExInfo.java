// Stand-in for TopOn SDK com.anythink.nativead.api.ATNativePrepareExInfo: the prepare info of self-rendered ads.
package com.anythink.nativead.api;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
}
