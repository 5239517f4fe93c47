package o;

/**
 * Package-private class with nothing but a public no-argument constructor.
 */
final class tagToString {
    public tagToString() {
    }
}
