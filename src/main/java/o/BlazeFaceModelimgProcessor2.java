package o;

import java.io.IOException;

final class BlazeFaceModelimgProcessor2 implements vibrateForError {
    static final BlazeFaceModelimgProcessor2 INSTANCE;
    
    static {
        INSTANCE = new BlazeFaceModelimgProcessor2();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        final TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        of.read(tagBuilder.build()).IconCompatParcelizer();
    }
    
    private BlazeFaceModelimgProcessor2() {
    }
    
    @Override
    public final void read(final Object o, final Object o2) throws IOException {
        final IxsafenAnimWebView animWebView = (IxsafenAnimWebView)o;
        final waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO)o2;
        throw null;
    }
}
