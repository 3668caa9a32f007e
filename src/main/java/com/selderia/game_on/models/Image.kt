/*
 * Models a nullable image URL that Moshi parses from JSON, that toString renders back as JSON, and
 * that Android parcels as a single string.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

data class Image(
    @Json(name = "url")
    val url: String?
) : Parcelable {
    companion object {
        /**
         * Builds a new Moshi instance on each call. Malformed JSON throws from fromJson, and the
         * literal JSON null makes fromJson return null, which the !! turns into a
         * NullPointerException.
         */
        @Throws(IOException::class)
        fun create(json: String): Image = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Image::class.java).fromJson(json)!!
        @JvmField val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel.readString())
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns JSON such as {"url":"..."} in place of the data class's default text, building a new
     * adapter each time.
     */
    override fun toString(): String {
        val jsonAdapter: JsonAdapter<Image> =
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Image::class.java)
        return jsonAdapter.toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }
}
