/*
 * Binds each incoming value by assigning it under a fixed key directly in the held scope, then
 * returns that same scope.
 */
package o;

final class KeyedWriteAction implements ScopeBinder {
  private final EvaluationScope action;
  private final String key;

  @Override
  public final EvaluationScope bind(Value2 incoming) {
    action.assign(key, incoming);
    return action;
  }

  public KeyedWriteAction(EvaluationScope writeAction, String readKey) {
    this.action = writeAction;
    this.key = readKey;
  }
}
