/*
 * Pairs a page size and a page number as mutable properties, with no @Json names.
 */
package com.selderia.game_on.model.requestmodels

data class PlayingHistoryRequest(
    var items: Int,
    var page: Int
)
