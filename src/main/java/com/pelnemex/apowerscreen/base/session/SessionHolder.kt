package com.pelnemex.apowerscreen.base.session

class SessionHolder {
    companion object {
        /**
         * Process-wide state held in the companion; token and channel stay empty strings until set.
         */
        private var token: String = ""
        /**
         * Starts as true and has no setter here.
         */
        private var loggedIn = true
        private var channel: String = ""
        fun getToken(): String = token
        fun getChannel(): String = channel
        fun isLoggedIn(): Boolean = loggedIn

        fun setToken(token: String) {
            SessionHolder.token = token
        }

        fun setChannel(channel: String) {
            SessionHolder.channel = channel
        }

    }

}
