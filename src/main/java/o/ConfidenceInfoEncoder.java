package o;

import java.io.IOException;

final class ConfidenceInfoEncoder implements vibrateForError {
    static final ConfidenceInfoEncoder INSTANCE = new ConfidenceInfoEncoder();

    @Override
    public final void read(Object value, Object context) throws IOException {
        // The casts throw ClassCastException unless value is a ConfidenceInfo.
        ConfidenceInfo confidenceInfo = (ConfidenceInfo) value;
        waveFormVibrateApiLevelO objectEncoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    static {
        // The single field name is paired with tag 1.
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("confidence");
        TextMetaData intProperty = new TextMetaData();
        intProperty.write(1);
        builder.read(intProperty.RemoteActionCompatParcelizer()).IconCompatParcelizer();
    }

    private ConfidenceInfoEncoder() {
    }
}
