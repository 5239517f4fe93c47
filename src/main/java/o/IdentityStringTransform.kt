/*
 * Singleton function object that returns its String argument unchanged, typed as CharSequence.
 */
package o

internal object IdentityStringTransform : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence = value
}
