/*
 * Shows each QuWeiDaPeiBean's title in the tvMsg view of tool_item_quweidapei rows. Tapping that
 * text passes the bean to the constructor callback.
 */
package com.garrilix.qwdp.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallalor.library.tool.R
import com.garrilix.qwdp.bean.QuWeiDaPeiBean

class ToolQuWeiDaPeiAdapter  (itemClick:(QuWeiDaPeiBean)->Unit) :
    BaseQuickAdapter<QuWeiDaPeiBean, BaseViewHolder>(R.layout.tool_item_quweidapei) {

    private val clickListener:(QuWeiDaPeiBean)->Unit=itemClick
    override fun convert(holder: BaseViewHolder, item: QuWeiDaPeiBean) {
        holder.setText(R.id.tvMsg,item.title)
        // Only the text view is clickable, not the whole row. The listener is replaced on each
        // bind, so a recycled row reports its current bean.
        holder.getView<TextView>(R.id.tvMsg).setOnClickListener {
            onItemClick(item)
        }
    }

    private fun onItemClick(item: QuWeiDaPeiBean) {
        clickListener.invoke(item)
    }

}
