package o

// No-op callback for quality annotations.
internal object QualityWriterLambda : (QualityAnnotation) -> Unit {
    override fun invoke(quality: QualityAnnotation) = accept(quality)
    @Suppress("UNUSED_PARAMETER")
    fun accept(quality: QualityAnnotation) {}
}
