package gov.raltalor.interfaces.travelmap.layers.speedlimit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import gov.raltalor.data.repository.layers.models.speedlimit.SpeedLimitSignsItem
import gov.raltalor.databinding.SpeedlimitMessageDetailsFragmentBinding

/**
 * This Fragment acts as a bottom sheet that displays details for a single speed limit sign.
 * Use newInstance to create a new instance of this Fragment with the supplied arguments.
 */
class SpeedLimitMessageDetailsFragment: SuperBottomSheetFragment() {
    /**
     * Set in onCreateView; binding reads this and throws if used before then.
     */
    private var _binding: SpeedlimitMessageDetailsFragmentBinding? = null

    /**
     * Non-null access to _binding, valid only once onCreateView has run.
     */
    private val binding get() = _binding!!

    companion object {

        /*
        A TAG is used for debugging or other identification purposes.
         */
        const val TAG = "SpeedLimitMessageDetailsFragment"

        /**
         * Creates a new instance of this Fragment with the given arguments.
         * The arguments are expected to hold a SpeedLimitSignsItem under the key "data".
         */
        fun newInstance(args: Bundle): SpeedLimitMessageDetailsFragment {
            val fragment = SpeedLimitMessageDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = SpeedlimitMessageDetailsFragmentBinding.inflate(inflater, container, false)

        // Removes this sheet. If the fragment is not attached, fragmentManager is null and the
        // click does nothing.
        binding.vslClose.setOnClickListener {
            fragmentManager
                ?.beginTransaction()
                ?.remove(this)
                ?.commit()
        }
        return binding.root
    }

    override public fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Get the parameters which were passed from the calling Activity or Fragment and assign to variables
        val speedLimitSpeedLimitSignsItem = arguments?.getSerializable("data") as SpeedLimitSignsItem

        // The sign's title fills the location line and its message fills the speed limit text.
        binding.vslLocation.text = speedLimitSpeedLimitSignsItem.title
        binding.vslTrafficSpeedLimitText.text = speedLimitSpeedLimitSignsItem.message
    }
}
