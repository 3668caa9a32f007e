/*
 * One update from the matches fetch; the flag and list stay null while loading or failed.
 */
package com.selderia.game_on.repositories

import com.selderia.game_on.models.Match
import com.selderia.game_on.network.NetworkState

data class MatchesListCollector(
    val state: NetworkState,
    val anyMatchIsMyMatch: Boolean?,
    val matches: List<Match>?
)
