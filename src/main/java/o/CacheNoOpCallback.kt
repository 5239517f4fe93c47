/*
 * Accepts text input and ignores it, so invoking it has no effect.
 */
package o

internal object CacheNoOpCallback : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
