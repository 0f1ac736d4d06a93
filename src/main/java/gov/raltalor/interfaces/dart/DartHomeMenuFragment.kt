/*
 * Shows a bottom-sheet menu with a close button and two entries. Each entry opens an external app
 * by package name, or that app's store listing when it is not installed, and then removes the
 * sheet. onCreateView sets the binding and wires the close button. onViewCreated wires the two
 * entries and depends on that binding already being set.
 */
package gov.raltalor.interfaces.dart

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import gov.raltalor.databinding.TransitSubmenuActivityDialogBinding

class DartHomeMenuFragment : SuperBottomSheetFragment() {
    private var _binding: TransitSubmenuActivityDialogBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = TransitSubmenuActivityDialogBinding.inflate(layoutInflater, container,false)
        val view = binding.root

        binding.dartMenuClose.setOnClickListener {
            // Removing the fragment and committing dismisses the sheet. When the fragment is
            // detached, fragmentManager is null and the chain does nothing.
            fragmentManager?.beginTransaction()?.remove(this@DartHomeMenuFragment)?.commit()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.dartStops.setOnClickListener {
            getAndOpenApp("dtc.raltalor.gov.dotdtc")
            fragmentManager?.beginTransaction()?.remove(this@DartHomeMenuFragment)?.commit()
        }

        binding.dartPass.setOnClickListener {
            getAndOpenApp("co.bytemark.raltalor")
            fragmentManager?.beginTransaction()?.remove(this@DartHomeMenuFragment)?.commit()
        }

    }

    private fun getAndOpenApp(packageName: String){
        var launchIntent = activity?.packageManager?.getLaunchIntentForPackage(packageName)
        if (launchIntent == null) {
            launchIntent = Intent(Intent.ACTION_VIEW)
            launchIntent.data = Uri.parse("market://details?id=$packageName")
        }
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(launchIntent)
    }

    companion object {
        const val TAG = "DartHomeMenuFragment"

        fun newInstance() = DartHomeMenuFragment()

    }
}
