/*
 * Each alias gives a class from another package a name in package common that resolves to that
 * class at compile time; no new type arises, so values pass between the alias and the target name
 * without conversion.
 */
package common

// Names that the files of this package use without an import, for the classes that stand under them in
// another package of the tree.
typealias AppDispatchers = o.AppDispatchers
typealias Bundles = o.Bundles
typealias CallBridge = o.CallBridge
typealias ClickModifiers = o.ClickModifiers
typealias DialogPresenter = o.DialogPresenter
typealias FillModifiers = o.FillModifiers
/**
 * Targets lie in the o, app, domain, core and support packages and in two libraries, so moving a
 * target class means editing only its line here.
 */
typealias ItemProvider = app.ItemProvider
typealias OnfidoMlDocumentSide = com.onfido.android.sdk.capture.utils.mlmodel.OnfidoMlDocumentSide
typealias LayoutMaterializer = o.LayoutMaterializer
typealias ListItem = o.ListItem
typealias ListItemPdfBinding = app.ListItemPdfBinding
typealias ListItemRcaOffersInfoBinding = domain.ListItemRcaOffersInfoBinding
typealias LocaleContexts = support.LocaleContexts
typealias LogLevel = domain.LogLevel
typealias Logger2 = domain.Logger2
typealias MRTDData = o.MRTDData
typealias Materializers = o.Materializers
typealias ModifierMaterializer = o.ModifierMaterializer
typealias ModuleRegistry = o.ModuleRegistry
typealias NfcHostFragment = o.NfcHostFragment
typealias NodeUpdater = o.NodeUpdater
typealias PaddingModifiers = o.PaddingModifiers
typealias Paddings = o.Paddings
typealias PagoRcaConfigurator = o.PagoRcaConfigurator
typealias Painters = o.Painters
typealias ParamsUseCase = domain.ParamsUseCase
typealias PaymentMode = domain.PaymentMode
typealias PreferenceStore = core.PreferenceStore
typealias RequestParams = app.RequestParams
/**
 * This alias name differs from its target's own name, so a search for
 * SaveCreditCardIncreaseLimitPersonalDataUseCase misses uses written as SaveDataUseCase.
 */
typealias SaveDataUseCase = domain.SaveCreditCardIncreaseLimitPersonalDataUseCase
typealias SendOverdraftStepUseCase = domain.SendOverdraftStepUseCase
typealias SerializerProvider = o.SerializerProvider
typealias SizeModifiers = o.SizeModifiers
typealias SkippableNodeUpdater = o.SkippableNodeUpdater
typealias StateProvider = o.StateProvider
typealias StatusResponse = app.StatusResponse
typealias StopOverdraftProcessUseCase = o.StopOverdraftProcessUseCase
typealias StyleableAttrs = o.StyleableAttrs
typealias TermsAndConditions = app.TermsAndConditions
typealias TextResources = o.TextResources
typealias ThemeColor = o.ThemeColor
typealias TokenResponse = app.TokenResponse
typealias TransferDirection = domain.TransferDirection
typealias UiEffect = o.UiEffect
typealias UiModifier = o.UiModifier
typealias UiNode = o.UiNode
typealias ViewHelper = app.ViewHelper
typealias ViewUtils = o.ViewUtils
/**
 * The opt-in lets the alias name an internal kotlinx.serialization class, which that library does
 * not keep stable between releases.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
typealias PolymorphicSerializerBase<T> = kotlinx.serialization.internal.AbstractPolymorphicSerializer<T>
typealias StructureDecoder = kotlinx.serialization.encoding.CompositeDecoder
/**
 * The type parameter passes straight through to the kotlinx.serialization strategy type, here and
 * in the next alias.
 */
typealias DecodingStrategy<T> = kotlinx.serialization.DeserializationStrategy<T>
typealias EncodingStrategy<T> = kotlinx.serialization.SerializationStrategy<T>
