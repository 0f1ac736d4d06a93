/*
 * Models one answer choice of a quiz question and whether it is correct.
 */
package gov.raltalor.data.model.dmv

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both fields default to null, so a missing JSON key leaves them unset.
 */
data class AnswersItem(

	@SerializedName("answer")
	val answer: String? = null,

	@SerializedName("correctAnswer")
	val correctAnswer: Boolean? = null
) : Serializable
