/*
 * Places the inherited unnamed.WXEntryActivity in this app's wxapi package without adding
 * anything.
 */
package com.syvovan.qwdp.wxapi;

public final class WXEntryActivity extends unnamed.WXEntryActivity {
}
