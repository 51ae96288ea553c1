/*
 * Holds two non-null strings, original and localOriginal. It is Serializable so Material can be
 * serialized.
 */
package com.pelnemex.apowerscreen.bean

import java.io.Serializable

data class Url(
    var original: String,
    var localOriginal: String
):Serializable
