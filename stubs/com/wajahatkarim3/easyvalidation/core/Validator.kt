// Stand-in for EasyValidation (com.wajahatkarim3.easyvalidation:easyvalidation-core), not served by a
// reachable registry: checks a text against the rules added to it, in order; on the first that fails
// it hands that rule's message to the error callback.
package com.wajahatkarim3.easyvalidation.core

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class Validator(private val text: String) {
    private val rules = mutableListOf<BaseRule>()
    private var errorCallback: ((String) -> Unit)? = null

    fun regex(pattern: String): Validator = addRule(Rule("Value does not match required pattern!") { Regex(pattern).matches(it) })

    fun nonEmpty(): Validator = addRule(Rule("Can't be empty!") { it.isNotEmpty() })

    private fun addRule(rule: BaseRule): Validator = apply { rules.add(rule) }

    fun addErrorCallback(callback: (String) -> Unit): Validator = apply { errorCallback = callback }

    fun check(): Boolean {
        val failed = rules.firstOrNull { !it.validate(text) } ?: return true
        errorCallback?.invoke(failed.getErrorMessage())
        return false
    }

    private class Rule(private var message: String, private val test: (String) -> Boolean) : BaseRule {
        override fun validate(text: String) = test(text)
        override fun getErrorMessage() = message
        override fun setError(msg: String) { message = msg }
    }
}
