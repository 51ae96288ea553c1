/*
 * Named material with an Int type. It is Serializable because Url is Serializable too.
 */
package com.pelnemex.apowerscreen.bean

import java.io.Serializable

data class Material(
    var url: Url,
    var original_name: String,
    var type:Int,
):Serializable
