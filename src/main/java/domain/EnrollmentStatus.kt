package domain

/**
 * The account enrolled in the app (common.EnrolledAccount, the CurrentAccount of a transfer) under the name that
 * AccountRecipientsHandleEvent20 imports; EnrollmentStatus.unknown() is the empty account it falls back to.
 */
typealias EnrollmentStatus = common.EnrolledAccount
