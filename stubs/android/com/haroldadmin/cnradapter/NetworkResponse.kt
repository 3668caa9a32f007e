// Stand-in for com.github.haroldadmin:NetworkResponseAdapter (JitPack only, not served by Maven): the result of the APIs' suspend calls.
package com.haroldadmin.cnradapter

import java.io.IOException
import retrofit2.Response

sealed class NetworkResponse<out T : Any, out U : Any> {

    /** A 2xx response and its converted body. */
    data class Success<T : Any>(val body: T, val response: Response<*>? = null) : NetworkResponse<T, Nothing>()

    /** A non-2xx response; body is the converted error body, or null when it could not be read. */
    data class ServerError<U : Any>(val body: U?, val code: Int) : NetworkResponse<Nothing, U>()

    /** The request failed with an I/O error (no connection, timeout, unreadable body). */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /** Any other failure, e.g. a body the converter rejects. */
    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()
}
