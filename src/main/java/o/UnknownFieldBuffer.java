/*
 * Holds protobuf fields as parallel tag and value arrays in insertion order, with count marking
 * the used slots and the rest left as spare capacity. addField and mergeFrom append and check
 * isMutable first, and makeImmutable turns that flag off for good. The write methods walk the
 * slots forward or backward to match the writer's field order, the size methods cache their sum in
 * memoizedSize, and equals and hashCode look only at the used slots.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldBuffer {
    static UnknownFieldBuffer newInstance() {
        return new UnknownFieldBuffer();
    }

    /**
     * Builds a mutable buffer sized exactly to both counts, with first's fields followed by
     * second's; for counts 2 and 3 the result has 5 slots and second's entries start at index 2.
     * Neither input is changed.
     */
    static UnknownFieldBuffer concat(UnknownFieldBuffer first, UnknownFieldBuffer second) {
        int tagsSize = first.count + second.count;
        int[] newTags = Arrays.copyOf(first.tags, tagsSize);
        System.arraycopy(second.tags, 0, newTags, first.count, second.count);
        Object[] newObjects = Arrays.copyOf(first.objects, tagsSize);
        System.arraycopy(second.objects, 0, newObjects, first.count, second.count);
        return new UnknownFieldBuffer(tagsSize, newTags, newObjects, true);
    }

    private int count;
    private int[] tags;
    private Object[] objects;
    private boolean isMutable;
    /**
     * Shared empty buffer with zero-length arrays; because it is immutable, addField on it throws
     * UnsupportedOperationException.
     */
    private static final UnknownFieldBuffer DEFAULT_INSTANCE = new UnknownFieldBuffer(0, new int[0], new Object[0], false /* isMutable */);
    private UnknownFieldBuffer() {
        // A new buffer starts with room for 8 fields.
        this(0, new int[8], new Object[8], true);
    }

    private UnknownFieldBuffer(
            int count,
            int[] tags,
            Object[] objects,
            boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    /**
     * Throws an {@link UnsupportedOperationException} if the current instance is immutable.
     */
    void checkMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Passes each field to the {@link DocumentSelectionScreen} by field number. With
     * {@link DocumentSelectionScreen.FieldOrder#DESCENDING} the fields are written in reverse
     * order of addition, otherwise in order of addition.
     */
    void writeAllTo(final DocumentSelectionScreen writer) throws IOException {
        // Unlike writeTo, values go to writeItem as stored, keyed only by field number, with no
        // dispatch on wire type.
        if (writer.fieldOrder() == DocumentSelectionScreen.FieldOrder.DESCENDING) {
            // Write fields in descending order.
            for (int i = count - 1; i >= 0; --i) {
                writer.writeItem(
                        DocumentSelectionScreenCompanion.getTagFieldNumber(tags[i]), objects[i]);
            }
        } else {
            // Write fields in ascending order.
            for (int i = 0; i < count; ++i) {
                writer.writeItem(
                        DocumentSelectionScreenCompanion.getTagFieldNumber(tags[i]), objects[i]);
            }
        }
    }

    /** Writes every field by its wire type, in the writer's field order. */
    public void writeTo(final DocumentSelectionScreen writer) throws IOException {
        if (count == 0) {
            return; // Nothing to write
        }
        if (writer.fieldOrder() == DocumentSelectionScreen.FieldOrder.ASCENDING) {
            for (int i = 0; i < count; ++i) {
                writeField(tags[i], objects[i], writer);
            }
        } else {
            for (int i = count - 1; i >= 0; --i) {
                writeField(tags[i], objects[i], writer);
            }
        }
    }

    private static void writeField(int tag, Object object, final DocumentSelectionScreen writer)
            throws IOException {
        int fieldNumber = DocumentSelectionScreenCompanion.getTagFieldNumber(tag);
        // The wire type in the tag picks the encoding, following protobuf wire types: 0 varint, 5
        // fixed32, 1 fixed64, 2 length-delimited and 3 group. Each case casts the value to the
        // type it expects, so a mismatched value throws ClassCastException.
        switch (DocumentSelectionScreenCompanion.getTagWireType(tag)) {
            case 0:
                writer.writeVarint(fieldNumber, ((Long) object).longValue());
                break;
            case 5:
                writer.write(fieldNumber, ((Integer) object).intValue());
                break;
            case 1:
                writer.writeFixed64(fieldNumber, ((Long) object).longValue());
                break;
            case 2:
                writer.write(fieldNumber, (ByteData) object);
                break;
            case 3:
                // Nested group: its fields go between the group markers, which swap places
                // for a descending writer.
                if (writer.fieldOrder() == DocumentSelectionScreen.FieldOrder.ASCENDING) {
                    writer.write(fieldNumber);
                    ((UnknownFieldBuffer) object).writeTo(writer);
                    writer.writeEndGroup(fieldNumber);
                } else {
                    writer.writeEndGroup(fieldNumber);
                    ((UnknownFieldBuffer) object).writeTo(writer);
                    writer.write(fieldNumber);
                }
                break;
            default:
                // Any other wire type, such as 4 for an end-group marker, is rejected.
                throw new RuntimeException(InvalidProtocolBufferException.write());
        }
    }

    /** Returns the encoded size with every value sized as a byte string; the result is memoized. */
    public int getSerializedSize() {
        // memoizedSize is shared with computeSerializedSize and no method here resets it, so
        // whichever size method runs first fixes the value that both return afterwards.
        int size = memoizedSize;
        if (size == -1) {
            size = 0;
            for (int i = 0; i < count; ++i) {
                int tag = tags[i];
                int fieldNumber = DocumentSelectionScreenCompanion.getTagFieldNumber(tag);
                // Every value is cast to ByteData here, so this method requires all stored values
                // to be byte data.
                size += CodedOutputStream.IconCompatParcelizer(fieldNumber, (ByteData) objects[i]);
            }
            memoizedSize = size;
        }
        return size;
    }

    /**
     * A value of -1 means not yet computed; any sum, including 0 for an empty buffer, is cached.
     */
    private int memoizedSize = -1;

    /** Returns the encoded size of all fields by wire type; the result is memoized. */
    public int computeSerializedSize() {
        int size = memoizedSize;
        if (size == -1) {
            size = 0;

            for (int i = 0; i < count; ++i) {
                int tag = tags[i];
                int fieldNumber = DocumentSelectionScreenCompanion.getTagFieldNumber(tag);
                switch (DocumentSelectionScreenCompanion.getTagWireType(tag)) {
                    case 0:
                        size += CodedOutputStream.IconCompatParcelizer(fieldNumber, ((Long) objects[i]).longValue());
                        break;
                    case 1:
                        size += CodedOutputStream.IconCompatParcelizer(fieldNumber);
                        break;
                    case 2:
                        size += CodedOutputStream.ActivityViewModelLazyKt(fieldNumber, (ByteData) objects[i]);
                        break;
                    case 3:
                        // The shift doubles the per-number term, matching the start and end
                        // markers that writeField emits, and the nested buffer's size is added
                        // recursively.
                        size += (CodedOutputStream.ActivityViewModelLazyKtviewModelsfactoryPromise1(fieldNumber) << 1)
                                + ((UnknownFieldBuffer) objects[i]).computeSerializedSize();
                        break;
                    case 5:
                        size += CodedOutputStream.read(fieldNumber);
                        break;
                    default:
                        // Unknown wire types throw here as well, but as IllegalStateException
                        // rather than the RuntimeException that writeField uses.
                        throw new IllegalStateException(InvalidProtocolBufferException.write());
                }
            }
            memoizedSize = size;
        }
        return size;
    }

    /**
     * Indicates whether some other object is "equal to" this one. Two {@link UnknownFieldBuffer}
     * objects are equal iff they hold the same tags and values in the same order.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null) {
            return false;
        }

        if (!(object instanceof UnknownFieldBuffer)) {
            return false;
        }

        UnknownFieldBuffer other = (UnknownFieldBuffer) object;
        // Counts are compared first because the arrays can be longer than count, so spare capacity
        // never affects equality; buffers holding one field with 8 and 12 slots can be equal.
        if (count != other.count) {
            return false;
        }

        if (!tagsEqual(tags, other.tags, count)) {
            return false;
        }

        if (!objectsEqual(objects, other.objects, count)) {
            return false;
        }

        return true;
    }

    private static boolean tagsEqual(int[] tags1, int[] tags2, int count) {
        for (int i = 0; i < count; ++i) {
            if (tags1[i] != tags2[i]) {
                return false;
            }
        }
        return true;
    }

    private static boolean objectsEqual(Object[] objects1, Object[] objects2, int count) {
        for (int i = 0; i < count; ++i) {
            // Values are compared pairwise in order with their own equals, so the same fields in a
            // different order are unequal.
            if (!objects1[i].equals(objects2[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + count;
        // Only the used slots are hashed, which keeps hashCode consistent with equals when
        // capacities differ.
        result = 31 * result + hashTags(tags, count);
        result = 31 * result + hashObjects(objects, count);
        return result;
    }

    private static int hashTags(int[] tags, int count) {
        int result = 17;
        for (int i = 0; i < count; ++i) {
            result = 31 * result + tags[i];
        }
        return result;
    }

    private static int hashObjects(Object[] objects, int count) {
        int result = 17;
        for (int i = 0; i < count; ++i) {
            result = 31 * result + objects[i].hashCode();
        }
        return result;
    }

    final void appendTo(StringBuilder buffer, int level) {
        for (int i = 0; i < count; i++) {
            String fieldNumber = String.valueOf(DocumentSelectionScreenCompanion.getTagFieldNumber(tags[i]));
            Object value = objects[i];
            // Each field is handed on together with the indent level and its field number as text.
            ScreenWithResIdTitle.write(new Object[]{buffer, Integer.valueOf(level), fieldNumber, value}, 1296234636, -1296234636, level);
        }
    }

    /**
     * Appends a field to the {@code UnknownFieldBuffer}. Earlier fields with the same number are kept.
     */
    void addField(int tag, Object value) {
        // The mutability check comes before growing, so an immutable buffer is never modified.
        checkMutable();
        ensureCapacity(count + 1);

        tags[count] = tag;
        objects[count] = value;
        ++count;
    }

    private void ensureCapacity(int minCapacity) {
        if (minCapacity <= tags.length) {
            return;
        }
        // Grow by half the current count, to at least minCapacity and at least 8.
        int newCapacity = count + (count / 2);
        // For example, 8 fields in 8 slots grow to 12; a zero-length buffer, such as concat of two
        // empty buffers gives, computes 0, is raised to 1 and then to 8.
        if (newCapacity < minCapacity) {
            newCapacity = minCapacity;
        }
        if (newCapacity < 8) {
            newCapacity = 8;
        }

        tags = Arrays.copyOf(tags, newCapacity);
        objects = Arrays.copyOf(objects, newCapacity);
    }

    /** Appends the fields of {@code other} to this buffer. */
    UnknownFieldBuffer mergeFrom(UnknownFieldBuffer other) {
        // equals compares contents, so any empty other returns early, and it does so before
        // checkMutable, so even an immutable buffer accepts an empty merge.
        if (other.equals(getDefaultInstance())) {
            return this;
        }

        checkMutable();

        int totalCount = count + other.count;
        // Capacity is ensured before copying, and count is updated only after both copies, so the
        // new slots are filled before they count.
        ensureCapacity(totalCount);
        System.arraycopy(other.tags, 0, tags, count, other.count);
        System.arraycopy(other.objects, 0, objects, count, other.count);
        count = totalCount;

        return this;
    }

    /** Prevents further modification of this buffer. */
    public void makeImmutable() {
        // One-way: no method sets isMutable back to true.
        isMutable = false;
    }

    /** Gets the default instance which represents the empty set of fields. */
    public static UnknownFieldBuffer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
