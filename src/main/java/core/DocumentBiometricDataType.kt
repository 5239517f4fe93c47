package core

/** The kinds of identity document whose biometric data the identity verification reads: those of the capture SDK. */
typealias DocumentBiometricDataType = com.onfido.android.sdk.capture.DocumentType
