/*
 * Carries a Context and an ApiService that are assigned from outside after construction; reading
 * either one before assignment throws.
 */
package com.pelnemex.apowerscreen.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelnemex.apowerscreen.http.ApiService

class SplashViewModel : ViewModel() {

    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context

    lateinit var apiService: ApiService

}
