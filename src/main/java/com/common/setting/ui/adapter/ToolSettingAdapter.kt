/*
 * Binds each setting item to a row that shows its title. Only rows whose title contains 缓存 show
 * the size from CacheUtils with an MB suffix; every other row gets empty trailing text.
 */
package com.common.setting.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallalor.library.tool.R
import unnamed.AboutResult
import unnamed.CacheUtils

class ToolSettingAdapter :
    BaseQuickAdapter<AboutResult.AboutItem, BaseViewHolder>(R.layout.tool_item_setting) {

    override fun convert(holder: BaseViewHolder, item: AboutResult.AboutItem) {


        holder.setText(R.id.tvUserTitle, item.title)
        // The colour is reset on every bind, so reused rows all start from the same dark text.
        holder.setTextColor(R.id.tv_more, Color.parseColor("#2B2B2B"))
        if (item.title.contains("缓存")) {
            holder.setText(R.id.tv_more, CacheUtils.getCacheSizeMb(holder.itemView.context) + "MB")
        } else {
            holder.setText(R.id.tv_more, "")
        }


    }
}
