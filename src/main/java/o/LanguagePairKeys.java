package o;

import java.io.IOException;

final class LanguagePairKeys implements vibrateForError {

    static final LanguagePairKeys INSTANCE;

    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY sourceLanguageHandle;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY targetLanguageHandle;

    static {
        INSTANCE = new LanguagePairKeys();

        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read sourceBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("sourceLanguage");
        setIconTintList list = new setIconTintList();
        list.RemoteActionCompatParcelizer(1);
        sourceLanguageHandle = sourceBuilder.read(list.read()).IconCompatParcelizer();

        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read targetBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("targetLanguage");
        setIconTintList list2 = new setIconTintList();
        list2.RemoteActionCompatParcelizer(2);
        targetLanguageHandle = targetBuilder.read(list2.read()).IconCompatParcelizer();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        zzac languages = (zzac) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    private LanguagePairKeys() {
    }
}
