/*
 * Holds an expiry value and a binding code, and data-class equality compares both.
 */
package com.pelnemex.apowerscreen.bean

data class CheckBindResult(
    var expired_at: Long,
    var binding_code: String,

    ){
    override fun toString(): String {
        return "BindingCode(expired_at=$expired_at, binding_code='$binding_code')"
    }
}
