/*
 * Continuation that casts its input to TaskResults.Entry, then returns the task from
 * TaskProvider.access$3700().
 */
package o;

import com.google.android.gms.tasks.Task;

public final class StrokeWidthTaskLambdaC implements TaskContinuation {
  @Override
  public final Task then(Object paramObject) throws Exception {
    TaskResults.Entry entry = (TaskResults.Entry)paramObject;
    return TaskProvider.access$3700();
  }
}
