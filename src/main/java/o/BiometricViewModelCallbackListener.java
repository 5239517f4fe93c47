/*
 * Stores the OutputConfiguration itself in write, with no holder, and overrides read() to check
 * and return it. The setters pass dynamic range profile, stream use case and mirror mode straight
 * to that configuration.
 */
package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class BiometricViewModelCallbackListener extends BiometricViewModelNegativeButtonListener {
    BiometricViewModelCallbackListener(int i, Surface surface) {
        this(new OutputConfiguration(i, surface));
    }

    static BiometricViewModelCallbackListener create2(OutputConfiguration outputConfiguration) {
        return new BiometricViewModelCallbackListener(outputConfiguration);
    }

    BiometricViewModelCallbackListener(Object obj) {
        super(obj);
    }

    @Override
    public Object read() {
        DelegatingWorkerFactoryKt.IconCompatParcelizer(this.write instanceof OutputConfiguration);
        return this.write;
    }

    @Override
    public void ActivityViewModelLazyKt(long profile) {
        ((OutputConfiguration) read()).setDynamicRangeProfile(profile);
    }

    @Override
    public void write(long useCase) {
        // -1 leaves the stream use case as it was; any other value is passed on.
        if (useCase != -1) {
            ((OutputConfiguration) read()).setStreamUseCase(useCase);
        }
    }

    @Override
    public void ActivityViewModelLazyKt(int i) {
        ((OutputConfiguration) read()).setMirrorMode(i);
    }
}
