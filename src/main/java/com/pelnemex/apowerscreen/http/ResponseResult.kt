/*
 * Wraps an API call's outcome in one untyped field: a Failure instance marks an error, and any
 * other value, null included, is the success payload. The companion factories build both kinds,
 * and callers test isSuccess or isFailure before reading getOrNull or exceptionOrNull.
 */
package com.pelnemex.apowerscreen.http

/**
 * Holds either a success value or a [Failure] wrapping an [ApiException].
 */
class  ResponseResult<out T> internal constructor(val value: Any?) {

    val isSuccess: Boolean get() = value !is Failure
    val isFailure: Boolean get() = value is Failure

    /**
     * Returns null both for a failure and for a successful null payload, so only isFailure tells
     * them apart.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? = if (isFailure) null else value as T?

    fun exceptionOrNull(): ApiException? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    override fun toString(): String = when (value) {
        is Failure -> value.toString()
        else -> "Success($value)"
    }


    companion object {
        fun <T> success(value: T): ResponseResult<T> =
            ResponseResult(value)

        fun <T> failure(throwable: Throwable): ResponseResult<T> =
            ResponseResult(ApiException.parseException(throwable)?.let { Failure(it) })

        fun <T> failure(code: Int, message: String?, data: String?): ResponseResult<T> =
            ResponseResult(Failure(ApiException(code, message, data)))
    }

    class Failure(value: ApiException) {
        @JvmField
        val exception: ApiException = value
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
