/*
 * Holds three optional byte values, each wrapped in an overrideInit, plus an int protocol number,
 * and writes them to a Parcel for the CREATOR to rebuild. Each getter unwraps its holder into a
 * byte array, or returns null when that holder is absent. The equals, hashCode and toString
 * methods all cover the same four values, so two instances compare equal exactly when every holder
 * and the int match.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class HmacSecretExtension extends setBtnSize {
    public static final Parcelable.Creator<HmacSecretExtension> CREATOR = new PagoTabNavbarConfig();
    static final ed IconCompatParcelizer = ed.IconCompatParcelizer(1L);
    static final ed write = ed.IconCompatParcelizer(2L);
    static final ed RemoteActionCompatParcelizer = ed.IconCompatParcelizer(3L);
    static final ed ActivityViewModelLazyKt = ed.IconCompatParcelizer(4L);
    /**
     * Any of the three holders may be null; each accessor checks for this before unwrapping.
     */
    private final overrideInit coseKeyAgreement;
    private final overrideInit saltAuth;
    private final overrideInit ActivityViewModelLazyKtviewModels1;
    private final int pinUvAuthProtocol;

    /**
     * Package-private, so instances come from this package or from CREATOR; the second holder is
     * stored as ActivityViewModelLazyKtviewModels1 and read back through write().
     */
    HmacSecretExtension(overrideInit coseKeyAgreement, overrideInit secondValue, overrideInit saltAuth, int pinUvAuthProtocol) {
        this.coseKeyAgreement = coseKeyAgreement;
        this.ActivityViewModelLazyKtviewModels1 = secondValue;
        this.saltAuth = saltAuth;
        this.pinUvAuthProtocol = pinUvAuthProtocol;
    }

    /**
     * Unwraps through ActivityViewModelLazyKtviewModels2, the same call the other two accessors
     * use.
     */
    public final byte[] getSaltAuth() {
        overrideInit value = this.saltAuth;
        if (value == null) {
            return null;
        }
        return value.ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HmacSecretExtension)) {
            return false;
        }
        HmacSecretExtension hmacSecretExtension = (HmacSecretExtension) obj;
        // Holders are compared pairwise through getHeight.ActivityViewModelLazyKt, and the int
        // directly; the first mismatch makes the result false.
        if (!getHeight.ActivityViewModelLazyKt(this.coseKeyAgreement, hmacSecretExtension.coseKeyAgreement) || !getHeight.ActivityViewModelLazyKt(this.ActivityViewModelLazyKtviewModels1, hmacSecretExtension.ActivityViewModelLazyKtviewModels1) || !getHeight.ActivityViewModelLazyKt(this.saltAuth, hmacSecretExtension.saltAuth) || this.pinUvAuthProtocol != hmacSecretExtension.pinUvAuthProtocol) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four values that equals compares, keeping equal instances at equal
        // hashes.
        return getHeight.write(this.coseKeyAgreement, this.ActivityViewModelLazyKtviewModels1, this.saltAuth, this.pinUvAuthProtocol);
    }

    public final byte[] getCoseKeyAgreement() {
        overrideInit value = this.coseKeyAgreement;
        if (value == null) {
            return null;
        }
        return value.ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public final String toString() {
        return "HmacSecretExtension{coseKeyAgreement=" + PagoBillsSyncStatusBodyStyle.write(getCoseKeyAgreement()) + ""
                + PagoBillsSyncStatusBodyStyle.write(write()) + ", saltAuth="
                + PagoBillsSyncStatusBodyStyle.write(getSaltAuth()) + ", getPinUvAuthProtocol=" + this.pinUvAuthProtocol
                + "}";
    }

    /**
     * Returns the bytes of the constructor's secondValue, or null when it was not given.
     */
    public final byte[] write() {
        overrideInit value = this.ActivityViewModelLazyKtviewModels1;
        if (value == null) {
            return null;
        }
        return value.ActivityViewModelLazyKtviewModels2();
    }

    @Override // o.setBtnSize
    public final void writeToParcel(Parcel parcel, int i) {
        // The value aWM_ returns is passed back to aWN_ only after every field is written, so all
        // field writes must stay between these two calls.
        int aWM_ = setOnFocusForScrollListener.aWM_(parcel);
        setOnFocusForScrollListener.aWT_(parcel, 1, getCoseKeyAgreement(), false);
        setOnFocusForScrollListener.aWT_(parcel, 2, write(), false);
        setOnFocusForScrollListener.aWT_(parcel, 3, getSaltAuth(), false);
        // Ids 1 to 3 carry the byte arrays and id 4 the int; a matching reader depends on these
        // ids staying fixed.
        setOnFocusForScrollListener.aXa_(parcel, 4, this.pinUvAuthProtocol);
        setOnFocusForScrollListener.aWN_(parcel, aWM_);
    }
}
