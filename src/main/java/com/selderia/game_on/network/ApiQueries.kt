/*
 * Query parameter names used on API requests; LOCALE is appended to every request by the shared
 * client in NetworkManagerKt.
 */
package com.selderia.game_on.network

class ApiQueries {
    companion object {
        const val LOCALE = "locale"
        const val PAGE = "page"
        const val SEARCH_TERM = "search_term"
        const val PLATFORMS_IDS = "platforms_ids"
        const val CATEGORIES_IDS = "categories_ids"
        const val GAME_ID = "game_id"
        const val ITEMS = "items"
        const val TROPHIES = "trophies"
        const val NAME = "name"
        const val STATUS = "status"
        /**
         * The constant is called QUALIFIER_ID, but the key sent on the wire is tournament_id.
         */
        const val QUALIFIER_ID = "tournament_id"
        const val MY_TOURNAMENTS = "my_tournaments"
        const val USER_ID = "user_id"
        const val TOURNAMENT_GROUP_ID ="tournament_group_id"
        const val BLOCKED = "blocked"
    }
}
