/*
 * Holds a growable list of protobuf fields as parallel tag and value arrays. Fields are appended
 * by storeField or mergeFrom while the instance is mutable, then written by writeTo or writeAllTo
 * in the writer's field order and measured by getSerializedSize. Each tag carries a field number
 * and a wire type, both read through WireFormat. Values are Long, Integer or ByteString, or nested
 * controllers for groups. markImmutable freezes an instance so later stores throw, and the shared
 * EMPTY instance is frozen from the start.
 */
package o;

import app.FieldWriter;

import androidx.health.platform.client.proto.CodedOutputStream;
import androidx.health.platform.client.proto.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Arrays;

public final class BaseConstraintController {
    /**
     * Built in the static block with zero-length arrays and mutable false, so storeField on it
     * throws from checkMutable before any growth; mergeFrom treats any controller equal to it,
     * meaning any of size zero, as nothing to merge.
     */
    private static final BaseConstraintController EMPTY;
    /**
     * Cached size result; -1 means not yet computed, and every constructor starts it there.
     */
    private int memoizedSerializedSize;
    private boolean mutable;
    /**
     * Number of stored fields; only indexes 0 to size - 1 of tags and values are meaningful, the
     * rest is spare capacity.
     */
    private int size;
    /**
     * Parallel to values: tags[i] is the tag for values[i], and ensureCapacity grows both arrays
     * together.
     */
    private int[] tags;
    private Object[] values;

    /**
     * Starts mutable with size zero and room for 8 fields.
     */
    static BaseConstraintController newInstance() {
        return new BaseConstraintController();
    }

    /**
     * Concatenates lhs then rhs into fresh arrays sized exactly to the total and returns a mutable
     * result, leaving both inputs' arrays unchanged; e.g. sizes 3 and 2 give size 5 with capacity
     * 5, so the next storeField grows it to 8.
     */
    static BaseConstraintController merge(
            BaseConstraintController lhs, BaseConstraintController rhs) {
        int size = lhs.size + rhs.size;
        int[] newTags = Arrays.copyOf(lhs.tags, size);
        System.arraycopy(rhs.tags, 0, newTags, lhs.size, rhs.size);
        Object[] newValues = Arrays.copyOf(lhs.values, size);
        System.arraycopy(rhs.values, 0, newValues, lhs.size, rhs.size);
        return new BaseConstraintController(size, newTags, newValues, true);
    }

    private BaseConstraintController() {
        this(0, new int[8], new Object[8], true);
    }

