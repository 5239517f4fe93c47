package o;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnfidoPresenterState {
    /**
     * Passes every argument unchanged and in the same order to ImageLoadRenderer.render. The
     * trailing int values are forwarded without being read, so any change to render's parameter
     * list must be mirrored here.
     */
    public static final void init(Function0<? extends Object> function0, ImageRequestModel viewModel, OnfidoPresenterInitFlow rearCameraButtonTintAsset, Function2<? super Composer, ? super Integer, ? extends ImageStateHolder<?>> function2, Function2<? super Composer, ? super Integer, ? extends ImageComponent> function22, Function0<? extends ImageSource<Object>> function02, ImageLayout content, ImageDisplayOptions scanningAssetUrl, boolean scanCardFrontRequested, Function1<? super ImageLoadState, Unit> function1, int i, StateContent<? super ContentScope, ? super ImageLoadState.Success, ? super Composer, ? super Integer, Unit> success, Frame<? super ContentScope, ? super ImageLoadState.Rendered, ? super LoadedImage, ? super Composer, ? super Integer, Unit> frame, StateContent<? super ContentScope, ? super ImageLoadState.Failure, ? super Composer, ? super Integer, Unit> function6, Composer composer, int i2, int i3, int i4) {
        ImageLoadRenderer.render(function0, viewModel, rearCameraButtonTintAsset, function2, function22, function02, content, scanningAssetUrl, scanCardFrontRequested, function1, i, success, frame, function6, composer, i2, i3, i4);
    }
}
