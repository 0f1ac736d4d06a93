package com.wajahatkarim3.easyvalidation.core.rules

import com.wajahatkarim3.easyvalidation.core.Validator
import java.text.ParseException

class ValidNumberRule
/**
 * @param errorMsg Sets error message to be returned in case of validation failure
 */
    (var errorMsg: String = "Invalid Number!") : BaseRule {

    /**
     * Validate the given text parameter as a number, optionally with a leading minus sign
     */
    @Throws(ParseException::class)
    override fun validate(text: String): Boolean {
        // An empty string is rejected here rather than passed to the pattern.
        if (text.length == 0)
            return false

        if (text.startsWith("-")) {
            // Only the first minus is stripped, so "--5" leaves "-5", which the pattern below
            // rejects.
            val newText = text.substringAfter("-")
            // Digits with an optional fraction: "12" and "12.5" pass, while "12." and ".5" fail.
            return Validator(newText).regex("^[0-9]\\d*(\\.\\d+)?\$").check()
        }

        return Validator(text).regex("^[0-9]\\d*(\\.\\d+)?\$").check()
    }

    override fun getErrorMessage(): String = errorMsg

    override fun setError(msg: String) {
        this.errorMsg = msg
    }
}
