/*
 * Returns an AbstractStub for a given adapter, or null.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreModuleProvider {
    fun getLoadMoreModule(adapter: BaseQuickAdapter<*, *>): AbstractStub?
}
