/*
 * Supplies a Boolean step value: observing emits one result that StepMappers reads from the
 * digest's onCreateDialog value, writing yields true, and convert returns its input unchanged.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

public final class WorkflowIntentLauncherFactory_Impl @Injected constructor(
      private val digest: HarakaDigest256
   ) : StepValueProvider<Boolean>() {
   protected override fun convert(value: Boolean): Boolean {
      return value;
   }

   protected override fun write(): Boolean {
      return true;
   }

   public override fun observe(): Flow<StepResult<Boolean>> {
      return StepFlows.build {
         emit(StepMappers.read(digest.onCreateDialog()).toStepResult());
      };
   }
}
