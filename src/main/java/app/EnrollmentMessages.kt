package app

import com.insidesecure.hce.MatrixHCECard

/** The messages that the enrolment service publishes through [EnrollmentNotifier]. */
object EnrollmentMessages {
    sealed class Message {
        /** The enrolment of [card] reached [progress]. */
        data class CardEnrollment(val card: MatrixHCECard, val progress: EnrollmentProgress) : Message()
    }
}
