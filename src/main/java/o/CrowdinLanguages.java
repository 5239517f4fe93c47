/*
 * Carries an array of language codes and a type number as a Parcelable, writing both into a parcel
 * as numbered fields inside a header that is opened first and closed last.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class CrowdinLanguages extends ParcelableBase {
    public static final Parcelable.Creator<CrowdinLanguages> CREATOR = new CrowdinLanguagesCreator();
    public String[] languages;
    public int type;

    public CrowdinLanguages() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.type);
        ParcelWriter.writeStringArray(parcel, 3, this.languages, false);
        // Closing needs the start position that beginHeader returned, so every field write must
        // stay between these two calls.
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    public CrowdinLanguages(int type, String[] languages) {
        this.type = type;
        this.languages = languages;
    }
}
