package domain

/** The AcceptSendMoneyContract of package shared under the name that these callers import. */
typealias AcceptSendMoneyContract = shared.AcceptSendMoneyContract
