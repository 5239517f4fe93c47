/*
 * Holds a set of fixed fields plus a string-to-string map of extra values. Those values are read
 * back through typed getters and written through a fluent builder. Builder puts store numbers as
 * decimal text and the typed getters parse that text again on each call, so put(key, 5) later
 * reads back as 5 from getInt. toBuilder hands the builder every field and a new HashMap copied
 * from this instance's map.
 */
package o;

import com.google.android.datatransport.runtime.EncodedPayload;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class EncodedParams {

    public abstract String getName();

    public abstract String getLabel();

    public abstract long getId();

    public abstract long getTimestamp();

    public abstract Integer getCount();

    public abstract Integer getLimit();

    public abstract byte[] getPayload();

    public abstract byte[] getData();

    public abstract EncodedPayload getSource();

    protected abstract Map<String, String> getMap();

    /**
     * Callers get a read-only view of the map; changes go through a builder instead.
     */
    public final Map<String, String> getParams() {
        return Collections.unmodifiableMap(getMap());
    }

    /**
     * A missing key reads as 0. Any other value must be decimal int text: "12" gives 12, but "1.5"
     * makes Integer.valueOf throw NumberFormatException.
     */
    public final int getInt(String key) {
        String value = getMap().get(key);
        if (value == null) {
            return 0;
        }
        return Integer.valueOf(value).intValue();
    }

    /**
     * Same rule as getInt but with long range, so a value stored through put(key, long) above
     * Integer.MAX_VALUE still parses here.
     */
    public final long getLong(String key) {
        String value = getMap().get(key);
        if (value == null) {
            return 0L;
        }
        return Long.valueOf(value).longValue();
    }

    /**
     * A null from the map comes back as an empty string, so this getter never returns null.
     */
    public final String getString(String key) {
        String value = getMap().get(key);
        return value == null ? "" : value;
    }

    public Builder toBuilder() {
        return new EncodedParamsImpl.Builder().setLabel(getLabel()).setCount(getCount()).setLimit(getLimit()).setName(getName()).setData(getData()).setPayload(getPayload()).setSource(getSource()).setId(getId()).setTimestamp(getTimestamp()).putAll(new HashMap(getMap()));
    }

    /**
     * Seeds the builder with an empty HashMap and leaves every other field unset.
     */
    public static Builder builder() {
        return new EncodedParamsImpl.Builder().putAll(new HashMap());
    }

    public static abstract class Builder {
        public abstract EncodedParams build();

        public abstract Builder setCount(Integer count);

        public abstract Builder setData(byte[] data);

        public abstract Builder setId(long id);

        public abstract Builder setLabel(String label);

        public abstract Builder setLimit(Integer limit);

        public abstract Builder setName(String name);

        public abstract Builder setPayload(byte[] payload);

        public abstract Builder setSource(EncodedPayload source);

        public abstract Builder setTimestamp(long timestamp);

        protected abstract Builder putAll(Map<String, String> map);

        protected abstract Map<String, String> getMap();

        /**
         * The put overloads write into the builder's map and return the builder for chaining; the
         * int and long forms store String.valueOf text, which getInt and getLong parse back.
         */
        public final Builder put(String str, String value) {
            getMap().put(str, value);
            return this;
        }

        public final Builder put(String str, long value) {
            getMap().put(str, String.valueOf(value));
            return this;
        }

        public final Builder put(String str, int value) {
            getMap().put(str, String.valueOf(value));
            return this;
        }
    }
}
