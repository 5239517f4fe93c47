/*
 * Declares the data operations the rest of the code calls, on top of what X509SignatureUtil
 * provides, and each one returns a shouldShowLivenessIntroVideo typed by its result. Methods named
 * request read a value or a list, usually keyed by a String id or taking no argument at all.
 * Methods named submit and send pass data in; those typed kotlin.Unit report completion only, and
 * those typed prepareFlowSteps hand that object back. The interface holds no state and fixes no
 * call order.
 */
package o;

import com.onfido.android.sdk.capture.upload.DocumentVideo;

import ro.fenbeto.businessmodel.pago.request.LoginProviderForm;

public interface DataRepository extends X509SignatureUtil {
    /**
     * Single-value form; requestToolbarChecks takes the same kind of id and returns a list of the
     * same element type.
     */
    shouldShowLivenessIntroVideo<canCheckForV7Toolbar> requestToolbarCheck(String id);

    shouldShowLivenessIntroVideo<updateMeasureState> requestMeasureState(String id);

    /**
     * Same signature and result type as sendValue, so the compiler cannot catch a call to the
     * wrong one of the two.
     */
    shouldShowLivenessIntroVideo<prepareFlowSteps> submitValue(String value);

    shouldShowLivenessIntroVideo<java.util.List<pullFontPathFromTheme>> requestThemeFontPaths();

    shouldShowLivenessIntroVideo<prepareFlowSteps> sendValue(String value);

    shouldShowLivenessIntroVideo<applyCustomTypeFace> requestCustomTypeFace(isGooglePlayServiceAvailable availability);

    shouldShowLivenessIntroVideo<ErrorTypeGeoblocked> requestErrorTypeGeoblocked(String first, String second, String third, setVideo video);

    /**
     * Unit result signals completion only; the list travels with a String id, unlike
     * submitThemeFontPaths, which takes only a list.
     */
    shouldShowLivenessIntroVideo<kotlin.Unit> submitStyleFontPaths(String id, java.util.List<pullFontPathFromStyle> items);

    shouldShowLivenessIntroVideo<kotlin.Unit> submitSettings(String first, String second, boolean flag, String third);

    shouldShowLivenessIntroVideo<fromAlpha3> requestAlpha3(String code);

    shouldShowLivenessIntroVideo<java.util.List<CountryCodeCompanion>> requestCountryCodeCompanions(String id);

    shouldShowLivenessIntroVideo<java.util.List<addCustomStyle>> requestCustomStyles();

    shouldShowLivenessIntroVideo<java.util.List<CalligraphyTypefaceSpan>> requestTypefaceSpans();

    /**
     * Result is a boxed Integer; unboxing it into an int throws if the delivered value is null.
     */
    shouldShowLivenessIntroVideo<Integer> requestCount();

    shouldShowLivenessIntroVideo<prepareFlowSteps> submitColor(color value);

    shouldShowLivenessIntroVideo<screenWidth> requestScreenWidth();

    shouldShowLivenessIntroVideo<DeviceUtils> requestDeviceUtils();

    shouldShowLivenessIntroVideo<SHA3Digest384> requestDigest();

    shouldShowLivenessIntroVideo<CountryCodeExtensionsKt> requestCountryCodeExtensions(String id, long value);

    shouldShowLivenessIntroVideo<getBullet4> requestBullet();

    shouldShowLivenessIntroVideo<java.util.List<canCheckForV7Toolbar>> requestToolbarChecks(String id);

    /**
     * Shares parameters and element type with requestMoreAppCompatViews; only the method name
     * tells the two apart.
     */
    shouldShowLivenessIntroVideo<java.util.List<canAddV7AppCompatViews>> requestAppCompatViews();

    shouldShowLivenessIntroVideo<java.util.List<canAddV7AppCompatViews>> requestMoreAppCompatViews();

    shouldShowLivenessIntroVideo<CountryCode> requestCountryCode();

    shouldShowLivenessIntroVideo<prepareFlowSteps> submitValues(java.util.List<String> values);

    shouldShowLivenessIntroVideo<prepareFlowSteps> submitDpToPixel(dpToPixel value);

    shouldShowLivenessIntroVideo<screenHeight> requestScreenHeight(String id);

    /**
     * Takes the same toPositiveIntArray argument as requestNativeName, which returns
     * getNativeNameannotations instead of prepareFlowSteps.
     */
    shouldShowLivenessIntroVideo<prepareFlowSteps> submitIntArray(String id, toPositiveIntArray values);

    shouldShowLivenessIntroVideo<prepareFlowSteps> submitLoginProvider(LoginProviderForm loginProviderForm);

    shouldShowLivenessIntroVideo<resolveTypedValueFromAttr> requestTypedValue(java.util.List<BundleArgumentDelegateNullable> items);

    shouldShowLivenessIntroVideo<getNativeNameannotations> requestNativeName(String id, toPositiveIntArray values);

    shouldShowLivenessIntroVideo<kotlin.Unit> submitCustomStyle(addCustomStyle style);

    shouldShowLivenessIntroVideo<AccessibilityExtensionsKtsetDefaultAccessibilityFocus3> submitDocumentVideo(DocumentVideo documentVideo);

    /**
     * Single-item counterpart of submitThemeFontPaths; requestThemeFontPaths reads the same
     * element type back.
     */
    shouldShowLivenessIntroVideo<kotlin.Unit> submitThemeFontPath(pullFontPathFromTheme item);

    shouldShowLivenessIntroVideo<kotlin.Unit> submitMap(String id, accessgetMapcp map);

    shouldShowLivenessIntroVideo<DefaultTimeProvider_Factory> requestTimeProviderFactory(resolveDimensionFromAttr attr);

    shouldShowLivenessIntroVideo<kotlin.Unit> submitThemeFontPaths(java.util.List<pullFontPathFromTheme> items);

    /**
     * Takes no input yet returns the same prepareFlowSteps type that several submit and send
     * methods yield.
     */
    shouldShowLivenessIntroVideo<prepareFlowSteps> requestFlowSteps();

    shouldShowLivenessIntroVideo<kotlin.Unit> submitDimensionDefaults(resolveDimensionFromAttrdefault value);

    shouldShowLivenessIntroVideo<DefaultTimeProvider_FactoryInstanceHolder> requestTimeProviderHolder();
}
