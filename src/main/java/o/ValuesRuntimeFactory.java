package o;

import androidx.compose.foundation.relocation.BringIntoViewRequesterElement;

public final class ValuesRuntimeFactory {
    public static final BoundRequester bringIntoView(final BoundRequester bringIntoViewRequester,final ObserverNotifier runtimeValues) {
        return bringIntoViewRequester.then((BoundRequester) new BringIntoViewRequesterElement(runtimeValues));
    }

    public static final ObserverNotifier create() {
        return (ObserverNotifier)new RuntimeValues();
    }
}
