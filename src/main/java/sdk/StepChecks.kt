/*
 * Reports whether StepRegistry.write accepts the value read from the given StepEntry, and returns
 * its result unchanged.
 */
package sdk

public object StepChecks {
   @JvmStatic
   public fun check(core: StepEntry): Boolean {
      return StepRegistry.write(core.read())
   }
}
