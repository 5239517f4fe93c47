package o

internal object ModelConsumerLambda : (QualityAnnotations) -> Unit {
    override fun invoke(qualityAnnotations: QualityAnnotations) {
        // Default callback: the item is ignored.
    }
}
