package common

/** The data model of the biometric transaction confirmation screen. */
open class BiometricsConfirmationDataModel
