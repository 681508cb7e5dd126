/*
 * Wraps a string identifier so it can travel in an Android Parcel as a single string.
 */
package com.syvario.keychain.model

import android.os.Parcel
import android.os.Parcelable

data class UUID(val value: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(value)

    companion object CREATOR : Parcelable.Creator<UUID> {
        // A null string read back becomes an empty value.
        override fun createFromParcel(parcel: Parcel) = UUID(parcel.readString().orEmpty())
        override fun newArray(size: Int) = arrayOfNulls<UUID>(size)
    }
}
