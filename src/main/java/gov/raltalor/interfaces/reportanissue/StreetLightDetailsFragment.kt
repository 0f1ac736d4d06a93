/*
 * Bottom sheet that shows one street light record passed in its arguments and offers a way to
 * report a problem with it. onCreateView inflates the view binding and wires the close button.
 * onViewCreated then reads the record, fills the labels and branches on the maintainer. For
 * "raltalor" it shows a report button that hands the record back to the host
 * StreetLightsMapActivity; for any other maintainer it builds a tappable app link, lets
 * setPhoneEmail fill the contact views and wires an email intent. The binding is set in
 * onCreateView and must exist before onViewCreated or setPhoneEmail touch it.
 */
package gov.raltalor.interfaces.reportanissue

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import gov.raltalor.R
import gov.raltalor.data.remote.response.streetlights.LightPostsResponse
import gov.raltalor.databinding.StreetlightDetailsFragmentBinding
import gov.raltalor.interfaces.reportanissue.streetlightsmap.StreetLightsMapActivity

class StreetLightDetailsFragment : SuperBottomSheetFragment() {

    companion object {
        const val TAG = "StreetLightDetailsFragment"

        /**
         * The bundle must hold a LightPostsResponse under "data", because onViewCreated casts that
         * entry to a non-null type and throws if it is absent.
         */
        fun newInstance(args: Bundle): StreetLightDetailsFragment {
            val fragment = StreetLightDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: StreetlightDetailsFragmentBinding? = null
    /**
     * Non-null view of _binding; reading it while _binding is null, such as before onCreateView,
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the superclass is discarded; the binding's root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = StreetlightDetailsFragmentBinding.inflate(layoutInflater,container,false)
        binding.slClose.setOnClickListener {
            // The sheet closes by removing this fragment in a transaction; if fragmentManager is
            // null, the safe calls make this do nothing.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle or "data" entry makes this cast fail, because the target type
        // is non-null.
        val responseData = arguments?.getSerializable("data") as LightPostsResponse
        // The header and the roadway label both show the street name.
        binding.panelContent.text = responseData.streetName
        binding.slCountyTextView.text = responseData.county
        binding.slRoadwayTextView.text = responseData.streetName
        binding.slMaintainedbyTextView.text = responseData.maintainedBy

        // Case-insensitive match; Kotlin's String?.equals returns false for a null maintainer, so
        // null takes the else branch and then setPhoneEmail's fallback.
        if(responseData.maintainedBy.equals("raltalor", true)) {
            binding.slLocationLayout.visibility = View.GONE
            binding.slLightpostReportBtn.visibility = View.VISIBLE

            // The host activity must be a StreetLightsMapActivity, or this cast throws when the
            // button is tapped.
            binding.slLightpostReportBtn.setOnClickListener {
                (activity as StreetLightsMapActivity).sendStreetLightInfo(responseData)
            }
        }
        else{
            binding.slLocationLayout.visibility = View.VISIBLE
            binding.slLightpostReportBtn.visibility = View.GONE

            // The resource text must contain at least one "-", or reading linkTextList[1] throws;
            // any parts after the second are dropped.
            val linkText = resources.getString(R.string.delmv_mobile_linl_txt)
            val linkTextList = linkText.split("-")
            // The +1 skips the newline that replaces the dash, so the span covers only the second
            // part. For parts "ab" and "cde" the text is "ab\ncde" and the span runs from 3 to 6.
            val startString = linkTextList[0].length + 1
            val endString = startString + linkTextList[1].length
            val spannableString = SpannableString(linkTextList[0] + "\n" + linkTextList[1])
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launch entry; in that case the store's details page for the package
                    // opens instead.
                    val launchIntent = (activity as StreetLightsMapActivity).packageManager.getLaunchIntentForPackage("com.ifactorconsulting.delmarva")
                    if (launchIntent == null) {
                        val goToMarket = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + "com.ifactorconsulting.delmarva")
                        )
                        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(goToMarket)
                    } else startActivity(launchIntent)
                }
            }
            // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge does not join the
            // clickable range.
            spannableString.setSpan(
                clickableSpan,
                startString, endString, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Runs for every maintainer except "raltalor". The link text is only used by the
            // "dlmvpower" branch.
            setPhoneEmail(responseData.maintainedBy,spannableString)

            // The listener is attached for every non-raltalor maintainer, but setPhoneEmail hides
            // this view except for "dlmvpower" and "Harrington". Both of those send the same fixed
            // recipients and body.
            binding.slEmailTextView.setOnClickListener {
                // ACTION_SEND with EXTRA_EMAIL pre-fills the recipients, while the subject and
                // body come from the record's fields.
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf("streetlights.first@power.example", "streetlights.second@power.example")
                )
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Reporting Streetlight Issue")
                // The map link writes location.y before location.x, separated by a comma; if
                // location is null, both appear as the text "null".
                val emailText = "AssetNum : " + responseData.assetNumber + "\n" +
                        "County :" + responseData.county + "\n" +
                        "District :" + responseData.district + "\n" +
                        "RoadWay Name :" + responseData.streetName + "\n" +
                        "Structure Type :" + responseData.structureType + "\n" +
                        "Google Map Link : http://www.google.com/maps/place/" + responseData.location?.y + ',' + responseData.location?.x
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailText)
                emailIntent.type = "plain/text"
                // The chooser makes the user pick the mail app instead of a default handler
                // opening directly.
                startActivity(Intent.createChooser(emailIntent, "Send the email using:").setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK))
            }

        }
    }

    /**
     * Chooses the contact details to show from the maintainer value. Only "dlmvpower" is matched
     * ignoring case; every other name must match exactly, and null or unlisted values fall to the
     * last branch. delmarvaLink is read only in the first branch.
     */
    private fun setPhoneEmail(maintainedBy: String?, delmarvaLink: SpannableString?) {
        binding.apply {
            if(maintainedBy.equals("dlmvpower", true)){
                slPlayStoreTextView.text = delmarvaLink
                // LinkMovementMethod is needed for the ClickableSpan in the link text to receive
                // taps.
                slPlayStoreTextView.movementMethod = LinkMovementMethod.getInstance()
                slPlayStoreTextView.visibility = View.VISIBLE
                slPhoneTextView.text = getString(R.string.delmarva_phone)
                slSecondaryPhoneTextView.text = "1-800-822-1200 TTY-TDD"
                slSecondaryPhoneTextView.visibility = View.VISIBLE

                val defaultTextString = SpannableString(getString(R.string.delmarva_website))
                // Underlines the whole website text; flags 0 apply no special inclusion rule at
                // the span edges.
                defaultTextString.setSpan(UnderlineSpan(), 0, defaultTextString.length, 0)
                // The email view shows the website text here, while its click listener from
                // onViewCreated still sends the email.
                slEmailTextView.text = defaultTextString
                slEmailTextView.visibility = View.VISIBLE
            }


            else if (maintainedBy == "Smyrna"){
                // Each city-style branch below sets only the phone text and hides the secondary
                // phone, email and store-link views.
                slPhoneTextView.text = "302-653-9231"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            } else if (maintainedBy == "Middletown"){
                slPhoneTextView.text = "302-378-5143"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            } else if (maintainedBy == "Milford"){
                slPhoneTextView.text = "302-422-1110"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            } else if (maintainedBy == "Wilmington"){
                slPhoneTextView.text = "302- 576-3089"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            } else if (maintainedBy == "Newark"){
                slPhoneTextView.text = "302-366-7000"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            } else if (maintainedBy == "Seaford"){
                slPhoneTextView.text = "302-629-4550"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            } else if (maintainedBy == "Dover"){
                slPhoneTextView.text = "302-736-7035"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            }  else if (maintainedBy == "Newcastle"){
                slPhoneTextView.text = "302-323-2330"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            } else if (maintainedBy == "DRBA"){
                slPhoneTextView.text = "302-571-6300"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            } else if (maintainedBy == "DelElecCop"){
                slPhoneTextView.text = "302-349-9090"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            } else if (maintainedBy == "Elsmere"){
                slPhoneTextView.text = "302-655-6195"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            } else if (maintainedBy == "Rehoboth"){
                slPhoneTextView.text = "302-227-2637"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            } else if (maintainedBy == "Lewes"){
                slPhoneTextView.text = "302-645-6228"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            }
            else if (maintainedBy == "USACOE"){
                slPhoneTextView.text = "No contact info available"
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            }
            else if (maintainedBy== "Harrington") {
                // Unlike the other named branches, this one leaves slPlayStoreTextView's
                // visibility unchanged, so it keeps whatever state the layout or an earlier call
                // gave it.
                slPhoneTextView.text = getString(R.string.delmarva_phone)
                slEmailTextView.text = getString(R.string.delmarva_email)
                slEmailTextView.visibility = View.VISIBLE
                slSecondaryPhoneTextView.visibility = View.GONE

            }
            else {
                slPhoneTextView.text = "No contact info available"
                // Only this fallback branch marks the phone view as not clickable.
                slPhoneTextView.isClickable = false
                slSecondaryPhoneTextView.visibility = View.GONE
                slEmailTextView.visibility = View.GONE
                slPlayStoreTextView.visibility = View.GONE
            }
        }

    }
}
