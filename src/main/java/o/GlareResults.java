/*
 * Mutable holder that pairs a byte buffer with a name, a type, optional extra buffers, a size
 * range and flags. It also carries a settable tag, a bit length and nullable minimum and maximum
 * lengths. The two shorter constructors fill their unused slots with null, -1 or 0 and call the
 * full one.
 */
package o;

import java.util.List;

public final class GlareResults {

    private final byte[] data;

    private final String name;
    private final String type;
    private final List<byte[]> extras;

    private final int minSize;
    private final int maxSize;
    private final int flags;

    private Object tag;

    private int bitLength;

    private Integer minLength;
    private Integer maxLength;

    public GlareResults(byte[] data, String name, String type) {
        // Gives no extras, no range (-1 marks an unset size) and zero flags.
        this(data, name, null, type, -1, -1, 0);
    }

    public GlareResults(byte[] data, String name, List<byte[]> extras, int flags) {
        this(data, name, extras, null, -1, -1, flags);
    }

    public GlareResults(byte[] data, String name, List<byte[]> extras, String type, int minSize, int maxSize,
                       int flags) {

        this.data = data;
        // Bit length defaults to eight bits per byte, so a 4-byte buffer gives 32, and to 0 for
        // null data. setBitLength can replace it later.
        this.bitLength = data == null ? 0 : (data.length << 3);

        this.name = name;
        this.extras = extras;
        this.type = type;

        this.minSize = minSize;
        this.maxSize = maxSize;
        this.flags = flags;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setBitLength(int bitLength) {
        this.bitLength = bitLength;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public boolean hasRange() {
        // True only when both bounds were given. The -1 set by the shorter constructors counts as
        // absent.
        return maxSize >= 0 && minSize >= 0;
    }

    public String getName() {
        return name;
    }

    public int getFlags() {
        return flags;
    }

    public int getMinSize() {
        return minSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public byte[] getData() {
        return data;
    }

    public Object getTag() {
        return tag;
    }

    public int getBitLength() {
        return bitLength;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public String getType() {
        return type;
    }

    public List<byte[]> getExtras() {
        return extras;
    }
}
