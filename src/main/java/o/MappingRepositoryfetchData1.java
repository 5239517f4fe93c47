package o;

import java.io.IOException;

final class MappingRepositoryfetchData1 implements vibrateForError
{
    static final MappingRepositoryfetchData1 INSTANCE = new MappingRepositoryfetchData1();
    
    // Field descriptors with their protobuf tags; the built values are not kept.
    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read errorCodeField = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        TextMetaData errorCodeTag = new TextMetaData();
        errorCodeTag.write(1);
        errorCodeField.read(errorCodeTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read imageInfoField = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("imageInfo");
        TextMetaData imageInfoTag = new TextMetaData();
        imageInfoTag.write(2);
        imageInfoField.read(imageInfoTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read isColdCallField = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("isColdCall");
        TextMetaData isColdCallTag = new TextMetaData();
        isColdCallTag.write(3);
        isColdCallField.read(isColdCallTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read paramsField = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("params");
        TextMetaData paramsTag = new TextMetaData();
        paramsTag.write(4);
        paramsField.read(paramsTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
    }
    
    private MappingRepositoryfetchData1() {
    }
    
    @Override
    public final void read(final Object o, final Object o2) throws IOException {
        final ReaderFactoryReaderType value = (ReaderFactoryReaderType)o;
        final waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO)o2;
        throw null;
    }
}
