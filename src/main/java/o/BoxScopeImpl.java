package o;

import androidx.compose.foundation.layout.BoxChildDataElement;

public final class BoxScopeImpl implements BoxScopeApi {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    @Override // o.BoxScopeApi
    public UiModifier matchParentSize(UiModifier modifier) {
        ContentAlignment alignment = ContentAlignment.Companion.getDefault();
        InspectorSupport.isInspectorEnabled();
        kotlin.jvm.functions.Function1 inspectorInfo = InspectorSupport.noInspectorInfo();
        return modifier.then((UiModifier) new BoxChildDataElement(alignment, true, inspectorInfo));
    }

    @Override // o.BoxScopeApi
    public UiModifier align(UiModifier modifier, ContentAlignment alignment) {
        InspectorSupport.isInspectorEnabled();
        kotlin.jvm.functions.Function1 inspectorInfo = InspectorSupport.noInspectorInfo();
        return modifier.then((UiModifier) new BoxChildDataElement(alignment, false, inspectorInfo));
    }
}
