/*
 * Base class for one item type in a list adapter. layoutId supplies the layout that
 * createViewHolder inflates, and convert binds an item to its holder. All other hooks are no-ops
 * or return false, so a subclass overrides only what it needs. Two lazily created lists hold the
 * ids of child views that should get click or long-click handling.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.inflate

@Suppress("unused")
abstract class BaseItemProvider<T> {

    /**
     * lateinit: it must be assigned before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Created only on first read; LazyThreadSafetyMode.NONE has no locking, so the first access
     * must not race across threads.
     */
    private val clickViewIdsLazy = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }
    private val clickViewIdsValue by clickViewIdsLazy

    private val longClickViewIdsLazy = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }
    private val longClickViewIdsValue by longClickViewIdsLazy

    /**
     * Returns the same list on every read, so ids added by a caller stay in place.
     */
    val clickViewIds: ArrayList<Int> get() = clickViewIdsValue
    val longClickViewIds: ArrayList<Int> get() = longClickViewIdsValue

    /**
     * layout resource id
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * When the View is created, the method is called back
     *
     * @param viewType
     */
    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}

    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates layoutId against the parent and wraps the view; override this to build the
        // holder another way.
        return BaseViewHolder(parent.inflate(layoutId))
    }

    /**
     * When the View is attached, the method is called back
     */
    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    /**
     * 将数据绑定到item视图
     * @param item 对应的列表数据
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * Partial rebind with payloads; by default it does nothing.
     */
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    /**
     * 给item中的子view添加单击事件
     */
    open fun onChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}

    /**
     * 给item中的子view添加长按事件
     */
    open fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        item: T,
        position: Int
    ): Boolean {
        // Returns false by default, which reports the long press as not handled.
        return false
    }

    /**
     * 给item添加单击事件
     */
    open fun onClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}

    /**
     * 给item添加长按事件
     */
    open fun onLongClick(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean {
        // Returns false by default, like onChildLongClick.
        return false
    }
}
