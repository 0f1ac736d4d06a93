/*
 * Common contract: each response exposes a State status and a message.
 */
package gov.raltalor.data.model.response

interface BaseResponse {
    val responseStatus: State
    val responseMessage: String
}
