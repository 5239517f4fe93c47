package o;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Wraps each RemoteElement and returns the provider's result as an IObjectWrapper.
 */
final class OnfidoWatermarkViewBinding extends OnfidoFragmentNfcCanEntryBinding {
    OnfidoWatermarkViewBinding(MotionFlow abstractMotionFlow, MotionFlow.ElementViewProvider viewProvider) {
        this.parcelizer = viewProvider;
    }

    final MotionFlow.ElementViewProvider parcelizer;

    /**
     * read asks the provider for contents, while provideView asks it for the view.
     */
    @Override
    public final IObjectWrapper read(RemoteElement element) {
        return ObjectWrapper.wrap(this.parcelizer.provideContents(new OnfidoMotionFragmentUploadErrorBinding(element)));
    }

    @Override
    public final IObjectWrapper provideView(RemoteElement element) {
        return ObjectWrapper.wrap(this.parcelizer.provideView(new OnfidoMotionFragmentUploadErrorBinding(element)));
    }
}
