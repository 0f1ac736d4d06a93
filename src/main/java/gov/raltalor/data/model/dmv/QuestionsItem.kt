/*
 * Models one quiz question: its text, an optional image reference and its answer choices as
 * AnswersItem objects.
 */
package gov.raltalor.data.model.dmv

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Its answer items are Serializable too, so a whole question serializes together.
 */
data class QuestionsItem(

	@SerializedName("image")
	val image: String? = null,

	@SerializedName("question")
	val question: String? = null,

	@SerializedName("answers")
	val answers: List<AnswersItem>? = null
) : Serializable
