package o

/** The injection marker (javax.inject.Inject) under the name the files use. */
typealias CapturePresenterstartLivenessProcessing2 = javax.inject.Inject
