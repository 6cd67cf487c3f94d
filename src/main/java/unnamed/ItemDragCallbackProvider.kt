/*
 * Supplies an ItemDragSwipeCallback built for a given BaseQuickAdapter; each implementation
 * decides how.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface ItemDragCallbackProvider {

    fun createBinding(adapter: BaseQuickAdapter<*, *>): ItemDragSwipeCallback
}
