package o;

/**
 * Marker implementation whose only non-private constructor takes a PrivateToken and ignores it.
 */
final class NonInstantiableHolder implements Marker {

  NonInstantiableHolder(PrivateToken privateToken) {
  }

  private NonInstantiableHolder() {
  }
}
