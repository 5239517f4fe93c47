package domain

/** The digit reader of [shared.CharDigits], under the name the parsers here use. */
typealias UploadBinaryResult = shared.CharDigits
