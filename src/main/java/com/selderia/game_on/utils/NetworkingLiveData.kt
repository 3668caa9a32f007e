/*
 * Turns the outcome of a network call into a NetworkState for the UI, whether it arrives as a
 * NetworkResponse from the call adapter or as a thrown Exception. The response and exception
 * mappings each come in three forms: an extension that posts to a MutableLiveData, a wrapper that
 * takes the LiveData as a parameter, and a plain function that returns the state.
 * getResponseMessage supplies the server-error text to every response mapping. handleNetworkState
 * then shows or hides a LoadingDialog from the resulting states, and the event variant wraps each
 * state in Event before posting.
 */
package com.selderia.game_on.utils

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.components.LoadingDialog
import com.selderia.game_on.model.responsemodel.SuccessMessageResponse
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.NoConnectivityException
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import timber.log.Timber

/**
 * Posts exactly one state per response with postValue, so it can be called off the main thread; if
 * several posts arrive before the main thread runs, observers see only the last one.
 */
fun MutableLiveData<NetworkState>.handleNetworkResponse(
    response: NetworkResponse<Any, Any>,
) {
    when (response) {
        is NetworkResponse.Success -> {
            postValue(NetworkState.DONE)
        }
        is NetworkResponse.ServerError -> {
            // The error body is read as a SuccessMessageResponse so that its message field can be
            // shown; a missing body or message gives the fallback text.
            val msg = (response as NetworkResponse<Any, SuccessMessageResponse>).getResponseMessage()
            postValue(NetworkState.serverError(msg,(response).code))
        }

        is NetworkResponse.NetworkError -> {
            // A NoConnectivityException keeps its own message, and no code is passed.
            if ((response).error is NoConnectivityException) {
                postValue(NetworkState.error(response.error.message))
            } else {
                // For other network errors the code comes from an HttpException wrapped as the
                // cause, or else -1; e.g. a cause carrying 503 posts code 503, while an
                // IOException cause posts -1.
                val code = (response.error.cause as? HttpException)?.code() ?: -1
                postValue(NetworkState.error(response.error.cause?.message ?: "Something went wrong!", code))
            }
        }
        is NetworkResponse.UnknownError -> {
            if (response.error is NoConnectivityException) {
                postValue(NetworkState.error(response.error.message))
            } else {
                // Unlike the NetworkError branch, the code is taken from the error itself when it
                // is an HttpException, while the message still comes from its cause.
                val code = (response.error as? HttpException)?.code() ?: -1
                postValue(NetworkState.error(response.error.cause?.message ?: "Something went wrong!", code))
            }
        }
    }

}

/**
 * Same as [liveData].handleNetworkResponse(response), for callers that pass the LiveData in.
 */
@JvmName("handleNetworkResponseTo")
fun handleNetworkResponse(
    liveData: MutableLiveData<NetworkState>,
    response: NetworkResponse<Any, Any>,
) = liveData.handleNetworkResponse(response)

/**
 * Same mapping as the extension above, but it returns the state instead of posting it, so the
 * caller decides where it goes.
 */
fun handleNetworkResponse(
    response: NetworkResponse<Any, Any>,
): NetworkState {
    when (response) {
        is NetworkResponse.Success -> {
            return NetworkState.DONE
        }
        is NetworkResponse.ServerError -> {
            val msg = (response as NetworkResponse<Any, SuccessMessageResponse>).getResponseMessage()
            return NetworkState.serverError(msg,(response).code)
        }

        is NetworkResponse.NetworkError -> {
            if ((response).error is NoConnectivityException)
                return NetworkState.error(response.error.message)
            else {
                val code = (response.error.cause as? HttpException)?.code() ?: -1
                return NetworkState.error(response.error.cause?.message ?: "Something went wrong!", code)
            }
        }
        is NetworkResponse.UnknownError -> {
            if (response.error is NoConnectivityException) return NetworkState.error(
                response.error.message
            )
            else {
                val code = (response.error as? HttpException)?.code() ?: -1
                return NetworkState.error(response.error.cause?.message ?: "Something went wrong!", code)
            }
        }
    }
}

/**
 * Gives "success" for Success, the body's message for ServerError and the cause's message for the
 * other errors, with the fixed fallback whenever that text is null.
 */
