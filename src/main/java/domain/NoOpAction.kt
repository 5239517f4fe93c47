/*
 * An action that does nothing when invoked; as an object, one instance serves every caller.
 */
package domain

internal object NoOpAction: Function0<Unit> {
    override operator fun invoke() {
    }
}
