package o;

import java.io.IOException;

final class FakeSplitInstallManager implements vibrateForError {
    /**
     * Single shared instance; the constructor is private.
     */
    static final FakeSplitInstallManager INSTANCE = new FakeSplitInstallManager();

    static {
        // Three field descriptors are built in this order, maxLabels, confidenceThreshold and
        // customLocalModelOptions, each given its own number 1, 2 and 3 through a
        // provideCameraProvider.
        EncoderField.read builder = EncoderField.ActivityViewModelLazyKt("maxLabels");
        provideCameraProvider provider = new provideCameraProvider();
        provider.RemoteActionCompatParcelizer(1);
        builder.read(provider.read()).IconCompatParcelizer();
        final EncoderField.read deserialize = EncoderField.ActivityViewModelLazyKt("confidenceThreshold");
        final provideCameraProvider provider1 = new provideCameraProvider();
        provider1.RemoteActionCompatParcelizer(2);
        deserialize.read(provider1.read()).IconCompatParcelizer();
        final EncoderField.read builderDeps = EncoderField.ActivityViewModelLazyKt("customLocalModelOptions");
        provideCameraProvider provider2 = new provideCameraProvider();
        provider2.RemoteActionCompatParcelizer(3);
        builderDeps.read(provider2.read()).IconCompatParcelizer();
    }

    private FakeSplitInstallManager() {
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        FormatException writeReplace = (FormatException) obj;
        waveFormVibrateApiLevelO writeReplace2 = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }
}