fun NetworkResponse<Any, SuccessMessageResponse>.getResponseMessage(): String {
    return when (this) {
        is NetworkResponse.Success -> "success"
        is NetworkResponse.ServerError -> body?.message ?: "Something went wrong!"
        is NetworkResponse.NetworkError -> error.cause?.message ?: "Something went wrong!"
        is NetworkResponse.UnknownError -> error.cause?.message ?: "Something went wrong!"
    }
}


/**
 * Logs the exception, then posts an error state; e.g. an HttpException with 404 posts its
 * message() and 404, while an unrelated exception posts its cause's message and the cause's HTTP
 * code, or -1.
 */
fun MutableLiveData<NetworkState>.handleException(e: Exception) {
    Timber.tag("handleexception").d(e)

    // A cancelled coroutine posts nothing, so observers keep the last state, such as LOADING.
    if (e is CancellationException) {
        return
    }
   else if(e is HttpException) {
        postValue(NetworkState.error(e.message(),e.code()))
    }
   else if(e is NoConnectivityException){
        postValue(NetworkState.error(e.message,-1))
    }else {
        val code = (e.cause as? HttpException)?.code() ?: -1
        postValue(NetworkState.error(e.cause?.message ?: "Something went wrong!", code))
    }
}

/**
 * Same as [liveData].handleException(e), for callers that pass the LiveData in.
 */
@JvmName("handleExceptionTo")
fun handleException(liveData: MutableLiveData<NetworkState>, e: Exception) = liveData.handleException(e)

/**
 * Unlike the LiveData version, cancellation yields DONE here, because some state has to be
 * returned.
 */
fun handleException(e: Exception): NetworkState {

    Timber.tag("handleexception").d(e)

    return if (e is CancellationException) {
        NetworkState.DONE
    } else if (e is HttpException) {
        NetworkState.error(e.message(), e.code())
    } else if (e is NoConnectivityException) {
        NetworkState.error(e.message, -1)
    } else {
        val code = (e.cause as? HttpException)?.code() ?: -1
       NetworkState.error(e.cause?.message ?: "Something went wrong!", code)
    }
}


/**
 * Shows the dialog only for LOADING and only when it is not already showing, so repeated LOADING
 * states do not reopen it; every other state dismisses it.
 */
fun LoadingDialog.handleNetworkState(state: NetworkState) {
    if (state == NetworkState.LOADING) {
        if (!this.isShowing) show()
    } else dismiss()
}


/**
 * Same branches as handleNetworkResponse, but each state is wrapped in a new Event before posting,
 * and most error branches also write a debug log.
 */
fun MutableLiveData<Event<NetworkState>>.handleEventNetworkResponse(
    response: NetworkResponse<Any, Any>,
) {
    when (response) {
        is NetworkResponse.Success -> {
            postValue(Event(NetworkState.DONE))
        }
        is NetworkResponse.ServerError -> {
            val msg = (response as NetworkResponse<Any, SuccessMessageResponse>).getResponseMessage()
            Log.d("TAG", "handleEventNetworkResponse:$msg ")
            postValue(
                Event(
                    NetworkState.serverError(msg,response.code)
                )
            )
        }

        is NetworkResponse.NetworkError -> {
            if ((response).error is NoConnectivityException) {
                postValue(Event(NetworkState.error(response.error.message)))
            } else {
                val code = (response.error.cause as? HttpException)?.code() ?: -1
                Log.d("TAG", "handleEventNetworkResponse:${response.error.message} ")
                postValue(
                    Event(
                        NetworkState.error(
                            response.error.cause?.message ?: "Something went wrong!" ,
                            code
                        )
                    )
                )
            }
        }
        is NetworkResponse.UnknownError -> {
            if (response.error is NoConnectivityException) postValue(
                Event(
                    NetworkState.error(
                        response.error.message
                    )
                )
            )
            else {
                val code = (response.error as? HttpException)?.code() ?: -1
                Log.d("TAG", "handleEventNetworkResponse:${response.error.message} ")
                postValue(
                    Event(
                        NetworkState.error(
                            response.error.cause?.message ?: "Something went wrong!",
                            code
                        )
                    )
                )
            }
        }
    }

}

/**
 * Same as [liveData].handleEventNetworkResponse(response), for callers that pass the LiveData in.
 */
@JvmName("handleEventNetworkResponseTo")
fun handleEventNetworkResponse(
    liveData: MutableLiveData<Event<NetworkState>>,
    response: NetworkResponse<Any, Any>,
) = liveData.handleEventNetworkResponse(response)
