/*
 * Lets Room store lists of GamingId, Platform and Category in one text column by turning each list
 * into JSON and back. Each pair of to and from methods goes through a holder class whose only
 * field is list, so a list is stored as an object, for example {"list":[]} for an empty list. Both
 * methods of a pair must use the same holder, or reading a stored column fails.
 */
package com.selderia.game_on.database.searchedgames

import androidx.room.TypeConverter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.selderia.game_on.model.Platform
import com.selderia.game_on.models.Category
import com.selderia.game_on.models.GamingId

class SearchedGamesConverters {

    /**
     * Room picks a converter by its parameter and return types, so the element type of the list
     * decides which holder is used.
     */
    @TypeConverter
    fun fromPlatformsList(value: List<Platform>): String {
        val holder = PlatformsHolder(value)
        return holder.toString()
    }
    @TypeConverter
    fun fromGamingIds(value: List<GamingId>): String {
        val holder = GameIdsHolder(value)
        return holder.toString()
    }

    @TypeConverter
    fun toGamingIds(value: String): List<GamingId> {
        return GameIdsHolder.create(value).list
    }

    @TypeConverter
    fun toPlatformsList(value: String): List<Platform> {
        return PlatformsHolder.create(value).list
    }

    @TypeConverter
    fun fromCategoriesList(value: List<Category>): String {
        val holder = CategoriesHolder(value)
        return holder.toString()
    }

    @TypeConverter
    fun toCategoriesList(value: String): List<Category> {
        return CategoriesHolder.create(value).list
    }

    data class GameIdsHolder(@Json(name = "list") var list: List<GamingId>) {
        override fun toString(): String {
            val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(GameIdsHolder::class.java)
            return adapter.toJson(this)
        }
        companion object {
            fun create(json: String): GameIdsHolder {
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val adapter: JsonAdapter<GameIdsHolder> = moshi.adapter(GameIdsHolder::class.java)
                // fromJson returns null when the text is the JSON literal null, and the !! then
                // throws a NullPointerException; malformed text makes Moshi throw instead.
                return adapter.fromJson(json)!!
            }
        }
    }


    data class PlatformsHolder(@Json(name = "list") var list: List<Platform>) {
        override fun toString(): String {
            val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(PlatformsHolder::class.java)
            return adapter.toJson(this)
        }
        companion object {
            fun create(json: String): PlatformsHolder {
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val adapter: JsonAdapter<PlatformsHolder> = moshi.adapter(PlatformsHolder::class.java)
                // Follows the same null rule as GameIdsHolder.create.
                return adapter.fromJson(json)!!
            }
        }
    }

    data class CategoriesHolder(@Json(name = "list") var list: List<Category>) {
        override fun toString(): String {
            val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(CategoriesHolder::class.java)
            return adapter.toJson(this)
        }
        companion object {
            fun create(json: String): CategoriesHolder {
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val adapter: JsonAdapter<CategoriesHolder> = moshi.adapter(CategoriesHolder::class.java)
                // Follows the same null rule as GameIdsHolder.create.
                return adapter.fromJson(json)!!
            }
        }
    }

}
