/*
 * A singleton callback of type () -> Unit whose invoke does nothing.
 */
package o

/**
 * Пустое действие.
 */
internal object LongDigestUnitAction: () -> Unit {
    override fun invoke() = Unit
}
