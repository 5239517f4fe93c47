package app

import common.EventLogger

/** The log of the enrolment service: the card flows' [EventLogger]. */
class EnrollmentLogger private constructor() {

    fun log(tag: String, message: String) = EventLogger.instance.log(tag, message)

    companion object {
        @JvmField
        val INSTANCE: EnrollmentLogger = EnrollmentLogger()
    }
}
