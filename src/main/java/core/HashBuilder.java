/*
 * Builds a hash by folding each appended value into hash * 31 + valueHash, starting from 1. For
 * example, append(true) then append(null) gives (1*31+1)*31+0 = 992.
 */
package core;

public final class HashBuilder {
    private int hash = 1;

    public final HashBuilder append(boolean value) {
        this.hash = this.hash * 31 + (value ? 1 : 0);
        return this;
    }

    public HashBuilder append(Object object) {
        this.hash = this.hash * 31 + (object != null ? object.hashCode() : 0);
        return this;
    }

    public int toHashCode() {
        return this.hash;
    }
}
