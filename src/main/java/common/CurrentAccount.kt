package common

/** The enrolled account that a transfer is paid from: [EnrolledAccount] under this name. */
typealias CurrentAccount = EnrolledAccount
