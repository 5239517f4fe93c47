/*
 * Singleton coroutine dispatcher that sends every block to onFoldedFormat.dispatcher with
 * setMRZResult.taskContext. It passes false for dispatch and true for dispatchYield.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

final class sdkUploadMetadata extends CoroutineDispatcher {
   public static final sdkUploadMetadata INSTANCE = new sdkUploadMetadata();

   private sdkUploadMetadata() {
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      onFoldedFormat.dispatcher.dispatchTask(block, setMRZResult.taskContext, false);
   }

   @Override
   public void dispatchYield(CoroutineContext context, Runnable block) {
      onFoldedFormat.dispatcher.dispatchTask(block, setMRZResult.taskContext, true);
   }

   @Override
   public CoroutineDispatcher limitedParallelism(int parallelism) {
      // Validation runs first, so an invalid count fails before the comparison.
      accesscropImage.validateParallelism(parallelism);
      CoroutineDispatcher dispatcher;
      // A request at or above the limit gains nothing from a narrower view, so this dispatcher is
      // returned; only smaller counts get a limited wrapper.
      if (parallelism >= setMRZResult.parallelismLimit) {
         dispatcher = this;
      } else {
         dispatcher = super.limitedParallelism(parallelism);
      }

      return dispatcher;
   }
}
