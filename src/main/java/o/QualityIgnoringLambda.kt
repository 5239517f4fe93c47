package o

/**
 * Handler that ignores the document it receives.
 */
internal object QualityIgnoringLambda : Function1<DocumentItem, Unit> {

    override fun invoke(data: DocumentItem) {}
}
