/*
 * Binds each incoming value by creating a child of the held scope, putting the value there under
 * the fixed key and returning the child.
 */
package o;

final class NestedPutAction implements ScopeBinder {
  private final EvaluationScope action;
  private final String key;

  @Override
  public final EvaluationScope bind(Value2 incoming) {
    EvaluationScope child = action.createChild();
    child.put(this.key, incoming);
    return child;
  }

  public NestedPutAction(EvaluationScope scope, String key) {
    this.action = scope;
    this.key = key;
  }
}
