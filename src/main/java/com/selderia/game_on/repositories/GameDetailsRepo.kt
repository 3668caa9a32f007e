/*
 * Fetches one game's details as a flow of state updates and passes each to the callback: loading
 * first, then either done with the game or an error state with null.
 */
package com.selderia.game_on.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.model.responsemodel.SingleObjectResponse
import com.selderia.game_on.models.Game
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.handleException
import com.selderia.game_on.utils.handleNetworkResponse
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

suspend fun collectGameDetails(gameId: Int?, onEmit: (state: NetworkState, game: Game?) -> Unit) {
    flow {
        emit(Pair(NetworkState.LOADING, null))
        val response = try {
            ServicesApi.retrofitService.getGameDetails(gameId)
        } catch (e: Exception) {
            emit(Pair(handleException(e), null))
            // Returning here ends the flow, so a failed request yields no second result.
            return@flow
        }
        try {
            if (response is NetworkResponse.Success) {
                // If this cast fails, the catch below reports it like a failed request.
                val data = (response.body as SingleObjectResponse).result
                emit(Pair(NetworkState.DONE, data))
            } else {
                emit(Pair(handleNetworkResponse(response), null))
            }
        } catch (e: Exception) {
            emit(Pair(handleException(e), null))
        }
    }.collect {
        onEmit(it.first, it.second)
    }
}
