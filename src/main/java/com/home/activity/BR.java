/*
 * Integer ids for the binding variable names _all, listener and tipBean, numbered from 0.
 */
package com.home.activity;

public class BR {
  public static final int _all = 0;

  public static final int listener = 1;

  public static final int tipBean = 2;
}
