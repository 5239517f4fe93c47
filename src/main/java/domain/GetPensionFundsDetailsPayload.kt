package domain

/** The [shared.PensionFundsRequest] under the name that the pension fund details view model uses. */
typealias GetPensionFundsDetailsPayload = shared.PensionFundsRequest
