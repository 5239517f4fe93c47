/*
 * Singleton function object that returns the given String as-is, typed as CharSequence.
 */
package o

internal object StringToCharSequence : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence = value
}
