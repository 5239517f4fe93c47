/*
 * Abstract contract for an int value and a string value, plus an int-indexed resolver.
 */
package o;

public abstract class TrackedDependencies {
    public abstract int read();

    public abstract String write();

    public abstract static class Resolver<B> {
        public abstract B resolve(int i);
    }
}
