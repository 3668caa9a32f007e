/*
 * Holds one round decoded from JSON via Moshi and makes it Parcelable. The writer and CREATOR must
 * use the same field order, and roundValue is the only field guarded by a presence flag.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Round( @Json(name = "id")val id: Int,
                  @Json(name = "round_value")val roundValue: Int?,
                  @Json(name = "name")val name: String?,
                  @Json(name = "status")val status: String?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A flag of 1 precedes the value and 0 stands for null, so a roundValue of 5 is written as
        // 1, 5 and null as a single 0.
        if (roundValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(roundValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<Round> {
        override fun createFromParcel(parcel: Parcel): Round {
            return Round(
                parcel.readInt(), if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString(), parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<Round?> {
            return arrayOfNulls(size)
        }
    }
}
