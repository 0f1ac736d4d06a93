/*
 * Supplies a pager with three pages, each a WebViewFragment built from a bundle holding a "title"
 * and a "url". Positions 0 and 2 have their own bundles, and the else branch serves position 1
 * along with any other index. FragmentPagerAdapter calls getItem only when a page's fragment does
 * not already exist in the manager, so each bundle is built when its page is first needed.
 */
package gov.raltalor.interfaces.socialmedia

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import gov.raltalor.interfaces.WebViewFragment

class GooglePlusFragmentPageAdapter(supportFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportFragmentManager) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("title", "Facebook")
                bundle.putString("url", "https://facebook.com/DelawareDOT")
                WebViewFragment.newInstance(bundle)
            }

            2 -> {
                val bundle = Bundle()
                bundle.putString("title", "Youtube")
                bundle.putString("url", "https://youtube.com/delawaredot")
                WebViewFragment.newInstance(bundle)
            }

            else -> {
                val bundle = Bundle()
                bundle.putString("title", "Twitter")
                bundle.putString("url", "https://twitter.com/DelawareDOT")
                WebViewFragment.newInstance(bundle)
            }

        }
    }

    /**
     * Three pages, positions 0 to 2, matching the branches of getItem.
     */
    override fun getCount(): Int {
        return 3
    }

}
