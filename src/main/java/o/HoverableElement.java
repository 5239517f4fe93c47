/*
 * Wraps another CameraControlInternal and forwards each overridden method, with its arguments
 * unchanged, to that delegate. Return values and futures come straight from the delegate, and the
 * wrapper adds no state or checks of its own. Because the class is public and not final, a
 * subclass can override a single method to change one behaviour while every other call keeps
 * passing through.
 */
package o;

import android.graphics.Rect;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraControlInternal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public class HoverableElement implements CameraControlInternal {
    /**
     * Set once in the constructor and used by every override. A null here only surfaces as a
     * NullPointerException on the first forwarded call.
     */
    private final CameraControlInternal delegate;

    public HoverableElement(CameraControlInternal delegate) {
        this.delegate = delegate;
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        this.delegate.RemoteActionCompatParcelizer();
    }

    @Override
    public ListenableFuture<Void> read(boolean z) {
        return this.delegate.read(z);
    }

    @Override
    public void read() {
        this.delegate.read();
    }

    @Override
    public void write(int i) {
        this.delegate.write(i);
    }

    @Override
    public ControlOptions viewModels() {
        return this.delegate.viewModels();
    }

    @Override
    public ListenableFuture<Void> RemoteActionCompatParcelizer(float f) {
        return this.delegate.RemoteActionCompatParcelizer(f);
    }

    @Override
    public ListenableFuture<Void> ActivityViewModelLazyKt(float f) {
        return this.delegate.ActivityViewModelLazyKt(f);
    }

    @Override
    public void IconCompatParcelizer(ControlOptions options) {
        this.delegate.IconCompatParcelizer(options);
    }

    @Override
    public ListenableFuture<CaptureSetupResult> read(int i, int i2) {
        return this.delegate.read(i, i2);
    }

    @Override
    public Rect ve_() {
        return this.delegate.ve_();
    }

    @Override
    public void IconCompatParcelizer(ImageCapture.invoke imageCaptureOption) {
        this.delegate.IconCompatParcelizer(imageCaptureOption);
    }

    @Override
    public void createFullyDrawnExecutor() {
        this.delegate.createFullyDrawnExecutor();
    }

    @Override
    public void RemoteActionCompatParcelizer(SessionSettings.Options sessionOptions) {
        this.delegate.RemoteActionCompatParcelizer(sessionOptions);
    }

    @Override
    public ListenableFuture<List<Void>> ActivityViewModelLazyKt(List<CaptureRequestSpec> list, int i, int i2) {
        return this.delegate.ActivityViewModelLazyKt(list, i, i2);
    }
}
