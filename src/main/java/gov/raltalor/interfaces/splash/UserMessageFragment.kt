/*
 * Presents the user message as a full-screen dialog hosted by RaltalorSplashActivity. Pressing OK
 * records the acknowledgement through that activity, opens RaltalorHomeActivity, removes this
 * dialog and finishes the splash activity.
 */
package gov.raltalor.interfaces.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import gov.raltalor.R
import gov.raltalor.databinding.RaltalorAppMessageDialogBinding

class UserMessageFragment : DialogFragment() {

    private var _binding: RaltalorAppMessageDialogBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = RaltalorAppMessageDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.messageOk.setOnClickListener {
            (activity as RaltalorSplashActivity).run {
                // The flag is saved before finish, so the next launch skips this dialog.
                saveUserMessagePreference()
                this@UserMessageFragment.startActivity(Intent(this, RaltalorHomeActivity::class.java))
                this@UserMessageFragment.fragmentManager?.beginTransaction()?.remove(this@UserMessageFragment)?.commit()
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart; sizing it here makes it fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        const val TAG = "UserMessageFragment"

        fun newInstance() = UserMessageFragment()
    }

}
