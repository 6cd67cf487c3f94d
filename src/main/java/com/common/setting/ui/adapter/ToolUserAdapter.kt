/*
 * Binds each settings row with a red-dot badge, an optional icon, a title and trailing text chosen
 * by the title. The divider under the last row is hidden. Every property is written on each bind,
 * so a reused row keeps nothing from its previous item.
 */
package com.common.setting.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallalor.library.tool.R
import unnamed.AboutResult
import unnamed.CacheUtils
import unnamed.GlideImageLoader

class ToolUserAdapter : BaseQuickAdapter<AboutResult.AboutItem, BaseViewHolder>(R.layout.tool_item_user) {

    override fun convert(holder: BaseViewHolder, item: AboutResult.AboutItem) {

        // The badge shows only when redDot is non-null and not blank.
        holder.setVisible(R.id.stv_red_dot, item.redDot.isNullOrBlank().not())
        holder.setText(R.id.tvUserTitle, item.title)
        // A blank icon URL hides the icon view, but the image load below still runs.
        holder.setGone(R.id.ivUserSetting, item.iconUrl.isBlank())
        GlideImageLoader.loadImage(
            context,
            item.iconUrl,
            holder.getView<ImageView>(R.id.ivUserSetting)
        )
        // Set before the branches because the 注销 branch turns the text red; without this reset, a
        // reused row would stay red.
        holder.setTextColor(R.id.tv_more, Color.parseColor("#2B2B2B"))
        if (item.title.contains("缓存")) {
            holder.setText(R.id.tv_more, CacheUtils.getCacheSizeMb(holder.itemView.context) + "MB")
        } else if (item.title.contains("注销")) {
            holder.setText(R.id.tv_more, "注销后无法恢复")
            holder.setTextColor(R.id.tv_more, Color.parseColor("#FF0000"))
        } else {
            holder.setText(R.id.tv_more, "")
        }

        // With 5 items, the row at position 4 hides its divider. If no adapter is attached, the
        // item count falls back to 0.
        if (holder.layoutPosition == (holder.bindingAdapter?.itemCount ?: 0) - 1) {
            holder.setVisible(R.id.view_line, false)
        } else {
            holder.setVisible(R.id.view_line, true)
        }


    }
}