    private BaseConstraintController(int size, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSerializedSize = -1;
        this.size = size;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Called before storeField appends and before mergeFrom copies, so an immutable instance
     * throws UnsupportedOperationException with its state untouched.
     */
    void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Hands each raw value and its field number to writer.writeField, with no per-wire-type
     * dispatch as in writeTo, walking last to first when the writer asks for DESCENDING order.
     */
    void writeAllTo(FieldWriter writer) throws IOException {
        if (writer.getFieldOrder() == FieldWriter.FieldOrder.DESCENDING) {
            for (int i = this.size - 1; i >= 0; i--) {
                writer.writeField(WireFormat.getTagFieldNumber(this.tags[i]), this.values[i]);
            }
        } else {
            for (int i = 0; i < this.size; i++) {
                writer.writeField(WireFormat.getTagFieldNumber(this.tags[i]), this.values[i]);
            }
        }
    }

    /**
     * Writes fields through writeField in insertion order for an ASCENDING writer and in reverse
     * otherwise; a size of zero writes nothing.
     */
    public void writeTo(FieldWriter writer) throws IOException {
        if (this.size != 0) {
            int i;
            if (writer.getFieldOrder() == FieldWriter.FieldOrder.ASCENDING) {
                for (i = 0; i < this.size; i++) {
                    writeField(this.tags[i], this.values[i], writer);
                }
                return;
            }
            for (i = this.size - 1; i >= 0; i--) {
                writeField(this.tags[i], this.values[i], writer);
            }
        }
    }

    /**
     * Picks the writer call from the tag's wire type and casts the value to match: Long for types
     * 0 and 1, ByteString for 2, a nested controller for 3 and Integer for 5, so a value of
     * another class throws ClassCastException.
     */
    private static void writeField(int tag, Object object, FieldWriter writer) throws IOException {
        int fieldNumber = WireFormat.getTagFieldNumber(tag);
        switch (WireFormat.getTagWireType(tag)) {
            case 0:
                writer.writeInt64(fieldNumber, ((Long) object).longValue());
                break;
            case 1:
                writer.writeFixed64(fieldNumber, ((Long) object).longValue());
                break;
            case 2:
                writer.writeBytes(fieldNumber, (ByteString) object);
                break;
            case 3:
                if (writer.getFieldOrder() == FieldWriter.FieldOrder.ASCENDING) {
                    writer.writeStartGroup(fieldNumber);
                    ((BaseConstraintController) object).writeTo(writer);
                    writer.writeEndGroup(fieldNumber);
                    return;
                }
                // In descending order the group's end tag is written before its start tag.
                writer.writeEndGroup(fieldNumber);
                ((BaseConstraintController) object).writeTo(writer);
                writer.writeStartGroup(fieldNumber);
                break;
            case 5:
                writer.writeFixed32(fieldNumber, ((Integer) object).intValue());
                break;
            // Any other wire type, including an end-group tag, cannot be stored as a field here
            // and aborts the whole write.
            default:
                throw new RuntimeException(InvalidProtocolBufferException.IconCompatParcelizer());
        }
    }

    /**
     * Casts every value to ByteString, so any other value class throws ClassCastException; the sum
     * is cached in memoizedSerializedSize.
     */
    public int getSerializedSizeAsMessageSet() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            for (int i = 0; i < this.size; i++) {
                size += CodedOutputStream.RemoteActionCompatParcelizer(WireFormat.getTagFieldNumber(this.tags[i]), (ByteString) this.values[i]);
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    /**
     * Sums a per-field size chosen by wire type on the first call and returns the cached total
     * afterwards; nested groups add their own cached size.
     */
    public int getSerializedSize() {
        int fieldSize;
        int cachedSize = this.memoizedSerializedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int totalSize = 0;
        for (int i = 0; i < this.size; i++) {
            int tag = this.tags[i];
            int fieldNumber = WireFormat.getTagFieldNumber(tag);
            switch (WireFormat.getTagWireType(tag)) {
                case 0:
                    fieldSize = CodedOutputStream.RemoteActionCompatParcelizer(fieldNumber, ((Long) this.values[i]).longValue());
                    break;
                case 1:
                    Long l = (Long) this.values[i];
                    // The fixed64 size is computed from the field number alone; the stored value
                    // is not consulted.
                    fieldSize = CodedOutputStream.RemoteActionCompatParcelizer(fieldNumber);
                    break;
                case 2:
                    fieldSize = CodedOutputStream.IconCompatParcelizer(fieldNumber, (ByteString) this.values[i]);
                    break;
                case 3:
                    // A group is framed by a start tag and an end tag.
                    fieldSize = (CodedOutputStream.ActivityViewModelLazyKtviewModelsfactoryPromise2(fieldNumber) << 1) + ((BaseConstraintController) this.values[i]).getSerializedSize();
                    break;
                case 5:
                    Integer num = (Integer) this.values[i];
                    // Likewise, the fixed32 size depends only on the field number.
                    fieldSize = CodedOutputStream.IconCompatParcelizer(fieldNumber);
                    break;
                default:
                    throw new IllegalStateException(InvalidProtocolBufferException.IconCompatParcelizer());
            }
            totalSize += fieldSize;
        }
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    private static boolean tagsEqual(int[] tags1, int[] tags2, int size) {
        for (int i = 0; i < size; i++) {
            if (tags1[i] != tags2[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls equals on each stored value, so a null value throws NullPointerException; hashValues
     * has the same requirement through hashCode.
     */
    private static boolean valuesEqual(Object[] values1, Object[] values2, int size) {
        for (int i = 0; i < size; i++) {
            if (!values1[i].equals(values2[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal when sizes match and tags and values pair up in the same order; capacity and the
     * mutable flag are ignored, so a fresh newInstance equals EMPTY.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof BaseConstraintController)) {
            BaseConstraintController other = (BaseConstraintController) obj;
            if (this.size == other.size && tagsEqual(this.tags, other.tags, this.size) && valuesEqual(this.values, other.values, this.size)) {
                return true;
            }
        }
        return false;
    }

    private static int hashTags(int[] tags, int size) {
        int hashCode = 17;
        for (int i = 0; i < size; i++) {
            hashCode = (hashCode * 31) + tags[i];
        }
        return hashCode;
    }

    private static int hashValues(Object[] values, int size) {
        int hashCode = 17;
        for (int i = 0; i < size; i++) {
            hashCode = (hashCode * 31) + values[i].hashCode();
        }
        return hashCode;
    }

    @Override
    public int hashCode() {
        // Folds size, the tag hash and the value hash with multiplier 31 from seed 17 (527 is 17 *
        // 31); an empty controller hashes to (527 * 31 + 17) * 31 + 17 = 506991.
        return (((((this.size + 527) * 31) + hashTags(this.tags, this.size)) * 31) + hashValues(this.values, this.size));
    }

    /**
     * Appends fields in stored order whatever order a writer would use, each labelled by its field
     * number as a string.
     */
    final void printTo(StringBuilder buffer, int indent) {
        for (int i = 0; i < this.size; i++) {
            DebugFormat.appendField(buffer, indent, String.valueOf(WireFormat.getTagFieldNumber(this.tags[i])), this.values[i]);
        }
    }

    /**
     * Appends at the end without looking for an existing entry, so repeated tags stay separate
     * fields in arrival order.
     */
    void storeField(int tag, Object value) {
        checkMutable();
        ensureCapacity(this.size + 1);
        int[] tagArray = this.tags;
        int index = this.size;
        tagArray[index] = tag;
        this.values[index] = value;
        this.size = index + 1;
    }

    // Grows by half the current size, never below the requested capacity or 8.
    private void ensureCapacity(int minCapacity) {
        if (minCapacity > this.tags.length) {
            // Growth is based on size, not the requested capacity: 8 full slots and a request for
            // 9 give 8 + 4 = 12, while a merge needing 20 from size 8 jumps straight to 20.
            int newCapacity = this.size + (this.size / 2);
            if (newCapacity < minCapacity) {
                newCapacity = minCapacity;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }
            this.tags = Arrays.copyOf(this.tags, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
    }

    /**
     * Appends other's fields after this one's and returns this for chaining; an empty other is
     * skipped before checkMutable, so merging an empty controller into an immutable one does not
     * throw.
     */
    BaseConstraintController mergeFrom(BaseConstraintController other) {
        if (!other.equals(getDefaultInstance())) {
            checkMutable();
            int newSize = this.size + other.size;
            ensureCapacity(newSize);
            System.arraycopy(other.tags, 0, this.tags, this.size, other.size);
            System.arraycopy(other.values, 0, this.values, this.size, other.size);
            this.size = newSize;
        }
        return this;
    }

    /**
     * One-way: no method sets mutable back to true, so afterwards storeField and any non-empty
     * mergeFrom throw.
     */
    public void markImmutable() {
        if (this.mutable) {
            this.mutable = false;
        }
    }

    public static BaseConstraintController getDefaultInstance() {
        return EMPTY;
    }

    static {
        EMPTY = new BaseConstraintController(0, new int[0], new Object[0], false);
    }
}
