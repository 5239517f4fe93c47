/*
 * Binds each incoming value by creating a child of the held scope, assigning the value under the
 * fixed key with assign rather than put, and returning that child.
 */
package o;

final class NestedWriteAction implements ScopeBinder {
  private final EvaluationScope action;
  private final String key;

  @Override
  public final EvaluationScope bind(Value2 incoming) {
    EvaluationScope child = this.action.createChild();
    child.assign(this.key, incoming);
    return child;
  }

  public NestedWriteAction(EvaluationScope scope, String key) {
    this.action = scope;
    this.key = key;
  }
}
