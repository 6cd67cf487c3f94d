// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served): a Context's LayoutInflater.
package me.hgj.jetpackmvvm.ext.util

import android.content.Context
import android.view.LayoutInflater

fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)
