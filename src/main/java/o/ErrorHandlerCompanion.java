/*
 * Chooses an adapter for a requested type. read() tests the target class from the supplied
 * features against a fixed, ordered list of candidate types, and for the first one that matches it
 * returns a new adapter built from the given Gson and two shared static helpers. Most candidates
 * must equal the target class exactly, while a few accept any subclass or implementation through
 * isAssignableFrom. The first match wins and no later candidate is consulted, so the order of the
 * checks decides the result. Each lookup of the target class is wrapped so that a
 * NoClassDefFoundError from it moves on to the next candidate, and null comes back when nothing
 * matches.
 */
package o;

import app.EventDataAdapter;
import common.PagoLocationIconConfigAdapter;
import common.PagoOfferCardConfigAdapter;
import common.PagoUiIndicatorConfigAdapter;
import core.PagoUiWarningCardConfigAdapter;
import app.ResourcesDataAdapter;

import app.pago.core.config.PagoConfig;
import app.pago.rca.domain.models.payment.PagoRcaPaymentModel;
import app.pago.rca.sdkApi.models.PagoOPDetails;
import app.pago.ui.config.models.PagoBackground;
import app.pago.ui.config.models.PagoBarcodeInfoConfig;
import app.pago.ui.config.models.PagoBillListCellConfig;
import app.pago.ui.config.models.PagoBillsChoosePaymentMethodCardConfig;
import app.pago.ui.config.models.PagoBillsConnectProvider;
import app.pago.ui.config.models.PagoBillsConnectProviderInfoConfig;
import app.pago.ui.config.models.PagoBillsLocationDetailsConfig;
import app.pago.ui.config.models.PagoBillsLocationListConfig;
import app.pago.ui.config.models.PagoBillsLocationListItemConfig;
import app.pago.ui.config.models.PagoBillsLogoPropertiesConfig;
import app.pago.ui.config.models.PagoBillsSyncStatusBodyStyle;
import app.pago.ui.config.models.PagoBillsSyncStatusScreenConfig;
import app.pago.ui.config.models.PagoBorder;
import app.pago.ui.config.models.PagoBorderV2;
import app.pago.ui.config.models.PagoButtonsBackground;
import app.pago.ui.config.models.PagoCellStyle;
import app.pago.ui.config.models.PagoColor;
import app.pago.ui.config.models.PagoDetailType;
import app.pago.ui.config.models.PagoGatekeeper;
import app.pago.ui.config.models.PagoHistoryBottomSheetCellConfig;
import app.pago.ui.config.models.PagoIntroScreenConfig;
import app.pago.ui.config.models.PagoListEmptyScreenConfig;
import app.pago.ui.config.models.PagoListHeaderTextStyle;
import app.pago.ui.config.models.PagoLocationIconBorderConfig;
import app.pago.ui.config.models.PagoLocationIconConfig;
import app.pago.ui.config.models.PagoLocationIconStateConfig;
import app.pago.ui.config.models.PagoOfferCardConfig;
import app.pago.ui.config.models.PagoPaymentStatusStylesConfig;
import app.pago.ui.config.models.PagoPosition;
import app.pago.ui.config.models.PagoShadow;
import app.pago.ui.config.models.PagoSliderConfig;
import app.pago.ui.config.models.PagoSliderThumbConfig;
import app.pago.ui.config.models.PagoSliderTrackConfig;
import app.pago.ui.config.models.PagoStatusLabelStyle;
import app.pago.ui.config.models.PagoSummaryPaymentConfig;
import app.pago.ui.config.models.PagoSupplierCategoryCellConfig;
import app.pago.ui.config.models.PagoSupplierCellConfig;
import app.pago.ui.config.models.PagoSwitchM3Config;
import app.pago.ui.config.models.PagoTabNavbarConfig;
import app.pago.ui.config.models.PagoTabStyle;
import app.pago.ui.config.models.PagoTalon;
import app.pago.ui.config.models.PagoTextStyle;
import app.pago.ui.config.models.PagoTheme;
import app.pago.ui.config.models.PagoUiButtonConfig;
import app.pago.ui.config.models.PagoUiButtons;
import app.pago.ui.config.models.PagoUiCardBorderColorConfig;
import app.pago.ui.config.models.PagoUiCardConfig;
import app.pago.ui.config.models.PagoUiCheckBoxConfig;
import app.pago.ui.config.models.PagoUiConfig;
import app.pago.ui.config.models.PagoUiDetailsConfig;
import app.pago.ui.config.models.PagoUiIndicatorConfig;
import app.pago.ui.config.models.PagoUiInputConfig;
import app.pago.ui.config.models.PagoUiRadioGroupConfig;
import app.pago.ui.config.models.PagoUiSelectorConfig;
import app.pago.ui.config.models.PagoUiSwitchConfig;
import app.pago.ui.config.models.PagoUiWarningCardConfig;
import app.pago.ui.config.models.TabSelectorStyle;
import app.pago.ui.config.models.ToolbarAction;

