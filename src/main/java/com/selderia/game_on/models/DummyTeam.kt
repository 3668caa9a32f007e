/*
 * Immutable team record, made Parcelable so Android components can pass it through Intents or
 * Bundles.
 */
package com.selderia.game_on.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DummyTeam(val name: String,
                     val game: String,
                     val members: String,
                     val img: String,
                     val id: Int):Parcelable
