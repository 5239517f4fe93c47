/*
 * Reads a SafeParcel-format object with fields 1 to 15 and builds an AccountTransferException from
 * them. Fields 1 and 6 are ints, 2 and 3 are strings, 4 is a byte array, 5 is a Point array, and 7
 * to 15 are parcelables, each read with its own type's CREATOR. Ints, the byte array and the
 * parcelables are read through SafeParcelReader.write. Each kind passes a fixed pair of int codes,
 * and the parcelable reads also pass the creator as a third array element. Unknown ids are
 * skipped, and the end position is checked before construction.
 */
package o;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInConfiguration implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        // The returned end position bounds the field loop.
        int end = SafeParcelReader.validateObjectHeader(in);
        String firstText = null;
        TransferExtra transferExtra = null;
        DrawingDataSetNotCreatedException drawingException = null;
        SynchronizationException synchronization = null;
        TransferDetail transferDetail = null;
        GoogleSignInOptions options = null;
        UserRecoverableAuthException recoverableException = null;
        GoogleSignInAccount account = null;
        TransferEntry transferEntry = null;
        GoogleAuthException authException = null;
        Point[] points = null;
        byte[] bytes = null;
        String secondText = null;
        // Int fields absent from the parcel stay 0; object fields stay null.
        int firstValue = 0;
        int secondValue = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The same code pair is used for both int fields (1 and 6); the boxed result
                    // is cast to Integer and unboxed.
                    firstValue = ((Integer) SafeParcelReader.write(new Object[]{in, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                case 2:
                    firstText = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    secondText = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    // The byte array uses its own code pair, with only the parcel and header in
                    // the array.
                    bytes = (byte[]) SafeParcelReader.write(new Object[]{in, Integer.valueOf(header)}, 870698299, -870698298, header);
                    break;
                case 5:
                    // Each Point in the array is built with Point.CREATOR.
                    points = SafeParcelReader.createTypedArray(in, header, Point.CREATOR);
                    break;
                case 6:
                    secondValue = ((Integer) SafeParcelReader.write(new Object[]{in, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
                    break;
                case 7:
                    Parcelable.Creator<GoogleAuthException> creator = GoogleAuthException.CREATOR;
                    // Every parcelable field, 7 to 15, uses this same code pair and passes its
                    // creator as the third element.
                    authException = (GoogleAuthException) SafeParcelReader.write(new Object[]{in, Integer.valueOf(header), creator}, -1887150443, 1887150445, header);
                    break;
                case 8:
                    Parcelable.Creator<TransferEntry> creator2 = TransferEntry.CREATOR;
                    transferEntry = (TransferEntry) SafeParcelReader.write(new Object[]{in, Integer.valueOf(header), creator2}, -1887150443, 1887150445, header);
                    break;
                case 9:
                    Parcelable.Creator<GoogleSignInAccount> creator3 = GoogleSignInAccount.CREATOR;
                    account = (GoogleSignInAccount) SafeParcelReader.write(new Object[]{in, Integer.valueOf(header), creator3}, -1887150443, 1887150445, header);
                    break;
                case 10:
                    Parcelable.Creator<UserRecoverableAuthException> creator4 = UserRecoverableAuthException.CREATOR;
                    recoverableException = (UserRecoverableAuthException) SafeParcelReader.write(new Object[]{in, Integer.valueOf(header), creator4}, -1887150443, 1887150445, header);
                    break;
                case 11:
                    Parcelable.Creator<GoogleSignInOptions> creator5 = GoogleSignInOptions.CREATOR;
                    options = (GoogleSignInOptions) SafeParcelReader.write(new Object[]{in, Integer.valueOf(header), creator5}, -1887150443, 1887150445, header);
                    break;
                case 12:
                    Parcelable.Creator<TransferDetail> creator6 = TransferDetail.CREATOR;
                    transferDetail = (TransferDetail) SafeParcelReader.write(new Object[]{in, Integer.valueOf(header), creator6}, -1887150443, 1887150445, header);
                    break;
                case 13:
                    Parcelable.Creator<SynchronizationException> creator7 = SynchronizationException.CREATOR;
                    synchronization = (SynchronizationException) SafeParcelReader.write(new Object[]{in, Integer.valueOf(header), creator7}, -1887150443, 1887150445, header);
                    break;
                case 14:
                    Parcelable.Creator<DrawingDataSetNotCreatedException> creator8 = DrawingDataSetNotCreatedException.CREATOR;
                    drawingException = (DrawingDataSetNotCreatedException) SafeParcelReader.write(new Object[]{in, Integer.valueOf(header), creator8}, -1887150443, 1887150445, header);
                    break;
                case 15:
                    Parcelable.Creator<TransferExtra> creator9 = TransferExtra.CREATOR;
                    transferExtra = (TransferExtra) SafeParcelReader.write(new Object[]{in, Integer.valueOf(header), creator9}, -1887150443, 1887150445, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not stop parsing.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(in, end);
        // Arguments follow field id order from 1 to 15.
        return new AccountTransferException(firstValue, firstText, secondText, bytes, points, secondValue, authException, transferEntry, account, recoverableException, options, transferDetail, synchronization, drawingException, transferExtra);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AccountTransferException[size];
    }
}