import com.crowdin.platform.data.model.ArrayData;
import com.crowdin.platform.data.model.LanguageData;
import com.crowdin.platform.data.model.PluralData;
import com.crowdin.platform.data.model.StringData;
import com.crowdin.platform.data.remote.api.EventResponse;
import com.crowdin.platform.util.ResourcesData;
import com.google.gson.Gson;
import com.telreno.network.error.MaintenanceError;

import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel;
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel;

/**
 * Keeps no per-call state. The only fields are the two static helpers, so concurrent read() calls
 * share nothing but those two objects and whatever Gson instance each caller passes in.
 */
public final class ErrorHandlerCompanion implements DocumentProcessorFactory {
    /**
     * Created once, when the class is initialised, and passed as the second constructor argument
     * to every adapter that read() builds. Adapters from all calls therefore share this single
     * instance.
     */
    private static final TokenExpirationError tokenExpirationError = new TokenExpirationError();
    /**
     * Also built once and passed as the third constructor argument to every adapter. Every
     * constructor call in read() uses the order gson, tokenExpirationError, then this object; a
     * newly added candidate keeps that order.
     */
    private static final ErrorHandlerLambda errorHandlerLambda = new ErrorHandlerLambda();

    // Each candidate type is checked in turn; a missing class only skips that candidate.
    @Override // o.DocumentProcessorFactory
    public <T> DocumentProcessor<T> read(Gson gson, DocumentFeatures<T> features) {
        // Each exact-match candidate has its own holder, numbered downward from the top of the
        // list. They are declared without a value because each one is assigned in both its try and
        // its catch, which satisfies Java's definite-assignment rule before the identity test
        // reads it. No holder is read after its own comparison, so the try, catch and if for a
        // candidate only need to agree with each other.
        Class targetClass10;
        Class targetClass11;
        Class targetClass12;
        Class targetClass13;
        Class targetClass14;
        Class targetClass15;
        Class targetClass16;
        Class targetClass17;
        Class targetClass18;
        Class targetClass19;
        Class targetClass20;
        Class targetClass21;
        Class targetClass22;
        Class targetClass23;
        Class targetClass24;
        Class targetClass25;
        Class targetClass26;
        Class targetClass27;
        Class targetClass28;
        Class targetClass29;
        Class targetClass30;
        Class targetClass31;
        Class targetClass32;
        Class targetClass33;
        Class targetClass34;
        Class targetClass35;
        Class targetClass36;
        Class targetClass37;
        Class targetClass38;
        Class targetClass39;
        Class targetClass40;
        Class targetClass41;
        Class targetClass42;
        Class targetClass43;
        Class targetClass44;
        Class targetClass45;
        Class targetClass46;
        Class targetClass47;
        Class targetClass48;
        Class targetClass49;
        Class targetClass50;
        Class targetClass51;
        Class targetClass52;
        Class targetClass53;
        Class targetClass54;
        Class targetClass55;
        Class targetClass56;
        Class targetClass57;
        Class targetClass58;
        Class targetClass59;
        Class targetClass60;
        Class targetClass61;
        Class targetClass62;
        Class targetClass63;
        Class targetClass64;
        Class targetClass65;
        Class targetClass66;
        Class targetClass67;
        Class targetClass68;
        Class targetClass69;
        Class targetClass70;
        Class targetClass71;
        Class targetClass72;
        Class targetClass73;
        Class targetClass74;
        Class targetClass75;
        Class targetClass76;
        Class targetClass77;
        Class targetClass78;
        Class targetClass79;
        Class targetClass80;
        Class targetClass81;
        Class targetClass82;
        Class targetClass83;
        Class targetClass84;
        Class targetClass85;
        Class targetClass86;
        Class targetClass87;
        Class targetClass88;
        Class targetClass89;
        Class targetClass90;
        Class targetClass91;
        Class targetClass92;
        Class targetClass93;
        Class targetClass94;
        Class targetClass95;
        Class targetClass96;
        Class targetClass97;
        Class targetClass98;
        Class targetClass99;
        Class targetClass100;
        Class targetClass101;
        Class targetClass102;
        Class targetClass103;
        Class targetClass104;
        Class targetClass105;
        Class targetClass106;
        Class targetClass107;
        Class targetClass108;
        Class targetClass109;
        Class targetClass110;
        try {
            // The first candidate is a subtype test, so any class that extends or implements
            // PagoBillsSyncStatusBodyStyle is claimed here before any other candidate is examined.
            // Both the class literal and getTargetClass() sit inside the try, so a
            // NoClassDefFoundError from either one only skips ahead. If getTargetClass() returned
            // null, isAssignableFrom would throw NullPointerException, and nothing here catches
            // that.
            if (PagoBillsSyncStatusBodyStyle.class.isAssignableFrom(features.getTargetClass())) {
                // The adapter is returned as DocumentProcessor<T> without a generic check. Because
                // this branch is a subtype match, T can be any subclass or implementation of
                // PagoBillsSyncStatusBodyStyle, not only that type itself.
                return new PagoBillsSyncStatusBodyStyleAdapter(gson, tokenExpirationError, errorHandlerLambda);
            }
        } catch (NoClassDefFoundError unused) {
        }
        // Most candidates below share this shape. Only the getTargetClass() call is inside the
        // try, and a NoClassDefFoundError leaves the holder null. A class literal is never null,
        // so a null holder fails the identity test and the search continues with the next
        // candidate.
        try {
            targetClass110 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass110 = null;
        }
        // Identity test, so only PoaModule.Entry itself matches. The enclosing PoaModule is a
        // separate candidate much further down with a different adapter, and neither check accepts
        // the other type. Unlike the lookup above, this comparison and the constructor call are
        // outside any handler, so an error thrown here reaches the caller.
        if (targetClass110 == PoaModule.Entry.class) {
            return new PoaModuleIconAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass109 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass109 = null;
        }
        // Exact match only. A subclass of PagoCellStyle fails this test and keeps going down the
        // list. It ends at the final return null unless a later subtype test (LambdaModel,
        // TabSelectorStyle, PagoDetailType, PagoTabStyle or AddressCard, for example) happens to
        // accept it.
        if (targetClass109 == PagoCellStyle.class) {
            return new PagoCellStyleAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            // Subtype test. Trace: for a class that implements ToolbarAction and no other listed
            // type, the checks for PagoBillsSyncStatusBodyStyle, PoaModule.Entry and PagoCellStyle
            // all fail, and this branch returns a ToolbarActionAdapter without looking any
            // further.
            if (ToolbarAction.class.isAssignableFrom(features.getTargetClass())) {
                return new ToolbarActionAdapter(gson, tokenExpirationError, errorHandlerLambda);
            }
        } catch (NoClassDefFoundError unused) {
        }
        try {
            // Also a subtype test. A type that were both a ToolbarAction and a PagoPosition would
            // receive the ToolbarAction adapter, because that candidate comes first. Swapping
            // these two blocks would change which adapter such a type gets.
            if (PagoPosition.class.isAssignableFrom(features.getTargetClass())) {
                return new PagoPositionAdapter(gson, tokenExpirationError, errorHandlerLambda);
            }
        } catch (NoClassDefFoundError unused) {
        }
        try {
            targetClass108 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass108 = null;
        }
        // PoaCountries and CountriesResponse (two candidates down) are tested separately by
        // identity and map to different adapters; neither check accepts the other type.
        if (targetClass108 == PoaCountries.class) {
            return new PoaCountriesAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass107 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass107 = null;
        }
        // LanguageData is the first of several com.crowdin.platform.data.model types in this list.
        // PluralData, StringData and ArrayData follow further down, and each is matched by
        // identity to its own adapter.
        if (targetClass107 == LanguageData.class) {
            return new LanguageDataAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass106 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass106 = null;
        }
        if (targetClass106 == CountriesResponse.class) {
            return new CountriesResponseAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass105 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass105 = null;
        }
        // Like most of the app.pago.ui.config.models types here, PagoBillListCellConfig is matched
        // exactly, so its adapter is never chosen for a subclass.
        if (targetClass105 == PagoBillListCellConfig.class) {
            return new PagoBillListCellConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass104 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass104 = null;
        }
        if (targetClass104 == PagoTalon.class) {
            return new PagoTalonAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass103 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass103 = null;
        }
        // Kept apart from DocumentSelectionDefaults and its nested Entry. Those are checked near
        // the end with different adapters, and the identity test here rejects both of them.
        if (targetClass103 == DocumentSelectionData.class) {
            return new DocumentSelectionDataAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass102 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass102 = null;
        }
        // PagoBorderV2 and PagoBorder (a few candidates below) never share an adapter. The
        // identity tests mean neither adapter is picked for the other type, whatever their class
        // hierarchy is.
        if (targetClass102 == PagoBorderV2.class) {
            return new PagoBorderV2Adapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass101 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass101 = null;
        }
        if (targetClass101 == FieldsErrors.class) {
            return new FieldsErrorsAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass100 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass100 = null;
        }
        if (targetClass100 == PagoOfferCardConfig.class) {
            // This adapter class is imported from the common package instead of being resolved in
            // package o. The location-icon and indicator adapters further down also come from
            // common, while the warning-card adapter comes from core and the event-data and
            // resources-data adapters come from app.
            return new PagoOfferCardConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass99 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass99 = null;
        }
        if (targetClass99 == HC128Engine.class) {
            return new HC128EngineAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass98 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass98 = null;
        }
        if (targetClass98 == PagoSummaryPaymentConfig.class) {
            return new PagoSummaryPaymentConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass97 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass97 = null;
        }
        if (targetClass97 == PagoTextStyle.class) {
            return new PagoTextStyleAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass96 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass96 = null;
        }
        if (targetClass96 == PagoBorder.class) {
            return new PagoBorderAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            // Subtype test placed after a run of exact checks. Any exactly matched type above that
            // also extended SingleTapConfirmed has already been returned with its own adapter, so
            // this branch only sees classes that nothing earlier claimed.
            if (SingleTapConfirmed.class.isAssignableFrom(features.getTargetClass())) {
                return new SingleTapConfirmedAdapter(gson, tokenExpirationError, errorHandlerLambda);
            }
        } catch (NoClassDefFoundError unused) {
        }
        try {
            targetClass95 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass95 = null;
        }
        if (targetClass95 == PagoTheme.class) {
            return new PagoThemeAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass94 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass94 = null;
        }
        if (targetClass94 == PagoBillsLocationListConfig.class) {
            return new PagoBillsLocationListConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass93 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass93 = null;
        }
        // PagoUiButtons, PagoButtonsBackground and PagoUiButtonConfig are three separate identity
        // candidates. A request for one of them never returns the adapter of another.
        if (targetClass93 == PagoUiButtons.class) {
            return new PagoUiButtonsAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass92 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass92 = null;
        }
        if (targetClass92 == PagoUiSelectorConfig.class) {
            return new PagoUiSelectorConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass91 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass91 = null;
        }
        if (targetClass91 == PagoSwitchM3Config.class) {
            return new PagoSwitchM3ConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass90 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass90 = null;
        }
        if (targetClass90 == PagoHistoryBottomSheetCellConfig.class) {
            return new PagoHistoryBottomSheetCellConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass89 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass89 = null;
        }
        // The state config here, the icon config just below and PagoLocationIconBorderConfig
        // further down are distinct candidates. Each one resolves only for its exact class.
        if (targetClass89 == PagoLocationIconStateConfig.class) {
            return new PagoLocationIconStateConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass88 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass88 = null;
        }
        if (targetClass88 == PagoLocationIconConfig.class) {
            return new PagoLocationIconConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass87 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass87 = null;
        }
        if (targetClass87 == ResourcesData.class) {
            // ResourcesDataAdapter is one of the imported adapters, from the app package.
            // ResourcesData itself comes from com.crowdin.platform.util, not from the data.model
            // package of the other localisation types.
            return new ResourcesDataAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass86 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass86 = null;
        }
        if (targetClass86 == PagoUiDetailsConfig.class) {
            return new PagoUiDetailsConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass85 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass85 = null;
        }
        // The track config, PagoSliderConfig and PagoSliderThumbConfig sit at widely separated
        // points in the list. Because all three are identity tests, their relative order does not
        // affect which adapter each receives.
        if (targetClass85 == PagoSliderTrackConfig.class) {
            return new PagoSliderTrackConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass84 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass84 = null;
        }
        // PagoUiCardConfig and PagoUiCardBorderColorConfig (further down) are matched
        // independently. The border colour config does not fall back to the card adapter.
        if (targetClass84 == PagoUiCardConfig.class) {
            return new PagoUiCardConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass83 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass83 = null;
        }
        if (targetClass83 == PensionFundsCarouselData.class) {
            return new PensionFundsCarouselDataAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass82 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass82 = null;
        }
        if (targetClass82 == PluralData.class) {
            return new PluralDataAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass81 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass81 = null;
        }
        if (targetClass81 == TransactionAuthorizationModel.class) {
            return new TransactionAuthorizationModelAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass80 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass80 = null;
        }
        if (targetClass80 == PagoShadow.class) {
            return new PagoShadowAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass79 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass79 = null;
        }
        if (targetClass79 == PagoBillsConnectProvider.class) {
            return new PagoBillsConnectProviderAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass78 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass78 = null;
        }
        // CountryAlpha3 and CountryAlpha2 (near the end) are separate identity candidates with
        // separate adapters.
        if (targetClass78 == CountryAlpha3.class) {
            return new CountryAlpha3Adapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass77 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass77 = null;
        }
        // PoaResponseDetails and PoaResponseItem (further down) are each matched exactly. Neither
        // adapter is reached through the other type.
        if (targetClass77 == PoaResponseDetails.class) {
            return new PoaResponseDetailsAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass76 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass76 = null;
        }
        // The single-resource representation is matched here, and MultiStringResIdsRepresentation
        // is matched much later. They are distinct candidates even though their names are similar.
        if (targetClass76 == SingleStringResIdRepresentation.class) {
            return new SingleStringResIdRepresentationAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass75 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass75 = null;
        }
        if (targetClass75 == PensionDocumentsListData.class) {
            return new PensionDocumentsListDataAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass74 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass74 = null;
        }
        if (targetClass74 == PagoBackground.class) {
            return new PagoBackgroundAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass73 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass73 = null;
        }
        if (targetClass73 == PagoSupplierCellConfig.class) {
            return new PagoSupplierCellConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass72 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass72 = null;
        }
        if (targetClass72 == LoanSimulatorModel.class) {
            // LoanSimulatorModel maps to LoanSimulatorAdapter. Adapter names here do not always
            // repeat the target's full name, so it is more reliable to find a type's adapter by
            // its class literal than by guessing the adapter name.
            return new LoanSimulatorAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            // A subtype test in the middle of the list. Only classes that passed every earlier
            // candidate reach it, and any LambdaModel implementation that is also one of the exact
            // types above keeps that type's adapter instead.
            if (LambdaModel.class.isAssignableFrom(features.getTargetClass())) {
                return new LambdaModelAdapter(gson, tokenExpirationError, errorHandlerLambda);
            }
        } catch (NoClassDefFoundError unused) {
        }
        try {
            targetClass71 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass71 = null;
        }
        if (targetClass71 == PagoPaymentStatusStylesConfig.class) {
            return new PagoPaymentStatusStylesConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass70 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass70 = null;
        }
        if (targetClass70 == NfcPropertiesCreator.class) {
            return new NfcPropertiesCreatorAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass69 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass69 = null;
        }
        // The nested EventResponse.EventData is matched here, well before EventResponse itself
        // near the end. A request for EventResponse fails this identity test and continues down
        // the list.
        if (targetClass69 == EventResponse.EventData.class) {
            return new EventDataAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            // Subtype test. PagoTabStyle is also a subtype test further down, so a class
            // implementing both TabSelectorStyle and PagoTabStyle gets the TabSelectorStyle
            // adapter because this check runs first.
            if (TabSelectorStyle.class.isAssignableFrom(features.getTargetClass())) {
                return new TabSelectorStyleAdapter(gson, tokenExpirationError, errorHandlerLambda);
            }
        } catch (NoClassDefFoundError unused) {
        }
        try {
            targetClass68 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass68 = null;
        }
        if (targetClass68 == LiveVideoChallenges.class) {
            return new LiveVideoChallengesAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass67 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass67 = null;
        }
        if (targetClass67 == DocumentTypes.class) {
            return new DocumentTypesAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass66 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass66 = null;
        }
        if (targetClass66 == PagoLocationIconBorderConfig.class) {
            // The adapter name does not follow the PagoLocationIconBorderConfig name. This is the
            // only place that ties the two together.
            return new LocationIconBorderConfigTypeAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass65 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass65 = null;
        }
        if (targetClass65 == PagoBillsLocationDetailsConfig.class) {
            return new PagoBillsLocationDetailsConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass64 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass64 = null;
        }
        if (targetClass64 == PagoButtonsBackground.class) {
            return new PagoButtonsBackgroundAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass63 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass63 = null;
        }
        if (targetClass63 == PagoUiButtonConfig.class) {
            return new PagoUiButtonConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass62 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass62 = null;
        }
        if (targetClass62 == SecondCoefficientB.class) {
            return new SecondCoefficientBAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass61 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass61 = null;
        }
        if (targetClass61 == CustomPeriodTitle.class) {
            return new CustomPeriodTitleAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass60 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass60 = null;
        }
        if (targetClass60 == KeyStreamWord.class) {
            return new KeyStreamWordAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass59 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass59 = null;
        }
        if (targetClass59 == PagoSliderConfig.class) {
            return new PagoSliderConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            // Subtype test. Implementations of PagoDetailType that were not claimed by an earlier
            // candidate end here, before the remaining exact checks are run.
            if (PagoDetailType.class.isAssignableFrom(features.getTargetClass())) {
                return new PagoDetailTypeAdapter(gson, tokenExpirationError, errorHandlerLambda);
            }
        } catch (NoClassDefFoundError unused) {
        }
        try {
            targetClass58 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass58 = null;
        }
        if (targetClass58 == PagoSupplierCategoryCellConfig.class) {
            return new PagoSupplierCategoryCellConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass57 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass57 = null;
        }
        if (targetClass57 == PagoColor.class) {
            return new PagoColorAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass56 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass56 = null;
        }
        // SelectedData and SelectedDates (further down) are separate identity candidates.
        if (targetClass56 == SelectedData.class) {
            return new SelectedDataAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass55 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass55 = null;
        }
        // PoaModule itself. Its nested Entry was matched near the top, and its nested Details is
        // matched further down, each with a different adapter.
        if (targetClass55 == PoaModule.class) {
            return new PoaModuleAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass54 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass54 = null;
        }
        if (targetClass54 == PagoUiIndicatorConfig.class) {
            return new PagoUiIndicatorConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass53 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass53 = null;
        }
        if (targetClass53 == PoaResponseItem.class) {
            return new PoaResponseItemAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass52 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass52 = null;
        }
        if (targetClass52 == PagoTabNavbarConfig.class) {
            return new PagoTabNavbarConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass51 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass51 = null;
        }
        // StringData, like the other localisation data types, needs its exact class; a subclass
        // falls through.
        if (targetClass51 == StringData.class) {
            return new StringDataAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass50 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass50 = null;
        }
        // PagoRcaPaymentModel and PagoOPDetails (near the end) come from the rca packages and are
        // matched exactly, like the ui config models.
        if (targetClass50 == PagoRcaPaymentModel.class) {
            return new PagoRcaPaymentModelAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass49 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass49 = null;
        }
        if (targetClass49 == NonEmptyValue.class) {
            return new NonEmptyValueAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass48 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass48 = null;
        }
        if (targetClass48 == PagoListHeaderTextStyle.class) {
            return new PagoListHeaderTextStyleAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass47 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass47 = null;
        }
        // MaintenanceError.Details maps to MaintenanceErrorWriteAdapter and MaintenanceError.Entry
        // maps to MaintenanceErrorIconAdapter further down. The enclosing MaintenanceError is not
        // a candidate at all, so a request for it returns null unless one of the subtype tests
        // accepts it.
        if (targetClass47 == MaintenanceError.Details.class) {
            return new MaintenanceErrorWriteAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass46 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass46 = null;
        }
        // PoaHostState and PoaHostViewModel_Factory (near the end) are matched independently, each
        // to its own adapter.
        if (targetClass46 == PoaHostState.class) {
            return new PoaHostStateAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass45 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass45 = null;
        }
        // PagoUiConfig, PagoTheme and PagoConfig are all separate candidates. Each resolves to its
        // own adapter only when that exact class is requested.
        if (targetClass45 == PagoUiConfig.class) {
            return new PagoUiConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass44 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass44 = null;
        }
        if (targetClass44 == PagoUiSwitchConfig.class) {
            return new PagoUiSwitchConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass43 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass43 = null;
        }
        if (targetClass43 == PagoUiCardBorderColorConfig.class) {
            return new PagoUiCardBorderColorConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass42 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass42 = null;
        }
        if (targetClass42 == PagoIntroScreenConfig.class) {
            return new PagoIntroScreenConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass41 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass41 = null;
        }
        if (targetClass41 == SelectedDates.class) {
            return new SelectedDatesAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass40 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass40 = null;
        }
        // Only the exact screen config class matches here. The body style, by contrast, was
        // matched by subtype as the very first candidate.
        if (targetClass40 == PagoBillsSyncStatusScreenConfig.class) {
            return new PagoBillsSyncStatusScreenConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass39 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass39 = null;
        }
        // The nested PoaModule.Details maps to PoaModuleWriteAdapter. Both the nested and the
        // outer PoaModule types are tested by identity, so the order among them does not matter.
        if (targetClass39 == PoaModule.Details.class) {
            return new PoaModuleWriteAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass38 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass38 = null;
        }
        if (targetClass38 == PagoStatusLabelStyle.class) {
            return new PagoStatusLabelStyleAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            // Subtype test. It can only see classes that TabSelectorStyle and every earlier
            // candidate did not claim.
            if (PagoTabStyle.class.isAssignableFrom(features.getTargetClass())) {
                return new PagoTabStyleAdapter(gson, tokenExpirationError, errorHandlerLambda);
            }
        } catch (NoClassDefFoundError unused) {
        }
        try {
            targetClass37 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass37 = null;
        }
        // The plural-resource representation has its own identity candidate. It is never served by
        // the single-resource adapter above.
        if (targetClass37 == MultiStringResIdsRepresentation.class) {
            return new MultiStringResIdsRepresentationAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass36 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass36 = null;
        }
        if (targetClass36 == PagoBillsChoosePaymentMethodCardConfig.class) {
            return new PagoBillsChoosePaymentMethodCardConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass35 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass35 = null;
        }
        if (targetClass35 == MaintenanceError.Entry.class) {
            // Pairs with the Details candidate above. The two nested MaintenanceError types get
            // differently named adapters.
            return new MaintenanceErrorIconAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            // AddressCard is the last subtype test. Every remaining candidate is an identity
            // check, so a subclass of any type below reaches the final return null.
            if (AddressCard.class.isAssignableFrom(features.getTargetClass())) {
                return new AddressCardAdapter(gson, tokenExpirationError, errorHandlerLambda);
            }
        } catch (NoClassDefFoundError unused) {
        }
        try {
            targetClass34 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass34 = null;
        }
        if (targetClass34 == MinDate.class) {
            return new MinDateAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass33 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass33 = null;
        }
        if (targetClass33 == DocumentSubmissionData.class) {
            return new DocumentSubmissionDataAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass32 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass32 = null;
        }
        // The location list item config, the list config and the location details config are three
        // distinct identity candidates.
        if (targetClass32 == PagoBillsLocationListItemConfig.class) {
            return new PagoBillsLocationListItemConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass31 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass31 = null;
        }
        if (targetClass31 == PagoUiInputConfig.class) {
            return new PagoUiInputConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass30 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass30 = null;
        }
        if (targetClass30 == PagoBarcodeInfoConfig.class) {
            return new PagoBarcodeInfoConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass29 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass29 = null;
        }
        // ArrayData completes the group of localisation data types. Each of them has been matched
        // exactly to its own adapter.
        if (targetClass29 == ArrayData.class) {
            return new ArrayDataAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass28 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass28 = null;
        }
        if (targetClass28 == Single.class) {
            return new SingleAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass27 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass27 = null;
        }
        if (targetClass27 == PagoUiRadioGroupConfig.class) {
            return new PagoUiRadioGroupConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass26 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass26 = null;
        }
        // PagoConfig comes from app.pago.core.config rather than the ui config models package, but
        // it is handled the same way, by identity.
        if (targetClass26 == PagoConfig.class) {
            return new PagoConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass25 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass25 = null;
        }
        if (targetClass25 == PagoUiCheckBoxConfig.class) {
            return new PagoUiCheckBoxConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass24 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass24 = null;
        }
        if (targetClass24 == PagoOPDetails.class) {
            return new PagoOPDetailsAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass23 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass23 = null;
        }
        if (targetClass23 == CountryAlpha2.class) {
            return new CountryAlpha2Adapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass22 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass22 = null;
        }
        if (targetClass22 == PagoUiWarningCardConfig.class) {
            // The warning card adapter is imported from the core package, unlike the other Pago ui
            // config adapters here.
            return new PagoUiWarningCardConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass21 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass21 = null;
        }
        if (targetClass21 == PagoListEmptyScreenConfig.class) {
            return new PagoListEmptyScreenConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass20 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass20 = null;
        }
        if (targetClass20 == DocumentSelectionDefaults.Entry.class) {
            // Nested DocumentSelectionDefaults.Entry maps to
            // PoaDocumentSelectionFragmentNestedAdapter. Its enclosing type is matched a few
            // candidates below with its own adapter.
            return new PoaDocumentSelectionFragmentNestedAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass19 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass19 = null;
        }
        if (targetClass19 == PoaHostViewModel_Factory.class) {
            return new PoaHostViewModel_FactoryAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass18 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass18 = null;
        }
        if (targetClass18 == PensionClaimData.class) {
            return new PensionClaimDataAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass17 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass17 = null;
        }
        if (targetClass17 == PagoGatekeeper.class) {
            return new PagoGatekeeperAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass16 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass16 = null;
        }
        // The thumb config ends the set of slider candidates. Each of the three has been tested
        // separately by identity.
        if (targetClass16 == PagoSliderThumbConfig.class) {
            return new PagoSliderThumbConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass15 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass15 = null;
        }
        // Types this far down pay for a getTargetClass() call and a comparison for every candidate
        // above them, because the target class is looked up again for each check instead of once.
        if (targetClass15 == InitialSelectedPeriod.class) {
            return new InitialSelectedPeriodAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass14 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass14 = null;
        }
        if (targetClass14 == DocumentSelectionDefaults.class) {
            return new DocumentSelectionDefaultsAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass13 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass13 = null;
        }
        if (targetClass13 == PagoBillsLogoPropertiesConfig.class) {
            return new PagoBillsLogoPropertiesConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass12 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass12 = null;
        }
        // EventResponse itself. Its nested EventData was matched much earlier and has a different
        // adapter.
        if (targetClass12 == EventResponse.class) {
            return new EventResponseAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            targetClass11 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            targetClass11 = null;
        }
        // PagoBillsConnectProviderInfoConfig and PagoBillsConnectProvider are separate identity
        // candidates with separate adapters.
        if (targetClass11 == PagoBillsConnectProviderInfoConfig.class) {
            return new PagoBillsConnectProviderInfoConfigAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        try {
            // The last candidate handles a failure differently: it returns null at once instead of
            // nulling the holder. The outcome is the same as falling through, because only return
            // null follows.
            targetClass10 = features.getTargetClass();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
        if (targetClass10 == LivePhotoUploadCompanion.class) {
            return new LivePhotoUploadCompanionAdapter(gson, tokenExpirationError, errorHandlerLambda);
        }
        // Reached when no candidate matched. This covers types missing from the list, subclasses
        // of types that are matched only by identity, and the enclosing MaintenanceError. A new
        // candidate goes before this line, and its position decides whether an earlier subtype
        // test can claim its type first.
        return null;
    }
}
