/*
 * Fetches one tournament's details and reports progress through onEmit: first LOADING with no
 * details, then the outcome state with the details or null. Both calls run on the calling
 * coroutine.
 */
package com.selderia.game_on.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.model.responsemodel.SingleObjectResponse
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.handleException
import com.selderia.game_on.utils.handleNetworkResponse

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

suspend fun collectTournamentDetails(
    tournamentId: Int?,
    onEmit: (NetworkState, TournamentDetails?) -> Unit
) {
    flow {
        emit(Pair(NetworkState.LOADING, null))
        try {
            // A Success yields DONE plus the body's result; every other NetworkResponse variant is
            // turned into a state by handleNetworkResponse.
            when (val response = ServicesApi.retrofitService.getTournamentDetails(tournamentId)) {
                is NetworkResponse.Success -> {
                    emit(Pair(NetworkState.DONE, response.body.result))

                }

                else -> {
                    emit(Pair(handleNetworkResponse(response), null))

                }
            }

        } catch (e: Exception) {
            // An exception from the call is mapped by handleException, again with null details.
            emit(Pair(handleException(e), null))

        }
    }.collect {

        onEmit(it.first, it.second)

    }
}
