/*
 * Binds each item to a tool_item_mine_user row by loading the item's icon URL into the image view
 * and showing its title.
 */
package com.common.setting.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallalor.library.tool.R
import unnamed.AboutResult
import unnamed.GlideImageLoader

class ToolMineAdapter : BaseQuickAdapter<AboutResult.AboutItem, BaseViewHolder>(R.layout.tool_item_mine_user) {

    override fun convert(holder: BaseViewHolder, item: AboutResult.AboutItem) {
        GlideImageLoader.loadImage(
            context,
            item.iconUrl,
            holder.getView<ImageView>(R.id.itemIv)
        )
        // The title is set on every bind, so a reused row never keeps an older item's text.
        holder.setText(R.id.content, item.title)

    }
}
