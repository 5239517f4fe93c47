/*
 * Rebuilds a PendingTextStyle from a Parcel in SafeParcel format. It reads the object header to
 * learn where the data ends, then loops over field headers and routes each field id from 2 to 13
 * to its nested type's CREATOR, skipping ids it does not know. Finally it checks that reading
 * stopped at the end position and passes the twelve values to the constructor. newArray lets the
 * Parcelable framework create typed arrays of this class.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingTextStyleCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Gives the framework a typed array of i slots, all of them null.
        return new PendingTextStyle[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the parcel position where this
        // object's data ends, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts null, so an id absent from the parcel reaches the constructor as
        // null.
        ActiveColor activeColor = null;
        IndicatorTrackColor indicatorTrackColor = null;
        PagoTalon pagoTalon = null;
        TrackCheckedColor trackCheckedColor = null;
        PagoSliderTrackConfig pagoSliderTrackConfig = null;
        TrackUncheckedColor trackUncheckedColor = null;
        StyleExtras styleExtras = null;
        ArrowIcon arrowIcon = null;
        TextLabelStyle textLabelStyle = null;
        StyleOptions styleOptions = null;
        SubtitleTextStyle subtitleTextStyle = null;
        StyleDetails styleDetails = null;
        // Reads each field by its id until the end of the object.
        while (parcel.dataPosition() < end) {
            // The header holds the field id together with the field's size, which is why it is
            // passed on to the reads and the skip below.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // Each case passes the parcel, the header and the field type's CREATOR to
                    // SafeParcelReader.write and casts the result. Ids run from 2 through 13, and
                    // no case handles id 1.
                    activeColor = (ActiveColor) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), ActiveColor.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 3:
                    styleDetails = (StyleDetails) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), StyleDetails.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 4:
                    subtitleTextStyle = (SubtitleTextStyle) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), SubtitleTextStyle.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 5:
                    styleOptions = (StyleOptions) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), StyleOptions.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 6:
                    textLabelStyle = (TextLabelStyle) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), TextLabelStyle.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 7:
                    arrowIcon = (ArrowIcon) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), ArrowIcon.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 8:
                    styleExtras = (StyleExtras) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), StyleExtras.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 9:
                    trackUncheckedColor = (TrackUncheckedColor) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), TrackUncheckedColor.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 10:
                    pagoSliderTrackConfig = (PagoSliderTrackConfig) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), PagoSliderTrackConfig.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 11:
                    trackCheckedColor = (TrackCheckedColor) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), TrackCheckedColor.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 12:
                    pagoTalon = (PagoTalon) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), PagoTalon.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 13:
                    indicatorTrackColor = (IndicatorTrackColor) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), IndicatorTrackColor.CREATOR}, -1887150443, 1887150445, header);
                    break;
                default:
                    // An id outside 2 to 13 is skipped using the size in its header, so a parcel
                    // carrying extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when reading did not stop exactly at end, for example when a field ran past the
        // object's bounds.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow field-id order 2 through 13; for example, id 12 fills
        // the eleventh argument.
        return new PendingTextStyle(activeColor, styleDetails, subtitleTextStyle, styleOptions, textLabelStyle, arrowIcon, styleExtras, trackUncheckedColor, pagoSliderTrackConfig, trackCheckedColor, pagoTalon, indicatorTrackColor);
    }
}
