/*
 * Reply whose JSON "success" flag is exposed here under the property name result.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json

class JoinTournamentResponse(@Json(name = "success")val result: Boolean)
