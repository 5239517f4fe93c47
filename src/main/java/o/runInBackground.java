/*
 * Immutable bundle of seven collaborators. When the bundle is constructed, each one is pulled out
 * of a single getTextForAttribute instance by a matching static accessor. They are then exposed
 * through plain getters. Only this package can construct it, and the final fields never change
 * afterwards, so each getter returns exactly what the constructor stored.
 */
package o;

public final class runInBackground {
    private final setVisibleXRangeMaximum visibleXRange;
    private final setPinchZoom pinchZoom;
    private final createAuthDialogViaOverlayWindowlambda0 authDialog;
    private final r8lambdaEf7MDdeeVzO83H0yVQ9jSqQ6Bq0 matchConfig;
    private final getStrings strings;
    private final ThreadUtils threadUtils;
    private final setPluralFormatArgs pluralFormatArgs;

    public final setVisibleXRangeMaximum getVisibleXRange() {
        return visibleXRange;
    }

    public final setPinchZoom getPinchZoom() {
        return pinchZoom;
    }

    public final createAuthDialogViaOverlayWindowlambda0 getAuthDialog() {
        return authDialog;
    }

    public final r8lambdaEf7MDdeeVzO83H0yVQ9jSqQ6Bq0 getMatchConfig() {
        return matchConfig;
    }

    public final getStrings getStrings() {
        return strings;
    }

    public final ThreadUtils getThreadUtils() {
        return threadUtils;
    }

    public final setPluralFormatArgs getPluralFormatArgs() {
        return pluralFormatArgs;
    }

    /**
     * Every field is filled by a static call on getTextForAttribute with the same argument, so all
     * seven come from one source object. The call order differs from the field order, which
     * matters only if those accessors have side effects.
     */
    runInBackground(getTextForAttribute attribute, r8lambdac7161MIMUrG3DGsT5QriOoz528s lambda) {
        this.visibleXRange = getTextForAttribute.invoke(attribute);
        this.strings = getTextForAttribute.stringsOf(attribute);
        this.threadUtils = getTextForAttribute.threadUtilsOf(attribute);
        this.matchConfig = getTextForAttribute.write(attribute);
        this.authDialog = getTextForAttribute.read(attribute);
        this.pluralFormatArgs = getTextForAttribute.pluralFormatArgsOf(attribute);
        this.pinchZoom = getTextForAttribute.viewModels(attribute);
    }
}
