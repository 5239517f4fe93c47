/*
 * Passes a completed task, with the review manager and dispatcher fixed at construction, to a
 * static dispatch call.
 */
package o;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewCompleteListener implements TaskCompletionListener {
   public final ReviewManager reviewManager;
   public final TaskDispatcher encoding;

   public ReviewCompleteListener(ReviewManager reviewManager, TaskDispatcher encoding) {
      this.reviewManager = reviewManager;
      this.encoding = encoding;
   }

   @Override
   public final void onComplete(Task task) {
      // Slots are positional: manager at 0, dispatcher at 1, task at 2.
      Object[] args = new Object[3];
      args[2] = task;
      args[1] = this.encoding;
      args[0] = this.reviewManager;
      // Casting to int keeps only the clock's low 32 bits.
      TaskDispatcher.dispatch(args, -202421960, 202421967, (int)System.currentTimeMillis());
   }
}
