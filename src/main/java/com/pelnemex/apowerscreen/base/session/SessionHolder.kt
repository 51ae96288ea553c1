package com.pelnemex.apowerscreen.base.session

class SessionHolder {
    companion object {
        /**
         * Process-wide state held in the companion; token and uid stay empty strings until set.
         */
        private var token: String = ""
        /**
         * Starts as true and has no setter here.
         */
        private var loggedIn = true
        private var uid: String = ""
        fun getToken(): String = token
        fun getUid(): String = uid
        fun isLoggedIn(): Boolean = loggedIn

        fun setToken(token: String) {
            SessionHolder.token = token
        }

        fun setUid(uid: String) {
            SessionHolder.uid = uid
        }

    }

}
