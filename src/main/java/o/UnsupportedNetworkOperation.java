package o;

public final class UnsupportedNetworkOperation extends TransactionRange {

  /**
   * The params argument is ignored; every instance is built on the shared setDecoderFactory.instance.
   */
  UnsupportedNetworkOperation(ApiParams params) {
    super(setDecoderFactory.instance);
  }

  // Not meant to be used; always fails.
  private UnsupportedNetworkOperation() {
    super(null);
    throw null;
  }
}
