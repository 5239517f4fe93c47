/*
 * Stands in for several value types during Java serialization. writeExternal writes the tag byte
 * and then lets the object for that tag write its own fields. readExternal reads the tag back and
 * calls the matching static reader. readResolve then swaps this proxy for the decoded object, so
 * deserialization yields the wrapped value rather than this wrapper. Each tag in writeValue and
 * readValue must name the same class, or a written object reads back as another type.
 */
package o;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

// Serialization proxy: a type tag byte followed by the wrapped object's own data
final class LivenessIntroVideoErrorType implements Externalizable {
    private byte type;
    private Object value;

    /**
     * Public no-argument constructor needed by Externalizable, which creates the instance first
     * and then calls readExternal to fill it.
     */
    public LivenessIntroVideoErrorType() {
    }

    LivenessIntroVideoErrorType(byte type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void writeExternal(final ObjectOutput objectOutput) throws IOException {
        writeValue(this.type, this.value, objectOutput);
    }

    /**
     * Tags 1 to 8 and 11 to 13 are handled; 9, 10 and any other value throw InvalidClassException.
     * For example, a LivenessIntroVideoIndexEmpty goes out as tag 5 followed by its own writeTo
     * output.
     */
    private static void writeValue(final byte b, final Object o, final ObjectOutput objectOutput) throws IOException {
        objectOutput.writeByte(b);
        switch (b) {
            default: {
                throw new InvalidClassException("Unknown serialized type");
            }
            case 1: {
                ((LivenessIntroVideoUrlProviderCompanion)o).read(objectOutput);
                return;
            }
            case 2: {
                ((LoadingErrorState)o).writeTo(objectOutput);
                return;
            }
            case 3: {
                ((LivenessIntroVideoRepositoryget14)o).writeTo(objectOutput);
                return;
            }
            case 4: {
                ((getVideoUrl)o).writeTo(objectOutput);
                return;
            }
            case 5: {
                ((LivenessIntroVideoIndexEmpty)o).writeTo(objectOutput);
                return;
            }
            case 6: {
                ((LivenessIntroVideoUrlProvider_Factory)o).read(objectOutput);
                return;
            }
            case 7: {
                ((LoadingErrorStateExternalSyntheticLambda1)o).writeTo(objectOutput);
                return;
            }
            case 8: {
                ((LoadingErrorStateCompanion)o).write(objectOutput);
                return;
            }
            case 11: {
                ((LivenessIntroVideoRepositoryget12)o).write(objectOutput);
                return;
            }
            case 12: {
                ((LivenessIntroVideoRepositoryget1)o).writeTo(objectOutput);
                return;
            }
            // Tag 13 has no body and leaves the switch, so it is written by the
            // LivenessIntroVideoUrlProvider cast that follows.
            case 13:
        }
        ((LivenessIntroVideoUrlProvider) o).writeTo(objectOutput);
    }

    @Override
    public void readExternal(final ObjectInput objectInput) throws IOException, ClassNotFoundException {
        // The tag is read and stored in type before readValue uses it, matching the order in which
        // writeValue wrote them.
        this.value = readValue(this.type = objectInput.readByte(), objectInput);
    }

    /**
     * Each case sets ret from one class's static reader. An unlisted tag throws
     * StreamCorruptedException, so bad input does not come back as null.
     */
    private static Object readValue(final byte b, final ObjectInput objectInput) throws IOException, ClassNotFoundException {
        Object ret = null;
        switch (b) {
            default: {
                throw new StreamCorruptedException("Unknown serialized type");
            }
            case 13: {
                ret = LivenessIntroVideoUrlProvider.readFrom(objectInput);
                break;
            }
            case 12: {
                ret = LivenessIntroVideoRepositoryget1.write(objectInput);
                break;
            }
            case 11: {
                ret = LivenessIntroVideoRepositoryget12.readFrom(objectInput);
                break;
            }
            case 8: {
                ret = LoadingErrorStateCompanion.write(objectInput);
                break;
            }
            case 7: {
                ret = LoadingErrorStateExternalSyntheticLambda1.readFrom(objectInput);
                break;
            }
            case 6: {
                ret = LivenessIntroVideoUrlProvider_Factory.readFrom(objectInput);
                break;
            }
            case 5: {
                ret = LivenessIntroVideoIndexEmpty.readFrom(objectInput);
                break;
            }
            case 4: {
                ret = o.getVideoUrl.readFrom(objectInput);
                break;
            }
            case 3: {
                ret = LivenessIntroVideoRepositoryget14.readFrom(objectInput);
                break;
            }
            case 2: {
                ret = LoadingErrorState.read(objectInput);
                break;
            }
            case 1: {
                // Tag 1 is the last case, so it needs no break.
                ret = LivenessIntroVideoUrlProviderCompanion.write(objectInput);
            }
        }

        return ret;
    }

    /**
     * Serialization calls this after readExternal; returning value makes the deserialized result
     * the wrapped object instead of this proxy.
     */
    private Object readResolve() {
        return this.value;
    }
}
