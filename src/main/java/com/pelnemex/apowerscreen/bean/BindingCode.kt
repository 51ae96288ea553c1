/*
 * Binding code with its expiry and unique_id. toString leaves out unique_id, but equality still
 * uses it.
 */
package com.pelnemex.apowerscreen.bean

data class BindingCode(
    var expired_at: Long,
    var binding_code: String,
    var unique_id:String,
){
    override fun toString(): String {
        return "BindingCode(expired_at=$expired_at, binding_code='$binding_code')"
    }
}
