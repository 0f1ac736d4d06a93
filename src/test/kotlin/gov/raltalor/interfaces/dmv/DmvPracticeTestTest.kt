/*
 * Runs the DMV practice tests from the menu to their results. chooser() and startTest() reach the
 * test activity through the intents that the menu and the chooser send. answerAll() plays each
 * question against the same file read from the app's assets, checking the question text, image,
 * answers, selection colours and the check and next buttons. results() reads the six texts of the
 * results page. The tests cover a Spanish knowledge test, the pass mark, a score below it, an
 * unreadable question file, and a signs test that stays in English.
 */
package gov.raltalor.interfaces.dmv

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.gson.Gson
import gov.raltalor.BackendTest
import gov.raltalor.R
import gov.raltalor.data.model.dmv.DmvQuestions
import gov.raltalor.interfaces.dmv.practicetest.DmvPracticeTestActivity
import gov.raltalor.interfaces.dmv.practicetest.DmvTestMainActivity
import gov.raltalor.interfaces.dmv.practicetest.DmvTestResultsPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DmvPracticeTestTest : BackendTest() {

    /**
     * Views in the order the file lists a question's answers, so an index into the file's answers
     * picks the matching view.
     */
    private val answers = listOf(R.id.dmvAnswer1, R.id.dmvAnswer2, R.id.dmvAnswer3)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun text(view: View) = (view as TextView).text.toString()

    /**
     * Colour values resolved from the app's resources, compared with the ColorDrawable backgrounds
     * of the answer views.
     */
    private fun color(id: Int) = RuntimeEnvironment.getApplication().getColor(id)

    /** Opens the test chooser from the DMV menu, as its practice test entry does. */
    private fun chooser(): DmvTestMainActivity {
        val menu = Robolectric.buildActivity(DmvMainActivity::class.java).setup().get()
        menu.findViewById<View>(R.id.dmvPracticeTest).performClick()
        return Robolectric.buildActivity(DmvTestMainActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
    }

    /** Presses start on the chooser and opens the test with the intent it sends. */
    private fun startTest(chooser: DmvTestMainActivity): DmvPracticeTestActivity {
        click(chooser.findViewById(R.id.dmvStartTest))
        val test = Robolectric.buildActivity(DmvPracticeTestActivity::class.java, shadowOf(chooser).nextStartedActivity).setup().get()
        // Questions load asynchronously, so the test polls until the question text is set.
        await { text(test.findViewById(R.id.dmvQuestionText)).isNotEmpty() }
        return test
    }

    /**
     * Answers every question of [file] on [test], wrongly for the question numbers in [wrong], checking
     * what each question shows and how the answer is marked; returns the results page.
     */
    private fun answerAll(test: DmvPracticeTestActivity, file: String, count: Int, wrong: Set<Int>): DmvTestResultsPage {
        val app = RuntimeEnvironment.getApplication()
        // Keyed by question text, so the question on screen is found whatever order the activity
        // shows them in; getValue fails on a text that is not in the file.
        val byText = Gson().fromJson(app.assets.open(file).reader(), DmvQuestions::class.java)
            .questions!!.associateBy { it.question }
        val check = test.findViewById<View>(R.id.dmv_test_check_button)
        val next = test.findViewById<View>(R.id.dmv_test_next_button)
        for (n in 1..count) {
            assertEquals("$n", text(test.findViewById(R.id.testCurrentCount)))
            val question = byText.getValue(text(test.findViewById(R.id.dmvQuestionText)))
            val image = test.findViewById<ImageView>(R.id.dmvTestImage)
            // A question whose image is "white" shows no picture; any other image must show as a
            // bitmap.
            assertEquals(question.image != "white", image.isVisible)
            if (image.isVisible) assertTrue(image.drawable is BitmapDrawable)
            assertEquals(question.answers!!.map { it.answer }, answers.map { text(test.findViewById(it)) })

            // The view of the first answer marked correct; for a planned wrong answer, the first
            // other answer view is chosen.
            val right = test.findViewById<View>(answers[question.answers!!.indexOfFirst { it.correctAnswer == true }])
            val chosen = if (n in wrong) answers.map { test.findViewById<View>(it) }.first { it != right } else right
            click(chosen)
            // A picked answer turns orange before it is checked.
            assertEquals(color(R.color.orange_selected), (chosen.background as ColorDrawable).color)
            click(check)
            // Checking the last question leads to the results page, so the colour and button
            // checks are skipped for it.
            if (n == count) break
            // the right answer turns green, a wrong pick red, and check gives way to next
            assertEquals(color(R.color.right_answer), (right.background as ColorDrawable).color)
            if (chosen != right) assertEquals(color(R.color.wrong_answer), (chosen.background as ColorDrawable).color)
            assertTrue(next.isVisible && !check.isVisible)
            click(next)
            assertTrue(check.isVisible && !next.isVisible)
        }
        // The results come up as a fragment tagged ResultScoreFragment on the test activity.
        return test.supportFragmentManager.findFragmentByTag("ResultScoreFragment") as DmvTestResultsPage
    }

    /**
     * In order: the score label, the pass verdict, the percentage, the correct count, the wrong
     * count and the retake button.
     */
    private fun results(page: DmvTestResultsPage): List<String> = listOf(R.id.label_YourScoreIs, R.id.label_scoreResults,
        R.id.textView_Results, R.id.correctAnswers, R.id.wrongAnswers, R.id.button_StartTest).map { text(page.requireView().findViewById(it)) }

    @Test
    fun aKnowledgeTestInSpanishRunsFromTheMenuToItsResults() {
        val chooser = chooser()
        val language = chooser.findViewById<Spinner>(R.id.dmvTestSpinner)
        // Position 1 of the language spinner is Spanish.
        language.setSelection(1)
        idle()
        assertEquals("Spanish", language.selectedItem)
        val test = startTest(chooser)
        // The start intent names the question file, the language and the test type as extras.
        assertEquals(listOf("test_spanish.json", "Spanish", "Knowledge"),
            listOf("jsonFile", "lang", "testType").map { test.intent.getStringExtra(it) })
        assertEquals(listOf("Pregunta", "de", "20", "Verificar respuesta", "Empezar de nuevo"),
            listOf(R.id.dmvQuestionHeaderLabel, R.id.dmvQuestionOfLabel, R.id.testTotalCount, R.id.dmv_test_check_button,
                R.id.dmvStartOver).map { text(test.findViewById(it)) })

        // checking before picking an answer asks for one
        click(test.findViewById(R.id.dmv_test_check_button))
        // The prompt is a Snackbar, found through the material library's snackbar_text id.
        assertEquals("Por favor, seleccione una respuesta.",
            text(test.findViewById(com.google.android.material.R.id.snackbar_text)))

        // 3 wrong of 20 leaves 17 right, 17 / 20 = 85.0%, which passes.
        val page = answerAll(test, "test_spanish.json", 20, wrong = setOf(3, 11, 20))
        assertEquals(listOf("Su puntuación es", "¡Aprobó!", "85.0%", "Respuestas correctas: 17", "Respuestas incorrectas: 3",
            "Repetir el examen"), results(page))
        click(page.requireView().findViewById(R.id.dmvResultsClose))
        assertTrue(test.isFinishing)
    }

    @Test
    fun theScoreCountsRightAndWrongAnswersAndPassesOnlyAboveFourFifths() {
        val chooser = chooser()
        click(chooser.findViewById(R.id.dmvSignsTest))
        val test = startTest(chooser)

        // 8 of 10 is exactly 0.8, which fails
        val page = answerAll(test, "testB.json", 10, wrong = setOf(1, 6))
        assertEquals(listOf("Your score is", "You did not pass.", "80.0%", "Correct answers: 8", "Wrong answers: 2",
            "Retake Test"), results(page))
        // Retake finishes the test activity, as the close button does in the Spanish test.
        click(page.requireView().findViewById(R.id.button_StartTest))
        assertTrue(test.isFinishing)
    }

    @Test
    fun elevenOfTwentyInTheKnowledgeTestScoresAClean55Percent() {
        // With no language or type chosen, start opens the 20-question knowledge file in English;
        // 11 right of 20 is 0.55, shown as 55.0% and failing.
        val page = answerAll(startTest(chooser()), "testA.json", 20, wrong = (1..9).toSet())
        assertEquals(listOf("Your score is", "You did not pass.", "55.0%", "Correct answers: 11", "Wrong answers: 9",
            "Retake Test"), results(page))
    }

    @Test
    fun aQuestionFileThatCannotBeReadIsReported() {
        val chooser = chooser()
        click(chooser.findViewById(R.id.dmvStartTest))
        // The start intent is reused with its question file swapped for a name not in the assets;
        // the activity then reports the default network error in a toast.
        val intent = shadowOf(chooser).nextStartedActivity.putExtra("jsonFile", "missing.json")
        Robolectric.buildActivity(DmvPracticeTestActivity::class.java, intent).setup()
        await { ShadowToast.getTextOfLatestToast() == RuntimeEnvironment.getApplication().getString(R.string.network_default_error) }
    }

    @Test
    fun theSignsTestIsInEnglishWhateverLanguageWasChosen() {
        val chooser = chooser()
        // Position 2 of the spinner is Haitian, as the extras below show.
        chooser.findViewById<Spinner>(R.id.dmvTestSpinner).setSelection(2)
        idle()
        click(chooser.findViewById(R.id.dmvSignsTest))
        // Choosing the signs test hides the language picker.
        assertFalse(chooser.findViewById<View>(R.id.languageLayout).isVisible)

        val test = startTest(chooser)
        // The language extra still says Haitian, but the file is testB.json and every label below
        // is English.
        assertEquals(listOf("testB.json", "Haitian", "Signs"),
            listOf("jsonFile", "lang", "testType").map { test.intent.getStringExtra(it) })
        assertEquals(listOf("Question", "of", "10", "Check Answer", "Start Over"),
            listOf(R.id.dmvQuestionHeaderLabel, R.id.dmvQuestionOfLabel, R.id.testTotalCount, R.id.dmv_test_check_button,
                R.id.dmvStartOver).map { text(test.findViewById(it)) })
    }
}
