/*
 * Decodes an image in fixed steps: the bit image is resampled into a 30 by 33 grid and passed to
 * the detector. The detector's results are wrapped in a LogBodyserializer tagged LogBody.MAXICODE
 * with no decoder entries. The corrected-error count is always recorded, and the error correction
 * level only when it is non-null. Hints are accepted but never read, and the no-argument interface
 * method does nothing.
 */
package o;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import java.util.Map;

public final class defaultValidations implements LoggerRequestCompanion {
    /**
     * One shared empty array is passed into every result, so no array is allocated per decode.
     */
    private static final LoggerResponseCompanion[] NO_DECODERS = new LoggerResponseCompanion[0];
    private final NFCOptions detector = new NFCOptions();

    @Override // o.LoggerRequestCompanion
    public LogBodyserializer read(EventMetadataCompanion image) throws NotFoundException, ChecksumException, FormatException {
        // Passes null hints; write never reads them, so both entry points behave the same.
        return write(image, null);
    }

    @Override // o.LoggerRequestCompanion
    public LogBodyserializer write(EventMetadataCompanion image, Map<EventResponseBodyserializer, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        LogBodyserializer decoderResult;
        getGlareResults results = this.detector.ActivityViewModelLazyKt(sampleBits(image.RemoteActionCompatParcelizer()));
        decoderResult = new LogBodyserializer(results.ActivityViewModelLazyKtviewModelsfactoryPromise2(), results.viewModels(), NO_DECODERS, LogBody.MAXICODE);
        decoderResult.ActivityViewModelLazyKt(OnfidoLoggerApi.ERRORS_CORRECTED, results.write());
        String errorCorrectionLevel = results.IconCompatParcelizer();
        if (errorCorrectionLevel != null) {
            decoderResult.ActivityViewModelLazyKt(OnfidoLoggerApi.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
        }
        return decoderResult;
    }

    @Override // o.LoggerRequestCompanion
    public void ActivityViewModelLazyKt() {
    }

    // Samples a 30x33 grid from the enclosing rectangle; odd rows are shifted by half a cell.
    private static mapFromValidationTypeToResult sampleBits(mapFromValidationTypeToResult image) throws NotFoundException {
        int[] rectangle = image.RemoteActionCompatParcelizer();
        // A null rectangle stops decoding with NotFoundException before any sampling.
        if (rectangle != null) {
            int left = rectangle[0];
            int top = rectangle[1];
            int width = rectangle[2];
            int height = rectangle[3];
            mapFromValidationTypeToResult bits = new mapFromValidationTypeToResult(30, 33);
            for (int y = 0; y < 33; y++) {
                // Each index is mapped to the centre of its cell and clamped to the last pixel.
                // For width 60 and height 66, row 0 samples y = 33 / 33 = 1 and row 1 samples y =
                // (66 + 33) / 33 = 3. Column 0 samples x = 30 / 30 = 1 on even rows and (30 + 30)
                // / 30 = 2 on odd rows.
                int min = Math.min(((y * height) + (height / 2)) / 33, height - 1);
                for (int x = 0; x < 30; x++) {
                    if (image.ActivityViewModelLazyKt(Math.min((((x * width) + (width / 2)) + ((y & 1) * width / 2)) / 30, width - 1) + left, min + top)) {
                        bits.IconCompatParcelizer(x, y);
                    }
                }
            }
            return bits;
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
