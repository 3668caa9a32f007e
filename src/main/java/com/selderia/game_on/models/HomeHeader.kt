/*
 * Pairs a header name with a view-all flag in a mutable data class.
 */
package com.selderia.game_on.models

data class HomeHeader(
    var headerName: String,
    var isViewAll: Boolean
)
