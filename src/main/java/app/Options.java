/*
 * Maps Option keys to values for use as a digest key: reads fall back to each option's default,
 * equality and hashing delegate to the map, and update feeds every stored entry into a
 * MessageDigest in map index order.
 */
package app;

import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;
import java.security.MessageDigest;

public final class Options implements DigestKey {
    private final SimpleArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    public void putAll(Options other) {
        this.values.putAll(other.values);
    }

    /**
     * Returns this so puts can be chained; putting the same option again replaces the earlier
     * value.
     */
    public <T> Options put(Option<T> option, T value) {
        this.values.put(option, value);
        return this;
    }

    public <T> T get(Option<T> option) {
        Object value;
        // Checking containsKey rather than testing get for null means an option stored with a null
        // value returns null instead of its default.
        if(this.values.containsKey(option)) {
            value = this.values.get(option);
        }
        else {
            value = option.getDefaultValue();
        }

        return ((T)value);
    }

    @Override
    public boolean equals(Object other) {
        if(other instanceof Options) {
            return this.values.equals(((Options)other).values);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public void update(MessageDigest digest) {
        int i;
        for(i = 0; i < this.values.size(); ++i) {
            Options.updateEntry(this.values.keyAt(i), this.values.valueAt(i), digest);
        }
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }

    /**
     * Binds the wildcard key to T so the stored Object can be cast and handed to Option.update.
     */
    private static <T> void updateEntry(Option<T> option, Object value, MessageDigest digest) {
        option.update((T) value, digest);
    }
}
