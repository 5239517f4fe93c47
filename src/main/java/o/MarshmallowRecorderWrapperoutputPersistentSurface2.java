package o;

import java.io.IOException;

final class MarshmallowRecorderWrapperoutputPersistentSurface2 implements vibrateForError
{
    static final MarshmallowRecorderWrapperoutputPersistentSurface2 INSTANCE = new MarshmallowRecorderWrapperoutputPersistentSurface2();
    
    // Field descriptors with their protobuf tags; the built values are not kept.
    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read modelTypeField = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("modelType");
        provideResources modelTypeTag = new provideResources();
        modelTypeTag.IconCompatParcelizer(1);
        modelTypeField.read(modelTypeTag.ActivityViewModelLazyKt()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read isSuccessfulField = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("isSuccessful");
        provideResources isSuccessfulTag = new provideResources();
        isSuccessfulTag.IconCompatParcelizer(2);
        isSuccessfulField.read(isSuccessfulTag.ActivityViewModelLazyKt()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read modelNameField = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("modelName");
        provideResources modelNameTag = new provideResources();
        modelNameTag.IconCompatParcelizer(3);
        modelNameField.read(modelNameTag.ActivityViewModelLazyKt()).IconCompatParcelizer();
    }
    
    private MarshmallowRecorderWrapperoutputPersistentSurface2() {
    }
    
    @Override
    public final void read(final Object o, final Object o2) throws IOException {
        final getBinding value = (getBinding)o;
        final waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO)o2;
        throw null;
    }
}
