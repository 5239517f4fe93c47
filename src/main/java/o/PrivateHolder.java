package o;

/**
 * Holds nothing; its only constructor reachable from outside takes an AccessMarker and ignores it.
 */
final class PrivateHolder {
    PrivateHolder(AccessMarker marker) {
    }

    private PrivateHolder() {
    }
}
