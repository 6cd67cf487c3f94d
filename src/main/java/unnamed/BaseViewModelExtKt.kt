package unnamed

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Returns a new ResultCallbacks on every call, and the receiver is never read.
 */
fun BaseViewModel.createHelper(): ResultCallbacks {
    return ResultCallbacks()
}
