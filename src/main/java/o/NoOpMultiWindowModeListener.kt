/*
 * Singleton with an empty invoke and no fields, so one shared instance is enough.
 */
package o

internal object NoOpMultiWindowModeListener : () -> Unit {
    override fun invoke() {}
}
