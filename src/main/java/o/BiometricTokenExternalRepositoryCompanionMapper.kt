package o

internal object BiometricTokenExternalRepositoryCompanionMapper : Function1<IxsafenDocumentDetector, String> {
    override fun invoke(p1: IxsafenDocumentDetector): String {
        return toValue(p1)
    }

    fun toValue(
        ixsafenDocumentDetector: IxsafenDocumentDetector,
    ): String {
        return ixsafenDocumentDetector.value()
    }
}
