/*
 * Converts value with GsonUtils.toJson in the caller's coroutine context, then passes the string
 * to setCtxInfoResult on Dispatchers.Main.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

suspend fun GameViewModel.loadCtxInfo(value: Any?, interfaceName: String?) { val data = GsonUtils.toJson(value); withContext(Dispatchers.Main) { setCtxInfoResult(interfaceName, data) } }
