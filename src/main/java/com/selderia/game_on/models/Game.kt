package com.selderia.game_on.models

import android.content.Context
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.selderia.game_on.R
import com.selderia.game_on.model.Platform
import com.selderia.game_on.utils.extensions.getQuantityStringZero
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A game as the games calls return it, with the signed-in user's like/follow/notification choices.
 * Also the row of the searched games history (searched_games_table), where dataBaseId is the
 * auto-generated key (0 lets the table pick it) and the lists are stored as JSON by
 * SearchedGamesConverters.
 */
@Parcelize
@Entity(tableName = "searched_games_table")
data class Game(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "featured_game") val featuredGame: Boolean?,
    @Json(name = "image") val image: String?,
    @ColumnInfo(name = "_platforms")
    @Json(name = "platforms") val platforms: List<Platform>?,
    @Json(name = "games_categories") val gameCategories: List<Category>?,
    @Json(name = "like_game") val likeGame: Boolean?,
    @Json(name = "follow_game") val followGame: Boolean?,
    @Json(name = "enable_notification") val enableNotification: Boolean?,
    @PrimaryKey(autoGenerate = true) val dataBaseId: Int = 0,
    @Json(name = "number_of_followers") val numberOfFollowers: Long? = null,
    @Json(name = "number_of_likes") val numberOfLikes: Long? = null,
    @Json(name = "number_of_stars") val numberOfStars: Int? = null,
    @Json(name = "gaming_ids") val gamingIds: List<GamingId>? = null,
    @Json(name = "tournaments_number") val tournamentsNumber: Int? = null
) : Parcelable {

    /**
     * False once GamesSubscriptionsViewModel has put a changed copy of this game into a list, so
     * that list's item gets redrawn. Not part of equality and not parcelled.
     */
    @IgnoredOnParcel
    var isTheSame: Boolean = true

    /**
     * "3 tournaments"; a missing count counts as 0. With showNoTournaments, a count of 0 reads
     * "No tournaments" instead of "0 tournaments".
     */
    fun getTournamentsCountString(context: Context, showNoTournaments: Boolean = false): String {
        return context.getQuantityStringZero(
            tournamentsNumber ?: 0,
            R.plurals.tournaments_number,
            if (showNoTournaments) R.string.no_tournaments else null
        )
    }
}
