/*
 * Shows the pedestrian issue report form as one RecyclerView of Groupie sections, collects the
 * answers through listener callbacks from its items, checks them and submits them through the
 * injected view model. onCreate parses a fixed JSON questionnaire into PedestrianUiModels.
 * populateAdapter and getSectionOfViews then build banner, location, condition, questionnaire and
 * contact sections whose items call back into this activity. Those callbacks write into shared
 * fields (roadName, county, description, contact fields, pedQuestionnaireMobile, the contact
 * flags, bmByteArr), and the submit handler reads them through validateFields. Camera and gallery
 * picks go through PermissionsDispatcher checks and return in onActivityResult, while location
 * goes through AirLocation and a Geocoder reverse lookup. A non-null submit response shows a
 * dialog that finishes the activity.
 */
package gov.raltalor.interfaces.reportanissue

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.databinding.ActivityRaiPedestrianBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import gov.raltalor.interfaces.reportanissue.pedestrian.BannerLabelSectionItem
import gov.raltalor.interfaces.reportanissue.pedestrian.CheckboxItem
import gov.raltalor.interfaces.reportanissue.pedestrian.CheckboxListener
import gov.raltalor.interfaces.reportanissue.pedestrian.CheckedCardListenerItem
import gov.raltalor.interfaces.reportanissue.pedestrian.ConditionInformationViewItem
import gov.raltalor.interfaces.reportanissue.pedestrian.ContactInformationViewItem
import gov.raltalor.interfaces.reportanissue.pedestrian.ErrorItem
import gov.raltalor.interfaces.reportanissue.pedestrian.ExpandableHeaderItem
import gov.raltalor.interfaces.reportanissue.pedestrian.HeaderItem
import gov.raltalor.interfaces.reportanissue.pedestrian.ImageListener
import gov.raltalor.interfaces.reportanissue.pedestrian.LabelAndTextFooterItem
import gov.raltalor.interfaces.reportanissue.pedestrian.LocationSectionViewItem
import gov.raltalor.interfaces.reportanissue.pedestrian.PedHeaderItem
import gov.raltalor.interfaces.reportanissue.pedestrian.RadioGroupItem
import gov.raltalor.interfaces.reportanissue.pedestrian.RadioItemListener
import gov.raltalor.interfaces.reportanissue.pedestrian.SpinnerListener
import gov.raltalor.interfaces.reportanissue.pedestrian_models.Children
import gov.raltalor.interfaces.reportanissue.pedestrian_models.PedestrianUiModels
import gov.raltalor.utils.display.Toaster

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import mumayank.com.airlocationlibrary.AirLocation

