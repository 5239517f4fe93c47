package o

/** The use case that checks the OCR result, under the name that the personal data capture view models take in; they pass it on to their base. */
typealias BiometricDataHash = common.CheckOcrResultUseCase
