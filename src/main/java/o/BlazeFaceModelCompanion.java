package o;

import java.io.IOException;

final class BlazeFaceModelCompanion implements vibrateForError {
    static final BlazeFaceModelCompanion INSTANCE;
    
    static {
        INSTANCE = new BlazeFaceModelCompanion();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("width");
        final TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        of.read(tagBuilder.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of2 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("height");
        final TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        of2.read(tagBuilder2.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of3 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("startX");
        final TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setTag(3);
        of3.read(tagBuilder3.build()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read of4 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("startY");
        final TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setTag(4);
        of4.read(tagBuilder4.build()).IconCompatParcelizer();
    }
    
    private BlazeFaceModelCompanion() {
    }
    
    @Override
    public final void read(final Object o, final Object o2) throws IOException {
        final ValueDetectedCondition condition = (ValueDetectedCondition) o;
        final waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) o2;
        throw null;
    }
}
