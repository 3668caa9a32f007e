/*
 * Holds a rank with a numeric value and name, nameEn and nameAr strings, parsed by Moshi through
 * the Json-annotated keys and parcelable through a matched writer and CREATOR. Only value is
 * written with a leading presence flag, since the three strings go through writeString, which
 * handles null itself. The reader order must match the writer exactly: id, flag, optional value,
 * name, nameEn, nameAr.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Rank(
    @param:Json(name = "id") val id: Int,
    @param:Json(name = "value") val value: Int?,
    @param:Json(name = "name") val name: String?,
    @param:Json(name = "name_en") val nameEn: String?,
    @param:Json(name = "name_ar") val nameAr: String?,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)

        // Example: value 3 writes 1 then 3, while null writes only 0, and createFromParcel then
        // skips the second read and yields null.
        parcel.writeInt(
            if (value != null) {
                1
            } else {
                0
            }
        )
        if (value != null) {
            parcel.writeInt(value)
        }
        parcel.writeString(name)
        parcel.writeString(nameEn)
        parcel.writeString(nameAr)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rank> = object : Parcelable.Creator<Rank> {
            override fun createFromParcel(parcel: Parcel): Rank {
                val id = parcel.readInt()

                val value = if (parcel.readInt() != 0) { parcel.readInt() } else null

                val name = parcel.readString()
                val nameEn = parcel.readString()
                val nameAr = parcel.readString()

                return Rank(
                    id = id,
                    value = value,
                    name = name,
                    nameEn = nameEn,
                    nameAr = nameAr,
                )
            }

            override fun newArray(size: Int): Array<Rank?> {
                return arrayOfNulls(size)
            }
        }
    }
}
