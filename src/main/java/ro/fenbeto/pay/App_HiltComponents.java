/*
 * Declares a set of component types as seven public static abstract nested classes and one
 * package-private interface; none of them holds fields, state or logic. Each nested class has an
 * empty body and gets all of its behavior as obligations from the interfaces it lists. A concrete
 * subclass elsewhere must therefore implement every inherited abstract method before any instance
 * can exist. The classes differ only in which interfaces they name, and accessonCameraUnavailable
 * is the one interface that all seven share. ViewModelC carries a nested Builder that extends
 * Hilt's ViewModelComponentBuilder, and ViewModelCBuilderModule declares a method that maps that
 * Builder to its supertype. No call order or shared data is defined here; the only link between
 * the types is that ViewModelCBuilderModule refers to ViewModelC.Builder.
 */
package ro.fenbeto.pay;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import o.AEADParameters;
import domain.AESCFB;
import domain.AESECB1;
import o.AESKeyFactory;
import o.AESKeyGen128;
import domain.AESOFB;
import o.AESPBEWithAESCBC;
import o.ARIAWrap;
import o.AdditionalInformationSyntax;
import o.AdmissionSyntax;
import o.Admissions;
import o.Argon2Parameters;
import o.Argon2ParametersBuilder;
import o.BaseViewDefaultImpls;
import o.BcFKSKeyStoreSpiSharedKeyStoreSpi;
import o.BiometricTokenApi;
import o.BiometricTokenEncryptionResponseCompanion;
import o.BlowfishCMAC;
import o.BlowfishKeyGen;
import o.CameraFrame;
import o.CameraSource;
import o.CameraSourceCameraAutoFocusMoveCallback;
import o.CameraSourceCameraNotAvailable;
import o.CameraSourceCameraPreviewCallbackIA;
import o.CameraSourceFocusMode;
import o.CameraSourcePictureCallback;
import o.CameraSourcePictureDoneCallback;
import o.CapturePresenterstartLivenessProcessing81;
import o.CaptureSDKTaskConfigCaptureModuleserializer;
import o.CardFileInputStream;
import o.CardService;
import o.ChildCancelledException;
import o.CloseGuardDefaultReporter;
import o.CommandAPDU;
import o.CompleteTaskRequestCompletionMetaData;
import o.CramerShoupKeyGenerationParameters;
import o.CramerShoupParameters;
import o.DERDump;
import o.DHKeyParameters;
import o.DHPrivateKeyParameters;
import o.DHPublicKeyParameters;
import o.DHUPublicParameters;
import domain.DRBG;
import domain.DRBG2;
import domain.DRBG3;
import o.DRBGProvider;
import o.DSAEncoding;
import o.DSAKCalculator;
import o.DSAKeyGenerationParameters;
import o.DSAKeyParameters;
import o.DSAPublicKeyParameters;
import o.DSTU4145NamedCurves;
import o.DSTU4145PointEncoder;
import o.DaggerWorkflowComponentWorkflowComponentImplProvideNfcInteractorProvider;
import o.DualECSP800DRBG;
import o.ECDecryptor;
import o.EntropyUtil;
import o.FileSystemStructured;
import o.GOST3410Signer;
import o.HandlerDispatcherKtawaitFrameSlowPathlambda3inlinedRunnable1;
import o.ISO7816d4Padding;
import o.IsaraObjectIdentifiers;
import o.JsonNull;
import o.KeccakDigest384;
import o.KeyAgreeRecipientIdentifier;
import o.KeyAgreementSpiDHwithSHA384KDFAndSharedInfo;
import o.KeyAgreementSpiECKAEGwithSHA256KDF;
import o.KeyAgreementSpiECKAEGwithSHA512KDF;
import domain.L2;
import domain.LFSR2;
import o.LiveVideoChallengesLiveVideoChallengeReciteQuery;
import o.LiveVideoLanguage;
import o.MutableSharedFlow;
import o.NestfgetmCameraAreaList;
import o.NestfgetmFrameCallback;
import o.OtherHash;
import o.PKCS12KeyStoreSpiBCPKCS12KeyStore;
import o.PKCS12KeyStoreSpiDefPKCS12KeyStore;
import o.PKCS12KeyStoreSpiIgnoresCaseHashtable;
import o.PackedDate;
import o.PaddedBufferedBlockCipher;
import o.RS_rem;
import o.SHA512Mappings;
import o.SM3Mappings;
import domain.SP80090DRBG;
import o.SP800SecureRandom;
import o.SelfieCaptureViewModelCompanion;
import o.SelfieCaptureViewModelShowConfirmationEvent;
import o.Skein;
import o.SkeinDigest_1024_512;
import o.SkeinDigest_256_128;
import o.SkeinEngineParameter;
import o.SkeinSkeinMac_512_160;
import o.SkeinSkeinMac_512_512;
import o.StateFlow;
import o.TEAEngine;
import o.Tables4kKGCMMultiplier_128;
import o.TeleTrusTNamedCurves;
import o.TeleTrusTNamedCurves10;
import o.TeleTrusTNamedCurves13;
import o.TeleTrusTNamedCurves14;
import o.TeleTrusTNamedCurves2;
import o.TeleTrusTNamedCurves4;
import o.TeleTrusTNamedCurves8;
import o.TeleTrusTObjectIdentifiers;
import o.ThreefishEngineThreefish1024Cipher;
import o.Tiger;
import o.TigerMappings;
import o.TweakableBlockCipherParameters;
import o.UndeliveredElementException;
import o.UnknownFieldException;
import o.UnsignedInteger;
import o.Whirlpool;
import o.WhirlpoolDigest;
import o.WorkflowTaskDataSource;
import o.X500Name;
import o.X509CertificateStructure;
import o.X509Extension;
import o.XDHUPrivateParameters;
import o.ZeroBytePadding;
import o.Zuc128CoreEngine;
import domain._dumpAsString;
import domain._ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceOfferViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsurancePolicyDetailsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceTermsAndConditionsDocsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceTermsAndConditionsDocsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceTermsAndConditionsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceValidateAccessViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_designated_owner_viewmodel_DesignatedHolderCommercialViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_designated_owner_viewmodel_DesignatedOwnerDeliveryAddressViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_designated_owner_viewmodel_holderflow_DesignatedHolderCNPOwnerDetailsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_designated_owner_viewmodel_holderflow_DesignatedHolderCardIssueMethodViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_designated_owner_viewmodel_holderflow_DesignatedHolderCostAndBenefitsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_designated_owner_viewmodel_holderflow_DesignatedHolderCostAndBenefitsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_designated_owner_viewmodel_holderflow_DesignatedHolderPhoneNumberViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_designated_owner_viewmodel_ownerflow_DesignatedOwnerCardBenefitsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_designated_owner_viewmodel_ownerflow_DesignatedOwnerDashboardViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_designated_owner_viewmodel_ownerflow_DesignatedOwnerDashboardViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_open_banking_contract_viewmodel_OpenBankingConsentViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_open_banking_contract_viewmodel_OpenBankingConsentViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_pago_viewmodel_OpPaymentConfirmationViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_pago_viewmodel_OpPaymentsSuppliersViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_personal_data_update_viewmodel_DataUpdateSelectIDViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_personal_data_update_viewmodel_DataUpdateSelectIDViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_pin_setup_viewmodel_PinSetupChangeLoginViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_travel_viewmodel_TravelInsuranceSelectPeriodViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_travel_viewmodel_TravelInsuranceSelectPeriodViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_travel_viewmodel_TravelInsuranceTermsAndConditionsDocsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_travel_viewmodel_TravelInsuranceValidateAccessViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_feature_travel_viewmodel_TravelInsuranceValidateAccessViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_vignette_viewmodel_VignetteCarDetailsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_vignette_viewmodel_VignetteDashboardViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_feature_vignette_viewmodel_VignetteTransactionDetailsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_fx_viewmodel_accounts_FxBuyViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_fx_viewmodel_accounts_FxCurrenciesViewModel_HiltModules_BindsModule;
import domain.accessgetHandlerp;
import domain.accessgetRecorderp;
import domain.accessonCameraNotFound;
import domain.accessonCameraUnavailable;
import domain.accessupdateChoreographerAndPostFrameCallback;
import domain.addPadding;
import domain.addTo;
import domain.advancePosition;
import domain.appendValue;
import domain.awaitFrameSlowPath;
import domain.buildHMAC;
import domain.buildListInternal;
import domain.bytesToString;
import domain.calculatePbeMac;
import domain.catArray;
import domain.checkLen;
import domain.copyIntToByteArray;
import domain.createEntropySource;
import domain.createInitialEntropySource;
import domain.cycleSeed;
import domain.doStore;
import domain.dumpBinaryDataAsString;
import domain.engineNextBytes;
import domain.engineSetSeed;
import domain.equivalentStrings;
import domain.fieldElement2Integer;
import domain.findSource;
import domain.fromAlpha2;
import domain.fromdefault;
import domain.getAPDUListeners;
import domain.getATR;
import domain.getAssociatedText;
import domain.getAttributeTypes;
import domain.getB;
import domain.getBaseParameters;
import domain.getCRLStores;
import domain.getCaptureButtononfido_capture_sdk_core_release;
import domain.getCertificateHash;
import domain.getCompositeDisposable;
import domain.getDKE;
import domain.getDefaultMParam;
import domain.getDigestAlgorithmIdentifier;
import domain.getEphemeralPrivateKey;
import domain.getINS;
import domain.getInitialPolicies;
import domain.getK3;
import domain.getMemory;
import domain.getMicros;
import domain.getModuleNameannotations;
import domain.getN;
import domain.getOIDs;
import domain.getOcspIdentifier;
import domain.getPaddingName;
import domain.getPictureHeight;
import domain.getPk;
import domain.getSW1;
import domain.getSecurityStrength;
import domain.getShowForceRetry;
import domain.getUsedCertificateSet;
import domain.getValidationParameters;
import domain.getY1;
import domain.getYuv;
import domain.handleHostedWebModuleOutcome;
import domain.hexStringToBytes;
import domain.hmac_DRBG_Update;
import domain.hmac_DRBG_Update_Func;
import domain.injectWorkflowLoadingFragment;
import domain.invokeOnTimeoutlambda2;
import domain.isConnectionLost;
import domain.isMultiValued;
import domain.isNamedCurve;
import domain.lambdanew0;
import domain.mul;
import domain.mulInv;
import domain.nativeCancel;
import domain.nativeClose;
import domain.nativeGetColumnCount;
import domain.observeErrorLivenessCaptureResult;
import domain.observeFlowExitCaptureActivityResult;
import domain.onAutoFocusMoving;
import domain.onCaptureRequestedonfido_capture_sdk_core_release;
import domain.onHideLoading;
import domain.onSeekComplete;
import domain.optimizeReadOnlyList;
import domain.outputApplicationSpecific;
import domain.postFrameCallbacklambda6;
import domain.ActivityComponentManager;
import domain.ActivityEntryPointHost;
import o.RetainedComponentEntryPoint;
import o.PreHandlerListener;
import domain.rotlXor;
import domain.sb7;
import domain.setActivityonfido_capture_sdk_core_release;
import domain.setHolder;
import domain.setIssuerUniqueID;
import domain.setOnCompletionListener;
import domain.setPk;
import domain.setSignature;
import domain.setSubjectUniqueID;
import domain.setVideoUrl;
import domain.shortToHexString;
import domain.throwCountOverflow;
import domain.toCharArray;
import domain.toHexString;
import domain.trace;
import domain.trackCaptureError;
import domain.transmit;
import domain.unpackInt;
import domain.unwrapKey;
import domain.updateHASH;
import domain.withAdditional;
import domain.withIterations;
import domain.withMemoryAsKB;
import domain.withParallelism;
import domain.withVersion;

