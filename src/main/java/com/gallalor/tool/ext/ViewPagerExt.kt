/*
 * Sets up a ViewPager2 as a fixed, swipe-disabled host for a given list of fragment pages, and
 * returns the same pager so calls can be chained.
 */
package com.gallalor.tool.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * 初始化viewPage2
 */
fun ViewPager2.initMain(fragment: Fragment, fragments: List<Fragment>): ViewPager2 {
    isSaveEnabled = false
    isUserInputEnabled = false
    // With the limit equal to the page count, every page stays in range of the current one, so
    // none is dropped when switching.
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            // Positions past the list get a blank Fragment instead of throwing.
            return if (position < fragments.size) {
                fragments[position]
            } else Fragment()
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}
