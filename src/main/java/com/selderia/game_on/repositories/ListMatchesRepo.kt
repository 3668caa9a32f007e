/*
 * Fetches a qualifier's matches and passes each stage to the callback: loading first, then done
 * with the list and whether any match has myMatch set, or an error state.
 */
package com.selderia.game_on.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.model.responsemodel.ListMatchesResponse
import com.selderia.game_on.models.Match
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.handleNetworkResponse
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

suspend fun collectMatchesList(qualifierId: Int, onEmit: (MatchesListCollector) -> Unit) {
    flow {
        emit(MatchesListCollector(NetworkState.LOADING, null, null))
        // Exceptions here are not caught, so they reach the caller of collectMatchesList.
        val response = ServicesApi.retrofitService.listQualifierMatches(qualifierId)
        if (response is NetworkResponse.Success) {
            val data: List<Match>? = (response.body as ListMatchesResponse).result;
            // A null myMatch or a null list counts as false, so the flag is never null once the
            // state is done.
            val anyMatchIsMyMatch = data?.any {
                it.myMatch ?: false
            } ?: false

            emit(MatchesListCollector(NetworkState.DONE, anyMatchIsMyMatch, data));
        } else {
            emit(
                MatchesListCollector(handleNetworkResponse(response), null, null)
            )
        }
    }.collect {
        onEmit(it)
    }
}
