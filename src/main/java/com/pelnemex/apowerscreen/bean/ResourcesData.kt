/*
 * Pairs an MD5 string with a list of Material entries that serialize as one object.
 */
package com.pelnemex.apowerscreen.bean

import java.io.Serializable

data class ResourcesData(
    var resource_md5: String,
    var resources: List<Material>,
):Serializable
