/*
 * Immutable parcelable value object with eight fields: an id, four strings, two bitmaps and a
 * PendingIntent. Instances come from the package-private constructor, or through CREATOR when read
 * back from a Parcel. equals and hashCode cover the same eight fields, so equal objects hash
 * alike. writeToParcel writes every field under a fixed number from 1 to 8, framed by an object
 * header. Any reader has to use those numbers, whatever order the fields are stored in.
 */
package o;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

public final class toBundle extends setBtnSize {
    /**
     * Android looks up this static field to rebuild instances from a Parcel; reading is done by
     * UserAnalytics.
     */
    public static final Parcelable.Creator<toBundle> CREATOR = new UserAnalytics();

    private Bitmap banner;

    private String description;

    private String label;

    private int id;
    private String subtitle;
    private Bitmap icon;
    private String title;
    private PendingIntent intent;

    /**
     * Instances come only from the full constructor or CREATOR.
     */
    private toBundle() {
    }

    public final PendingIntent getIntent() {
        return this.intent;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Bitmap getBanner() {
        return this.banner;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getId() {
        return this.id;
    }

    public final Bitmap getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same eight fields as equals; dropping one here but not there would still be
        // consistent, while adding one only here would break equal-hash rules.
        return Objects.hashCode(this.id, this.title, this.icon, this.subtitle, this.label, this.description, this.banner, this.intent);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof toBundle)) {
            return false;
        }
        toBundle other = (toBundle) obj;
        // id is boxed for Objects.equal, so two ids of 5 compare equal by value; the other fields
        // compare with their own equals and treat two nulls as equal.
        return Objects.equal(this.id, other.id) && Objects.equal(this.title, other.title) && Objects.equal(this.icon, other.icon) && Objects.equal(this.subtitle, other.subtitle) && Objects.equal(this.label, other.label) && Objects.equal(this.description, other.description) && Objects.equal(this.banner, other.banner) && Objects.equal(this.intent, other.intent);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is handed to finishObjectHeader at the end, so the header
        // can cover everything written between.
        int headerStart = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeInt(parcel, 1, getId());
        setOnFocusForScrollListener.writeString(parcel, 2, getTitle(), false);
        setOnFocusForScrollListener.writeParcelable(parcel, 3, getIcon(), i, false);
        setOnFocusForScrollListener.writeString(parcel, 4, getSubtitle(), false);
        setOnFocusForScrollListener.writeString(parcel, 5, getLabel(), false);
        setOnFocusForScrollListener.writeParcelable(parcel, 6, getBanner(), i, false);
        // Field 7 is the intent and 8 the description, unlike the constructor order; the numbers,
        // not the order, identify each field.
        setOnFocusForScrollListener.writeParcelable(parcel, 7, getIntent(), i, false);
        setOnFocusForScrollListener.writeString(parcel, 8, getDescription(), false);
        setOnFocusForScrollListener.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Parameter order: id, title, icon, subtitle, label, description, banner, intent.
     */
    toBundle(int i, String str, Bitmap bitmap, String str2, String str3, String str4, Bitmap bitmap2, PendingIntent pendingIntent) {
        this.id = i;
        this.title = str;
        this.icon = bitmap;
        this.subtitle = str2;
        this.label = str3;
        this.description = str4;
        this.banner = bitmap2;
        this.intent = pendingIntent;
    }
}
