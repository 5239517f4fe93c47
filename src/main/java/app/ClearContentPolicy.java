package app;

/**
 * Stateless ContentPolicy singleton whose apply empties the builder, and which treats no two
 * values as equivalent.
 */
final class ClearContentPolicy implements ContentPolicy {

  public static final ClearContentPolicy INSTANCE = new ClearContentPolicy();

  private ClearContentPolicy() {
  }

  @Override
  public void apply(ContentPolicy.Builder builder) {
    builder.clear();
  }

  @Override
  public boolean areEquivalent(Object first, Object second) {
    return false;
  }
}
