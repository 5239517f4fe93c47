package common

/** [shared.TransferFlow] under the same name in this package. */
typealias TransferFlow = shared.TransferFlow
