package o;

import java.io.IOException;

final class MetricKeys implements vibrateForError {
    static final MetricKeys INSTANCE;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY numSamplesHandle;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY errorCodeHandle;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY metricResultsHandle;

    static {
        INSTANCE = new MetricKeys();

        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read internB = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("numSamples");
        setIconTintList list = new setIconTintList();
        list.RemoteActionCompatParcelizer(1);
        numSamplesHandle = internB.read(list.read()).IconCompatParcelizer();

        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read internB2 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        setIconTintList list2 = new setIconTintList();
        list2.RemoteActionCompatParcelizer(2);
        errorCodeHandle = internB2.read(list2.read()).IconCompatParcelizer();

        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read internB3 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("metricResults");
        int i = 3;
        setIconTintList list4 = new setIconTintList();
        list4.RemoteActionCompatParcelizer(i);
        metricResultsHandle = internB3.read(list4.read()).IconCompatParcelizer();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        zzo metrics = (zzo) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }
    private MetricKeys() {

    }
}
