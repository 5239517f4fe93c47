package app

import android.app.Notification

/**
 * The notifications that the enrolment service shows while it runs (the kids' build has its own). Their title and text
 * are named by no file of the tree, so they cannot be built here.
 */
class EnrollmentNotifications private constructor() {

    fun buildNotification(): Notification =
        throw UnsupportedOperationException("the enrolment notification's texts are named by no file")

    fun buildKidsNotification(): Notification =
        throw UnsupportedOperationException("the kids' enrolment notification's texts are named by no file")

    companion object {
        private val instance = EnrollmentNotifications()

        @JvmStatic
        fun getInstance(): EnrollmentNotifications = instance
    }
}
