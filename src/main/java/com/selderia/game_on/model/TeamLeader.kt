/*
 * Holds a team leader decoded from JSON through its Moshi field names and makes it Parcelable;
 * writeToParcel and createFromParcel must use the same order: id, username, phone number, country.
 */
package com.selderia.game_on.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TeamLeader(
    @Json(name = "id")
    val id: Int,
    @Json(name = "username")
    val username: String?,
    @Json(name = "phone_number")
    val phoneNumber: PhoneNumber,
    @Json(name = "country")
    val country: Country
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.username)
        // The nested objects are written inline with no presence flag, so phoneNumber and country
        // must be non-null and their CREATORs read straight on.
        this.phoneNumber.writeToParcel(parcel,0)
        this.country.writeToParcel(parcel,0)
    }

    companion object CREATOR : Parcelable.Creator<TeamLeader> {
        override fun createFromParcel(parcel: Parcel): TeamLeader {
            return TeamLeader(
                parcel.readInt(),
                parcel.readString(),
                PhoneNumber.CREATOR.createFromParcel(parcel),
                Country.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TeamLeader?> {
            return arrayOfNulls(size)
        }
    }
}
