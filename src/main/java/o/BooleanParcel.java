/*
 * Writes a boolean to a Parcel as one int, 1 or 0, and reads it back by treating any nonzero int
 * as true.
 */
package o;

import android.os.Parcel;

public final class BooleanParcel {
    private static final ClassLoader classLoader = BooleanParcel.class.getClassLoader();
    
    public static void writeBoolean(Parcel writer, boolean flag) {
        writer.writeInt(flag ? 1 : 0);
    }
    
    public static boolean readBoolean(Parcel reader) {
        return reader.readInt() != 0;
    }
    
    private BooleanParcel() {
    }
}
