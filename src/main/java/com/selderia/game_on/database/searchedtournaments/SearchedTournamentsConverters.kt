/*
 * Room type converters that store a tournament's platform list and winner as strings and rebuild
 * them. The platform list reuses the PlatformsHolder text format from SearchedGamesConverters, and
 * reading back relies on the create functions.
 */
package com.selderia.game_on.database.searchedtournaments

import androidx.room.TypeConverter

import com.selderia.game_on.database.searchedgames.SearchedGamesConverters
import com.selderia.game_on.model.Platform
import com.selderia.game_on.models.Player

class SearchedTournamentsConverters {

    @TypeConverter
    fun fromPlatformsList(value: List<Platform>?): String {
        // A null list is stored as an empty string.
        return value?.let {
            SearchedGamesConverters.PlatformsHolder(it).toString()
        } ?: ""
    }

    @TypeConverter
    fun toPlatformsList(value: String): List<Platform>? {
        return SearchedGamesConverters.PlatformsHolder.create(value).list
    }


    @TypeConverter
    fun fromWinner(value: Player?): String {
        // A null winner is also written as an empty string.
        return value?.toString() ?: ""
    }

    @TypeConverter
    fun toWinner(value: String): Player? {
        return Player.create(value)
    }

}
