package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater

@SuppressLint("SoonBlockedPrivateApi")
fun checkOriginal(original: LayoutInflater) {
}
