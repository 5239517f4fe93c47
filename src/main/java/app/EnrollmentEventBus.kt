package app

import org.greenrobot.eventbus.EventBus

/** The event bus that the enrolment service posts its progress on: the default [EventBus]. */
object EnrollmentEventBus {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
