/*
 * Holds one news item's title, image URL and date as strings and makes it Parcelable so it can
 * travel in an Android Parcel; writeToParcel and CREATOR must handle the three fields in the same
 * order.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable

data class DummyNews(var newsTitle: String = "",
                     var imageUrl: String = "",
                     var newsDate: String = "") : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                            writeString(newsTitle)
                            writeString(imageUrl)
                            writeString(newsDate)
    }

    override fun describeContents() = 0

    companion object {
                            @JvmField
                            val CREATOR: Parcelable.Creator<DummyNews> = object : Parcelable.Creator<DummyNews> {
                                                // Reads the fields back in the order they were
                                                // written (title, image URL, date); a null string
                                                // from the parcel throws at the non-null assertion.
                                                override fun createFromParcel(source: Parcel): DummyNews = DummyNews(
                                                                        source.readString()!!,
                                                                        source.readString()!!,
                                                                        source.readString()!!
                                                )
                                                override fun newArray(size: Int): Array<DummyNews?> = arrayOfNulls(size)
                            }
    }
}
