/*
 * Participant is an entry that Moshi maps from JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. For each nullable field, a 1/0 presence flag goes first and the value follows
 * only when the flag is 1. The nested Competitable is written into the same parcel, between the
 * other fields.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Participant(
    @Json(name = "id")
    val id: Int,
    @Json(name = "tournament_group_id")
    val tournamentId: Int?,
    @Json(name = "tournament_id")
    val qualifierId: Int?,
    @Json(name = "competitable_id")
    val competitableId: Int?,
    @Json(name = "competitable_type")
    val competitableType: String?,
    @Json(name = "is_dummy")
    val isDummy: Boolean?,
    @Json(name = "competitable")
    val competitable: Competitable?) : Parcelable {

    /**
     * Looks for the CompetitableType whose stringKey exactly equals competitableType, and gives
     * null if none matches or the type is null. For example, "User" gives USER, but "user" gives
     * null.
     */
    val competitableTypeEnum get() = CompetitableType.values().find { it.stringKey == competitableType }

    /**
     * Reads values in the exact order writeToParcel wrote them. Each readInt() != 0 consumes a
     * presence flag before the optional value, so reordering a line shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) Competitable.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Writes a presence flag of 1 and then the value, or only 0 when the value is null. This
        // matches the `if (parcel.readInt() != 0)` checks in the constructor.
        tournamentId.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        qualifierId.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        competitableId.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        // Written with no flag, because Parcel's writeString/readString pair can carry null.
        parcel.writeString(competitableType)
        // The Boolean is written as a flag plus 1/0. Null, false and true become 0, then 1 0, then
        // 1 1.
        isDummy.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        // The nested object is written straight into this parcel after a flag. The constructor
        // reads it back through Competitable.createFromParcel.
        competitable.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            }
            else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Participant> {
        override fun createFromParcel(parcel: Parcel): Participant {
            return Participant(parcel)
        }

        override fun newArray(size: Int): Array<Participant?> {
            return arrayOfNulls(size)
        }
    }

    enum class CompetitableType (val stringKey: String){
        USER(stringKey = "User")
    }
}
