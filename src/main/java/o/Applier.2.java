package o;

public interface Applier {

  /**
   * Single abstract method, so it can be supplied as a lambda.
   */
  void apply(DecodeState state);
}
