/*
 * Holds ten properties as an immutable value, created only by the nested Builder, whose build
 * rejects a missing required property. equals and hashCode cover every property, and compare and
 * hash the two byte arrays by content, not by identity. The map and arrays are stored as the
 * references they were given, so changing them later changes this object's equality and hash.
 */
package o;

import com.google.android.datatransport.runtime.EncodedPayload;
import java.util.Arrays;
import java.util.Map;

/**
 * The value class behind {@link EncodedParams}: name, id, timestamp, source and the map are required; count,
 * limit, label, payload and data may be null.
 */
final class EncodedParamsImpl extends EncodedParams {
    private final String name;
    private final Integer count;
    private final EncodedPayload source;
    private final long id;
    private final long timestamp;
    private final Map<String, String> map;
    private final Integer limit;
    private final String label;
    private final byte[] payload;
    private final byte[] data;

    /**
     * Only Builder.build calls this, after its checks, so name, source and map are non-null here
     * and equals and hashCode can dereference them without guards.
     */
    private EncodedParamsImpl(String name, Integer count, EncodedPayload source, long id, long timestamp,
            Map<String, String> map, Integer limit, String label, byte[] payload, byte[] data) {
        this.name = name;
        this.count = count;
        this.source = source;
        this.id = id;
        this.timestamp = timestamp;
        this.map = map;
        this.limit = limit;
        this.label = label;
        this.payload = payload;
        this.data = data;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Integer getCount() {
        return this.count;
    }

    @Override
    public EncodedPayload getSource() {
        return this.source;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Protected, like the builder's getMap, so only EncodedParams and its subclasses read the map
     * directly.
     */
    @Override
    protected Map<String, String> getMap() {
        return this.map;
    }

    @Override
    public Integer getLimit() {
        return this.limit;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public byte[] getPayload() {
        // Returns the stored array itself, so a caller writing into it alters this object; getData
        // behaves the same way.
        return this.payload;
    }

    @Override
    public byte[] getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Arrays.toString prints element values, and prints "null" when an optional array is
        // absent.
        return "EncodedParams{name=" + this.name + ", count=" + this.count + ", source=" + this.source
                + ", id=" + this.id + ", timestamp=" + this.timestamp + ", map=" + this.map
                + ", limit=" + this.limit + ", label=" + this.label
                + ", payload=" + Arrays.toString(this.payload) + ", data=" + Arrays.toString(this.data) + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any EncodedParams may be equal, not only this class, so the other side's values are read
        // through its getters.
        if (!(o instanceof EncodedParams)) {
            return false;
        }
        EncodedParams that = (EncodedParams) o;
        // Arrays are compared by content; another implementation's arrays are read through its getters.
        byte[] thatPayload = that instanceof EncodedParamsImpl ? ((EncodedParamsImpl) that).payload : that.getPayload();
        byte[] thatData = that instanceof EncodedParamsImpl ? ((EncodedParamsImpl) that).data : that.getData();
        // count, limit and label may be null and are compared null-safely; a null name from
        // another implementation only makes name.equals return false.
        return this.name.equals(that.getName())
                && (this.count == null ? that.getCount() == null : this.count.equals(that.getCount()))
                && this.source.equals(that.getSource())
                && this.id == that.getId()
                && this.timestamp == that.getTimestamp()
                && this.map.equals(that.getMap())
                && (this.limit == null ? that.getLimit() == null : this.limit.equals(that.getLimit()))
                && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
                && Arrays.equals(this.payload, thatPayload)
                && Arrays.equals(this.data, thatData);
    }

    @Override
    public int hashCode() {
        // Mixes fields in the order equals compares them: XOR in one hash, multiply by 1000003,
        // repeat. Null optional fields add 0, so objects that equals accepts get the same hash.
        int h = 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.count == null ? 0 : this.count.hashCode();
        h *= 1000003;
        h ^= this.source.hashCode();
        h *= 1000003;
        // A long folds to an int by XORing its high and low halves: an id of 0x100000001 gives 1 ^
        // 1, so 0.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= (int) ((this.timestamp >>> 32) ^ this.timestamp);
        h *= 1000003;
        h ^= this.map.hashCode();
        h *= 1000003;
        h ^= this.limit == null ? 0 : this.limit.hashCode();
        h *= 1000003;
        h ^= this.label == null ? 0 : this.label.hashCode();
        h *= 1000003;
        // Arrays.hashCode hashes contents and gives 0 for a null array, matching Arrays.equals in
        // equals.
        h ^= Arrays.hashCode(this.payload);
        h *= 1000003;
        h ^= Arrays.hashCode(this.data);
        return h;
    }

    /**
     * Collects values through chained setters; each setter returns this builder, and build checks
     * the required set before creating the value.
     */
    static final class Builder extends EncodedParams.Builder {
        private String name;
        private Integer count;
        private EncodedPayload source;
        /**
         * Boxed Long so that build can tell an id never set from an id of 0; timestamp works the
         * same way.
         */
        private Long id;
        private Long timestamp;
        private Map<String, String> map;
        private Integer limit;
        private String label;
        private byte[] payload;
        private byte[] data;

        Builder() {
        }

        @Override
        public EncodedParams.Builder setName(String name) {
            // Required properties reject null here; optional setters such as setCount accept null.
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public EncodedParams.Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        @Override
        public EncodedParams.Builder setSource(EncodedPayload source) {
            if (source == null) {
                throw new NullPointerException("Null source");
            }
            this.source = source;
            return this;
        }

        @Override
        public EncodedParams.Builder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public EncodedParams.Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Takes the given map as the builder's map (it is not copied); put writes into it.
         */
        @Override
        protected EncodedParams.Builder putAll(Map<String, String> map) {
            if (map == null) {
                throw new NullPointerException("Null map");
            }
            this.map = map;
            return this;
        }

        /**
         * Calling this before putAll throws instead of returning null.
         */
        @Override
        protected Map<String, String> getMap() {
            if (this.map == null) {
                throw new IllegalStateException("Property \"map\" has not been set");
            }
            return this.map;
        }

        @Override
        public EncodedParams.Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public EncodedParams.Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        @Override
        public EncodedParams.Builder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public EncodedParams.Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        /**
         * Throws IllegalStateException naming every required value (name, source, id, timestamp, map) not yet set.
         */
        @Override
        public EncodedParams build() {
            // Example: with only name and id set, the message is "Missing required properties:
            // source timestamp map".
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (this.source == null) {
                missing += " source";
            }
            if (this.id == null) {
                missing += " id";
            }
            if (this.timestamp == null) {
                missing += " timestamp";
            }
            if (this.map == null) {
                missing += " map";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The new object shares the builder's map and arrays without copying, so later changes
            // to that map show up in the built object.
            return new EncodedParamsImpl(this.name, this.count, this.source, this.id, this.timestamp, this.map,
                    this.limit, this.label, this.payload, this.data);
        }
    }
}
