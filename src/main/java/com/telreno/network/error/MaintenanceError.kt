package com.telreno.network.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The service is down for maintenance (HTTP 503); [getDetails] holds what the server said of it. */
class MaintenanceError : ErrorException() {

    private var details: Details? = null

    fun getDetails(): Details? = details

    fun setDetails(details: Details?) {
        this.details = details
    }

    /** The text to show the user, when the server sent one. */
    fun maintenanceMessage(): String? = details?.message

    /** The body of the server's maintenance answer. */
    @Parcelize
    data class Details(val title: String? = null, val message: String? = null) : Parcelable
}
