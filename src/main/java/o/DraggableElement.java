/*
 * Wraps another getOrDefault and forwards each of its twenty interface methods unchanged to that
 * delegate, passing arguments through and returning results as they are. It adds no state or
 * checks of its own, so behaviour, threading and callback timing are whatever the delegate
 * provides.
 */
package o;

import android.util.Size;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The class is not final, so a subclass can override single methods and let the rest fall through
 * to the delegate.
 */
public class DraggableElement implements getOrDefault {
    private final getOrDefault delegate;

    /**
     * The delegate is stored as given, with no null check. A null delegate fails with
     * NullPointerException on the first forwarded call, not here.
     */
    public DraggableElement(getOrDefault delegate) {
        this.delegate = delegate;
    }

    @Override
    public int ActivityViewModelLazyKtviewModelsfactoryPromise2() {
        return this.delegate.ActivityViewModelLazyKtviewModelsfactoryPromise2();
    }

    @Override
    public int RemoteActionCompatParcelizer(int i) {
        return this.delegate.RemoteActionCompatParcelizer(i);
    }

    @Override
    public boolean Cancellable() {
        return this.delegate.Cancellable();
    }

    /**
     * These LiveData objects are the delegate's own, so observers attach directly to the
     * delegate's streams.
     */
    @Override
    public androidx.lifecycle.LiveData<Integer> ActivityViewModelLazyKtviewModels3() {
        return this.delegate.ActivityViewModelLazyKtviewModels3();
    }

    @Override
    public androidx.lifecycle.LiveData<StopCodecAfterSurfaceRemovalCrashMediaServerQuirk> access001() {
        return this.delegate.access001();
    }

    @Override
    public androidx.lifecycle.LiveData<androidx.camera.core.CameraState> ActivityViewModelLazyKtviewModels2() {
        return this.delegate.ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public String viewModels() {
        return this.delegate.viewModels();
    }

    @Override
    public int viewModelsdefault() {
        return this.delegate.viewModelsdefault();
    }

    @Override
    public String read() {
        return this.delegate.read();
    }

    @Override
    public void IconCompatParcelizer(Executor executor, findKeyIndex callback) {
        this.delegate.IconCompatParcelizer(executor, callback);
    }

    @Override
    public void write(findKeyIndex callback) {
        this.delegate.write(callback);
    }

    @Override
    public Anchor write() {
        return this.delegate.write();
    }

    @Override
    public ClickableElement invoke() {
        return this.delegate.invoke();
    }

    @Override
    public ComposableSingletonsCompositionKt BackEventCompat() {
        return this.delegate.BackEventCompat();
    }

    @Override
    public List<Size> IconCompatParcelizer(int i) {
        return this.delegate.IconCompatParcelizer(i);
    }

    @Override
    public List<Size> ActivityViewModelLazyKt(int i) {
        return this.delegate.ActivityViewModelLazyKt(i);
    }

    /**
     * Returns the delegate's result as is, so the object handed back is not wrapped in this class.
     */
    @Override
    public getOrDefault ComponentActivity() {
        return this.delegate.ComponentActivity();
    }

    @Override
    public Set<nativeRotateYUV> ActivityViewModelLazyKtviewModels4() {
        return this.delegate.ActivityViewModelLazyKtviewModels4();
    }

    @Override
    public Object RemoteActionCompatParcelizer() {
        return this.delegate.RemoteActionCompatParcelizer();
    }

    @Override
    public boolean createFullyDrawnExecutor() {
        return this.delegate.createFullyDrawnExecutor();
    }
}