/**
 * Hilt component hierarchy of the application.
 */
public final class App_HiltComponents {

  public static abstract class ActivityComponentImpl implements getCompositeDisposable, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      ActivityEntryPointHost.ActivityViewModelLazyKt, accessonCameraNotFound.ActivityViewModelLazyKt,
      accessonCameraUnavailable, trackCaptureError, onCaptureRequestedonfido_capture_sdk_core_release,
      SelfieCaptureViewModelCompanion, SelfieCaptureViewModelShowConfirmationEvent, getShowForceRetry,
      getCaptureButtononfido_capture_sdk_core_release, setActivityonfido_capture_sdk_core_release,
      setOnCompletionListener, setVideoUrl, onSeekComplete, CameraSource, NestfgetmFrameCallback,
      CameraSourceCameraAutoFocusMoveCallback, CameraSourceCameraNotAvailable,
      CameraSourceCameraPreviewCallbackIA, CameraSourceFocusMode, CameraSourcePictureCallback,
      CameraSourcePictureDoneCallback, NestfgetmCameraAreaList, injectWorkflowLoadingFragment,
      DaggerWorkflowComponentWorkflowComponentImplProvideNfcInteractorProvider, BiometricTokenApi,
      BiometricTokenEncryptionResponseCompanion, CaptureSDKTaskConfigCaptureModuleserializer,
      getModuleNameannotations, CompleteTaskRequestCompletionMetaData,
      _ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceOfferViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceTermsAndConditionsDocsViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceTermsAndConditionsDocsViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsurancePolicyDetailsViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceTermsAndConditionsViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceValidateAccessViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_designated_owner_viewmodel_DesignatedOwnerDeliveryAddressViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_designated_owner_viewmodel_DesignatedHolderCommercialViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_designated_owner_viewmodel_holderflow_DesignatedHolderCostAndBenefitsViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_designated_owner_viewmodel_holderflow_DesignatedHolderCardIssueMethodViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_designated_owner_viewmodel_holderflow_DesignatedHolderCNPOwnerDetailsViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_designated_owner_viewmodel_holderflow_DesignatedHolderCostAndBenefitsViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_designated_owner_viewmodel_holderflow_DesignatedHolderPhoneNumberViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_designated_owner_viewmodel_ownerflow_DesignatedOwnerDashboardViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_designated_owner_viewmodel_ownerflow_DesignatedOwnerDashboardViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_designated_owner_viewmodel_ownerflow_DesignatedOwnerCardBenefitsViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_open_banking_contract_viewmodel_OpenBankingConsentViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_open_banking_contract_viewmodel_OpenBankingConsentViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_pago_viewmodel_OpPaymentConfirmationViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_pago_viewmodel_OpPaymentsSuppliersViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_personal_data_update_viewmodel_DataUpdateSelectIDViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_pin_setup_viewmodel_PinSetupChangeLoginViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_personal_data_update_viewmodel_DataUpdateSelectIDViewModel_HiltModules_BindsModule,
      toCharArray, throwCountOverflow, optimizeReadOnlyList, PreHandlerListener,
      invokeOnTimeoutlambda2, accessupdateChoreographerAndPostFrameCallback, fromdefault, awaitFrameSlowPath,
      postFrameCallbacklambda6, HandlerDispatcherKtawaitFrameSlowPathlambda3inlinedRunnable1, MutableSharedFlow,
      StateFlow, ChildCancelledException, UndeliveredElementException, UnknownFieldException, JsonNull,
      fromAlpha2, CardFileInputStream, getAPDUListeners, CardService, getATR, transmit, isConnectionLost,
      CommandAPDU, getINS, FileSystemStructured, catArray, checkLen, getSW1, KeyAgreeRecipientIdentifier,
      PackedDate, UnsignedInteger, OtherHash, getOcspIdentifier, getDigestAlgorithmIdentifier,
      IsaraObjectIdentifiers, getCertificateHash, AdditionalInformationSyntax, AdmissionSyntax, Admissions,
      TeleTrusTNamedCurves, TeleTrusTNamedCurves13, TeleTrusTNamedCurves10, TeleTrusTNamedCurves14,
      TeleTrusTNamedCurves2, TeleTrusTNamedCurves4, TeleTrusTObjectIdentifiers, TeleTrusTNamedCurves8, getMicros,
      getK3, getN, getB, DSTU4145NamedCurves, getDKE, getOIDs, isNamedCurve, DSTU4145PointEncoder, trace,
      _dumpAsString, outputApplicationSpecific, dumpBinaryDataAsString, DERDump, X500Name, isMultiValued,
      getAttributeTypes, setSignature, setHolder, setIssuerUniqueID, setSubjectUniqueID, SkeinEngineParameter,
      advancePosition, WhirlpoolDigest, ECDecryptor, mul, mulInv, sb7, TEAEngine, rotlXor, unpackInt,
      ThreefishEngineThreefish1024Cipher, updateHASH, getPaddingName, addPadding, Tables4kKGCMMultiplier_128,
      ISO7816d4Padding, PaddedBufferedBlockCipher, getAssociatedText, ZeroBytePadding, AEADParameters, getMemory,
      Argon2Parameters, withAdditional, withIterations, Argon2ParametersBuilder, withParallelism, withMemoryAsKB,
      withVersion, CramerShoupKeyGenerationParameters, getPk, CramerShoupParameters, setPk, getY1,
      TweakableBlockCipherParameters, XDHUPrivateParameters, cycleSeed, DRBGProvider, EntropyUtil,
      SP800SecureRandom, buildHMAC, copyIntToByteArray, getSecurityStrength, DualECSP800DRBG, hmac_DRBG_Update,
      addTo, hmac_DRBG_Update_Func, SP80090DRBG, DSAEncoding, DSAKCalculator, fieldElement2Integer,
      GOST3410Signer, getCRLStores, getInitialPolicies, KeyAgreementSpiECKAEGwithSHA256KDF,
      KeyAgreementSpiECKAEGwithSHA512KDF, SHA512Mappings, Skein, SM3Mappings, SkeinDigest_1024_512,
      SkeinDigest_256_128, SkeinSkeinMac_512_160, SkeinSkeinMac_512_512, Tiger, Whirlpool, TigerMappings, DRBG,
      createEntropySource, createInitialEntropySource, findSource, DRBG3, DRBG2, engineNextBytes, engineSetSeed,
      BcFKSKeyStoreSpiSharedKeyStoreSpi, calculatePbeMac, doStore, unwrapKey, getUsedCertificateSet,
      PKCS12KeyStoreSpiBCPKCS12KeyStore, PKCS12KeyStoreSpiDefPKCS12KeyStore,
      PKCS12KeyStoreSpiIgnoresCaseHashtable, AESCFB, AESECB1, AESKeyFactory, AESKeyGen128, AESOFB,
      AESPBEWithAESCBC {
  }

