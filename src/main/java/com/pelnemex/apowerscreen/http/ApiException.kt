package com.pelnemex.apowerscreen.http

/**
 * A failed request: the server's status (or -1 when the request itself failed) and its message.
 */
class ApiException(val code: Int, message: String?, val data: String?) : Exception(message) {

    /**
     * An existing ApiException passes through unchanged; any other throwable becomes code -1 with
     * its message.
     */
    companion object {
        /**
         * Never returns null, so a failure always stays a failure in [ResponseResult].
         */
        fun parseException(e: Throwable): ApiException =
            e as? ApiException ?: ApiException(-1, e.message, null)
    }
}
