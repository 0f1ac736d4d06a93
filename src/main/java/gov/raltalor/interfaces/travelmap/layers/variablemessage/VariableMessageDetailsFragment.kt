/*
 * Shows a variable message sign's title and message in a bottom sheet, with the sign passed
 * serialized under "data". onCreateView inflates the binding and wires the close button.
 * onViewCreated then sets the title and chooses between the message view and a no-message
 * placeholder. The message text is parsed as HTML rather than shown as plain text.
 */
package gov.raltalor.interfaces.travelmap.layers.variablemessage

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import gov.raltalor.data.repository.layers.models.vms.VariableMessageSignItem
import gov.raltalor.databinding.VariableMessageDetailsFragmentBinding

class VariableMessageDetailsFragment : SuperBottomSheetFragment() {


    companion object {
        const val TAG = "VariableMessageDetailsFragment"


        fun newInstance(args: Bundle): VariableMessageDetailsFragment {
            val fragment = VariableMessageDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: VariableMessageDetailsFragmentBinding? = null
    /**
     * Throws while _binding is null, so it is only usable from onCreateView onward.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = VariableMessageDetailsFragmentBinding.inflate(inflater, container, false)

        binding.vmsClose.setOnClickListener {
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val arguments = this.arguments
        // The cast throws if "data" is absent or is not a VariableMessageSignItem.
        val data = arguments?.getSerializable("data") as VariableMessageSignItem

        binding.vmsLocation.text = data.title
        // Null, empty or whitespace-only messages show the placeholder. Each branch sets both
        // visibilities, so the result does not depend on the layout's defaults.
        if(data.message.isNullOrBlank()){
            binding.message.visibility = View.GONE
            binding.noMessage.visibility = View.VISIBLE
        }else{
            binding.noMessage.visibility = View.GONE
            binding.message.visibility = View.VISIBLE
            // Android N (API 24) added the overload that takes a mode flag. Earlier versions only
            // offer the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.message.text = Html.fromHtml(data.message, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.message.text = Html.fromHtml(data.message)
            }
        }


    }





}
