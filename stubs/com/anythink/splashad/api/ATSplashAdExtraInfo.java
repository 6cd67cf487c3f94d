// Stand-in for TopOn SDK com.anythink.splashad.api.ATSplashAdExtraInfo (extra dismiss info; nothing is read from it).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
