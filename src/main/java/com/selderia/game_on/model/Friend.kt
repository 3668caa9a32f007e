/*
 * Models a friend's profile. Moshi maps the snake_case JSON keys onto these properties, and the
 * Parcelable members let the object cross Android component boundaries. writeToParcel and the
 * Parcel constructor must stay exact mirror images. The blocked and kuwaitVerified properties are
 * var, so they can be changed in place after parsing.
 */
package com.selderia.game_on.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Friend(
    @Json(name = "id") val id: Int,
    @Json(name = "username") val username: String?,
    @Json(name = "phone_number") val phoneNumber: PhoneNumber,
    @Json(name = "image") val image: String?,
    @Json(name = "country") val country: Country?,
    @Json(name = "email") val email: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "blocked") var blocked: Boolean?,
    @Json(name = "displayed_name") val displayedName: String?,
    @Json(name = "kuwait_verified") var kuwaitVerified: Boolean?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Friend> {
        override fun createFromParcel(parcel: Parcel): Friend {
            return Friend(parcel)
        }
        override fun newArray(size: Int): Array<Friend?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        PhoneNumber.CREATOR.createFromParcel(parcel) as PhoneNumber,
        parcel.readString(),
        if (parcel.readInt() != 0) Country.CREATOR.createFromParcel(parcel) as Country else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    /**
     * A Parcel stores values by position, not by name. This write order must match the Parcel
     * constructor field by field, or every value after the first mismatch is read wrongly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(username)
        // phoneNumber is non-null, so it is written inline with no presence flag, and the
        // constructor reads it back directly through PhoneNumber.CREATOR.
        phoneNumber.writeToParcel(parcel, 0)
        parcel.writeString(image)
        if (country != null) {
            parcel.writeInt(1)
            country.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(email)
        parcel.writeString(gender)
        parcel.writeString(name)
        // The local copy allows a smart cast, which Kotlin does not allow on a mutable property.
        // For example, false writes 1 then 0, while null writes only 0, so the record length
        // differs.
        val blocked = this.blocked
        if (blocked != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (blocked) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(displayedName)
        val kuwaitVerified = this.kuwaitVerified
        if (kuwaitVerified != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (kuwaitVerified) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0 //0 unless in special circumstances
    }
}
