package o;

import java.io.IOException;

final class setLayoutParams implements vibrateForError
{
    static final setLayoutParams INSTANCE;
    private static final EncodedProperty deviceInfosAdapter;
    private static final EncodedProperty errorInfoAdapter;
    
    @Override
    public final void read(final Object o, final Object o2) throws IOException {
        final DescriptorRegistry descriptorRegistry = (DescriptorRegistry)o;
        final waveFormVibrateApiLevelO output = (waveFormVibrateApiLevelO)o2;
        throw null;
    }
    
    private setLayoutParams() {
    }
    
    static {
        INSTANCE = new setLayoutParams();
        final EncodedProperty.read deviceInfosBuilder = EncodedProperty.ActivityViewModelLazyKt("deviceInfos");
        final setIconTintList deviceInfosTag = new setIconTintList();
        deviceInfosTag.RemoteActionCompatParcelizer(1);
        deviceInfosAdapter = deviceInfosBuilder.read(deviceInfosTag.read()).IconCompatParcelizer();
        final EncodedProperty.read errorInfoBuilder = EncodedProperty.ActivityViewModelLazyKt("errorInfo");
        final setIconTintList errorInfoTag = new setIconTintList();
        errorInfoTag.RemoteActionCompatParcelizer(2);
        errorInfoAdapter = errorInfoBuilder.read(errorInfoTag.read()).IconCompatParcelizer();
    }
}
