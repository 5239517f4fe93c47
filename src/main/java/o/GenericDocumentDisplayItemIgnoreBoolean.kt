/*
 * Provides one shared callback that accepts a boolean and does nothing with it.
 */
package o

internal object GenericDocumentDisplayItemIgnoreBoolean : Function1<Boolean, Unit> {
    override fun invoke(p: Boolean): Unit { }
}
