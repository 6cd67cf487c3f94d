/*
 * Holds one AppViewModel for the whole app, built on first read.
 */
package com.garrilix.common.app

import com.garrilix.common.model.AppViewModel

/** The one app-wide [AppViewModel]. */
val appViewModel: AppViewModel by lazy { AppViewModel() }

fun appViewModel(): AppViewModel = appViewModel
