package o;

public interface DecodeStateApplier {

  /**
   * Single abstract method, so it can be supplied as a lambda.
   */
  void apply(DecodeState state);
}
