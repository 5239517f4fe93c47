package app

import com.insidesecure.hce.MatrixHCECard

/** What the enrolment service posts on the [EnrollmentEventBus]: the [card] and how far its enrolment got. */
data class EnrollmentProgressEvent(val card: MatrixHCECard, val progress: EnrollmentProgress)