import org.json.JSONObject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class ReportAnIssuePedestrian : AppCompatActivity(), SpinnerListener, CheckboxListener,
    RadioItemListener, ImageListener, ContactInformationViewItem.TextViewChangeListener,
    ContactInformationViewItem.EditTextChangeListener {

    /**
     * Created anew on each location request in fetchAddressButtonHandler. It is kept so that
     * permission and activity results can be forwarded to it, and it stays null until the first
     * request, in which case those forwards do nothing.
     */
    private var airLocation: AirLocation? = null

    /**
     * Assigned by injectDependencies, which onCreate runs before anything else, so the submit
     * handler and the LiveData observers always find it set.
     */
    @Inject
    lateinit var viewModel: ReportAnIssueViewModel

    /**
     * Assigned by addImage or chooseExistingImage just before the camera or gallery is launched.
     * updateImage reads it when the result returns, and a lateinit read before assignment throws.
     */
    private lateinit var imageInfoItem: ConditionInformationViewItem

    /**
     * Set by each contact callback and by onClicked. The submit handler falls back to the contact
     * item in contactSection when no callback has fired yet, and setTime updates the view only
     * once this is non-null.
     */
    private var contactInfoItem: ContactInformationViewItem? = null

    /**
     * Set by sendLocationEvent before the lookup starts, because getAddressForLatLng writes the
     * found address into this item.
     */
    private lateinit var locationSectionViewItem: LocationSectionViewItem

    /**
     * Filled either by the location item's callback or by reverse geocoding. A blank value blocks
     * submission with error 1 and turns on the location item's error state.
     */
    private var roadName = ""

    private var conditionType = ""

    /**
     * Set only by sendCounty. Blank or "Select One" counts as missing, and on submit
     * countyShortner turns the name into its one-letter code.
     */
    private var county = ""

    private var cameraImagepicturePath: String? = null

    /**
     * Holds the DATA column path of the last gallery pick. Any successful store of one path clears
     * the other, so at most one of the two paths is non-null after a pick.
     */
    private var galleryImagepicturePath: String? = null

    /**
     * Mirrors the condition text item. A blank value gives error 3 and turns on that item's error
     * state on submit.
     */
    private var description = ""

    private var contactName = ""

    private var contactNumber = ""

    private var emailAddress = ""

    /**
     * The four contact fields are sent as typed, even when "Do not contact" is ticked. contactTime
     * is only ever written by setTime, as 12-hour text.
     */
    private var contactTime = ""

    /**
     * Maps answer keys from getKey ("answer1", "answer2", "answer3a" to "answer3c", "answer4") to
     * the option texts currently chosen for that question. It is serialized with Gson as the
     * second argument of onPedSubmit. An empty map makes validateFields report all four
     * questionnaire errors at once.
     */
    private val pedQuestionnaireMobile = hashMapOf<String, ArrayList<String>>()

    private val pedQuestionText = hashMapOf<String, String>()

    /**
     * Holds the ErrorItems shown at the top of the list. It is inserted into the adapter, wrapped
     * in another Section at position 0, on the first failed submit and updated in place after
     * that.
     */
    private var errorSection = Section()

    /**
     * locationSection, descriptionSection and contactSection each get a PedHeaderItem header and
     * one form item. Index 0 is the header, so the submit handler reads the form item at index 1.
     */
    private val locationSection = Section()

    private val descriptionSection = Section()

    private val contactSection = Section()

    /**
     * Sections are added in this order: banner, location, condition, questionnaire, contact. The
     * error section is later inserted ahead of all of them.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Reused by validateFields, which clears it on every call and returns this same instance, so
     * the list handed to errorSection is always this one.
     */
    private val errorItems = arrayListOf<ErrorItem>()

    private var listOfCheckbox1: ArrayList<CheckedCardListenerItem?>? = null

    private var questionnaireSection: Section? = null

    private var emailCheck = false

    private var contactCheck = false

    /**
     * The three contact flags are toggled, not set, by validateInfoForQuestionnaire whenever an
     * answer4 option with the matching trimmed text is reported. Each real tap must therefore be
     * reported exactly once for a flag to track its checkbox.
     */
    private var doNotContactChecked = false

    /**
     * Last radio option chosen. setRadioCheckedData uses it to remove the old answer before
     * recording the new one, so the radio question keeps one answer.
     */
    private var radioText: String? = null

    private var sectionText: String? = null

    /**
     * JPEG bytes of the picked image scaled to 300x300, passed to onPedSubmit as the image. A null
     * value means no image, and deleteImage resets it to null.
     */
    private var bmByteArr: ByteArray? = null
    var selectedImage: Bitmap? = null

    private lateinit var pedBinding: ActivityRaiPedestrianBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModel is ready before any fragment or
        // observer can reach it.
        injectDependencies()
        super.onCreate(savedInstanceState)
        pedBinding = ActivityRaiPedestrianBinding.inflate(layoutInflater)
        setContentView(pedBinding.root)

        // Array of four questions. Each question's position gives its item id ("0" to "3"), and
        // each position inside "sections" gives "2.0" to "2.2"; getKey maps these ids to answer
        // keys. Reordering questions or sections therefore changes which key an answer is stored
        // under. Several option texts begin with a space; the contact comparison trims them, so "
        // By email." still matches.
        val jsonObject = """
  [{
  "heading": "Where are you trying to walk to and from?",
  "children": {
    "label" : "[Choose as many as apply to you.]",
    "checkbox": ["Home", "Bus Stop", "Work", "School", "Supermarket or store", "Restaurant"],
    "other": "other"
  }
},
  {
    "heading": "How often do you walk in this area?",
    "children": {
      "radio": ["One or more times each day or each weekday", "One to three times a week", "Once a month or less frequently"]
    }
  },
  {
    "heading": "Where are the problems?",
    "children": {
      "label" : "[Choose as many as apply to you.]",
      "sections": [
        {
          "sectionHeader": "Sidewalk or Shared Use Path",
          "sectionCheckbox": ["No sidewalks or paths.",
            " Missing sections less than 100 feet long.",
            " Sidewalk broken or cracked.",
            " Not wide enough for two people to walk together side-by-side.",
            " Objects block sidewalk – telephone poles, garbage cans, etc.",
            " Sidewalk blocked by vegetation – bushes, tree branches, tree roots, etc.",
            " No buffer between traffic and the sidewalk.",
            " Steep driveways.",
            " No curb ramps or misplaced.",
            " Curb ramps not textured for people with visual impairments.",
            " Curb ramps need repair."],
          "sectionOther": "other"
        },
        {
          "sectionHeader": "Crossing streets",
          "sectionCheckbox": ["No crosswalk.",
            " Crosswalk faded.",
            " No pedestrian signal along with traffic signal.",
            " Pedestrian pushbutton does not work.",
            " Pedestrian signal does not work.",
            " Not enough time to cross wide road.",
            " Traffic signal makes pedestrians wait too long to cross.",
            " Pedestrian view of traffic is blocked by parked cars, telephone poles, trees, plants, etc.",
            " Have to walk more than 300 feet for a safe place to cross the street.",
            " No median with four or more lanes.",
            " Vehicles go too fast or do not yield to pedestrians.",
            " Too dark at night."],
          "sectionOther": "other"
        },
        {
          "sectionHeader": "Buses and Transit",
          "sectionCheckbox": ["Sidewalk is needed to the bus stop."],
          "sectionOther": "other"
        }
      ]
    }
  },
  {
    "heading": "How can we contact you?",
    "children": {
      "label" : "[Choose as many as apply to you.]",
      "checkbox": ["By phone.", " By email.", " Do not contact"]
    }
  }]"""

        // The TypeToken keeps the generic element type so Gson builds PedestrianUiModels objects.
        // The list order follows the JSON array.
        val list = Gson().fromJson<ArrayList<PedestrianUiModels>>(
            jsonObject,
            object : TypeToken<ArrayList<PedestrianUiModels>>() {}.type
        )

        // Builds every section into groupAdapter before the adapter is attached to the
        // RecyclerView below.
        populateAdapter(list)

        pedBinding.pedestrianRv.run {
            layoutManager = LinearLayoutManager(this@ReportAnIssuePedestrian)
            adapter = groupAdapter
        }

        // Submit hides the keyboard, then runs validateFields. If any errors come back, it marks
        // the affected items and shows the error list. Otherwise it builds the report JSON and
        // hands it to the view model.
        findViewById<AppCompatButton>(R.id.pedSubmitConditionBtn).run {
            setOnClickListener {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
                val errors = validateFields()
                if (errors.size > 0) {
                    // Errors are raised only here, on submit. The items' own callbacks only ever
                    // clear them once valid text arrives.
                    if (roadName.isBlank()) {
                        locationSection.getItem(1).apply {
                            (this as LocationSectionViewItem).showError = true
                            // The string payload lets the item rebind only the part that changed
                            // instead of the whole view.
                            this.notifyChanged("ERROR")
                        }
                    }
                    if (description.isBlank()) {
                        descriptionSection.getItem(1).apply {
                            (this as ConditionInformationViewItem).showError = true
                            this.notifyChanged("ERRORS")
                        }
                    }
                    // Covers a submit made before any contact callback has stored the contact
                    // item.
                    if (contactInfoItem == null) {
                        contactInfoItem = (contactSection.getItem(1)
                                as ContactInformationViewItem)
                    }
                    when {
                        // "Do not contact" clears both contact errors whatever the phone and email
                        // flags say, which matches validateFields skipping the contact checks in
                        // that case.
                        doNotContactChecked -> {
                            contactInfoItem?.setShowPhoneError(false)
                            contactInfoItem?.setShowEmailError(false)
                            contactInfoItem?.notifyChanged("DO_NOT_CONTACT_ERROR")
                        }
                        else -> {
                            // For example, with phone ticked and an empty number the phone error
                            // is turned on; a typed number or an unticked phone box turns it off.
                            if (contactCheck) {
                                if (contactNumber.isNullOrBlank()) {
                                    contactInfoItem?.setShowPhoneError(true)
                                    contactInfoItem?.notifyChanged("PHONE_ERROR")
                                } else {
                                    contactInfoItem?.setShowPhoneError(false)
                                    contactInfoItem?.notifyChanged("PHONE_ERROR")
                                }
                            } else {
                                contactInfoItem?.setShowPhoneError(false)
                                contactInfoItem?.notifyChanged("PHONE_ERROR")
                            }
                            if (emailCheck) {
                                if (emailAddress.isNullOrBlank()) {
                                    contactInfoItem?.setShowEmailError(true)
                                    contactInfoItem?.notifyChanged("EMAIL_ERROR")
                                } else {
                                    contactInfoItem?.setShowEmailError(false)
                                    contactInfoItem?.notifyChanged("EMAIL_ERROR")
                                }
                            } else {
                                contactInfoItem?.setShowEmailError(false)
                                contactInfoItem?.notifyChanged("EMAIL_ERROR")
                            }
                        }
                    }
                    // groupCount is 0 only before the first failed submit, because errors is never
                    // empty in this branch. The wrapper section is therefore inserted at position
                    // 0 once, and later failures only refresh its contents.
                    if (errorSection.groupCount > 0) {
                        errorSection.update(errors)
                        if (errors.size > 0) {
                            pedBinding.pedestrianRv.smoothScrollToPosition(0)
                        }
                    } else {
                        groupAdapter.add(0, Section().apply {
                            errorSection.update(errors)
                            add(errorSection)
                        })
                        pedBinding.pedestrianRv.scrollToPosition(0)
                    }
                } else {
                    // conditionType is always "PR" for this form. County is reduced by
                    // countyShortner; for example "Kent" becomes "K".
                    val obj = JSONObject()
                    obj.put("conditionType", "PR")
                    obj.put("roadName", roadName)
                    obj.put("description", description)
                    obj.put("county", countyShortner(county))
                    obj.put("contactName", contactName)
                    obj.put("contactNumber", contactNumber)
                    obj.put("emailAddress", emailAddress)
                    obj.put("contactTime", contactTime)
                    // The questionnaire goes as a separate JSON object string of key to list of
                    // option texts. bmByteArr may be null when no image is attached.
                    viewModel.onPedSubmit(
                        obj.toString(),
                        Gson().toJson(pedQuestionnaireMobile),
                        bmByteArr
                    )
                }
            }
        }
        // Any non-null response counts as success. The dialog cannot be cancelled, so confirming
        // it and closing the screen is the only way out.
        viewModel.rRcData.observe(this) { response ->
            if (response != null) {
                AlertDialog.Builder(this).run {
                    setCancelable(false)
                    setMessage("Your issue has been reported and will be addressed. Thank you for contacting us")
                    setPositiveButton(android.R.string.yes) { _, _ ->
                        finish()
                    }
                    show()
                }
            }
        }
        // Both observers show a toast only when the wrapper's data is non-null. The second one
        // resolves a string resource id first.
        viewModel.messageString.observe(this) { it.data?.let { message -> Toaster.show(application, message) } }
        viewModel.messageStringId.observe(this) { it.data?.let { resId -> Toaster.show(application, getString(resId)) } }
        // The header logo works as a back control and closes the form without saving.
        pedBinding.raiAppHeaderLogo.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds the Dagger activity component on top of the application component and injects
     * viewModel. The cast requires the application to be a RaltalorApplication.
     */
    private fun injectDependencies() {
        DaggerActivityComponent.builder()
            .applicationComponent((application as RaltalorApplication).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    private fun conditionTypeShortner(conditionType: String): String {
        return when (conditionType) {
            "Road Debris/Litter" -> {
                "D"
            }
            "Construction Project" -> {
                "CT"
            }
            "Work Zone" -> {
                "WS"
            }
            "Toll Road" -> {
                "T"
            }
            "Dead Animal" -> {
                "DA"
            }
            "Traffic Delay" -> {
                "TD"
            }
            "Roadway Access/Driveway" -> {
                "RD"
            }
            "Traffic Detour" -> {
                "DT"
            }
            "Intersection Safety" -> {
                "I"
            }
            "Other" -> {
                "O"
            }
            "Mowing or Trimming" -> {
                "MT"
            }
            "Traffic Signal/Stop Light" -> {
                "SG"
            }
            "Pedestrian Issue" -> {
                "PRT"
            }
            "Pavement Conditions" -> {
                "PC"
            }
            "Drainage Problem" -> {
                "DR"
            }
            "Traffic Sign" -> {
                "SI"
            }
            "Pothole" -> {
                "P"
            }
            "Travel/Tourist Information" -> {
                "TI"
            }
            "Street Light/Lamppost" -> {
                "LP"
            }
            "Message Board" -> {
                "M"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Maps the three county names to their one-letter codes. Any other value, including "Select
     * One", gives "", although validateFields blocks blank and "Select One" before submit.
     */
    private fun countyShortner(county: String): String {
        return when (county) {
            "New Castle" -> {
                "N"
            }
            "Kent" -> {
                "K"
            }
            "Sussex" -> {
                "S"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Rebuilds the error list in a fixed order, numbered 1 to 9. For example, ticking "Home" in
     * question 1 and picking a radio option in question 2, with nothing else filled in, gives
     * errors 1, 2, 3, 6 and 7.
     */
    private fun validateFields(): ArrayList<ErrorItem> {
        errorItems.clear()
        if (roadName.isBlank()) {
            errorItems.add(ErrorItem("Location is needed", 1))
        }
        if (county.isBlank() || county == "Select One") {
            errorItems.add(ErrorItem("Select county", 2))
        }
        if (description.isBlank()) {
            errorItems.add(ErrorItem("Please enter a detailed description.", 3))
        }
        // With nothing answered, the map has no keys at all, so all four questionnaire errors are
        // added together.
        if (pedQuestionnaireMobile.isEmpty()) {
            errorItems.add(
                ErrorItem(
                    "Please answer first question in pedestrian questionnaire.",
                    4
                )
            )
            errorItems.add(
                ErrorItem(
                    "Please answer second question in pedestrian questionnaire.",
                    5
                )
            )
            errorItems.add(
                ErrorItem(
                    "Please answer at least one question in third section of pedestrian questionnaire.",
                    6
                )
            )
            errorItems.add(
                ErrorItem(
                    "Please answer fourth question in pedestrian questionnaire.",
                    7
                )
            )
        } else {
            // isNullOrEmpty also covers a key whose list was emptied by unchecking every option,
            // since keys are never removed.
            if (pedQuestionnaireMobile["answer1"].isNullOrEmpty()) {
                errorItems.add(
                    ErrorItem(
                        "Please answer first question in pedestrian questionnaire.",
                        4
                    )
                )
            }
            if (pedQuestionnaireMobile["answer2"].isNullOrEmpty()) {
                errorItems.add(
                    ErrorItem(
                        "Please answer second question in pedestrian questionnaire.",
                        5
                    )
                )
            }
            // The third question counts as answered when any one of its three subsections has a
            // choice.
            if (pedQuestionnaireMobile["answer3a"].isNullOrEmpty() &&
                pedQuestionnaireMobile["answer3b"].isNullOrEmpty() &&
                pedQuestionnaireMobile["answer3c"].isNullOrEmpty()
            ) {
                errorItems.add(
                    ErrorItem(
                        "Please answer at least one question in third section of pedestrian questionnaire.",
                        6
                    )
                )
            }
            if (pedQuestionnaireMobile["answer4"].isNullOrEmpty()) {
                errorItems.add(
                    ErrorItem(
                        "Please answer fourth question in pedestrian questionnaire.",
                        7
                    )
                )
            }
        }
        // Phone and email are checked independently. With neither ticked, no contact error is
        // raised, and ticking "Do not contact" skips both checks.
        if (!doNotContactChecked) {
            if (contactCheck) {
                if (contactNumber.isBlank()) {
                    errorItems.add(ErrorItem("Phone number needed to contact.", 8))
                }
            }
            if (emailCheck) {
                if (emailAddress.isBlank()) {
                    errorItems.add(ErrorItem("Email address needed to contact.", 9))
                }
            }
        }
        return errorItems
    }

    /**
     * Builds the adapter sections in display order. Each form item gets a callback that writes its
     * value into this activity's fields and clears its own error state once the value is
     * acceptable.
     */
    private fun populateAdapter(list: List<PedestrianUiModels>) {
        val bannerSection = Section()
        bannerSection.add(BannerLabelSectionItem())
        groupAdapter.add(bannerSection)

        locationSection.run {
            setHeader(PedHeaderItem("LOCATION INFORMATION"))
            // Stores the typed or looked-up location and clears the location error straight away.
            // Blank text is not rejected here and is only caught on submit.
            add(LocationSectionViewItem(this@ReportAnIssuePedestrian, { location, locationItem, _ ->
                roadName = location
                locationItem.showError = false
                locationItem.notifyChanged("ERROR")
            }))
        }
        groupAdapter.add(locationSection)

        descriptionSection.run {
            setHeader(PedHeaderItem("CONDITION INFORMATION"))
            // Starts with empty text. The callback keeps the item's editText and description in
            // step and clears the error only when the text is non-blank.
            add(ConditionInformationViewItem("", this@ReportAnIssuePedestrian,
                { editTextString, conditionInformationViewItem, _ ->
                    conditionInformationViewItem.editText = editTextString
                    description = editTextString
                    if (description.isNotBlank()) {
                        conditionInformationViewItem.showError = false
                    }
                    conditionInformationViewItem.notifyChanged()
                }
            ))
        }
        groupAdapter.add(descriptionSection)

        // One ExpandableGroup per question, headed by an ExpandableHeaderItem built from its
        // heading. The question's position is passed on as its id.
        questionnaireSection = Section()
        questionnaireSection?.setHeader(PedHeaderItem("PEDESTRIAN QUESTIONNAIRE"))
        list.forEachIndexed { index, item ->
            val expandableGroup = ExpandableGroup(item.heading?.let {
                ExpandableHeaderItem(it)
            })
            getSectionOfViews(expandableGroup, item.children, index)
            questionnaireSection?.add(expandableGroup)
        }
        // Non-null here, because questionnaireSection was assigned just above.
        groupAdapter.add(questionnaireSection!!)

        contactSection.run {
            setHeader(PedHeaderItem("CONTACT INFORMATION"))
            add(ContactInformationViewItem(this@ReportAnIssuePedestrian, this@ReportAnIssuePedestrian))
        }
        groupAdapter.add(contactSection)
    }

    /**
     * Chooses the item layout from the first field present: checkbox list, then radio, then
     * subsections. Top-level items get the question index as id, and subsection items get
     * "question.subsection", so Crossing streets gets "2.1", which getKey maps to "answer3b".
     */
    private fun getSectionOfViews(
        expandableGroup: ExpandableGroup,
        children: Children?,
        parentindex: Int
    ) {
        listOfCheckbox1 = java.util.ArrayList()
        if (children?.checkbox != null) {
            // Keeps the last checkbox index so the Other footer takes the next one. For example,
            // six options use 0 to 5 and Other gets 6.
            var finalIndex = 0
            children.checkbox?.forEachIndexed { index, checkboxOption ->
                CheckboxItem(index, checkboxOption!!, this, parentindex.toString()).run {
                    expandableGroup.add(this)
                }
                finalIndex = index
            }
            if (children.other != null) {
                // For Other text, the before-change callback removes the old text from the answer
                // list and the after-change callback toggles in the new text. Typing "ab" after
                // "a" removes "a" and adds "ab", so the list holds only the current text.
                expandableGroup.add(
                    LabelAndTextFooterItem(finalIndex + 1,
                        "Other", "", parentindex.toString(),
                        { editTextString, labelAndTextFooterItem, currentIndex ->
                            labelAndTextFooterItem.editText = editTextString
                            validateInfoForQuestionnaire(currentIndex, editTextString)
                            labelAndTextFooterItem.notifyChanged()
                        },
                        {beforeTextString, currentIndex -> setSectionAnswerQuestionnaire(beforeTextString, currentIndex)})

                )
            }
        } else if (children?.radio != null) {
            // The radio question becomes a single RadioGroupItem whose selections arrive in
            // setRadioCheckedData with this question's index as id.
            expandableGroup.add(
                RadioGroupItem(this, false, parentindex.toString()))
        } else if (children?.sections != null) {
            // Each subsection becomes a Section with a HeaderItem, its checkboxes and an optional
            // Other footer, all sharing the id "parentindex.index".
            children.sections.forEachIndexed { index, subchild ->
                Section(subchild?.sectionHeader?.run {
                    HeaderItem(this)
                }).apply {
                    if (subchild?.sectionCheckbox != null) {
                        var finalIndex = 0
                        subchild.sectionCheckbox?.forEachIndexed { checkboxIndex, checkBoxOption ->
                            CheckboxItem(checkboxIndex,
                                checkBoxOption!!,
                                this@ReportAnIssuePedestrian,
                                "$parentindex.$index"
                            ).run {
                                this@apply.add(this)
                            }
                            finalIndex = checkboxIndex
                        }
                        if (subchild.sectionOther != null) {
                            this.add(
                                LabelAndTextFooterItem(finalIndex + 1,
                                    "Other", "", "$parentindex.$index",
                                    { editTextString, labelAndTextFooterItem, currentIndex ->
                                        labelAndTextFooterItem.editText = editTextString
                                        validateInfoForQuestionnaire(currentIndex, editTextString)
                                        labelAndTextFooterItem.notifyChanged()
                                    },
                                    {beforeTextString, currentIndex -> setSectionAnswerQuestionnaire(beforeTextString, currentIndex)})
                            )
                        }
                    }
                }.run {
                    expandableGroup.add(this)
                }
            }
        }
    }

    /**
     * Remembers which item should show the photo, then asks PermissionsDispatcher to open the
     * camera once permission is granted.
     */
    override fun addImage(item: ConditionInformationViewItem) {
        imageInfoItem = item
        openCameraWithPermissionCheck()
    }

    /**
     * Same as addImage, but it leads to the gallery picker and needs the storage permissions.
     */
    override fun chooseExistingImage(item: ConditionInformationViewItem, isChoosen: Boolean) {
        imageInfoItem = item
        openGalleryWithPermissionCheck()
    }

    /**
     * Clears the upload bytes and both preview sources, so a later submit sends no image. The
     * stored path fields are left as they were.
     */
    override fun deleteImage(item: ConditionInformationViewItem) {
        bmByteArr = null
        item.uri = null
        item.bitmapImage = null
        item.notifyChanged("DELETE")
    }

    /**
     * Runs only once both permissions are granted. The thumbnail returns in onActivityResult under
     * CAMERA_REQUEST.
     */
    @NeedsPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun openCamera() {
        startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ReportAnIssueActivity.CAMERA_REQUEST
        )
    }

    /**
     * Runs when the user refuses the camera request, and also after the rationale dialog's deny
     * button. It only shows a short toast.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onCameraDenied() {
        Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shown before the system prompt when the camera permission was refused once. The dialog lets
     * the user continue or stop the request.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRationaleForCamera(request: PermissionRequest) {
        showRationaleDialog(
            R.string.permission_location_rationale,
            request
        )
    }

    /**
     * Runs when the camera permission is permanently refused. The form stays usable without a
     * photo.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onCameraNeverAskAgain() {
        Toast.makeText(this, R.string.permission_location_never_ask_again, Toast.LENGTH_SHORT).show()
    }

    /**
     * Allow calls proceed, which re-issues the system request; Deny calls cancel, which leads to
     * the denied callback. The dialog cannot be dismissed, so one of the two always runs.
     */
    private fun showRationaleDialog(
        @StringRes messageResId: Int, request: PermissionRequest
    ) {
        AlertDialog.Builder(this)
            .setPositiveButton(R.string.button_allow) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.button_deny) { _, _ -> request.cancel() }
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }

    /**
     * Opens the system picker over external images. The chosen URI comes back in onActivityResult
     * under RESULT_LOAD_IMAGE.
     */
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun openGallery() {
        startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ), ReportAnIssueActivity.RESULT_LOAD_IMAGE
        )
    }

    /**
     * Runs when the storage read permission is refused, and also after Deny in the rationale
     * dialog.
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onGalleryDenied() {
        Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shown before the system prompt when read storage was refused once.
     */
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showRationaleForGallery(request: PermissionRequest) {
        showRationaleDialog(
            R.string.permission_location_rationale,
            request
        )
    }

    /**
     * Runs when read storage is permanently refused. Only a toast is shown.
     */
    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onGalleryNeverAskAgain() {
        Toast.makeText(this, R.string.permission_location_never_ask_again, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each result is forwarded to three places: the platform, the current AirLocation for its own
     * location request (if any), and the PermissionsDispatcher dispatch, which runs openCamera,
     * openGallery or their refusal callbacks.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        airLocation?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded first, so AirLocation can act on results of settings screens it started. The
        // image handling below depends only on the request code.
        airLocation?.onActivityResult(requestCode, resultCode, data)
        // Compared against this class's companion constants.
        if (requestCode == RESULT_LOAD_IMAGE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The preview is set from the URI first, so it shows even when the file path below
                // cannot be resolved. Submission bytes come from the DATA column path when it
                // decodes, otherwise from the URI stream, and are cleared when neither decodes.
                updateImage(selectedImageUri = data.data)
                // get the real path of the image
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                // Despite its name, this holds a Cursor over the picked image's DATA column. It is
                // null when the intent carries no URI or the query returns null.
                val picturePath =
                    data.data?.run {
                        contentResolver.query(this, filePathColumn, null, null, null)
                    }
                picturePath?.moveToFirst()
                val columnIndex = picturePath?.getColumnIndex(filePathColumn[0])
                // Reads the first row's DATA value as a file path. The path stays null when no
                // cursor or row is available.
                galleryImagepicturePath = columnIndex?.let { picturePath?.getString(it) }
                // A resolved gallery path replaces any earlier camera path.
                if (galleryImagepicturePath != null) {
                    cameraImagepicturePath = null
                }
                picturePath?.close()
                // decode to bitmap
                val options = BitmapFactory.Options()
                // RGB_565 uses two bytes per pixel instead of four, which halves the memory of the
                // decoded bitmap.
                options.inPreferredConfig = Bitmap.Config.RGB_565
                // decodeFile returns null for a null or undecodable path. The stream fallback
                // returns null when opening or decoding fails, and in that case bmByteArr becomes
                // null.
                bmByteArr = (BitmapFactory.decodeFile(galleryImagepicturePath, options)
                    ?: data.data?.let { uri ->
                        runCatching {
                            contentResolver.openInputStream(uri)?.use {
                                BitmapFactory.decodeStream(it, null, options)
                            }
                        }.getOrNull()
                    })?.let { convertImageToBytes(it) }
            }
        } else if (requestCode == CAMERA_REQUEST &&
            resultCode == Activity.RESULT_OK
        ) {
            val extras = data?.extras
            // The camera app returns only a small thumbnail in the "data" extra. The non-null
            // assertion throws if the result has no extras.
            val bitmap = extras!!["data"] as Bitmap
            updateImage(image = bitmap)
            try {
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.RGB_565
                // The image is stretched to exactly 300x300 whatever its aspect ratio; for
                // example, a 160x120 thumbnail is scaled unevenly. Passing false skips filtering.
                val newsizeBitmap =
                    Bitmap.createScaledBitmap(bitmap, 300, 300, false)
                val baos = ByteArrayOutputStream()
                // JPEG at quality 100. These bytes are what gets submitted, whether or not the
                // file write below succeeds.
                newsizeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                bmByteArr = baos.toByteArray()
                // save bytearray to file
                val cameraPath =
                    Environment.getExternalStorageDirectory()
                // Writes to image.jpg at the root of external storage, replacing any earlier
                // capture, and only when that directory is writable.
                if (cameraPath.canWrite()) {
                    val fileName =
                        cameraPath.toString() + File.separator + "image.jpg"
                    val file = File(fileName)
                    val fo = FileOutputStream(file)
                    try {
                        fo.write(baos.toByteArray())
                        fo.flush()
                    } finally {
                        fo.close()
                    }
                    // A saved camera file clears the gallery path, so only one path is kept.
                    cameraImagepicturePath = file.toString()
                    galleryImagepicturePath = null
                }
            } catch (e: IOException) {
                // Only the file save can fail here. bmByteArr is already set, so the photo is
                // still submitted.
                Log.e("BROKEN", "Could not write file " + e.message)
            }
        }
    }

    /**
     * Gives gallery picks the same 300x300, quality 100 JPEG as camera captures, so both sources
     * upload in the same form.
     */
    private fun convertImageToBytes(selectedImage: Bitmap): ByteArray {
        val newsizeBitmap = Bitmap.createScaledBitmap(selectedImage, 300, 300, false)
        val baos = ByteArrayOutputStream()
        newsizeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return baos.toByteArray()
    }

    /**
     * Sets exactly one preview source on the item and clears the other. With both arguments null,
     * the item is still marked as displayed and refreshed.
     */
    private fun updateImage(selectedImageUri: Uri? = null, image: Bitmap? = null) {
        if (selectedImageUri != null) {
            imageInfoItem.uri = selectedImageUri
            imageInfoItem.bitmapImage = null
        } else if (image != null) {
            imageInfoItem.bitmapImage = image
            imageInfoItem.uri = null
        }
        imageInfoItem.imageDisplayed = true
        imageInfoItem.notifyChanged("DISPLAY")
    }

    /**
     * Records the toggled text before updating the card's checked state. The map side toggles by
     * presence, not by value, so each reported change must match a real tap.
     */
    override fun updateCheckboxValue(
        id: String,
        selectedCheckboxText: String,
        item: CheckedCardListenerItem,
        value: Boolean
    ) {
        validateInfoForQuestionnaire(id, selectedCheckboxText)
        item.isChecked = value
        item.notifyChanged("CHECKED")
    }

    /**
     * Removes one text from the list of the question that owns id, if the text is present. An id
     * that getKey does not know gives a null key, whose lookup finds nothing, so nothing changes.
     */
    private fun setSectionAnswerQuestionnaire(editTextString: String, id: String) {
        val key = getKey(id)
        key.run {
            if (pedQuestionnaireMobile[key] != null) {
                val list: ArrayList<String>? = pedQuestionnaireMobile[key]
                if (list?.contains(editTextString)!!) {
                    pedQuestionnaireMobile[key]?.remove(editTextString)
                }
            }
        }
    }

    /**
     * The id must be one getKey knows; otherwise the non-null assertion throws. For answer4, the
     * trimmed option text also toggles the matching contact flag.
     */
    private fun validateInfoForQuestionnaire(id: String, selectedCheckboxText: String) {
        val key = getKey(id)!!
        if (key == "answer4") {
            when (selectedCheckboxText.trim()) {
                "By phone." -> contactCheck = !contactCheck
                "By email." -> emailCheck = !emailCheck
                "Do not contact" -> doNotContactChecked = !doNotContactChecked
            }
        }
        key.run {
            // Once a key is created it is never removed. Unchecking every option leaves an empty
            // list, which validateFields treats as unanswered.
            if (pedQuestionnaireMobile.isNotEmpty() && pedQuestionnaireMobile[key] != null) {
                // The text is toggled in the list: present means removed, absent means added. For
                // example, tapping "Work" twice leaves the answer1 list as it was before.
                val list: ArrayList<String>? = pedQuestionnaireMobile[key]
                if (list?.contains(selectedCheckboxText)!!) {
                    pedQuestionnaireMobile[key]?.remove(selectedCheckboxText)
                } else {
                    pedQuestionnaireMobile[key]?.add(selectedCheckboxText)
                }
            } else {
                // The first answer for a key creates its list holding that one text.
                val list: ArrayList<String> = java.util.ArrayList()
                list.add(selectedCheckboxText)
                pedQuestionnaireMobile[key] = list
            }
        }
    }

    // Maps a questionnaire item id ("question" or "question.section") to its answer key
    private fun getKey(id: String) = when (id) {
        "0" -> {
            "answer1"
        }
        "1" -> {
            "answer2"
        }
        "2.0" -> {
            "answer3a"
        }
        "2.1" -> {
            "answer3b"
        }
        "2.2" -> {
            "answer3c"
        }
        "3" -> {
            "answer4"
        }
        else -> null
    }

    /**
     * Removes the previously chosen radio text before adding the new one. For example, switching
     * from "One to three times a week" to "Once a month or less frequently" leaves only the latter
     * under answer2. radioText is shared, which works because only one question uses radio
     * buttons.
     */
    override fun setRadioCheckedData(
        text: String,
        checkedId: Int,
        radioGroupItem: RadioGroupItem,
        id: String
    ) {
        if (!radioText.isNullOrBlank()) {
            setSectionAnswerQuestionnaire(radioText!!, id)
        }
        radioText = text
        validateInfoForQuestionnaire(id, text)
    }

    /**
     * Stores the name, remembers the item and pushes the value back into it. The name has no error
     * state to clear.
     */
    override fun sendName(item: ContactInformationViewItem, name: String) {
        contactName = name
        contactInfoItem = item
        contactInfoItem?.setName(name)
        contactInfoItem?.notifyChanged()
    }

    /**
     * Stores the number and clears the phone error once it is non-blank. Blank input leaves any
     * existing error showing.
     */
    override fun sendPhone(item: ContactInformationViewItem, phone: String) {
        contactNumber = phone
        contactInfoItem = item
        contactInfoItem?.setContact(phone)
        if (contactNumber.isNotBlank()) {
            contactInfoItem?.setShowPhoneError(false)
        }
        contactInfoItem?.notifyChanged()
    }

    /**
     * Same pattern as sendPhone, for the email address and its error.
     */
    override fun sendEmail(item: ContactInformationViewItem, email: String) {
        emailAddress = email
        contactInfoItem = item
        contactInfoItem?.setEmail(email)
        if (emailAddress.isNotBlank()) {
            contactInfoItem?.setShowEmailError(false)
        }
        contactInfoItem?.notifyChanged()
    }

    /**
     * Remembers the contact item so setTime can update it, then shows TimePickerFragment with
     * "pedestrian" as the feature argument.
     */
    override fun onClicked(item: ContactInformationViewItem) {
        contactInfoItem = item
        Bundle().run {
            putString("feature", "pedestrian")
            TimePickerFragment.newInstance(this)
        }.show(supportFragmentManager, "TimePickerDialogFragment")
    }

    fun setTime(hour: Int, min: Int) {
        // Converts 24-hour input to 12-hour text: 15:05 gives "03:05 PM", 9:30 gives "09:30
        // AM" and 0:15 gives "12:15 AM".
        val amOrPm = if (hour > 11) "PM" else "AM"
        val availHr = if (hour % 12 == 0) 12 else hour % 12
        // Both numbers are zero-padded to two digits. String.format without a Locale uses the
        // device's default locale.
        contactTime = String.format("%02d:%02d %s", availHr, min, amOrPm)
        contactInfoItem?.setTime(contactTime)
        contactInfoItem?.notifyChanged()
    }

    /**
     * Stored as given; validation and countyShortner interpret it later.
     */
    override fun sendCounty(county: String) {
        this.county = county
    }

    /**
     * The item must be stored before the lookup starts, because a successful geocode writes into
     * it.
     */
    override fun sendLocationEvent(item: LocationSectionViewItem) {
        locationSectionViewItem = item
        fetchAddressButtonHandler()
    }

    /**
     * Each press creates a new AirLocation, replacing the earlier one that results are forwarded
     * to. A success goes on to reverse geocoding. Each handled failure shows an indefinite
     * snackbar whose action opens the matching settings screen, and other failure values are
     * ignored.
     */
    fun fetchAddressButtonHandler() {
        airLocation = AirLocation(this, true, true, object : AirLocation.Callbacks {
            override fun onSuccess(location: Location) {
                getLocationUsingAirLocation(location)
            }

            override fun onFailed(locationFailedEnum: AirLocation.LocationFailedEnum) {
                // Assigned in each branch before the snackbar action captures it.
                var settingString: String
                when (locationFailedEnum) {
                    // Flight mode opens the airplane mode settings.
                    AirLocation.LocationFailedEnum.DeviceInFlightMode -> {
                        settingString = Settings.ACTION_AIRPLANE_MODE_SETTINGS
                        showSnackbar(R.string.permission_flight_mode, R.string.settings) {
                            startActivity(Intent(settingString).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                        }
                    }
                    // A missing location permission opens this app's details screen, where it can
                    // be granted.
                    AirLocation.LocationFailedEnum.LocationPermissionNotGranted -> {
                        settingString = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        showSnackbar(R.string.permission_not_granted, R.string.settings) {
                            startActivity(Intent(settingString).apply {
                                // Builds package:gov.raltalor so that the details screen opens for
                                // this app.
                                data = Uri.fromParts("package", "gov.raltalor", null)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            })
                        }
                    }
                    // Missing location optimization opens the system location source settings.
                    AirLocation.LocationFailedEnum.LocationOptimizationPermissionNotGranted -> {
                        settingString = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        showSnackbar(R.string.permission_rationale, R.string.settings) {
                            startActivity(Intent(settingString).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                        }
                    }
                    // Unavailable high precision also opens this app's details screen, using the
                    // same text as a missing permission.
                    AirLocation.LocationFailedEnum.HighPrecisionNA_TryAgainPreferablyWithInternet -> {
                        settingString = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        showSnackbar(R.string.permission_not_granted, R.string.settings) {
                            startActivity(Intent(settingString).apply {
                                data = Uri.fromParts("package", "gov.raltalor", null)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            })
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    private fun getLocationUsingAirLocation(location: Location) {
        getAddressForLatLng(location.latitude, location.longitude)
    }

    /**
     * Asks for at most one address. I/O and bad-coordinate errors are logged and leave the result
     * empty. An empty result shows the service_not_connected snackbar with a Wi-Fi settings
     * action, even when the cause was that no address was found.
     */
    private fun getAddressForLatLng(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(this, Locale.getDefault())
        var addresses: List<Address?>? = emptyList()
        var errorMessage: String? = null

        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1)
        } catch (ioException: IOException) {
            // Catch network or other I/O problems.
            errorMessage = getString(R.string.service_not_connected)
            Log.e("ReportAnIssueActivity", errorMessage, ioException)
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Catch invalid latitude or longitude values.
            errorMessage = getString(R.string.invalid_lat_long_used)
            Log.e("ReportAnIssueActivity",
                "$errorMessage. Latitude = $latitude , Longitude = $longitude", illegalArgumentException
            )
        }
        // Handle case where no address was found.
        if (addresses.isNullOrEmpty()) {
            if (errorMessage.isNullOrEmpty()) {
                errorMessage = getString(R.string.no_address_found)
                Log.e("ReportAnIssueActivity", errorMessage)
            }
            showSnackbar(R.string.service_not_connected, R.string.settings) {
                startActivity(Intent().apply {
                    action = Settings.ACTION_WIFI_SETTINGS
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        } else {
            // Joins all address lines with newlines; for example, two lines become "line0\nline1".
            // When maxAddressLineIndex is -1, the range is empty and roadName becomes "", which
            // validation still rejects.
            val address = addresses[0]
            val addressFragments = with(address) {
                (0..address!!.maxAddressLineIndex).map { address.getAddressLine(it)
                }
            }
            Log.i("ReportAnIssueActivity", getString(R.string.address_found))
            roadName = addressFragments.joinToString(separator = "\n")
            // Writes the address into the location item and refreshes it with the "LOCATION"
            // payload.
            locationSectionViewItem.location = roadName
            locationSectionViewItem.notifyChanged("LOCATION")
        }
    }

    /**
     * The snackbar is indefinite, so it stays until its action is used or another snackbar
     * replaces it. It is anchored to the activity's content view.
     */
    private fun showSnackbar(mainTextStringId: Int, actionStringId: Int, listener: View.OnClickListener) {
        Snackbar.make(findViewById(android.R.id.content), getString(mainTextStringId), Snackbar.LENGTH_INDEFINITE)
            .setAction(getString(actionStringId), listener).show()
    }

    companion object {
        const val TAG = "ReportAnIssuePedestrian"

        val REQUEST_GOOGLE_PLAY_SERVICES = 1000

        val STREETLIGHTS_MAP_REQUEST = 11

        val REQUEST_PERMISSION_GET_ACCOUNTS = 1001

        val REQUEST_ACCOUNT_PICKER = 1002

        val REQUEST_CAMERA_PERMISSION = 123

        /**
         * onActivityResult compares camera results against this value.
         */
        val CAMERA_REQUEST = 123

        /**
         * onActivityResult compares gallery results against this value.
         */
        val RESULT_LOAD_IMAGE = 100

        val REQUEST_PHONE_CALL = 111

        private val COUNTY_NEW_CASTLE = "New Castle"

        private val COUNTY_KENT = "Kent"

        private val COUNTY_SUSSEX = "Sussex"
    }
}
