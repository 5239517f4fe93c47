/*
 * Sets up and drives a capture pipeline from one configuration. The constructor picks the output
 * formats, builds the pipeline config and hands the pipeline's result to an adjustStorage writer.
 * createRequest then describes the outputs a session needs, and submit turns each request into
 * per-stage capture configs plus a result object that share one request id. onCaptureResult and
 * onCaptureError forward outcomes into consumers held by the pipeline config.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.core.internal.utils.ImageUtil;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class setCardElevation {
    /**
     * Static, so ids come from one counter shared by every instance in the process; submit reads
     * it and then increments it.
     */
    private static int nextRequestId;
    private final GestureCancellationException config;
    private final getElementsannotations captureConfig;
    private final adjustStorage imageWriter;
    private final m pipeline;
    private final m.ActivityViewModelLazyKt pipelineConfig;
    static final accessgetNodeCountOverridesp quirks = new accessgetNodeCountOverridesp();

    public setCardElevation(GestureCancellationException config, android.util.Size size, CameraCharacteristics cameraCharacteristics, CameraUnavailableException cameraUnavailableException, boolean flag, android.util.Size secondarySize, int i) {
        disableSourceInformation.IconCompatParcelizer();
        this.config = config;
        this.captureConfig = getElementsannotations.ActivityViewModelLazyKt.IconCompatParcelizer(config).RemoteActionCompatParcelizer();
        this.pipeline = new m();
        // requireNonNull turns a configuration without this executor into a NullPointerException
        // before any writer exists.
        Executor executor = Objects.requireNonNull(config.ActivityViewModelLazyKt(endDefaults.RemoteActionCompatParcelizer()));
        // The camera exception is optional; when it is null, the writer gets a null wrapper.
        nodeAt wrappedError = cameraUnavailableException != null ? new nodeAt(cameraUnavailableException) : null;
        adjustStorage writer = new adjustStorage(executor, cameraCharacteristics, wrappedError);
        this.imageWriter = writer;
        ArrayList formats = new ArrayList();
        // When c_() is 0, a single format comes from getTemplateType; any other value asks for
        // both 32 and 256, which later makes the more-than-one-format checks in createRequest and
        // createStages pass.
        if (config.c_() == 0) {
            formats.add(Integer.valueOf(getTemplateType()));
        } else {
            formats.add(32);
            formats.add(256);
        }
        this.pipelineConfig = m.ActivityViewModelLazyKt.tX_(size, config.viewModelsdefault(), formats, flag, config.invoke(), secondarySize, i);
        // The pipeline config has to exist first, because the pipeline derives what the writer
        // receives from it.
        writer.IconCompatParcelizer(this.pipeline.IconCompatParcelizer(this.pipelineConfig));
    }

    public accessonBeginChangesjd.ActivityViewModelLazyKt createRequest(android.util.Size size) {
        accessonBeginChangesjd.ActivityViewModelLazyKt builder = accessonBeginChangesjd.ActivityViewModelLazyKt.vp_(this.config, size);
        builder.write(this.pipelineConfig.ActivityViewModelLazyKtviewModelsfactoryPromise1());
        // The second output is added only when more than one format was chosen and the config has
        // one, as in the 32-plus-256 case from the constructor.
        if (this.pipelineConfig.IconCompatParcelizer().size() > 1 && this.pipelineConfig.ActivityViewModelLazyKtviewModels3() != null) {
            builder.write(this.pipelineConfig.ActivityViewModelLazyKtviewModels3());
        }
        if (this.pipelineConfig.BackEventCompat() != null) {
            builder.ActivityViewModelLazyKt(this.pipelineConfig.BackEventCompat());
        }
        return builder;
    }

    public void close() {
        disableSourceInformation.IconCompatParcelizer();
        this.pipeline.ActivityViewModelLazyKt();
        adjustStorage writer = this.imageWriter;
    }

    public int getCaptureMode() {
        disableSourceInformation.IconCompatParcelizer();
        return this.pipeline.write();
    }

    public void setListener(nativeWriteJpegToSurface.write listener) {
        disableSourceInformation.IconCompatParcelizer();
        this.pipeline.IconCompatParcelizer(listener);
    }

    convertPrimitiveArray<PreviewView1ExternalSyntheticBackportWithForwarding0, removeDeletedMarkers> submit(findAbsoluteInsertIndex request, compute callback, com.google.common.util.concurrent.ListenableFuture<Void> listenableFuture) {
        disableSourceInformation.IconCompatParcelizer();
        findKeyIndexcollection captureCollection = getCaptureCollection();
        // The same id goes to both the stages and the result, so each carries the same number.
        int i = nextRequestId;
        nextRequestId = i + 1;
        return new convertPrimitiveArray<>(createStages(i, captureCollection, request, callback), createResult(i, captureCollection, request, callback, listenableFuture));
    }

    /**
     * Hands a finished result to a consumer kept in the pipeline config; onCaptureError does the
     * same for errors through another consumer.
     */
    void onCaptureResult(removeDeletedMarkers result) {
        disableSourceInformation.IconCompatParcelizer();
        this.pipelineConfig.viewModels().accept(result);
    }

    void onCaptureError(removeIf.ActivityViewModelLazyKt error) {
        disableSourceInformation.IconCompatParcelizer();
        this.pipelineConfig.write().accept(error);
    }

    private int getTemplateType() {
        // Lookup order: an explicit value in the config wins. Otherwise a fallback of 4101 or 32
        // is returned as is, and any other value, including none, gives 256. For example, fallback
        // 32 gives 32, and fallback 35 gives 256.
        Number number = (Integer) this.config.write(GestureCancellationException.write, null);
        if (number != null) {
            return number.intValue();
        }
        Number fallback = (Integer) this.config.write(BoxChildDataElement.ActivityViewModelLazyKtviewModelsfactoryPromise1, null);
        if (fallback != null && fallback.intValue() == 4101) {
            return 4101;
        }
        return (fallback == null || fallback.intValue() != 32) ? 256 : 32;
    }

    private findKeyIndexcollection getCaptureCollection() {
        return Objects.requireNonNull(this.config.IconCompatParcelizer(nativeShiftPixel.ActivityViewModelLazyKt()));
    }

    private removeDeletedMarkers createResult(int i, findKeyIndexcollection collection, findAbsoluteInsertIndex request, compute callback, com.google.common.util.concurrent.ListenableFuture<Void> listenableFuture) {
        return new removeDeletedMarkers(collection, request, callback, listenableFuture, i);
    }

    private boolean hasDefaultOutput() {
        return this.pipelineConfig.BackEventCompat() != null;
    }

    private PreviewView1ExternalSyntheticBackportWithForwarding0 createStages(int i, findKeyIndexcollection collection, findAbsoluteInsertIndex request, compute callback) {
        ArrayList stages = new ArrayList();
        // Every stage of one collection is tagged under the same key, the collection's hash code
        // as a string, with the stage's own number as the value.
        int hashCode = collection.hashCode();
        // Builds one capture config per stage; a null stage list throws NullPointerException.
        for (first stage : Objects.requireNonNull(collection.write())) {
            getElementsannotations.ActivityViewModelLazyKt builder = new getElementsannotations.ActivityViewModelLazyKt();
            builder.read(this.captureConfig.ActivityViewModelLazyKtviewModels3());
            builder.write(this.captureConfig.viewModels());
            builder.IconCompatParcelizer(request.ActivityViewModelLazyKtviewModels2());
            builder.ActivityViewModelLazyKt(this.pipelineConfig.ActivityViewModelLazyKtviewModelsfactoryPromise1());
            if (this.pipelineConfig.IconCompatParcelizer().size() > 1 && this.pipelineConfig.ActivityViewModelLazyKtviewModels3() != null) {
                builder.ActivityViewModelLazyKt(this.pipelineConfig.ActivityViewModelLazyKtviewModels3());
            }
            builder.IconCompatParcelizer(hasDefaultOutput());
            // Quality settings are added only when one of the two ImageUtil checks accepts the
            // pipeline's format; the request's viewModelsdefault value is added as well, but only
            // while the quirk check holds.
            if (ImageUtil.RemoteActionCompatParcelizer(this.pipelineConfig.RemoteActionCompatParcelizer()) || ImageUtil.read(this.pipelineConfig.RemoteActionCompatParcelizer())) {
                if (quirks.read()) {
                    builder.read(getElementsannotations.read, Integer.valueOf(request.viewModelsdefault()));
                }
                builder.read(getElementsannotations.IconCompatParcelizer_4, Integer.valueOf(getJpegQuality(request)));
            }
            builder.write(stage.read().viewModels());
            builder.IconCompatParcelizer(String.valueOf(hashCode), Integer.valueOf(stage.RemoteActionCompatParcelizer()));
            // Stamps every stage with the request id from submit.
            builder.ActivityViewModelLazyKt(i);
            builder.IconCompatParcelizer(this.pipelineConfig.ActivityViewModelLazyKtviewModels1());
            if (this.pipelineConfig.IconCompatParcelizer().size() > 1 && this.pipelineConfig.ActivityViewModelLazyKtviewModels4() != null) {
                builder.IconCompatParcelizer(this.pipelineConfig.ActivityViewModelLazyKtviewModels4());
            }
            stages.add(builder.RemoteActionCompatParcelizer());
        }
        return new PreviewView1ExternalSyntheticBackportWithForwarding0(stages, callback);
    }

    int getJpegQuality(findAbsoluteInsertIndex request) {
        // Example: with the request value set and its rect differing from the pipeline's,
        // request.write() of 0 yields 100 and any other value yields 95; if either condition
        // fails, request.IconCompatParcelizer() is returned unchanged.
        boolean isSet = request.ActivityViewModelLazyKtviewModels1() != null;
        boolean rectDifferent = endProvider.isRectDifferent(request.uA_(), this.pipelineConfig.tZ_());
        // Both conditions met: fixed quality; otherwise the request's own value.
        return isSet && rectDifferent ? request.write() == 0 ? 100 : 95 : request.IconCompatParcelizer();
    }
}
