/*
 * AccountProfile is an immutable Parcelable value that holds an account's id, name, email, display
 * name, avatar URI, locale, token, status and track. Equality and hashing both use all nine
 * fields, so two profiles match only when every field matches. writeToParcel writes the fields
 * under ids 1 to 9 inside one object header. Whatever reads the parcel back, such as the Creator
 * in CREATOR, has to use the same ids to restore each field.
 */
package o;

import shared.Checks;
import core.ParcelableBase;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class AccountProfile extends ParcelableBase {
    /**
     * Android uses this creator to rebuild instances from a parcel, and it must read the ids that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<AccountProfile> CREATOR = new AccountProfileCreator();
    private final String displayName;
    private final Uri avatarUri;
    private final String name;
    private final String token;
    private final String locale;
    private final String status;
    private final Track track;
    private final String email;
    private final String id;
    
    /**
     * The constructor is package-private. Only id goes through Checks.notNull, and the other eight
     * values are stored as given.
     */
    AccountProfile(final String id, final String name, final String email, final String displayName, final Uri avatarUri, final String locale, final String token, final String status, final Track track) {
        this.id = (String)Checks.notNull((Object)id);
        this.name = name;
        this.email = email;
        this.displayName = displayName;
        this.avatarUri = avatarUri;
        this.locale = locale;
        this.token = token;
        this.status = status;
        this.track = track;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = false;
        if (o instanceof AccountProfile) {
            final AccountProfile accountProfile = (AccountProfile)o;
            // The comparison covers all nine fields in the same set that hashCode uses, which
            // keeps the equals and hashCode contract.
            if (ObjectUtil.equal(this.id, accountProfile.id) && ObjectUtil.equal(this.name, accountProfile.name) && ObjectUtil.equal(this.email, accountProfile.email) && ObjectUtil.equal(this.displayName, accountProfile.displayName) && ObjectUtil.equal(this.avatarUri, accountProfile.avatarUri) && ObjectUtil.equal(this.locale, accountProfile.locale) && ObjectUtil.equal(this.token, accountProfile.token) && ObjectUtil.equal(this.status, accountProfile.status) && ObjectUtil.equal(this.track, accountProfile.track)) {
                b = true;
            }
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        // The hash uses the same nine fields as equals, so equal profiles always hash equally.
        return ObjectUtil.hash(this.id, this.name, this.email, this.displayName, this.avatarUri, this.locale, this.token, this.status, this.track);
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, int flags) {
        // The position returned here is passed to finishObjectHeader after the last field, which
        // closes the header around all nine fields.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.getId(), false);
        ParcelWriter.writeString(parcel, 2, this.getName(), false);
        ParcelWriter.writeString(parcel, 3, this.getEmail(), false);
        ParcelWriter.writeString(parcel, 4, this.getDisplayName(), false);
        // The caller's flags are passed on to the nested Uri and Track parcelables.
        ParcelWriter.writeParcelable(parcel, 5, this.getAvatarUri(), flags, false);
        ParcelWriter.writeString(parcel, 6, this.getLocale(), false);
        ParcelWriter.writeString(parcel, 7, this.getToken(), false);
        ParcelWriter.writeString(parcel, 8, this.getStatus(), false);
        ParcelWriter.writeParcelable(parcel, 9, this.getTrack(), flags, false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
    
    public Track getTrack() {
        return this.track;
    }
    
    public Uri getAvatarUri() {
        return this.avatarUri;
    }
    
    @Deprecated
    public String getStatus() {
        return this.status;
    }
    
    public String getLocale() {
        return this.locale;
    }
    
    public String getId() {
        return this.id;
    }
    
    public String getToken() {
        return this.token;
    }
    
    public String getEmail() {
        return this.email;
    }
    
    public String getDisplayName() {
        return this.displayName;
    }
    
    public String getName() {
        return this.name;
    }
}
