/*
 * Lets a property refer to an object without keeping it alive; a read after the object is
 * collected returns null, and assigning null clears the reference.
 */
package com.garrilix.common.reference

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/** A property delegate that holds its value weakly. */
class KWeakReference<T> {

    private var ref: WeakReference<T>? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = ref?.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        ref = value?.let { WeakReference(it) }
    }
}
