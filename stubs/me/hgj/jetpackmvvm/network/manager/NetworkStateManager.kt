// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served): carries network state changes to the
// screens that observe them (Ktx posts them from the connectivity broadcast).
package me.hgj.jetpackmvvm.network.manager

import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
