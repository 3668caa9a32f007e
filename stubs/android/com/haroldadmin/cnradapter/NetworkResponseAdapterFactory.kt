// Stand-in for com.github.haroldadmin:NetworkResponseAdapter (JitPack only, not served by Maven): adapts `suspend fun …(): NetworkResponse<S, E>`.
package com.haroldadmin.cnradapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Retrofit hands a suspend function returning X to the call adapters as Call<X>. This factory takes
 * Call<NetworkResponse<S, E>> and returns null for everything else, so other factories keep theirs.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != NetworkResponse::class.java || callType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, callType)
        val errorType = getParameterUpperBound(1, callType)
        val errorConverter = retrofit.responseBodyConverter<Any>(errorType, annotations)
        return NetworkResponseCallAdapter(successType, errorConverter)
    }
}

private class NetworkResponseCallAdapter(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> =
        NetworkResponseCall(call, successType, errorConverter)
}

/** Wraps the real call; every outcome comes back as a successful Response holding a NetworkResponse. */
private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : Call<NetworkResponse<Any, Any>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                callback.onResponse(this@NetworkResponseCall, Response.success(failure(t)))
            }
        })
    }

    /**
     * Unlike the library, which supports only enqueue and throws from execute, this stub runs the
     * call and wraps the result or the exception as enqueue does.
     */
    override fun execute(): Response<NetworkResponse<Any, Any>> {
        val result = try {
            toNetworkResponse(delegate.execute())
        } catch (e: Exception) {
            failure(e)
        }
        return Response.success(result)
    }

    private fun toNetworkResponse(response: Response<Any>): NetworkResponse<Any, Any> {
        if (!response.isSuccessful) {
            val errorBody = try {
                response.errorBody()?.let { errorConverter.convert(it) }
            } catch (e: Exception) {
                null
            }
            return NetworkResponse.ServerError(errorBody, response.code())
        }
        val body = response.body()
        return when {
            body != null -> NetworkResponse.Success(body, response)
            // A 204/205 has no body; Unit and Any callers only need to know it succeeded.
            successType == Unit::class.java || successType == Any::class.java -> NetworkResponse.Success(Unit, response)
            else -> NetworkResponse.UnknownError(IllegalStateException("HTTP ${response.code()} came with an empty body"))
        }
    }

    private fun failure(t: Throwable): NetworkResponse<Any, Any> =
        if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)

    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone(), successType, errorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
