package o;

/**
 * Every constructor chains down to the boolean one, which sets enabled to false.
 */
public final class FlagHolder implements Marker {
  private boolean enabled = false;

  public FlagHolder() {
    this((byte) 0);
  }

  public FlagHolder(byte value) {
    this(false);
  }

  public FlagHolder(boolean init) {
    this.enabled = false;
  }

}
