package gov.raltalor.data.remote.response

/**
 * The server's reply to a posted report; callers only check that one arrived.
 */
class RrcResponse
