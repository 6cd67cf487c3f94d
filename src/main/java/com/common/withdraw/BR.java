/*
 * Declares binding id 0, which DataBinderMapperImpl names "_all".
 */
package com.common.withdraw;

public class BR {
    public static final int ALL = 0;
}
