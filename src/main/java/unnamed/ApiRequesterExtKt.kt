/*
 * Adds a BaseViewModel extension that returns a new ApiRequester on every call and keeps no state.
 */
package unnamed

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun BaseViewModel.createStore(): ApiRequester {
    return ApiRequester()
}
