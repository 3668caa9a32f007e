package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The user or team behind a tournament participant (see Participant.competitableType): its id, the
 * name shown, the image and whether it is Kuwait-verified.
 */
data class Competitable(
    @Json(name = "id") val id: Int,
    @Json(name = "displayed_name") val displayedName: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "kuwait_verified") val kuwaitVerified: Boolean?
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes. kuwaitVerified is a presence flag (1 or 0)
     * followed, when 1, by 1 for true or 0 for false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(displayedName)
        parcel.writeString(image)
        if (kuwaitVerified != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (kuwaitVerified) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Competitable> {
        override fun createFromParcel(parcel: Parcel): Competitable {
            return Competitable(parcel)
        }

        override fun newArray(size: Int): Array<Competitable?> {
            return arrayOfNulls(size)
        }
    }
}
