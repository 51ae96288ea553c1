/*
 * Holds nine lateinit TextView references; each must be assigned before it is read, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.pelnemex.apowerscreen.ui.setting

import android.widget.TextView

class DeviceInfoViews {
    lateinit var tvBrand: TextView
    lateinit var tvCompany: TextView
    lateinit var tvSdkVersion: TextView
    lateinit var tvResolution: TextView
    lateinit var tvIp: TextView
    lateinit var tvRunMemory: TextView
    lateinit var tvStorage: TextView
    lateinit var tvMacAddress: TextView
    lateinit var tvId: TextView
}
