/*
 * Describes a gaming platform from the API and maps it onto the Platforms enum through enName.
 * toString and CREATOR.create turn it into and out of JSON, building a new Moshi instance on each
 * call, and the Parcelable methods copy the four fields in one fixed order.
 */
package com.selderia.game_on.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

data class Platform(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "en_name")
    val enName: String? = "",
    @Json(name = "ar_name")
    val arName: String? = ""
) : Parcelable {
    /**
     * Compares enName with each apiKey exactly and case-sensitively. "XBOX" gives X_BOX, but
     * "Xbox", an empty string or null falls through to MOBILE_GAMES.
     */
    fun getPlatforms(): Platforms {
        Platforms.values().forEach {
            if (it.apiKey == enName)
                return it
        }
        return Platforms.MOBILE_GAMES
    }

    override fun toString(): String {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val adapterRequest = moshi.adapter(Platform::class.java)
        return adapterRequest.toJson(this)
    }

    /**
     * Order is id, name, enName, arName, as in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(enName)
        parcel.writeString(arName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Platform> {
        override fun createFromParcel(parcel: Parcel): Platform {
            // Reads in the order writeToParcel wrote. A null enName or arName comes back as null,
            // not the empty default.
            return Platform(parcel.readInt(), parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Platform?> {
            return arrayOfNulls(size)
        }

        @Throws(IOException::class)
        fun create(json: String): Platform {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val adapterRequest = moshi.adapter(Platform::class.java)
            // Malformed JSON raises IOException, and a JSON literal null makes !! throw.
            return adapterRequest.fromJson(json)!!
        }
    }
}
