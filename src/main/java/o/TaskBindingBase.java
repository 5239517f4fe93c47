/*
 * An abstract base binding that keeps one final task reference, given at construction, in addition
 * to what its superclass holds.
 */
package o;

import android.view.View;

public abstract class TaskBindingBase extends updateWork {
  protected TaskBindingBase(Object obj, View view, WorkflowViewModelobserveWebModuleTask1 task) {
    super(obj, view, 0);
    this.task = task;
  }
  
  public final WorkflowViewModelobserveWebModuleTask1 task;
}
