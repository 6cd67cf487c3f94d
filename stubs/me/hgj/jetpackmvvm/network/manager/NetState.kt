// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served): a network state change.
package me.hgj.jetpackmvvm.network.manager

class NetState(val isSuccess: Boolean = true)
