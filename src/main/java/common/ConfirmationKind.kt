package common

/** Which flow a confirmation-with-success screen confirms: [shared.ConfirmationKind] under this name. */
typealias ConfirmationKind = shared.ConfirmationKind
