/*
 * Wraps the list of quiz questions read from the JSON key questions.
 */
package gov.raltalor.data.model.dmv

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * When that key is absent, questions is null rather than an empty list.
 */
data class DmvQuestions(

	@SerializedName("questions")
	val questions: List<QuestionsItem>? = null
) : Serializable
