/*
 * Immutable parcelable record of seven strings. writeToParcel stores them as safe-parcel fields 1
 * to 7 in constructor order, and showErrorDialogFragment is its registered CREATOR. The
 * GooglePlayServicesRepairableException reader in this document also reads this record as field 1
 * of a larger object, so the ids here must keep matching what that reader expects.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class GooglePlayServicesAvailabilityException extends setBtnSize {
    public static final Parcelable.Creator<GooglePlayServicesAvailabilityException> CREATOR = new showErrorDialogFragment();
    private final String fourthText;
    private final String secondText;
    private final String fifthText;
    private final String seventhText;
    private final String thirdText;
    private final String sixthText;
    private final String firstText;

    /**
     * Argument order defines the field ids: firstText becomes field 1 and seventhText becomes
     * field 7, whatever order the fields are declared in above.
     */
    public GooglePlayServicesAvailabilityException(String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String text = this.firstText;
        // All seven writes fall between the header calls, and finishObjectHeader uses the returned
        // start position to mark where this record ends.
        int headerStart = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeString(parcel, 1, text, false);
        setOnFocusForScrollListener.writeString(parcel, 2, this.secondText, false);
        setOnFocusForScrollListener.writeString(parcel, 3, this.thirdText, false);
        setOnFocusForScrollListener.writeString(parcel, 4, this.fourthText, false);
        setOnFocusForScrollListener.writeString(parcel, 5, this.fifthText, false);
        setOnFocusForScrollListener.writeString(parcel, 6, this.sixthText, false);
        setOnFocusForScrollListener.writeString(parcel, 7, this.seventhText, false);
        setOnFocusForScrollListener.finishObjectHeader(parcel, headerStart);
    }
}
