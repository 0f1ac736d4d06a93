/*
 * Full-screen dialog that reports the outcome of a finished practice test. Its argument bundle
 * supplies the test type, language and number of right answers. The type sets the question total
 * (20 for Knowledge, 10 for Signs), which turns the count of right answers into a wrong-answer
 * count and a score fraction. setLabels then fills in localized labels, the rounded percentage and
 * the pass or fail text and colors. Either button removes the dialog and finishes the hosting
 * activity.
 */
package gov.raltalor.interfaces.dmv.practicetest

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import gov.raltalor.R
import gov.raltalor.databinding.DmvResultsFragmentBinding

class DmvTestResultsPage : DialogFragment() {

    private var _binding : DmvResultsFragmentBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    companion object{
        const val TAG = "DmvTestResultsPage"

        /**
         * The bundle must carry "testType", "lang" and "rightAnswers", the keys onViewCreated
         * reads.
         */
        fun newInstance(args : Bundle) : DmvTestResultsPage{
            val fragment = DmvTestResultsPage()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = DmvResultsFragmentBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val testType = arguments?.getString("testType")
        val language = arguments?.getString("lang")
        // Bundle.getInt gives 0 when the key is missing, so the result is null only when no
        // arguments were set at all.
        val rightAnswers = arguments?.getInt("rightAnswers")

        binding.buttonStartTest.setOnClickListener {
            closeAndRestart()
        }

        binding.dmvResultsClose.setOnClickListener {
            closeAndRestart()
        }

        // A test type other than these two sets no labels, leaving the layout's own text.
        when (testType) {
            "Knowledge" -> {
                // For example, 17 right answers give 3 wrong and a score of 0.85.
                val wrongAnswersCount = rightAnswers?.let { 20 - it }
                var score: Double? = null
                if (rightAnswers != null) {
                    score = rightAnswers / 20.0
                }
                setLabels(language, rightAnswers, wrongAnswersCount, score!!)
            }
            "Signs" -> {
                val wrongAnswersCount = rightAnswers?.let { 10 - it }
                var score: Double? = null
                if (rightAnswers != null) {
                    score = rightAnswers / 10.0
                }
                setLabels(language, rightAnswers, wrongAnswersCount, score!!)
            }
        }
    }

    private fun closeAndRestart() {
        // Assumes the dialog is hosted by DmvPracticeTestActivity, and the cast throws otherwise.
        val activity = this.activity as DmvPracticeTestActivity
        fragmentManager?.beginTransaction()?.remove(this)?.commit()
        activity.finish()
    }

    override fun onStart() {
        super.onStart()
        val dialog : Dialog? = dialog
        // Makes the dialog window fill the screen; this runs in onStart, when the dialog window
        // exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setLabels(selectedLanguage : String?,
                  rightAnswers : Int?,
                  wrongAnswersCount : Int?,
                  score : Double) {
        // The comparison is strict: 16 of 20 gives exactly 0.8 and fails, while 17 of 20 gives
        // 0.85 and passes.
        val passed : Boolean = score > 0.8
        // The language is matched against the language name resources, ignoring case; any other
        // value falls through to the default labels.
        if (selectedLanguage!!.equals(resources.getString(R.string.spanishLanguage), ignoreCase = true)) {
            binding.buttonStartTest.text = resources.getString(R.string.retakeTestSpanishLabel)
            binding.correctAnswers.text = resources.getString(R.string.numberofCorrectAnswersSpanishLabel) + rightAnswers
            binding.wrongAnswers.text = resources.getString(R.string.numberofWrongAnswersSpanishLabel) + wrongAnswersCount
            // Rounds to one decimal place: 0.85 becomes 850 after scaling, which is shown as
            // "85.0%".
            binding.textViewResults.text = (Math.round(score * 1000) / 10.0).toString() + "%"
            if (passed) {
                binding.labelScoreResults.text = resources.getString(R.string.passingScoreSpanishLabel)
                binding.labelScoreResults.setTextColor(Color.parseColor("#FF2F7034"))
                binding.textViewResults.setTextColor(Color.parseColor("#FF2F7034"))
            } else {
                binding.labelScoreResults.text = resources.getString(R.string.failingScoreSpanishLabel)
                binding.labelScoreResults.setTextColor(Color.parseColor("#FFC44747"))
                binding.textViewResults.setTextColor(Color.parseColor("#FFC44747"))
            }
            binding.labelYourScoreIs.text = resources.getString(R.string.yourScoreSpanishLabel)
        } else if (selectedLanguage.equals(resources.getString(R.string.haitianLanguage), ignoreCase = true)) {
            binding.buttonStartTest.text = resources.getString(R.string.retakeTestLabelHaitian)
            binding.correctAnswers.text = resources.getString(R.string.numberofCorrectAnswersLabelHaitian) + rightAnswers
            binding.wrongAnswers.text = resources.getString(R.string.numberofWrongAnswersLabelHaitian) + wrongAnswersCount
            binding.textViewResults.text = (Math.round(score * 1000) / 10.0).toString() + "%"
            if (passed) {
                binding.labelScoreResults.text = resources.getString(R.string.passingScoreLabelHaitian)
                binding.labelScoreResults.setTextColor(Color.parseColor("#FF2F7034"))
                binding.textViewResults.setTextColor(Color.parseColor("#FF2F7034"))
            } else {
                binding.labelScoreResults.text = resources.getString(R.string.failingScoreLabelHaitian)
                binding.labelScoreResults.setTextColor(Color.parseColor("#FFC44747"))
                binding.textViewResults.setTextColor(Color.parseColor("#FFC44747"))
            }
            binding.labelYourScoreIs.text = resources.getString(R.string.yourScoreLabelHaitian)
        } else {
            // Default labels used for English and any language not matched above; this branch
            // leaves labelYourScoreIs with its layout text.
            binding.buttonStartTest.text = resources.getString(R.string.retakeTestLabel)
            binding.correctAnswers.text = resources.getString(R.string.numberofCorrectAnswersLabel) + rightAnswers
            binding.wrongAnswers.text = resources.getString(R.string.numberofWrongAnswersLabel) + wrongAnswersCount
            binding.textViewResults.text = (Math.round(score * 1000) / 10.0).toString() + "%"
            if (passed) {
                binding.labelScoreResults.text = resources.getString(R.string.passingScoreLabel)
                binding.labelScoreResults.setTextColor(Color.parseColor("#FF2F7034"))
                binding.textViewResults.setTextColor(Color.parseColor("#FF2F7034"))
            } else {
                binding.labelScoreResults.text = resources.getString(R.string.failingScoreLabel)
                binding.labelScoreResults.setTextColor(Color.parseColor("#FFC44747"))
                binding.textViewResults.setTextColor(Color.parseColor("#FFC44747"))
            }
        }
    }
}
