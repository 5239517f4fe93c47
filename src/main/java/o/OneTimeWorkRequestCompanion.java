/*
 * Final subclass of OneTimeWorkRequestBuilder with its own nested Marker, one instance of which is
 * built when the class initializes.
 */
package o;

public final class OneTimeWorkRequestCompanion extends OneTimeWorkRequestBuilder {

  static {
    new OneTimeWorkRequestCompanion.Marker((byte) 0);
  }

  public static final class Marker {
    private Marker() {
    }

    public Marker(byte b) {
      this();
    }
  }
}
