/*
 * Stateless singleton function that hands back the given String itself as a CharSequence.
 */
package o

internal object StringAsCharSequence : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence = value
}
