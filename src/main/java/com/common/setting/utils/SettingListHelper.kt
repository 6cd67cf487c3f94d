/*
 * Shows a list of about items in a RecyclerView and routes each tap by the item's name. Before
 * binding, it saves the url of any item whose name contains "注销" in PreferenceStore. Taps either
 * call a SettingUtil action with the caller's activity or fragment, or open the item's url in a
 * web view.
 */
package com.common.setting.utils

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.setting.ui.adapter.ToolUserAdapter
import com.gallalor.library.tool.R
import com.garrilix.common.webview.WebViewActivity
import unnamed.AboutResult
import unnamed.PreferenceStore

object SettingListHelper {

    fun bindList(
        fragment: Fragment,
        activity: AppCompatActivity,
        recyclerView: RecyclerView,
        dataList: List<AboutResult.AboutItem>,
        aboutUsList: List<AboutResult.AboutItem> = listOf(),
        settingList: List<AboutResult.AboutItem> = listOf()
    ) {
        // Every matching item across the three lists is written under the same key. Lists are
        // scanned in this order, so the last match wins and settingList matches override the rest.
        dataList.forEach {
            // This is a substring check, so an item named "注销账户" also matches and has its url
            // stored.
            if (it.name.contains("注销")) {
                PreferenceStore.putString("注销", it.url)
            }
        }

        aboutUsList.forEach {
            if (it.name.contains("注销")) {
                PreferenceStore.putString("注销", it.url)
            }
        }

        settingList.forEach {
            if (it.name.contains("注销")) {
                PreferenceStore.putString("注销", it.url)
            }
        }

        val userSettingAdapter = ToolUserAdapter()
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = userSettingAdapter
        // The adapter's data is this same list, so click positions index into dataList.
        userSettingAdapter.setNewData(dataList as MutableList<AboutResult.AboutItem>)
        // Names must match exactly. "版本更新" and "更新版本" both run the update check, and "注销账户" and
        // "注销账号" both open log-out.
        userSettingAdapter.setOnItemClickListener { adapter, view, position ->
            when (userSettingAdapter.data[position].name) {
                "注销账户" -> {
                    SettingUtil.openLogOut(activity)
                }
                "设置" -> {
                    // The settings and about-us pages receive the extra lists passed to bindList,
                    // which are empty by default.
                    SettingUtil.openSettings(activity, settingList)
                }

                "撤回隐私协议授权" -> {
                    SettingUtil.toUserAgreement(activity)
                }

                "关于我们" -> {
                    SettingUtil.openAboutUs(activity, aboutUsList)
                }

                "版本更新" -> {
                    SettingUtil.getNewVersion(fragment)
                }

                "更新版本" -> {
                    SettingUtil.getNewVersion(fragment)
                }

                "注销账号" -> {
                    SettingUtil.openLogOut(activity)
                }

                "清除缓存" -> {
                    // The clicked row's tv_more view is passed so its cache size text refreshes.
                    // It may be null.
                    SettingUtil.clearCache(activity,view.findViewById<TextView>(R.id.tv_more))
                }

                else -> {
                    // Any name not listed above, such as an agreement entry, opens its own url
                    // with its name passed as the title.
                    WebViewActivity.start(activity, userSettingAdapter.data[position].url,userSettingAdapter.data[position].name,true)
                }
            }
        }
    }
}
