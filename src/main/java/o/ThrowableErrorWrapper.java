/*
 * Wraps a Throwable as an Applier.ErrorWrapper value whose equality and hash come from that
 * throwable, so two wrappers holding equal throwables compare equal.
 */
package o;

/**
 * The error that an Applier holds in place of a value.
 */
final class ThrowableErrorWrapper extends Applier.ErrorWrapper {
    private final Throwable throwable;

    ThrowableErrorWrapper(Throwable throwable) {
        // Null is refused here, so getThrowable, equals and hashCode can use the field without
        // checks.
        if (throwable == null) {
            throw new NullPointerException("Null throwable");
        }
        this.throwable = throwable;
    }

    @Override
    public Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any ErrorWrapper subtype matches, compared only by its throwable.
        if (other instanceof Applier.ErrorWrapper) {
            return this.throwable.equals(((Applier.ErrorWrapper) other).getThrowable());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "ErrorWrapper{throwable=" + this.throwable + "}";
    }
}
