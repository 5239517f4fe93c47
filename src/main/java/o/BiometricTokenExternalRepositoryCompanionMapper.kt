/*
 * A singleton function that maps an OnfidoDocumentDetector to its value() string; invoke only
 * delegates to toValue.
 */
package o

internal object BiometricTokenExternalRepositoryCompanionMapper : Function1<OnfidoDocumentDetector, String> {
    override fun invoke(p1: OnfidoDocumentDetector): String {
        return toValue(p1)
    }

    fun toValue(
        onfidoDocumentDetector: OnfidoDocumentDetector,
    ): String {
        return onfidoDocumentDetector.value()
    }
}
