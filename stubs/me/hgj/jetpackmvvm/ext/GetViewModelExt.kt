// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served): the ViewModel class and the binding class
// taken from the generic type arguments of an activity's or fragment's superclass.
package me.hgj.jetpackmvvm.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM = typeArgument(obj.javaClass, ViewModel::class.java) as VM

/** Inflates the binding named by the owner's generic type through its static inflate(inflater, parent, attach). */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewDataBinding> inflateWithGeneric(
    genericOwner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): VB = typeArgument(genericOwner.javaClass, ViewDataBinding::class.java)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, inflater, parent, attachToParent) as VB

private fun typeArgument(start: Class<*>, bound: Class<*>): Class<*> {
    var type: Class<*>? = start
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && bound.isAssignableFrom(it)) return it
        }
        type = type.superclass
    }
    throw IllegalArgumentException("${start.name} names no ${bound.simpleName} type argument")
}
