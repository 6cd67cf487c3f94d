/*
 * Declares drag and swipe hooks for RecyclerView items held in BaseViewHolder instances, but every
 * method body throws NullPointerException as soon as it is called. Subclasses can override the
 * open methods to replace that throw: the long-press check, the drag and swipe start and end
 * hooks, onSwiped, move and onChildDraw. attachToRecyclerView, isItemDragEnabled, isSwipeEnabled
 * and bindDragAndSwipe are final, so any call to them throws.
 */
package unnamed

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Item 拖拽与回调监听器
 */
open class ItemDragSwipeCallback {

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        throw NullPointerException()
    }

    open fun isLongPressDragEnabled(): Boolean {
        throw NullPointerException()
    }

    fun isItemDragEnabled(): Boolean {
        throw NullPointerException()
    }

    fun isSwipeEnabled(): Boolean {
        throw NullPointerException()
    }

    open fun onItemDragStart(viewHolder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun onItemSwipeEnd(viewHolder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun onSwiped(viewHolder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun move(srcViewHolder: RecyclerView.ViewHolder, targetViewHolder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun onChildDraw(
        c: Canvas, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, isCurrentlyActive: Boolean
    ) {
        throw NullPointerException()
    }

    fun bindDragAndSwipe(holder: BaseViewHolder) {
        throw NullPointerException()
    }
}
