/*
 * Holds eight values for an image scope and implements StaticDataDto by returning each one.
 * applyScope and align are passed through to parentScope. equals and hashCode both cover all eight
 * fields.
 */
package o

internal class SaveRcaOfferRequestDto(
    private val parentScope: SnapshotContextElementDefaultImpls,
    private val painter: ScopePainter,
    private val contentDescription: String?,
    private val alignment: CredentialProviderCreatePasswordController,
    private val contentScale: ScopeContentScale,
    private val alpha: Float,
    private val colorFilter: ScopeColorFilter?,
    private val clipToBounds: Boolean

) : StaticDataDto {
    override fun toString(): String {
        return "RealSubcomposeAsyncImageScope(parentScope=$parentScope, painter=$painter, contentDescription=$contentDescription, alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter, clipToBounds=$clipToBounds)"
    }

    /**
     * The result comes entirely from parentScope; none of this object's own fields are used.
     */
    override fun applyScope(a: ScopeModifier): ScopeModifier {
        return parentScope.applyScope(a)
    }

    /**
     * Combines the fields with a multiplier of 31, in the same order that equals compares them; a
     * null contentDescription or colorFilter adds 0.
     */
    override fun hashCode(): Int {
        var result = parentScope.hashCode()
        result = 31 * result + painter.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        result = 31 * result + clipToBounds.hashCode()
        return result
    }

    override fun painter(): ScopePainter = painter

    override fun contentScale(): ScopeContentScale = contentScale

    override fun contentDescription(): String? = contentDescription

    override fun colorFilter(): ScopeColorFilter? = colorFilter

    override fun clipToBounds(): Boolean = clipToBounds

    override fun alpha(): Float = alpha

    override fun alignment(): CredentialProviderCreatePasswordController = alignment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveRcaOfferRequestDto) return false
        // alpha is compared with compareTo, so NaN equals NaN while 0.0f and -0.0f differ, which
        // matches Float.hashCode.
        return parentScope == other.parentScope &&
                painter == other.painter &&
                contentDescription == other.contentDescription &&
                alignment == other.alignment &&
                contentScale == other.contentScale &&
                alpha.compareTo(other.alpha) == 0 &&
                colorFilter == other.colorFilter &&
                clipToBounds == other.clipToBounds
    }

    override fun align(
        modifier: ScopeModifier,
        alignment: CredentialProviderCreatePasswordController
    ): ScopeModifier {
        // Forwards the alignment argument, not the stored alignment field.
        return parentScope.align(modifier, alignment)
    }
}
