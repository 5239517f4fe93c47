/*
 * Builds a barcode decoder from a merged set of decode hints and picks its recorder class by an
 * integer type. The hints passed into createDecoder are layered under this factory's own hints,
 * formats and character set, and the result is set on a new BarcodeReader. The reader is then
 * wrapped by createReader according to decoderType.
 */
package o;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public final class BarcodeDecoderFactory implements DecoderFactory {
    private Map<DecodeHint, ?> hints;
    private int decoderType;
    private Collection<BarcodeType> possibleFormats;
    private String characterSet;

    public BarcodeDecoderFactory() {
    }

    public BarcodeDecoderFactory(Collection<BarcodeType> possibleFormats) {
        this.possibleFormats = possibleFormats;
    }

    public BarcodeDecoderFactory(Collection<BarcodeType> possibleFormats,
                                 Map<DecodeHint, ?> hints,
                                 String characterSet, int type) {
        this.possibleFormats = possibleFormats;
        this.hints = hints;
        this.characterSet = characterSet;
        this.decoderType = type;
    }

    @Override
    public LoggerResponseRecorder createDecoder(Map<DecodeHint, ?> baseHints) {
        Map<DecodeHint, Object> hintMap = new EnumMap<>(DecodeHint.class);
        hintMap.putAll(baseHints);
        if (hints != null) {
            hintMap.putAll(hints);
        }
        if (possibleFormats != null) {
            hintMap.put(DecodeHint.POSSIBLE_FORMATS, possibleFormats);
        }
        if (characterSet != null) {
            hintMap.put(DecodeHint.CHARACTER_SET, characterSet);
        }

        BarcodeReader serializer = new BarcodeReader();
        serializer.setHints(hintMap);

        return createReader(serializer);
    }

    private LoggerResponseRecorder createReader(BarcodeReader writer) {
        // Type 2 gives ExtendedResponseRecorder and type 1 gives AlternateResponseRecorder. Type
        // 0, the default from the shorter constructors, and any other value such as 5 give the
        // plain LoggerResponseRecorder.
        switch (decoderType) {
            default:
                return new LoggerResponseRecorder(writer);
            case 2:
                return new ExtendedResponseRecorder(writer);
            case 1:
                return new AlternateResponseRecorder(writer);
            case 0:
                return new LoggerResponseRecorder(writer);
        }
    }
}
