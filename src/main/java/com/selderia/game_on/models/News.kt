/*
 * Holds a news item decoded by Moshi from JSON keys such as en_title and publish_date, and makes
 * it Parcelable so it can pass between Android components. writeToParcel lays out the fields in
 * declaration order and Creator.createFromParcel rebuilds them in that same order. The two must
 * change together, because a Parcel has no field names and one mismatch shifts every later value.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class News(
    @Json(name = "id") val id: Int,
    @Json(name = "image") val image: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "en_title") val enTitle: String?,
    @Json(name = "ar_title") val arTitle: String?,
    @Json(name = "is_game_news") val isGameNews: Boolean?,
    @Json(name = "title") val title: String?,
    @Json(name = "publish_date") val publishDate: String?,
    @Json(name = "game_id") val gameId: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-null and goes without a marker; writeString copes with null strings on its
        // own.
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(url)
        parcel.writeString(enTitle)
        parcel.writeString(arTitle)
        // Nullable values are preceded by a presence marker
        if (isGameNews != null) {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            parcel.writeInt(if (isGameNews) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(publishDate)
        if (gameId != null) {
            parcel.writeInt(1)
            parcel.writeInt(gameId)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<News> {
        override fun createFromParcel(parcel: Parcel): News {
            // Arguments are read in the exact order they were written; for isGameNews and gameId
            // the marker comes first, and a 0 marker skips the value read, e.g. marker 1 then 0
            // gives false, while marker 0 gives null.
            return News(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<News?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<News> = Creator()
    }
}
