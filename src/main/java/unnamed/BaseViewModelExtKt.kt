package unnamed

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Returns a new WithdrawRequester on every call, and the receiver is never read.
 */
fun BaseViewModel.createHelper(): WithdrawRequester {
    return WithdrawRequester()
}
