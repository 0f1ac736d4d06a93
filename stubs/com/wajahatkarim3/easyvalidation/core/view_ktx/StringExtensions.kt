// Stand-in for EasyValidation (com.wajahatkarim3.easyvalidation:easyvalidation-core), not served by a
// reachable registry: a check called on the text itself; the callback gets the message on failure.
package com.wajahatkarim3.easyvalidation.core.view_ktx

import com.wajahatkarim3.easyvalidation.core.Validator

fun String.nonEmpty(callback: (String) -> Unit = {}): Boolean = Validator(this).nonEmpty().addErrorCallback(callback).check()
