// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served): a LiveData for events; an observer gets
// only the values set after it started observing, never the one already held.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class EventLiveData<T> : MutableLiveData<T>() {
    private var setCount = 0

    override fun setValue(value: T) {
        setCount++
        super.setValue(value)
    }

    fun observeInActivity(activity: LifecycleOwner, observer: Observer<T>) = observeEvents(activity, observer)

    fun observeInFragment(fragment: Fragment, observer: Observer<T>) =
        observeEvents(fragment.viewLifecycleOwner, observer)

    private fun observeEvents(owner: LifecycleOwner, observer: Observer<T>) {
        val seenAtStart = setCount
        observe(owner) { if (setCount > seenAtStart) observer.onChanged(it) }
    }
}
