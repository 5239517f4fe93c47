package app

/** The outcome of the 3-D Secure enrolment of a card ([o.ThreeDSResult]) under the name that the enrolment service uses. */
typealias ContributionStatus = o.ThreeDSResult
