package o;

public final class ThrowableToErrorMessageMapperBuilder extends TransactionRange {
  ThrowableToErrorMessageMapperBuilder(BuilderMarker marker) {
    super(ThrowableToErrorMessageMapper.INSTANCE);
  }

  // Never meant to be used; always fails.
  private ThrowableToErrorMessageMapperBuilder() {
    super(null);
    throw null;
  }
}
