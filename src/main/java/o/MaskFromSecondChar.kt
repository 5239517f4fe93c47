/*
 * Function object passing text to TextMasker.mask from index 1 to its length with '*'.
 */
package o

internal object MaskFromSecondChar : Function1<String, CharSequence> {
    override fun invoke(text: String): CharSequence {
        return TextMasker.mask(text, 1, text.length, '*') as CharSequence
    }
}
