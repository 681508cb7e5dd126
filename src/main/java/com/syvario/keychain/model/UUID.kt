package com.syvario.keychain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can travel in a Bundle or Intent; this is not java.util.UUID.
 */
@Parcelize
data class UUID(val value: String) : Parcelable
