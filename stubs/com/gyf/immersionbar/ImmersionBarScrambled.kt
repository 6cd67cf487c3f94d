// Stands in for ImmersionBar members that the app calls under scrambled names (absent from the served
// immersionbar 3.2.2). The names are kept as called; each keeps the chain and changes nothing.
package com.gyf.immersionbar

fun ImmersionBar.ባ(colorRes: Int) = this
fun ImmersionBar.ၦ(color: String) = this
fun ImmersionBar.ᘥ(value: Boolean) = this
fun ImmersionBar.ᘩ(value: Boolean) = this
fun ImmersionBar.у(color: String) = this
fun ImmersionBar.ᓾ(color: String) = this
fun ImmersionBar.ይ(value: Boolean, alpha: Float) = this
fun ImmersionBar.ଦ() = Unit
