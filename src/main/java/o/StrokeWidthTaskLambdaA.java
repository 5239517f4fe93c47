/*
 * Task continuation that casts the previous result to Void and otherwise ignores it. It then
 * chains to whatever Task the stored provider's invoke returns.
 */
package o;

import com.google.android.gms.tasks.Task;

public final class StrokeWidthTaskLambdaA implements TaskContinuation {
  public final TaskProvider widthLambda;
  
  public StrokeWidthTaskLambdaA(TaskProvider paramTaskProvider) {
    this.widthLambda = paramTaskProvider;
  }
  
  @Override
  public final Task then(Object paramObject) throws Exception {
    TaskProvider provider = this.widthLambda;
    // A non-null result that is not a Void fails here with ClassCastException.
    Void void_ = (Void)paramObject;
    return provider.invoke();
  }
}
