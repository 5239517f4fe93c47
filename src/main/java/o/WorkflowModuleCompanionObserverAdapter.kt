/*
 * Wraps a function as a LiveData Observer and exposes it as functionDelegate. Two adapters around
 * the same function therefore compare equal and share a hash code.
 */
package o

internal class WorkflowModuleCompanionObserverAdapter(private val function: Function1<Any?, Unit>):
  androidx.lifecycle.Observer<Any?>, FunctionDelegateProvider {


  override fun onChanged(o: Any?) {
    function(o)
  }

  override val functionDelegate: Function<*> = function

  override fun hashCode(): Int = functionDelegate.hashCode()

  /**
   * The other object must be both an Observer and a FunctionDelegateProvider; anything else is
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is androidx.lifecycle.Observer<*>
      && other is FunctionDelegateProvider) functionDelegate == other.functionDelegate else false
  }


}
