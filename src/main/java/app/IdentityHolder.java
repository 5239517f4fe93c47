package app;

public final class IdentityHolder {
    private Object value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof IdentityHolder)) {
            return false;
        } else {
            // The held value is compared against the other holder itself, not against its value.
            return value.equals((IdentityHolder) obj);
        }
    }

    @Override
    public int hashCode() {
        // The hash uses the held object's identity rather than its own hashCode, so equal but
        // distinct values hash differently.
        return System.identityHashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
