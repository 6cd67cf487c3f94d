/*
 * Fills tool_item_lvxingqingdan rows with each LvXingItem's title and message. Tapping a row's
 * delete button hands that item to the constructor callback, and the adapter itself removes
 * nothing.
 */
package com.garrilix.qwdp.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallalor.library.tool.R

import unnamed.LvXingItem

class ToolLvXingQingDanAdapter(click: (LvXingItem) -> Unit) :
    BaseQuickAdapter<LvXingItem, BaseViewHolder>(R.layout.tool_item_lvxingqingdan) {

    private val clickListener: (LvXingItem) -> Unit = click

    override fun convert(holder: BaseViewHolder, item: LvXingItem) {
        holder.setText(R.id.tvTitle,item.title)
        holder.setText(R.id.tvMsg,item.msg)
        // Set again on every bind, so a recycled row reports its current item.
        holder.getView<View>(R.id.btnDel).setOnClickListener {
            onDelClick(item)
        }
    }

    private fun onDelClick(item:LvXingItem) {
        clickListener.invoke(item)
    }

}
