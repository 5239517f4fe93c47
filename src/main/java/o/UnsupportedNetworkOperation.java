package o;

public final class UnsupportedNetworkOperation extends TransactionRange {

  /**
   * The params argument is ignored; every instance is built on the shared DecoderFactory.instance.
   */
  UnsupportedNetworkOperation(ApiParams params) {
    super(DecoderFactory.instance);
  }

  // Not meant to be used; always fails.
  private UnsupportedNetworkOperation() {
    super(null);
    throw null;
  }
}
