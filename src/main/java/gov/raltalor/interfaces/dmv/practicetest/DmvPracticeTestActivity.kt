/*
 * Drives a multiple-choice practice test screen: it reads the test file, test type and language
 * from the launching intent, asks the injected view model to load questions, and renders what the
 * view model publishes. Taps on the three answer views record a selection. The check button passes
 * the selected text to onCorrect and the next button calls onNext. The view model replies through
 * LiveData, which the observers turn into highlighting, counters, button swaps, toasts and a final
 * results dialog. The tapped view and the correct view are shared between the click handler and
 * the observers so feedback colors and resets land on the right views.
 */
package gov.raltalor.interfaces.dmv.practicetest

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.google.android.material.snackbar.Snackbar
import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.data.model.dmv.AnswersItem
import gov.raltalor.databinding.DmvPracticeTestQuestionActivityBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import javax.inject.Inject

class DmvPracticeTestActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var language: String
    private lateinit var fileName: String
    private lateinit var testType: String

    private lateinit var checkAnswerButtonText: String
    private lateinit var clickNextButtonText: String
    private lateinit var startOverLabel: String

    /**
     * The answer view that setupAnswers picks as correct; the reveal colors it green and the next
     * question restores its background.
     */
    private var correctViewContainer: AppCompatCheckedTextView? = null
    /**
     * The answer view the user last tapped, kept across clicks so the previous selection's orange
     * highlight can be cleared.
     */
    private var answerViewContainer: AppCompatCheckedTextView? = null
    private lateinit var binding: DmvPracticeTestQuestionActivityBinding
    private lateinit var emptySelectedAnswerMessage: String
    @Inject
    lateinit var dmvPracticeTestViewModel: DmvPracticeTestViewModel

    /**
     * Text of the tapped answer; empty means nothing is chosen, which the check button refuses,
     * and it is cleared after each reveal.
     */
    private var selectedAnswer = ""


    override fun onClick(v: View?) {
        // Restore the previous selection's drawable first so only one answer is orange at a time;
        // on the first tap the reference is null and nothing happens.
        answerViewContainer?.setBackgroundResource(R.drawable.dmv_test_answer_selector)
        if (v?.id == R.id.dmvAnswer1) {
            answerViewContainer = binding.dmvAnswer1
            selectedAnswer = binding.dmvAnswer1.text.toString()
            answerViewContainer!!.setBackgroundColor(resources.getColor(R.color.orange_selected))
        } else if (v?.id == R.id.dmvAnswer2) {
            answerViewContainer = binding.dmvAnswer2
            selectedAnswer = binding.dmvAnswer2.text.toString()
            answerViewContainer!!.setBackgroundColor(resources.getColor(R.color.orange_selected))
        } else if (v?.id == R.id.dmvAnswer3) {
            answerViewContainer = binding.dmvAnswer3
            selectedAnswer = binding.dmvAnswer3.text.toString()
            answerViewContainer!!.setBackgroundColor(resources.getColor(R.color.orange_selected))

        } else if (v?.id == R.id.dmv_test_check_button) {
            // Blank means no answer was tapped since the last reveal, so the user gets a snackbar
            // instead of a check.
            if (selectedAnswer.isNotBlank()) {
                dmvPracticeTestViewModel.onCorrect(selectedAnswer)
            } else {
                Snackbar.make(v, emptySelectedAnswerMessage, Snackbar.LENGTH_SHORT).show()
            }

        } else if (v?.id == R.id.dmv_test_next_button) {
            dmvPracticeTestViewModel.onNext()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected view model field is set before anything else
        // in the activity touches it.
        injectDependencies()
        super.onCreate(savedInstanceState)
        binding = DmvPracticeTestQuestionActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Each extra is force-unwrapped, so launching without jsonFile, testType or lang throws.
        fileName = intent.getStringExtra("jsonFile")!!
        testType = intent.getStringExtra("testType")!!
        language = intent.getStringExtra("lang")!!

        // Only these two types set the question count and total label; Signs also forces English
        // whatever the lang extra said.
        if (testType == "Knowledge") {
            dmvPracticeTestViewModel.questionCount = 20
            binding.testTotalCount.text = "20"
        } else if (testType == "Signs") {
            language = "English"
            dmvPracticeTestViewModel.questionCount = 10
            binding.testTotalCount.text = "10"
        }

        // The four lateinit label strings are read right after this block, so language has to be
        // one of these three values.
        when (language) {
            "English" -> {
                binding.dmvQuestionHeaderLabel.text = resources.getString(R.string.questionLabel)
                binding.dmvQuestionOfLabel.text = resources.getString(R.string.questionOfLabel)
                emptySelectedAnswerMessage = resources.getString(R.string.pleaseSelectAnswer)
                checkAnswerButtonText = resources.getString(R.string.checkAnswerLabel)
                startOverLabel = resources.getString(R.string.startOverLabel)
                clickNextButtonText = resources.getString(R.string.nextQuestionLabel)
            }

            "Spanish" -> {
                binding.dmvQuestionHeaderLabel.text = resources.getString(R.string.questionLabelSpanish)
                binding.dmvQuestionOfLabel.text = resources.getString(R.string.questionOfLabelSpanish)
                emptySelectedAnswerMessage = resources.getString(R.string.pleaseSelectAnswerSpanish)
                checkAnswerButtonText = resources.getString(R.string.checkAnswerSpanishLabel)
                clickNextButtonText = resources.getString(R.string.nextQuestionSpanishLabel)
                startOverLabel = resources.getString(R.string.startOverLabelSpanish)
            }
            "Haitian" -> {
                binding.dmvQuestionHeaderLabel.text = resources.getString(R.string.questionLabelHaitian)
                binding.dmvQuestionOfLabel.text = resources.getString(R.string.questionOfLabelHaitian)
                emptySelectedAnswerMessage = resources.getString(R.string.pleaseSelectAnswerHaitian)
                checkAnswerButtonText = resources.getString(R.string.checkAnswerLabelHaitian)
                clickNextButtonText = resources.getString(R.string.nextQuestionLabelHaitian)
                startOverLabel = resources.getString(R.string.startOverLabelHaitian)
            }
        }

        binding.dmvTestCheckButton.text = checkAnswerButtonText
        binding.dmvTestNextButton.text = clickNextButtonText
        binding.dmvStartOver.text = startOverLabel
        // Loading starts before the observers are attached; LiveData hands its latest value to an
        // observer when it starts observing, so a question posted in between is still shown.
        dmvPracticeTestViewModel.getQuestions(fileName)
        setupObservers()
        binding.dmvAnswer1.setOnClickListener(this)
        binding.dmvAnswer2.setOnClickListener(this)
        binding.dmvAnswer3.setOnClickListener(this)
        binding.dmvTestCheckButton.text = checkAnswerButtonText
        binding.dmvTestNextButton.text = clickNextButtonText
        binding.dmvTestCheckButton.setOnClickListener(this)
        binding.dmvTestNextButton.setOnClickListener(this)
        // Start over simply closes this activity.
        binding.dmvStartOver.setOnClickListener { finish() }
    }

    private fun setupObservers() {

        // Each new question resets the screen: text, optional image, clickable answers, neutral
        // backgrounds, then answer texts and the correct view.
        dmvPracticeTestViewModel.question.observe(this) {
            binding.dmvQuestionText.text = it.question

            // The drawable resource name is the image file name without extension, lower-cased
            var imageName = it.image?.replace(".jpg", "")?.replace(".png", "")?.toLowerCase()?.trim()
            print(imageName)
            // An image named white means no picture; for example 'White.jpg' becomes 'white' and
            // the image view is hidden.
            if (imageName == "white") {
                binding.dmvTestImage.visibility = View.GONE
            } else {
                binding.dmvTestImage.visibility = View.VISIBLE
                // Same normalization, used as a drawable resource name: 'Stop_Sign.png' becomes
                // 'stop_sign', which is looked up by name in this package and cast to
                // BitmapDrawable.
                val file = it.image?.replace(".jpg", "")?.replace(".png", "")?.toLowerCase()?.trim()
                binding.dmvTestImage.setImageBitmap(
                    (getDrawable(
                            resources.getIdentifier(file, "drawable", this.packageName))
                    as BitmapDrawable).bitmap)
            }
            enableAllbuttons()
            // Clears the previous question's red or green feedback; both references are set only
            // once an answer has been tapped and a correct view chosen.
            if (correctViewContainer != null && answerViewContainer != null) {
                correctViewContainer!!.setBackgroundResource(R.drawable.dmv_test_answer_selector)
                answerViewContainer!!.setBackgroundResource(R.drawable.dmv_test_answer_selector)
            }
            setupAnswers(it.answers)
        }

        // The emitted value is not read; the event only triggers the reveal. Answer clicks are
        // disabled so the choice can't change, and comparing view ids decides the colors: the
        // correct view is green, and the chosen one is green if it matches, otherwise red.
        dmvPracticeTestViewModel.showAnswer.observe(this) {
            disableAllbuttons()
            if (answerViewContainer!!.id == correctViewContainer!!.id) {
                answerViewContainer!!.setBackgroundColor(resources.getColor(R.color.right_answer))
                correctViewContainer!!.setBackgroundColor(resources.getColor(R.color.right_answer))
                // Cleared so the check button needs a fresh tap on the next question.
                selectedAnswer = ""
            } else {
                answerViewContainer!!.setBackgroundColor(resources.getColor(R.color.wrong_answer))
                correctViewContainer!!.setBackgroundColor(resources.getColor(R.color.right_answer))
                selectedAnswer = ""
            }
        }

        // The emitted score goes, with test type and language, to a results dialog that back
        // presses and outside taps cannot dismiss.
        dmvPracticeTestViewModel.correctScore.observe(this) {
            val bundle = Bundle()
            bundle.putString("testType", testType)
            bundle.putString("lang", language)
            bundle.putInt("rightAnswers", it)
            val page = DmvTestResultsPage.newInstance(bundle)
            page.isCancelable = false
            page.show(
                supportFragmentManager,
                "ResultScoreFragment")

        }

        // Shows whatever the view model emits as a long toast.
        dmvPracticeTestViewModel.messageStringId.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }

        dmvPracticeTestViewModel.currentQuestionCount.observe(this) {
            binding.testCurrentCount.text = it.toString()
        }

        // true shows next and hides check; false does the reverse, so exactly one of the two
        // buttons is visible after each emission.
        dmvPracticeTestViewModel.showNext.observe(this) {
            if (it) {
                binding.dmvTestCheckButton.visibility = View.GONE
                binding.dmvTestNextButton.visibility = View.VISIBLE
            } else {
                binding.dmvTestCheckButton.visibility = View.VISIBLE
                binding.dmvTestNextButton.visibility = View.GONE
            }
        }

    }

    /**
     * Only the three answer views are toggled; the check and next buttons are swapped through
     * showNext visibility instead.
     */
    private fun disableAllbuttons() {
        binding.dmvAnswer1.isClickable = false
        binding.dmvAnswer2.isClickable = false
        binding.dmvAnswer3.isClickable = false
    }

    private fun enableAllbuttons() {
        binding.dmvAnswer1.isClickable = true
        binding.dmvAnswer2.isClickable = true
        binding.dmvAnswer3.isClickable = true
    }

    /**
     * Fills up to three answer views; extra answers are ignored, and with fewer answers the
     * remaining views keep their old text. The correct view is found while the view model's
     * rightAnswer is null or empty: each scanned view becomes correctViewContainer, and
     * rightAnswer gets its text only if it is marked correct, which ends the search. Example: [A
     * false, B true, C false] sets '', then 'B' with view 2, and skips C. If none is marked
     * correct, the last view is taken; a null item or flag throws.
     */
    private fun setupAnswers(answers: List<AnswersItem?>?) {
        answers?.forEachIndexed { index, it ->
            when (index) {
                0 -> {
                    binding.dmvAnswer1.text = it?.answer
                    if (dmvPracticeTestViewModel.rightAnswer.isNullOrEmpty()) {
                        dmvPracticeTestViewModel.rightAnswer =
                            if (it?.correctAnswer!!) it.answer!! else ""
                        correctViewContainer = binding.dmvAnswer1
                    }
                }
                1 -> {

                    binding.dmvAnswer2.text = it?.answer
                    if (dmvPracticeTestViewModel.rightAnswer.isNullOrEmpty()) {
                        dmvPracticeTestViewModel.rightAnswer =
                            if (it?.correctAnswer!!) it.answer!! else ""
                        correctViewContainer = binding.dmvAnswer2
                    }

                }
                2 -> {

                    binding.dmvAnswer3.text = it?.answer
                    if (dmvPracticeTestViewModel.rightAnswer.isNullOrEmpty()) {
                        dmvPracticeTestViewModel.rightAnswer =
                            if (it?.correctAnswer!!) it.answer!! else ""
                        correctViewContainer = binding.dmvAnswer3
                    }
                }
            }
        }
    }

    private fun injectDependencies() {
        DaggerActivityComponent.builder().applicationComponent((application as RaltalorApplication).applicationComponent)
                .activityModule(ActivityModule(this))
                .build()
                .inject(this)
    }
}
