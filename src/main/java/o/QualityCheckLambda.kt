package o

// Callback that ignores its argument.
internal object QualityCheckLambda : (CompressionQuality) -> Unit {
    /**
     * Declared as an object, so every caller shares this one instance.
     */
    override fun invoke(quality: CompressionQuality) {
    }
}
