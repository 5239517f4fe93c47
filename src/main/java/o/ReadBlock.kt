/*
 * One shared no-op callback, usable wherever a Kotlin () -> Unit is accepted.
 */
package o

internal object ReadBlock : Function0<Unit> {
    override fun invoke() {
    }
}
