package o

// The token value that the biometric token repository reads; BiometricTokenExternalRepositoryCompanionMapper maps it to its string.
class OnfidoDocumentDetector(private val value: String) {

    fun value(): String = value
}
