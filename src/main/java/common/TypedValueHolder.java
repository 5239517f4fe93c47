/*
 * Wraps a value of one of thirteen known types with its type code for Java serialization. Static
 * helpers write and read the same form on any DataOutput or DataInput. writeValue and readValue
 * each dispatch with a switch, and both switches must map the same codes to the same types, or a
 * value reads back as the wrong type or is rejected.
 */
package common;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

/**
 * Serialized form of a value: a one-byte type code followed by the value's own
 * encoding. On deserialization the decoded value replaces this holder.
 */
final class TypedValueHolder implements Externalizable {
    /**
     * The wrapped object. Its runtime class must match the type code, because writeValue casts it
     * by that code.
     */
    private Object value;
    /**
     * Type code: 1 to 8, 64, or 66 to 69. Both switches reject 65 and every other value.
     */
    private byte type;

    /**
     * Externalizable deserialization calls this public no-argument constructor, then readExternal
     * fills both fields.
     */
    public TypedValueHolder() {
    }

    /**
     * Pairs a code with its value for writing. The pairing is first checked when writeValue casts
     * the value.
     */
    TypedValueHolder(final byte type, final Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void writeExternal(final ObjectOutput out) throws IOException {
        writeValue(this.type, this.value, out);
    }

    static void writeValue(final byte type, final Object value, final DataOutput out) throws IOException {
        // The code goes first so that readValue can read it and pick the decoder. For an unknown
        // code this byte is already written when the exception is thrown.
        out.writeByte(type);
        // Example: type 6 writes byte 6, then PathAnnotationsValue.writeTo. Reading byte 6 routes
        // to PathAnnotationsValue.readFrom. A value of the wrong class throws ClassCastException
        // after the code byte.
        switch (type) {
            case 1: {
                ((LivenessChallengesLoadingViewListener) value).write(out);
                break;
            }
            case 2: {
                ((LivenessChallengesLoadingPresenter_Factory) value).writeTo(out);
                break;
            }
            case 3: {
                ((LivenessChallengesLoadingView) value).writeTo(out);
                break;
            }
            case 4: {
                ((LivenessChallengesValue) value).writeTo(out);
                break;
            }
            case 5: {
                ((LivenessChallengesLoadingViewScreenStateError) value).writeTo(out);
                break;
            }
            case 6: {
                ((PathAnnotationsValue) value).writeTo(out);
                break;
            }
            case 7: {
                ((PathsValue) value).writeTo(out);
                break;
            }
            case 8: {
                ((LivenessIntroVideoIndexResponseCompanion) value).writeTo(out);
                break;
            }
            case 64: {
                ((LivenessChallengesLoadingViewScreenState) value).writeTo(out);
                break;
            }
            case 66: {
                ((LivenessChallengesLoadingView_MembersInjector) value).writeTo(out);
                break;
            }
            case 67: {
                ((LivenessIntroVideoIndexResponse) value).writeTo(out);
                break;
            }
            case 68: {
                ((LivenessIntroVideoApi) value).writeTo(out);
                break;
            }
            case 69: {
                ((LivenessChallengesLoadingViewScreenStateLoading) value).write(out);
                break;
            }
            default: {
                throw new InvalidClassException("Unknown serialized type");
            }
        }
    }

    @Override
    public void readExternal(final ObjectInput in) throws IOException {
        // Both fields come from the stream, so readResolve then has the decoded value to return.
        this.type = in.readByte();
        this.value = readValue(this.type, in);
    }

    /**
     * Counterpart of writeValue for plain DataInput streams. It reads the code byte, then the
     * value, and returns the value itself rather than a holder.
     */
    static Object readObject(final DataInput in) throws IOException {
        final byte type = in.readByte();
        return readValue(type, in);
    }

    private static Object readValue(final byte type, final DataInput in) throws IOException {
        switch (type) {
            case 1: {
                return LivenessChallengesLoadingViewListener.readFrom(in);
            }
            case 2: {
                return LivenessChallengesLoadingPresenter_Factory.readFrom(in);
            }
            case 3: {
                return LivenessChallengesLoadingView.readFrom(in);
            }
            case 4: {
                return LivenessChallengesValue.readFrom(in);
            }
            case 5: {
                return LivenessChallengesLoadingViewScreenStateError.readFrom(in);
            }
            case 6: {
                return PathAnnotationsValue.readFrom(in);
            }
            case 7: {
                return PathsValue.readFrom(in);
            }
            case 8: {
                return LivenessIntroVideoIndexResponseCompanion.readFrom(in);
            }
            case 64: {
                return LivenessChallengesLoadingViewScreenState.readFrom(in);
            }
            case 66: {
                return LivenessChallengesLoadingView_MembersInjector.readFrom(in);
            }
            case 67: {
                return LivenessIntroVideoIndexResponse.read(in);
            }
            case 68: {
                return LivenessIntroVideoApi.readFrom(in);
            }
            case 69: {
                return LivenessChallengesLoadingViewScreenStateLoading.readFrom(in);
            }
            default: {
                // Reading reports an unknown code as stream corruption, whereas writing reports it
                // as InvalidClassException.
                throw new StreamCorruptedException("Unknown serialized type");
            }
        }
    }

    /**
     * Private access is enough, since serialization finds readResolve reflectively on the class
     * itself.
     */
    private Object readResolve() {
        return this.value;
    }
}
