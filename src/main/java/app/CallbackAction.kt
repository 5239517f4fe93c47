/*
 * Adapts a no-argument callback into a function object that runs it when invoked.
 */
package app

internal class CallbackAction(private val callback: () -> Unit) : () -> Unit {

   fun forward() {
      callback.invoke()
   }

   override fun invoke() {
      forward()
   }
}
