/*
 * Numbers this module's binding variables, and ToolSettingFragment passes CLICK to setVariable.
 */
package com.common.setting.tool;

public class BR {
  public static final int _all = 0;

  public static final int CLICK = 1;
}
