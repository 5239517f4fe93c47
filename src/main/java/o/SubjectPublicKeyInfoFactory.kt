/*
 * Adapts the untyped MRZData overrides to typed methods by casting their arguments and delegating.
 * Flows come from the injected JournalingSecureRandom, which the injected setter can replace
 * later.
 */
package o

import kotlinx.coroutines.flow.Flow

public class SubjectPublicKeyInfoFactory @Injected constructor(
   private var random: JournalingSecureRandom
) : MRZData() {

   /**
    * The cast throws ClassCastException for anything but a FlowState; a FlowState is returned
    * unchanged.
    */
   override fun transform(value: Any?): Any? {
      return write(value as FlowState)
   }

   override fun read(key: Any?): Flow<*> {
      return read(key as String)
   }

   /**
    * Returns a fresh FlowState on every call.
    */
   override fun write(): Any? {
      return read()
   }

   protected fun read(): FlowState {
      return FlowState();
   }

   protected fun write(parcelizable: FlowState): FlowState {
      return parcelizable;
   }

   protected fun read(stepName: String): Flow<Outcome<FlowState>> {
      return random.read(stepName);
   }

   @Injected
   public fun write(random: JournalingSecureRandom) {
      this.random = random
   }
}
