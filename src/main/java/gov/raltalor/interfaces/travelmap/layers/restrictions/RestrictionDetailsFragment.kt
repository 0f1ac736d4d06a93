/*
 * Hosts a two-tab bottom sheet for one restriction: the close icon removes the sheet, and a
 * ViewPager backed by RestrictionsFragmentPageAdapter turns the sheet's own arguments into the tab
 * pages, with the TabLayout showing the adapter's titles. onViewCreated does nothing, so all setup
 * happens in onCreateView.
 */
package gov.raltalor.interfaces.travelmap.layers.restrictions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.google.android.material.tabs.TabLayout

import gov.raltalor.R

class RestrictionDetailsFragment : SuperBottomSheetFragment() {

    companion object {
        const val TAG = "RestrictionDetailsFragment"

        fun newInstance(args: Bundle): RestrictionDetailsFragment {
            val fragment = RestrictionDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val rootView = inflater.inflate(R.layout.restrictions_details_fragment, container, false)

        rootView.findViewById<AppCompatImageView>(R.id.restrictionsClose).setOnClickListener {
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }

        val viewPager = rootView.findViewById<ViewPager>(R.id.restrictionsViewPager)
        val tabLayout = rootView.findViewById<TabLayout>(R.id.restrictionsTabLayout)
        // With its default auto-refresh, setupWithViewPager listens for adapter changes, so the
        // adapter assigned a few lines below still fills the tabs.
        tabLayout.setupWithViewPager(viewPager)


        val act = childFragmentManager
        // The child fragment manager ties the pages to this sheet's lifetime; arguments!! throws
        // if the sheet was made without a Bundle, so create it through newInstance.
        val fpa = RestrictionsFragmentPageAdapter(act, arguments!!)
        viewPager.adapter = fpa

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }
}
