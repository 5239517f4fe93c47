/*
 * Rebuilds a TransactionRecord from a SafeParcelable parcel by reading tagged fields up to the
 * object's end position, then passing them to the constructor. Fields may arrive in any order.
 * Absent fields keep their defaults: 0 for the two longs and the type, null for the decimal and
 * text values. Unknown ids are skipped, so extra fields do not break reading.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.math.BigDecimal;

/**
 * Reads back what TransactionRecord.writeToParcel writes: 1 the transaction id, 2 the decimal value,
 * 3 the text value, 4 the transaction time in millis, 5 the type.
 */
public final class TransactionRecordCreator implements Parcelable.Creator<TransactionRecord> {
    @Override
    public final TransactionRecord createFromParcel(Parcel parcel) {
        // Returns this object's end position in the parcel, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long transactionId = 0L;
        BigDecimal decimalValue = null;
        String textValue = null;
        long transactionTimeMillis = 0L;
        int type = 0;
        while (parcel.dataPosition() < end) {
            // Each header carries a field id and a size. The id selects the case, and the size
            // lets unknown fields be skipped.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    transactionId = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    decimalValue = SafeParcelReader.createBigDecimal(parcel, header);
                    break;
                case 3:
                    textValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    transactionTimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails the read if the position did not land exactly on end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TransactionRecord(transactionId, decimalValue, textValue, transactionTimeMillis, type);
    }

    @Override
    public final TransactionRecord[] newArray(int size) {
        return new TransactionRecord[size];
    }
}
