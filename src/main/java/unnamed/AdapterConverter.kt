/*
 * Turns a BaseQuickAdapter of any item and holder type into a PlaceholderBase.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterConverter {
    fun convert(adapter: BaseQuickAdapter<*, *>): PlaceholderBase
}