  /**
   * Lists four interfaces, and none of them is one of Hilt's ViewModel entry points.
   * ActivityComponentImpl, FragmentComponentImpl and ViewModelC do carry those entry points, so
   * this class adds no ViewModel factory access of its own.
   * ActivityComponentManager.RemoteActionCompatParcelizer is a nested type and must stay
   * qualified, because only its outer type is imported. A concrete subclass only has to implement
   * what these four interfaces declare. Adding any name to the list widens that obligation for
   * every existing subclass at once.
   */
  public static abstract class ActivityRetainedComponentImpl implements onHideLoading,
      ActivityComponentManager.RemoteActionCompatParcelizer, RetainedComponentEntryPoint,
      accessonCameraUnavailable {
  }

  /**
   * The fragment counterpart of ActivityComponentImpl:
   * DefaultViewModelFactories.FragmentEntryPoint is the Hilt entry point for fragment-level
   * ViewModel factory lookup, and no other class here implements it. The travel insurance,
   * vignette and fx view model key and binds interfaces are attached here rather than to
   * ActivityComponentImpl. Moving one of them to another class changes which concrete subclass
   * must satisfy its methods. As with the other classes, the body is empty and abstract, so every
   * inherited abstract method falls to a subclass. A signature clash with incompatible return
   * types between any two listed interfaces would stop compilation.
   */
  public static abstract class FragmentComponentImpl implements getPictureHeight, DefaultViewModelFactories.FragmentEntryPoint,
      accessonCameraUnavailable, lambdanew0, handleHostedWebModuleOutcome, observeErrorLivenessCaptureResult,
      observeFlowExitCaptureActivityResult,
      _ro_fenbeto_feature_travel_viewmodel_TravelInsuranceSelectPeriodViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_travel_viewmodel_TravelInsuranceSelectPeriodViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_travel_viewmodel_TravelInsuranceTermsAndConditionsDocsViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_travel_viewmodel_TravelInsuranceValidateAccessViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_travel_viewmodel_TravelInsuranceValidateAccessViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_vignette_viewmodel_VignetteTransactionDetailsViewModel_HiltModules_BindsModule,
      _ro_fenbeto_feature_vignette_viewmodel_VignetteCarDetailsViewModel_HiltModules_KeyModule,
      _ro_fenbeto_feature_vignette_viewmodel_VignetteDashboardViewModel_HiltModules_KeyModule,
      _ro_fenbeto_fx_viewmodel_accounts_FxBuyViewModel_HiltModules_BindsModule,
      _ro_fenbeto_fx_viewmodel_accounts_FxCurrenciesViewModel_HiltModules_BindsModule, buildListInternal,
      hexStringToBytes, toHexString, shortToHexString, CloseGuardDefaultReporter, nativeCancel, nativeClose,
      nativeGetColumnCount, X509CertificateStructure, X509Extension, bytesToString, appendValue,
      equivalentStrings, LFSR2, RS_rem, Zuc128CoreEngine, L2, getEphemeralPrivateKey, DHKeyParameters,
      getDefaultMParam, getValidationParameters, DHPrivateKeyParameters, DHPublicKeyParameters,
      DHUPublicParameters, DSAKeyParameters, DSAKeyGenerationParameters, DSAPublicKeyParameters, ARIAWrap,
      BlowfishKeyGen, BlowfishCMAC {
  }

