// Stand-in for EasyValidation (com.wajahatkarim3.easyvalidation:easyvalidation-core), not served by a
// reachable registry: a check on a text with the message it gives when the text fails.
package com.wajahatkarim3.easyvalidation.core.rules

interface BaseRule {
    fun validate(text: String): Boolean
    fun getErrorMessage(): String
    fun setError(msg: String)
}
