// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served): a ContentProvider the manifest declares, so it
// starts with the process; it keeps the Application and posts connectivity changes to NetworkStateManager.
package me.hgj.jetpackmvvm.base

import android.app.Application
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

class Ktx : ContentProvider() {

    companion object {
        lateinit var app: Application
    }

    /**
     * This stub only keeps the Application and watches connectivity; JetpackMvvm's own Ktx also
     * registers activity and app lifecycle callbacks here.
     */
    override fun onCreate(): Boolean {
        app = context!!.applicationContext as Application
        @Suppress("DEPRECATION")
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
                val callback = NetworkStateManager.instance.mNetworkStateCallback
                if (callback.value?.isSuccess != connected) callback.setValue(NetState(connected))
            }
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
