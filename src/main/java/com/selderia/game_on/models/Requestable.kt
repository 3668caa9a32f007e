/*
 * Maps a JSON object onto typed fields through Moshi's @Json names and lets the result travel
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel form a
 * matched pair. Each field goes into the parcel in declaration order and must be read back in
 * exactly that order, so adding, removing or reordering a field means changing both sides
 * together.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.selderia.game_on.model.Country
import com.selderia.game_on.model.PhoneNumber

/**Model class for Requestable Object
 * */
data class Requestable(
    @Json(name = "id") val id: Int,
    @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "notifications_count") val notificationsCount: Int?,
    @Json(name = "username")val username: String?,
    @Json(name = "phone_number")val phoneNumber: PhoneNumber?,
    @Json(name = "image")val image: String?,
    @Json(name = "country")val country: Country?,
    @Json(name = "email")val email: String?,
    @Json(name = "gender")val gender: String?,
    @Json(name = "name")val name: String?,

    ) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<Requestable?> {
        // Nullable fields are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): Requestable? {
            // Reads id, isActive, notificationsCount, username, phoneNumber, image, country,
            // email, gender and name in that order. For example, an isActive of true arrives as 1
            // then 1, while null arrives as a lone 0, so the next read already belongs to
            // notificationsCount.
            return Requestable(
                parcel.readInt(), if (parcel.readInt() != 0) parcel.readInt() != 0 else null, if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString(), if (parcel.readInt() != 0) PhoneNumber.CREATOR.createFromParcel(parcel) else null, parcel.readString(), if (parcel.readInt() != 0) Country.CREATOR.createFromParcel(parcel) else null, parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Requestable?>? {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written without a flag because writeString accepts null itself. The nested
     * PhoneNumber and Country write themselves inline and are read back by their own CREATORs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        if (this.isActive != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (this.isActive) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.notificationsCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.notificationsCount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.username)
        if (this.phoneNumber != null) {
            parcel.writeInt(1)
            this.phoneNumber.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.image)
        if (this.country != null) {
            parcel.writeInt(1)
            this.country.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.email)
        parcel.writeString(this.gender)
        parcel.writeString(this.name)
    }
}
