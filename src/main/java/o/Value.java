/*
 * Base type for decoded values: parse turns bytes or a stream into a Value through ValueDecoder,
 * typed accessors narrow a Value to one subclass, and each subclass reports a major type from the
 * top three bits of a tag byte. Equality, hashing and ordering are left to subclasses.
 */
package o;

import com.google.android.gms.internal.fido.zzhj;
import com.google.android.gms.internal.fido.zzho;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

public abstract class Value
implements Comparable {
    public static Value parse(byte ... arrby) throws zzhj {
        if (arrby != null) {
            // Decoding works on a copy, so later changes to the caller's array cannot affect the
            // result.
            byte[] arrby2 = Arrays.copyOf(arrby, arrby.length);
            ByteArrayInputStream stream = new ByteArrayInputStream(arrby2);
            return Value.parse(stream);
        }
        // A null array fails here with NullPointerException before any decoding.
        throw new NullPointerException();
    }

    public static Value parse(final InputStream inputStream) throws zzhj {
        // The stream is passed both directly and wrapped in a DecoderInput.
        return ValueDecoder.read(inputStream, new DecoderInput(inputStream));
    }

    private final Value cast(Class object) throws zzho {
        if (object.isInstance((Object)this)) {
            return (Value)object.cast(this);
        }
        String string2 = object.getName();
        String string3 = this.getClass().getName();
        // For example, asMap on a LongValue throws "Expected a o.CborMapValue value, but got
        // o.LongValue".
        throw new zzho("Expected a " + string2 + " value, but got " + string3);
    }

    public final LongValue asLong() throws zzho {
        return (LongValue)this.cast(LongValue.class);
    }

    public final BytesValue asBytes() throws zzho {
        return (BytesValue)this.cast(BytesValue.class);
    }

    public final CborMapValue asMap() throws zzho {
        return (CborMapValue)this.cast(CborMapValue.class);
    }

    protected int typeCode() {
        // Subclasses that do not override this report 0.
        return 0;
    }

    public static StringValue ofString(String string2) {
        return new StringValue(string2);
    }

    public static LongValue ofLong(long l) {
        return new LongValue(l);
    }

    // The upper three bits of an initial byte hold the major type.
    static int majorTypeOf(byte by) {
        // The shift keeps the sign, so the mask is needed: -32 shifts to -1 and masks to 7.
        return by >> 5 & 7;
    }

    protected abstract int majorType();
}
