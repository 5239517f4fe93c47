/*
 * Turns one withStartedforInline parameter object into a StaticLayout by copying its values onto a
 * StaticLayout.Builder. It also answers a per-layout boolean query whose result depends on the
 * running API level. Three further values go to helper calls only on API 26, 28 and 33 or newer,
 * so older devices never reach those helpers. withCreatedforInline holds the one instance of this
 * factory and routes both calls here.
 */
package o;

import android.os.Build;
import android.text.StaticLayout;

/**
 * Default implementation for creating text layouts.
 */
final class DefaultLayoutFactory implements withStateAtLeast {
    public DefaultLayoutFactory() {
        super();
    }

    @Override
    public StaticLayout createLayout(withStartedforInline params) {
        // Because the call is obtain(source, start, end, paint, width), the first five getters
        // supply the text, the start and end indices, the paint and the wrapping width.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(
                params.access100(),
                params.ComponentActivity(),
                params.ActivityViewModelLazyKt(),
                params.Kn_(),
                params.addOnMultiWindowModeChangedListener()
        );

        builder.setTextDirection(params.Ko_());
        builder.setAlignment(params.Kl_());
        builder.setMaxLines(params.ActivityViewModelLazyKtviewModels4());
        builder.setEllipsize(params.Km_());
        builder.setEllipsizedWidth(params.read());

        builder.setLineSpacing(params.BackEventCompat(),
                params.ActivityViewModelLazyKtviewModelsfactoryPromise1());
        builder.setIncludePad(params.viewModelsdefault());
        builder.setBreakStrategy(params.RemoteActionCompatParcelizer());
        builder.setHyphenationFrequency(params.ActivityViewModelLazyKtviewModels2());
        builder.setIndents(params.viewModels(), params.Cancellable());

        if (Build.VERSION.SDK_INT >= 26) {
            withResumed.Kf_(builder, params.ActivityViewModelLazyKtviewModels1());
        }
        if (Build.VERSION.SDK_INT >= 28) {
            withStarted.Kg_(builder, params.createFullyDrawnExecutor());
        }

        if (Build.VERSION.SDK_INT >= 33) {
            withStateAtLeastUncheckedforInline.Ki_(builder, params.invoke(),
                    params.ActivityViewModelLazyKtviewModelsfactoryPromise2());
        }

        return builder.build();
    }

    @Override
    public boolean supportsLayout(StaticLayout staticLayout, boolean defaultValue) {
        boolean result;
        // On API 33 and up the helper decides. On API 28 to 32 defaultValue is returned unchanged.
        // Below 28 the result is always false, so API 26 with true yields false.
        if (Build.VERSION.SDK_INT >= 33) {
            result = withStateAtLeastUncheckedforInline.Kh_(staticLayout);
        } else {
            result = Build.VERSION.SDK_INT < 28 ? false : defaultValue;
        }
        return result;
    }
}
