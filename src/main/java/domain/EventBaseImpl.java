/*
 * Immutable value holding one event: a transport name, a payload, two millisecond timestamps and a
 * metadata map, plus an optional code, product id, pseudonymous id and two experiment-id byte
 * arrays. The nested Builder collects values through chained setters. Its build() creates the
 * instance only after checking that every required property is set, so the value class itself
 * never checks for nulls. equals, hashCode and toString cover all ten fields, and they treat the
 * byte arrays by content.
 */
package domain;

import java.util.Arrays;
import java.util.Map;

final class EventBaseImpl extends EventBase {
    private final String transportName;
    private final Integer code;
    private final PayloadData encodedPayload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> autoMetadata;
    private final Integer productId;
    private final String pseudonymousId;
    /**
     * These arrays are kept exactly as the builder received them and the accessors return them as
     * they are, so callers must not change them afterwards; a change would alter equals and
     * hashCode.
     */
    private final byte[] experimentIdsClear;
    private final byte[] experimentIdsEncrypted;

    /**
     * Only Builder.build() calls this, after checking that transportName, encodedPayload,
     * eventMillis, uptimeMillis and autoMetadata are set; the other five arguments may be null.
     */
    private EventBaseImpl(String transportName, Integer code, PayloadData encodedPayload, long eventMillis, long uptimeMillis, Map<String, String> autoMetadata, Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EventInternal{transportName=");
        stringBuilder.append(this.transportName);
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", encodedPayload=");
        stringBuilder.append(this.encodedPayload);
        stringBuilder.append(", eventMillis=");
        stringBuilder.append(this.eventMillis);
        stringBuilder.append(", uptimeMillis=");
        stringBuilder.append(this.uptimeMillis);
        stringBuilder.append(", autoMetadata=");
        stringBuilder.append(this.autoMetadata);
        stringBuilder.append(", productId=");
        stringBuilder.append(this.productId);
        stringBuilder.append(", pseudonymousId=");
        stringBuilder.append(this.pseudonymousId);
        stringBuilder.append(", experimentIdsClear=");
        // Arrays.toString prints the element values, or "null", instead of the array's identity.
        stringBuilder.append(Arrays.toString(this.experimentIdsClear));
        stringBuilder.append(", experimentIdsEncrypted=");
        stringBuilder.append(Arrays.toString(this.experimentIdsEncrypted));
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object object) {
        // z stays true only for the same-reference case; every failed check below falls through to
        // the assignment of false.
        boolean z = true;
        if (object != this) {
            if (object instanceof EventBase) {
                EventBase eventBase = (EventBase) object;
                // transportName, encodedPayload and autoMetadata are dereferenced without null
                // checks because build() never leaves them null; code, productId and
                // pseudonymousId use the null-safe form, where two nulls count as equal.
                if (this.transportName.equals(eventBase.transportName())) {
                    Integer code = this.code;
                    if (code != null ? code.equals(eventBase.code()) : eventBase.code() == null) {
                        if (this.encodedPayload.equals(eventBase.encodedPayload()) && this.eventMillis == eventBase.eventMillis() && this.uptimeMillis == eventBase.uptimeMillis() && this.autoMetadata.equals(eventBase.autoMetadata())) {
                            Integer productId = this.productId;
                            if (productId != null ? productId.equals(eventBase.productId()) : eventBase.productId() == null) {
                                String pseudonymousId = this.pseudonymousId;
                                if (pseudonymousId != null ? pseudonymousId.equals(eventBase.pseudonymousId()) : eventBase.pseudonymousId() == null) {
                                    // For another EventBaseImpl the arrays are read straight from
                                    // its fields, otherwise through the accessors; Arrays.equals
                                    // compares by content, and two null arrays are equal.
                                    boolean isImpl = eventBase instanceof EventBaseImpl;
                                    if (Arrays.equals(this.experimentIdsClear, isImpl ? ((EventBaseImpl) eventBase).experimentIdsClear : eventBase.experimentIdsClear())
                                            && Arrays.equals(this.experimentIdsEncrypted, isImpl ? ((EventBaseImpl) eventBase).experimentIdsEncrypted : eventBase.experimentIdsEncrypted())) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // n stays 0 when pseudonymousId is null, as n3 and n7 do for a null code and productId,
        // which matches equals treating two nulls as equal.
        int n = 0;
        int n2 = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer code = this.code;
        int n3 = code == null ? 0 : code.hashCode();
        int n4 = this.encodedPayload.hashCode();
        long l = this.eventMillis;
        // Folds the long into an int by XORing its high and low halves: for eventMillis
        // 0x100000005 the halves 1 and 5 give 4.
        int n5 = (int) (l ^ l >>> 32);
        // uptimeMillis is folded the same way, but inline in the return expression.
        l = this.uptimeMillis;
        int n6 = this.autoMetadata.hashCode();
        Integer productId = this.productId;
        int n7 = productId == null ? 0 : productId.hashCode();
        String pseudonymousId = this.pseudonymousId;
        if (pseudonymousId != null) {
            n = pseudonymousId.hashCode();
        }
        // Each field hash is XORed in and the running value is multiplied by 1000003, in this
        // order: transportName, code, payload, eventMillis, uptimeMillis, metadata, productId,
        // pseudonymousId, then the two arrays. Arrays.hashCode works on content, which keeps it
        // consistent with the Arrays.equals checks.
        return ((((((((n3 ^ n2) * 1000003 ^ n4) * 1000003 ^ n5) * 1000003 ^ (int) (l ^ l >>> 32)) * 1000003 ^ n6) * 1000003 ^ n7) * 1000003 ^ n) * 1000003 ^ Arrays.hashCode(this.experimentIdsClear)) * 1000003 ^ Arrays.hashCode(this.experimentIdsEncrypted);
    }

    @Override
    public long uptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public String transportName() {
        return this.transportName;
    }

    @Override
    public String pseudonymousId() {
        return this.pseudonymousId;
    }

    @Override
    public Integer productId() {
        return this.productId;
    }

    @Override
    public byte[] experimentIdsEncrypted() {
        return this.experimentIdsEncrypted;
    }

    @Override
    public byte[] experimentIdsClear() {
        return this.experimentIdsClear;
    }

    @Override
    public long eventMillis() {
        return this.eventMillis;
    }

    @Override
    public PayloadData encodedPayload() {
        return this.encodedPayload;
    }

    @Override
    public Integer code() {
        return this.code;
    }

    @Override
    protected Map<String, String> autoMetadata() {
        return this.autoMetadata;
    }

    /**
     * Mutable and unsynchronized; every setter overwrites any earlier value and returns this for
     * chaining.
     */
    static final class Builder extends EventBase.Builder {
        private String transportName;
        private Integer code;
        private PayloadData encodedPayload;
        /**
         * Boxed so that build() can tell an unset timestamp (null) from one set to 0; build()
         * unboxes them only after that check.
         */
        private Long eventMillis;
        private Long uptimeMillis;
        private Map<String, String> autoMetadata;
        private Integer productId;
        private String pseudonymousId;
        private byte[] experimentIdsEncrypted;
        private byte[] experimentIdsClear;

        @Override
        public EventBase.Builder transportName(String transportName) {
            // Required properties fail at once in the setter with NullPointerException, while a
            // null autoMetadata is caught later by build().
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            this.transportName = transportName;
            return this;
        }

        @Override
        public EventBase.Builder encodedPayload(PayloadData encodedPayload) {
            if (encodedPayload == null) {
                throw new NullPointerException("Null encodedPayload");
            }
            this.encodedPayload = encodedPayload;
            return this;
        }

        @Override
        public EventBase.Builder eventMillis(long l) {
            this.eventMillis = l;
            return this;
        }

        @Override
        public EventBase.Builder uptimeMillis(long l) {
            this.uptimeMillis = l;
            return this;
        }

        @Override
        protected Map<String, String> autoMetadata() {
            // Lets code working through the builder read the metadata map before build(); reading
            // it while unset throws IllegalStateException instead of returning null.
            Map<String, String> map = this.autoMetadata;
            if (map == null) {
                throw new IllegalStateException("Property \"autoMetadata\" has not been set");
            }
            return map;
        }

        @Override
        public EventBase build() {
            // Collects every missing required name, each with a leading space, so one exception
            // reports all of them: with transportName and uptimeMillis unset the message is
            // "Missing required properties: transportName uptimeMillis".
            String missing = "";
            if (this.transportName == null) {
                missing = missing + " transportName";
            }
            if (this.encodedPayload == null) {
                missing = missing + " encodedPayload";
            }
            if (this.eventMillis == null) {
                missing = missing + " eventMillis";
            }
            if (this.uptimeMillis == null) {
                missing = missing + " uptimeMillis";
            }
            if (this.autoMetadata == null) {
                missing = missing + " autoMetadata";
            }
            if (missing.isEmpty()) {
                return new EventBaseImpl(this.transportName, this.code, this.encodedPayload, this.eventMillis, this.uptimeMillis, this.autoMetadata, this.productId, this.pseudonymousId, this.experimentIdsClear, this.experimentIdsEncrypted);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        /**
         * Optional setters accept null, which clears any value set earlier.
         */
        @Override
        public EventBase.Builder pseudonymousId(String pseudonymousId) {
            this.pseudonymousId = pseudonymousId;
            return this;
        }

        @Override
        public EventBase.Builder productId(Integer productId) {
            this.productId = productId;
            return this;
        }

        @Override
        public EventBase.Builder experimentIdsEncrypted(byte[] byArray) {
            // Only the array reference is stored.
            this.experimentIdsEncrypted = byArray;
            return this;
        }

        @Override
        public EventBase.Builder experimentIdsClear(byte[] byArray) {
            this.experimentIdsClear = byArray;
            return this;
        }

        @Override
        public EventBase.Builder code(Integer code) {
            this.code = code;
            return this;
        }

        @Override
        protected EventBase.Builder autoMetadata(Map<String, String> map) {
            this.autoMetadata = map;
            return this;
        }
    }
}
