package app

/** Publishes the enrolment service's messages to the observers of the [EnrollmentEventBus]. */
object EnrollmentNotifier {
    @JvmStatic
    fun publish(message: EnrollmentMessages.Message) = EnrollmentEventBus.getInstance().post(message)
}
