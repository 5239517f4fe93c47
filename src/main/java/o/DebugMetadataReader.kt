/*
 * Builds a StackTraceElement for a suspended continuation from its DebugMetadata annotation,
 * reading the label field by reflection to pick the line number. A resolved module name is
 * prefixed to the class name. Without the annotation, the result is null.
 */
package o

object DebugMetadataReader {
    @JvmStatic
    fun getStackTraceElement(continuation: ContinuationBase): StackTraceElement? {
        val debugMetadata = continuation.getDebugMetadata()

        return if (debugMetadata != null) {
            debugMetadata.checkDebugMetadataVersion()

            // The label is one past the index into lineNumbers, so label 3 gives index 2. Label 0,
            // a non-Int value or a failed read gives -1, and the line number is then -1.
            val lineNumber = continuation.getLabel()
                .takeIf { it >= 0 }
                ?.let { debugMetadata.lineNumbers[it] } ?: -1

            val moduleName = ModuleNameResolver.resolve(continuation)
            val declaringClassName = if (moduleName != null) {
                "$moduleName/${debugMetadata.className}"
            } else {
                debugMetadata.className
            }

            StackTraceElement(
                declaringClassName,
                debugMetadata.methodName,
                debugMetadata.fileName,
                lineNumber,
            )
        } else {
            null
        }
    }

    private fun ContinuationBase.getDebugMetadata() =
        this::class.java.getAnnotation(DebugMetadata::class.java)

    private fun ContinuationBase.getLabel() = try {
        val labelField = this::class.java.getDeclaredField("label")
        labelField.isAccessible = true
        (labelField.get(this) as? Int ?: 0) - 1
    } catch (e: Exception) {
        -1
    }

    /**
     * Throws for metadata newer than version 1; equal or older versions pass.
     */
    private fun DebugMetadata.checkDebugMetadataVersion() {
        if (version > DEBUG_METADATA_VERSION) {
            throw IllegalStateException(
                "Debug metadata version mismatch. Expected: $DEBUG_METADATA_VERSION, got $version. " +
                    "Please update the Kotlin standard library.",
            )
        }
    }

    private const val DEBUG_METADATA_VERSION = 1
}
