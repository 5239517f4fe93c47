/*
 * Bundles the inputs of one text layout into an immutable value: the text, style, placeholders,
 * line limit, wrapping, overflow, density, layout direction, font resolver and packed constraints.
 * equals and hashCode cover these ten fields, so two inputs with the same values act as the same
 * key. The overflow Int and the constraints Long are compared, hashed and printed through helper
 * functions rather than directly.
 */
package o

class TextLayoutInput(text: getLiveDataInternal, style: ViewModelProviderNewInstanceFactoryCompanion, placeholders: List<getLiveDataInternal.write<closeWithRuntimeException>>, maxLines: Int, softWrap: Boolean, overflow: Int, density: getQueryExecutor, layoutDirection: onOpen, fontFamilyResolver: NavControllerViewModelCompanionFACTORY1.read, constraints: Long) {
    val text: getLiveDataInternal
    val style: ViewModelProviderNewInstanceFactoryCompanion
    val placeholders: List<getLiveDataInternal.write<closeWithRuntimeException>>
    val maxLines: Int
    val softWrap: Boolean
    val overflow: Int
    val density: getQueryExecutor
    val layoutDirection: onOpen
    val fontFamilyResolver: NavControllerViewModelCompanionFACTORY1.read
    val constraints: Long
    /**
     * Left out of equals, hashCode and toString, so setting it never changes how two inputs
     * compare.
     */
    private var cache: NavControllerViewModel.ActivityViewModelLazyKt? = null

    init {
        this.text = text
        this.style = style
        this.placeholders = placeholders
        this.maxLines = maxLines
        this.softWrap = softWrap
        this.overflow = overflow
        this.density = density
        this.layoutDirection = layoutDirection
        this.fontFamilyResolver = fontFamilyResolver
        this.constraints = constraints
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // The identity check returns early. Otherwise the && chain compares fields in order
            // and stops at the first mismatch.
            return other is TextLayoutInput && (text == other.text) && (style == other.style) && (placeholders == other.placeholders) && (maxLines == other.maxLines) && softWrap == other.softWrap && (hasAnyOfTheFlags.write(overflow, other.overflow)) && (density == other.density) && (layoutDirection == other.layoutDirection) && (fontFamilyResolver == other.fontFamilyResolver) && (endTransaction.ActivityViewModelLazyKt(constraints, other.constraints))
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the same ten fields that equals compares, left to right, multiplying by 31 at
        // each step.
        return (((((((((text.hashCode() * 31 + style.hashCode()) * 31 + placeholders.hashCode()) * 31 + maxLines) * 31 + softWrap.hashCode()) * 31 + hasAnyOfTheFlags.write(overflow)) * 31 + density.hashCode()) * 31 + layoutDirection.hashCode()) * 31 + fontFamilyResolver.hashCode()) * 31 + endTransaction.ActivityViewModelLazyKtviewModelsfactoryPromise2(constraints))
    }

    override fun toString(): String {
        // overflow and constraints are printed in their helper-made text form instead of as raw
        // numbers.
        return "TextLayoutInput(text=" + text + ", style=" + style + ", placeholders=" + placeholders + ", maxLines=" + maxLines + ", softWrap=" + softWrap + ", overflow=" + hasAnyOfTheFlags.IconCompatParcelizer(overflow) + ", density=" + density + ", layoutDirection=" + layoutDirection + ", fontFamilyResolver=" + fontFamilyResolver + ", constraints=" + endTransaction.ActivityViewModelLazyKtviewModels3(constraints) + ')'
    }
}
