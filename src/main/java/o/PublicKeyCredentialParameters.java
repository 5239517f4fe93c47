/*
 * Pairs a credential type with a COSE algorithm identifier, both parsed in the constructor from a
 * string and an int. It writes them to a Parcel as field 2 (the type string from write()) and
 * field 3 (the COSE int from read()), so a reader can rebuild an equal value through the same
 * constructor. The equals and hashCode methods cover exactly these two values.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;

import shared.Checks;

public final class PublicKeyCredentialParameters extends setBtnSize {
    public static final Parcelable.Creator<PublicKeyCredentialParameters> CREATOR = new PagoTabNavbarConfigCreator();
    private final COSEAlgorithmIdentifier algorithm;
    private final PublicKeyCredentialType type;

    /**
     * A null string fails checkNotNull. An unknown type string or COSE number is rethrown as
     * IllegalArgumentException, so a built instance always holds both parsed values.
     */
    public PublicKeyCredentialParameters(String str, int i) {
        Checks.checkNotNull((Object) str);
        try {
            this.type = PublicKeyCredentialType.fromString(str);
            Checks.checkNotNull(Integer.valueOf(i));
            try {
                this.algorithm = COSEAlgorithmIdentifier.fromCoseValue(i);
            } catch (COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException e) {
                throw new IllegalArgumentException(e);
            }
        } catch (PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException e2) {
            throw new IllegalArgumentException(e2);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PublicKeyCredentialParameters)) {
            return false;
        }
        PublicKeyCredentialParameters publicKeyCredentialParameters = (PublicKeyCredentialParameters) obj;
        // Both parsed values must be equal; hashCode below combines the same pair.
        if (!this.type.equals(publicKeyCredentialParameters.type) || !this.algorithm.equals(publicKeyCredentialParameters.algorithm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.algorithm);
    }

    /**
     * Converts back to the COSE number that fromCoseValue accepted in the constructor.
     */
    public int read() {
        return this.algorithm.toCoseValue();
    }

    @Override
    public final String toString() {
        COSEAlgorithmIdentifier cOSEAlgorithmIdentifier = this.algorithm;
        String valueOf = String.valueOf(this.type);
        String valueOf2 = String.valueOf(cOSEAlgorithmIdentifier);
        // The capacity is only a starting size; StringBuilder grows if the text is longer.
        StringBuilder sb = new StringBuilder(valueOf.length() + 30 + valueOf2.length());
        sb.append("PublicKeyCredentialParameters{\n type=");
        sb.append(valueOf);
        sb.append(", \n algorithm=");
        sb.append(valueOf2);
        sb.append("\n }");
        return sb.toString();
    }

    /**
     * Yields the type's string form, which is what gets written to the Parcel as field 2.
     */
    public String write() {
        return this.type.toString();
    }

    @Override // o.setBtnSize
    public void writeToParcel(Parcel parcel, int i) {
        int aWM_ = setOnFocusForScrollListener.aWM_(parcel);
        // Field ids start at 2 here; id 1 is not written.
        setOnFocusForScrollListener.aXh_(parcel, 2, write(), false);
        setOnFocusForScrollListener.aXa_(parcel, 3, read());
        setOnFocusForScrollListener.aWN_(parcel, aWM_);
    }
}
