/*
 * Holds a team membership read from JSON and makes it Parcelable with every field optional; the
 * writer and CREATOR must use the same sequence of values.
 */
package com.selderia.game_on.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TeamMember(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "status")
    val status: String?,
    @Json(name = "user")
    val user: User?,
    @Json(name = "is_participant")
    val isParticipant: Boolean? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a 1/0 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {

            if (this.id!=null){
                parcel.writeInt(1)
                parcel.writeInt(this.id)
            }else{
                parcel.writeInt(0)
            }
            // status gets no flag, since writeString and readString carry null themselves.
            parcel.writeString(this.status)
        if (this.user!=null){
            parcel.writeInt(1)
            this.user.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        if (this.isParticipant!=null){
            parcel.writeInt(1)
            // The Boolean follows its flag as 1 or 0, so true writes 1 then 1, and an absent value
            // writes only 0.
            parcel.writeInt(if (this.isParticipant) 1 else 0)
        }else{
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<TeamMember> {
        override fun createFromParcel(parcel: Parcel): TeamMember {
            // For id 5, null status, no user and isParticipant false, the parcel holds 1, 5, null,
            // 0, 1, 0, and the reads rebuild the same object.
            return TeamMember(
                if (parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt()!=0) User.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt()!=0) parcel.readInt()!=0 else null
            )
        }

        override fun newArray(size: Int): Array<TeamMember?> {
            return arrayOfNulls(size)
        }
    }
}
