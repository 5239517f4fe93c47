package o;

public final class ValueSupplier implements ValueFunction {
  public final Object value;

  @Override
  public final Object apply(FunctionInput input) {
    // The input is ignored, so every call wraps the same value.
    return ValueResults.wrap(this.value);
  }

  public ValueSupplier(Object value) {
    this.value = value;
  }
}
