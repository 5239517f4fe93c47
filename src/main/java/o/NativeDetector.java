/*
 * Reads UPC-A by delegating every decode to a wrapped row reader and converting the result. A
 * UPC-A code is an EAN-13 code whose first digit is 0. toUpcA keeps only results whose text starts
 * with '0' and drops that digit. All public decode entry points pass the delegate's result through
 * toUpcA, so none of them can return a result with any other leading digit.
 */
package o;

import common.ScanResult;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import java.util.Map;

public final class NativeDetector extends UpcEanRowReader {
    private final UpcEanRowReader delegate;

    public NativeDetector() {
        this.delegate = new NFCOptionsDisabledCreator();
    }

    @Override // o.UpcEanRowReader
    public ScanResult write(int i, BitBuffer bits, int[] iArr, Map<ScanHint, ?> map) throws NotFoundException, FormatException, ChecksumException {
        return toUpcA(this.delegate.write(i, bits, iArr, map));
    }

    @Override // o.UpcEanRowReader
    public ScanResult write(int i, BitBuffer bits, Map<ScanHint, ?> map) throws NotFoundException, FormatException, ChecksumException {
        return toUpcA(this.delegate.write(i, bits, map));
    }

    @Override // o.UpcEanRowReader
    public ScanResult read(EventMetadataCompanion eventMetadataCompanion) throws NotFoundException, FormatException {
        return toUpcA(this.delegate.read(eventMetadataCompanion));
    }

    @Override // o.UpcEanRowReader
    public ScanResult write(EventMetadataCompanion eventMetadataCompanion, Map<ScanHint, ?> map) throws NotFoundException, FormatException {
        return toUpcA(this.delegate.write(eventMetadataCompanion, map));
    }

    @Override // o.UpcEanRowReader
    LogBody barcodeFormat() {
        // Results built by toUpcA carry this same UPC_A format.
        return LogBody.UPC_A;
    }

    @Override // o.UpcEanRowReader
    protected int decodeMiddle(BitBuffer bits, int[] iArr, StringBuilder sb) throws NotFoundException {
        // Left unconverted because conversion applies only to the full result returned by the
        // write and read entry points.
        return this.delegate.decodeMiddle(bits, iArr, sb);
    }

    /**
     * For text "0123456789012" the new result holds "123456789012", keeps the original points,
     * sets raw bytes to null and copies any metadata. Text starting with any other digit throws
     * FormatException instead.
     */
    private static ScanResult toUpcA(ScanResult scanResult) throws FormatException {
        String write = scanResult.write();
        if (write.charAt(0) == '0') {
            ScanResult upcResult = new ScanResult(write.substring(1), null, scanResult.points(), LogBody.UPC_A);
            if (scanResult.metadata() != null) {
                upcResult.putAllMetadata(scanResult.metadata());
            }
            return upcResult;
        }
        throw FormatException.getFormatInstance();
    }
}
