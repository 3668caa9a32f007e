package com.selderia.game_on.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in Bundles and Intents.
 */
@Parcelize
data class CompetitorData(var name: String, var score: String) : Parcelable
