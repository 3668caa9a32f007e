package com.selderia.game_on.model

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * One entry of a pick list (games, platforms, gaming ids, qualifiers...): an id and the name shown.
 * Qualifier entries also carry their start date, the joined/allowed participants text and whether
 * the user is already in that tournament.
 */
@Parcelize
data class LookUp(
    val id: Int,
    val name: String,
    val date: String? = null,
    val joinedParticipants: String? = null,
    val myTournament: Boolean? = null
) : Parcelable {

    /**
     * Anything a list wants to hand back with the picked entry (a game's platforms, for example).
     * Not parcelled.
     */
    @IgnoredOnParcel
    var additionalData: Any? = null
}
