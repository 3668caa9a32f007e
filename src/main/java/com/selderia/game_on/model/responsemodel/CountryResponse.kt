/*
 * Parses a success flag and the countries array into a List of Country, keeping the JSON order.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.Country

data class CountryResponse(
        @Json(name = "success")
        val success: Boolean,
        @Json(name = "countries")
        val countries: List<Country>
)
