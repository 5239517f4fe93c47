/*
 * Holds an immutable, parcelable record of title, subtitle, tag, note, enabled flag and count.
 * Instances come from Builder, either fresh from newBuilder or pre-filled from an existing record
 * by toBuilder. equals and hashCode use the same five fields, so equal records hash alike.
 * writeToParcel writes each field under its own numeric id, enclosed in an object header.
 */
package o;

import shared.Checks;
import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class DriverInfo extends ParcelableBase {
    public static final Parcelable.Creator<DriverInfo> CREATOR = new DriverInfoCreator();
    private final int count;
    private final boolean enabled;
    private final String note;
    private final String subtitle;
    private final String tag;
    private final String title;

    /**
     * Title is the only value passed to checkNotNull; subtitle, tag and note may be null.
     * Builder.build without a prior title call hands null to this check.
     */
    DriverInfo(String str, String str2, String str3, String str4, boolean z, int i) {
        Checks.checkNotNull((Object) str);
        this.title = str;
        this.subtitle = str2;
        this.tag = str3;
        this.note = str4;
        this.enabled = z;
        this.count = i;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies every field into a new builder. Skipping a null tag gives the same result as copying
     * it, since a new builder's tag already starts as null.
     */
    public static Builder toBuilder(DriverInfo driverInfo) {
        Checks.checkNotNull((Object) driverInfo);
        Builder builder = newBuilder();
        builder.title(driverInfo.getTitle());
        builder.note(driverInfo.getNote());
        builder.subtitle(driverInfo.getSubtitle());
        builder.enabled(driverInfo.enabled);
        builder.count(driverInfo.count);
        String str = driverInfo.tag;
        if (str != null) {
            builder.tag(str);
        }
        return builder;
    }

    // The tag is not part of equality or the hash code.
    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof DriverInfo)) {
            return false;
        }
        DriverInfo driverInfo = (DriverInfo) obj;
        // All five compared fields must match, each through Objects.equal; count is compared with
        // ==.
        if (Objects.equal((Object) this.title, (Object) driverInfo.title) && Objects.equal((Object) this.note, (Object) driverInfo.note) && Objects.equal((Object) this.subtitle, (Object) driverInfo.subtitle) && Objects.equal(this.enabled, driverInfo.enabled) && this.count == driverInfo.count) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return Objects.hash((Object) this.title, (Object) this.subtitle, (Object) this.note, this.enabled, this.count);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to finishObjectHeader after the last field write,
        // so all six writes stay between the two calls. Ids 1 to 6 follow the constructor's
        // argument order: title, subtitle, tag, note, enabled, count.
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, getTitle(), false);
        ParcelWriter.writeString(parcel, 2, getSubtitle(), false);
        ParcelWriter.writeString(parcel, 3, this.tag, false);
        ParcelWriter.writeString(parcel, 4, getNote(), false);
        ParcelWriter.writeBoolean(parcel, 5, isEnabled());
        ParcelWriter.writeInt(parcel, 6, this.count);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Deprecated
    public boolean isEnabled() {
        return this.enabled;
    }

    public String getTitle() {
        return this.title;
    }

    public String getNote() {
        return this.note;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public static final class Builder {
        private int count;
        private boolean enabled;
        private String note;
        private String subtitle;
        private String tag;
        private String title;

        /**
         * Title is checked here as well as in the constructor, so a null title is caught when it
         * is set and not only at build time.
         */
        public Builder title(String str) {
            Checks.checkNotNull((Object) str);
            this.title = str;
            return this;
        }

        public Builder note(String str) {
            this.note = str;
            return this;
        }

        public Builder subtitle(String str) {
            this.subtitle = str;
            return this;
        }

        public final Builder count(int i) {
            this.count = i;
            return this;
        }

        public final Builder tag(String str) {
            this.tag = str;
            return this;
        }

        @Deprecated
        public Builder enabled(boolean z) {
            this.enabled = z;
            return this;
        }

        public DriverInfo build() {
            // Arguments must stay in the constructor's order, where subtitle comes before tag and
            // note. A title never set reaches the constructor as null.
            return new DriverInfo(this.title, this.subtitle, this.tag, this.note, this.enabled, this.count);
        }
    }
}
