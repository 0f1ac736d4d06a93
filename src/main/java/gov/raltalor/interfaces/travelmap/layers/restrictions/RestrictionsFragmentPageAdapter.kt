/*
 * Supplies the two pages of the restriction sheet, giving each page the same argument Bundle and
 * taking the tab titles from tabTitles by position.
 */
package gov.raltalor.interfaces.travelmap.layers.restrictions

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// The info tab uses the projects package's fragment, not the one in this package
import gov.raltalor.interfaces.projects.RestrictionsInfoFragment

class RestrictionsFragmentPageAdapter(childFragmentManager: FragmentManager,
                                    private var args: Bundle) : FragmentPagerAdapter(childFragmentManager) {
    private val tabTitles = arrayOf("RESTRICTIONS",  "CONTACT")

    override fun getItem(position: Int): Fragment {
        // Position 0 is the info page and 1 the contact page; any other position also yields the
        // info page.
        return when (position) {
            0 -> RestrictionsInfoFragment.newInstance(args)
            1 -> RestrictionsContactFragment.newInstance(args)
            else -> RestrictionsInfoFragment.newInstance(args)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {

        // getCount returns 2, so only indexes 0 and 1 reach this array.
        return tabTitles[position]
    }

    override fun getCount(): Int {
        return 2
    }

}
