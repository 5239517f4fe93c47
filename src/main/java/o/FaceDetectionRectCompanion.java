/*
 * Wraps a Bundle of named parameters so it can be parcelled as a safe-parcel object and walked by
 * name. The bundle passed in is kept, not copied: getMap hands that same bundle to code in the
 * package, while toBundle returns a new Bundle whose keys can be added or removed without touching
 * this one.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import core.ParcelableBase;
import java.util.Iterator;

/** A parcelable bundle of named parameters (safe-parcel field 2); iterating it gives the parameter names. */
public final class FaceDetectionRectCompanion extends ParcelableBase implements Iterable<String> {
    public static final Parcelable.Creator CREATOR = new FaceDetectionRectCompanionCreator();

    private final Bundle params;

    FaceDetectionRectCompanion(Bundle params) {
        this.params = params;
    }

    static Bundle getMap(FaceDetectionRectCompanion companion) {
        return companion.params;
    }

    /** A copy of the parameters. */
    public Bundle toBundle() {
        return new Bundle(params);
    }

    @Override
    public Iterator<String> iterator() {
        return new CompanionKeyIterator(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeBundle(dest, 2, params, false);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" instead of throwing when the bundle is null.
        return String.valueOf(params);
    }
}
