/*
 * Holds an ordered, in-memory list of fragments for a pager. The pager reads its count and pages
 * from that list, and only the current fragment is resumed.
 */
package vk.w.b.weather.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A null manager throws NullPointerException here.
 */
class MainViewPagerAdapter(manager: FragmentManager?) : FragmentStatePagerAdapter(manager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = ArrayList<Fragment>()
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Neither this nor addFragment notifies the pager, so it sees a changed list only after
     * notifyDataSetChanged is called.
     */
    fun clearFragments() {
        fragments.clear()
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }
}
