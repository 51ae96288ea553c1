/*
 * Empty common supertype for the app's ViewModels that adds nothing to ViewModel.
 */
package com.pelnemex.apowerscreen.base.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
