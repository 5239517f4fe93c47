package domain

/** How a one-time password is sent: [common.OtpChannel] under the name that these callers import. */
typealias ReceiverType = common.OtpChannel