  /**
   * Names six interfaces and no Hilt entry point. Its subclass obligations are therefore only the
   * methods declared by those six types. Because it shares accessonCameraUnavailable with every
   * other nested class, a method that accepts that interface type can receive an instance of any
   * of the seven classes.
   */
  public static abstract class ServiceComponentImpl implements CameraFrame, accessonCameraUnavailable,
      onAutoFocusMoving, LiveVideoChallengesLiveVideoChallengeReciteQuery, WorkflowTaskDataSource,
      KeyAgreementSpiDHwithSHA384KDFAndSharedInfo {
  }

  @CapturePresenterstartLivenessProcessing81
  public static abstract class SingletonComponentImpl implements BaseViewDefaultImpls.ActivityViewModelLazyKt,
      accessgetHandlerp, accessgetRecorderp.ActivityViewModelLazyKt, accessonCameraUnavailable, LiveVideoLanguage,
      getBaseParameters, KeccakDigest384 {
  }

  /**
   * Has the shortest list of any nested class, with only two interfaces. A concrete subclass
   * therefore carries the fewest inherited obligations of the seven. Only getYuv separates this
   * class's contract from the shared accessonCameraUnavailable.
   */
  public static abstract class ViewComponentImpl implements getYuv, accessonCameraUnavailable {
  }

