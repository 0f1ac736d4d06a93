/*
 * Shows one travel-time location in a bottom sheet. A caller builds it with newInstance from a
 * Bundle holding a serializable InfoLocationsItem under "data". onCreateView inflates the binding
 * and wires the close button. onViewCreated then reads that item and builds a column of title and
 * text views. The binding is assigned in onCreateView and read in onViewCreated, so the view must
 * be created before it is filled.
 */
package gov.raltalor.interfaces.travelmap.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

import gov.raltalor.data.repository.layers.models.traveltimes_info.InfoLocationsItem
import gov.raltalor.databinding.TraveltimesinfoDetailsFragmentBinding

/**
 *
 * Bottom sheet that displays the travel time info of a location
 *
 */
class TravelTimesInfoDetailsFragment : SuperBottomSheetFragment() {

    companion object {
        const val TAG = "TravelTimesInfoDetailsFragment"

        /**
         * The Bundle must carry the item under the key "data", because onViewCreated casts it with
         * no check.
         */
        fun newInstance(args: Bundle): TravelTimesInfoDetailsFragment {
            val fragment = TravelTimesInfoDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: TraveltimesinfoDetailsFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = TraveltimesinfoDetailsFragmentBinding.inflate(inflater, container, false)
        binding.travelTimesInfoClose.setOnClickListener {
            // Closes by removing this fragment in a transaction, and does nothing if
            // fragmentManager is null.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = arguments?.getSerializable("data")
        // Throws if the argument is missing or of another type; after this statement data is
        // smart-cast to InfoLocationsItem.
        data as InfoLocationsItem
        binding.travelTimeInfoLoc.text = data.locationName
        // Every entry goes into one vertical column, wrapped in a single TableRow that is appended
        // to the layout's table.
        val table = TableRow(context)
        val layoutParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.WRAP_CONTENT
        )
        table.gravity = Gravity.CENTER
        table.layoutParams = layoutParams
        val col = LinearLayoutCompat(requireContext())
        col.layoutParams = layoutParams
        col.orientation = LinearLayoutCompat.VERTICAL
        val count = data.info?.size
        // count!! throws when info is null, and an empty list leaves an empty column. Each entry
        // adds two views, title then text, so three entries give six views.
        for (i in 0 until count!!) {
            val traveltimeInfo = data.info?.get(i)
            val textView = TextView(context)
            textView.text = traveltimeInfo?.title
            textView.setTextColor(Color.YELLOW)
            textView.textSize = 16F
            textView.gravity = Gravity.CENTER
            col.addView(textView)
            val textView1 = TextView(context)
            textView1.text = traveltimeInfo?.text
            // The 25-pixel bottom padding on the text view separates one entry from the next
            // title.
            textView1.setPadding(0,0,0,25)
            textView1.textSize = 16F
            textView1.setTextColor(Color.YELLOW)
            textView1.gravity = Gravity.CENTER
            col.addView(textView1)
        }
        table.addView(col)
        binding.travelTimesinfoTable.addView(table)
    }
}
