/*
 * Holds a scale target, its transform origin and its animation spec, with value equality over all
 * three. The hash code uses the same fields, so equal instances hash alike.
 */
package o

/**
 * A scale value together with its transform origin and the animation spec used to reach it.
 */
class advanceBy(
    val targetScale: Float,
    val transformOrigin: Long,
    val animationSpec: update<Float>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is advanceBy) return false

        // Float compareTo counts NaN as equal to NaN and keeps 0.0 apart from -0.0. This matches
        // targetScale.hashCode(), which Float derives from the value's bits.
        if (targetScale.compareTo(other.targetScale) != 0) return false
        if (!CredentialProviderController.IconCompatParcelizer(transformOrigin, other.transformOrigin)) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = targetScale.hashCode()
        // This mixes the same three fields in the same order that equals compares them, with the
        // usual multiply-by-31 step.
        result = 31 * result + CredentialProviderController.read(transformOrigin)
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "Scale(scale=$targetScale, transformOrigin=" +
            "${CredentialProviderController.viewModelsdefault(transformOrigin)}, " +
            "animationSpec=$animationSpec)"
    }
}
