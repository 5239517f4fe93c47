/*
 * A no-argument callable whose invocation does nothing at all.
 */
package o

internal object NoOpBlock : () -> Unit {

   override fun invoke() {
   }
}
