package common

/** The data model of the list of cards that the user can enroll but does not own. */
open class EnrollmentUnownedCardListDataModel
