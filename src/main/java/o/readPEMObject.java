package o;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method returns a Flow of removeStep-wrapped results; load has three overloads.
 */
public interface readPEMObject {
    Flow<removeStep<animateToAlphaFast>> find(String str);

    Flow<removeStep<animateToAlpha>> load(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 FlowStepsIndicatorView flowStepsIndicatorView);

    Flow<removeStep<UuidProvider_Factory>> load(String str);

    Flow<removeStep<replaceParams>> load();
}
