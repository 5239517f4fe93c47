package o

/**
 * Does nothing when invoked, for callers that require an action but need no effect.
 */
internal object NoOpAction : Function0<Unit> {

   override fun invoke() {
   }
}
