package gov.raltalor.data.repository

import android.graphics.drawable.BitmapDrawable
import gov.raltalor.RaltalorApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DmvQuestionsRepositoryTest {

    @Test
    fun eachTestFileHoldsTheQuestionsItsTestAsksForWithOneRightAnswerAndItsPictures() {
        val app = RuntimeEnvironment.getApplication() as RaltalorApplication
        val repository = app.applicationComponent.getDmvQuestionsRepository()

        // the screen asks for 20 knowledge questions and 10 signs questions, and reads no further
        for ((file, count) in listOf("testA.json" to 20, "test_spanish.json" to 20, "testA_haitian.json" to 20, "testB.json" to 10)) {
            val questions = repository.getDmvQuestions(file).blockingGet().questions!!
            assertEquals(file, count, questions.size)
            for (question in questions) {
                assertEquals(question.question, 3, question.answers!!.size)
                assertEquals(question.question, 1, question.answers!!.count { it.correctAnswer!! })
                // a named picture must be a bitmap drawable of the same name, lower-cased
                val image = question.image!!.replace(".jpg", "").replace(".png", "").lowercase()
                if (image != "white") {
                    val id = app.resources.getIdentifier(image, "drawable", app.packageName)
                    assertTrue(image, app.getDrawable(id) is BitmapDrawable)
                }
            }
        }
        val first = repository.getDmvQuestions("testB.json").blockingGet().questions!![0]
        assertEquals("What does a red eight-sided sign mean?", first.question)
        assertEquals("Stop completely", first.answers!!.single { it.correctAnswer == true }.answer)
    }
}
