package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A games category as the games/categories call returns it. Also stored, as JSON, in the
 * gameCategories column of the searched games table.
 */
data class Category(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
) : Parcelable {

    /**
     * Order is id, then name, as in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
