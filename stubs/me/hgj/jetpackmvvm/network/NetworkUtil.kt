// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served): network settings; the app only reads url.
package me.hgj.jetpackmvvm.network

object NetworkUtil {
    var url = ""
}
