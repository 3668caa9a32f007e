/*
 * Parcelable game record whose fields default to a fixed image URL, a placeholder drawable,
 * PLAYSTATION and an empty name, so only the id must be given. Parceling is written by hand, with
 * the writer and the creator sharing one field order.
 */
package com.selderia.game_on.model

import android.os.Parcel
import android.os.Parcelable
import com.selderia.game_on.R

data class FakeGame(
    val id : Int,
    val imageUrl: String = "https://store-images.s-microsoft.com/image/apps.5980.69193298161071220.7c147b76-ab45-48fc-95ce-70c11df6b921.2d21cc4a-0b5a-42f6-b578-ce9dd6e08b07?mode=scale&q=90&h=1080&w=1920",
    val placeHolder: Int = R.drawable.ic_img_placeholder_03,
    val platform: Platforms = Platforms.PLAYSTATION,
    val name: String = ""
) : Parcelable {
    override fun describeContents(): Int  = 0

    /**
     * The platform is stored by its enum name and the placeholder as its int resource ID.
     * createFromParcel reads the values back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeInt(placeHolder)
        parcel.writeString(platform.name)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FakeGame> {
        /**
         * Platforms.valueOf throws IllegalArgumentException if the stored name matches no enum
         * constant, and each !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel): FakeGame {
            return with(parcel){
                FakeGame(
                    readInt(),
                    readString()!!,
                    readInt(),
                    Platforms.valueOf(readString()!!),
                    readString()!!,
                )
            }
        }

        override fun newArray(size: Int): Array<FakeGame?> {
            return arrayOfNulls(size)
        }

    }
}