  /**
   * Implements Hilt's ViewModelComponent marker together with
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint. So it is both the ViewModel-scoped
   * component type and the point from which Hilt's ViewModel factory reads its ViewModel bindings.
   * It is the only nested class here that declares a nested type of its own, Builder, which
   * ViewModelCBuilderModule refers to by its qualified name. Renaming or moving Builder therefore
   * also requires updating the parameter of ViewModelCBuilderModule.bind.
   */
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, accessonCameraUnavailable {

    /**
     * Builder adds no methods of its own, so it exposes exactly what ViewModelComponentBuilder
     * declares. As an interface nested in a class, it is implicitly static. Without an access
     * modifier it is visible only inside package ro.fenbeto.pay.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Declares a single abstract method and no constants or default methods. An implementation
   * therefore only has to supply bind. Its signature is the only thing in this file that connects
   * ViewModelC.Builder to the wider ViewModelComponentBuilder type outside ViewModelC itself.
   */
  interface ViewModelCBuilderModule {
    /**
     * Implicitly public and abstract, as every method without a body in an interface is. The
     * parameter is the narrower type and the result the wider one. For example, given a
     * ViewModelC.Builder b, an implementation that returns b compiles unchanged, because Builder
     * extends ViewModelComponentBuilder. Code that asks for a ViewModelComponentBuilder can then
     * receive b. The reverse direction, turning an arbitrary ViewModelComponentBuilder into a
     * ViewModelC.Builder, would need an explicit cast. That cast could fail at run time with
     * ClassCastException.
     */
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }
}
