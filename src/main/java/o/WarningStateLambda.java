/*
 * A package-private class with only a public no-argument constructor.
 */
package o;

class WarningStateLambda {
    public WarningStateLambda() {
    }
}
