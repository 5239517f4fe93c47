/*
 * Offers a static feature check: isEnabled takes the value from the shared instance's provider,
 * which is built over a FlagsSupplier, casts it to FeatureFlags and returns its write() result.
 */
package o;

public final class FlagHolder implements Marker, ValueSupplier {
  private boolean enabled = false;

  public FlagHolder() {
    this((byte) 0);
  }

  public FlagHolder(byte value) {
    this(false);
  }

  /**
   * Every constructor ends here and ignores its argument, so enabled always starts false.
   */
  public FlagHolder(boolean init) {
    this.enabled = false;
  }

  private static final FlagHolder INSTANCE = new FlagHolder();
  private final ValueSupplier provider = LazySuppliers.of(new FlagsSupplier());

  public static boolean isEnabled() {
    return ((FeatureFlags) INSTANCE.provider.get()).write();
  }

  // Always throws a NullPointerException.
  @Override // o.ValueSupplier
  public final Object get() {
    throw null;
  }
}
