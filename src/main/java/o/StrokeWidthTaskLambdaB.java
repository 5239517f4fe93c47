/*
 * Continuation that casts its input to TaskInput, then returns the task from
 * TaskProvider.access$3800().
 */
package o;

import com.google.android.gms.tasks.Task;

public final class StrokeWidthTaskLambdaB implements TaskContinuation {
  @Override
  public final Task then(Object paramObject) throws Exception {
    TaskInput input = (TaskInput)paramObject;
    return TaskProvider.access$3800();
  }
}
