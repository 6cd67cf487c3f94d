/*
 * Ids of this module's binding variables; _all, which is 0, stands for every variable.
 */
package com.daltalin.gm;

public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int viewModel = 2;
}
