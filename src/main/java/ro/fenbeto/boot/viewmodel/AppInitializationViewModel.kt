/*
 * Drives app start-up by exposing each start-up step as a contract method that runs one use case,
 * with this view model as the execution argument. In each use case's callback, the result is
 * copied into the immutable AppInitializationDataModel through updateDataModel. The view model
 * does not enforce an order between steps. It chains calls in only three places: the online
 * activation check may divert to checkCredentials, reassociateCredentials marks the change done on
 * success, and enrollCardThreeDs walks a card list one card at a time. Besides the data model, the
 * only other state it touches is the reassociation flag in appSettings.
 */
package ro.fenbeto.boot.viewmodel

import com.insidesecure.hce.MatrixHCECard
import com.telreno.mvvm.viewmodel.DataModelViewModel

import java.lang.reflect.Method

import core.AppInitializationContract
import core.AppInitializationDataModel
import core.AppSettings
import core.AssociateCredentialsIfNeededUseCase
import core.CheckDeviceCredentialsUseCase
import core.ClassResolver
import core.GetApplicationDataUseCase
import core.GetCredentialsIfNeededUseCase
import core.GetOfflineActivationCodeIfNeededUseCase
import core.GetOnlineActivationCodeIfNeededUseCase
import core.GetSettingsFeatureFlagsUseCase
import core.InitializeApplicationUseCase
import core.InitializeBiometricsUseCase
import core.InitializeWalletUseCase
import core.InjectConstructor
import o.Enroll3DSecureUseCase
import core.MarkCredentialsChangeAsDoneUseCase
import o.MatrixCardHolder
import core.PreRegisterWalletParams
import core.PreRegisterWalletUseCase
import core.ReRegisterMdesAccountUseCase
import core.Retrieve3DSEnrolledCardsUseCase
import core.SendPeriodicFitnessDataUseCase
import core.ShouldTriggerCard3DSEnrollmentUseCase
import core.ShowNoDefaultP2pCardScreenUseCase
import core.UpdateCardAnimationUseCase
import core.UpdateSchemesPushTokensUseCase
import core.currentDataModel
import core.updateDataModel

class AppInitializationViewModel @InjectConstructor constructor(
  private val appSettings: AppSettings,
  private val mInitializeApplicationUseCase: InitializeApplicationUseCase,
  private val mInitializeWalletUseCase: InitializeWalletUseCase,
  private val mUpdateSchemesPushTokensUseCase: UpdateSchemesPushTokensUseCase,
  private val mPreRegisterWalletUseCase: PreRegisterWalletUseCase,
  private val mGetApplicationDataUseCase: GetApplicationDataUseCase,
  private val getOnlineActivationCodeIfNeededUseCase: GetOnlineActivationCodeIfNeededUseCase,
  private val getOfflineActivationCodeIfNeededUseCase: GetOfflineActivationCodeIfNeededUseCase,
  private val getCredentialsIfNeededUseCase: GetCredentialsIfNeededUseCase,
  private val associateCredentialsIfNeededUseCase: AssociateCredentialsIfNeededUseCase,
  private val retrieve3DSEnrolledCardsUseCase: Retrieve3DSEnrolledCardsUseCase,
  private val enrollCard3DSecureUseCase: Enroll3DSecureUseCase,
  private val checkDeviceCredentialsUseCase: CheckDeviceCredentialsUseCase,
  private val showNoDefaultP2pCardScreenUseCase: ShowNoDefaultP2pCardScreenUseCase,
  private val markCredentialsChangeAsDone: MarkCredentialsChangeAsDoneUseCase,
  private val shouldTriggerCard3DSEnrollmentUseCase: ShouldTriggerCard3DSEnrollmentUseCase,
  private val sendPeriodicFitnessDataUseCase: SendPeriodicFitnessDataUseCase,
  private val reRegisterMdesAccountUseCase: ReRegisterMdesAccountUseCase,
  private val initializeBiometricsUseCase: InitializeBiometricsUseCase,
  private val getSettingsFeatureFlagsUseCase: GetSettingsFeatureFlagsUseCase,
  private val updateCardAnimationUseCase: UpdateCardAnimationUseCase,
) : DataModelViewModel<AppInitializationDataModel>(), AppInitializationContract {

  override fun initializeApplication() {
    // The callback ignores its argument, so the flag records only that the callback ran, not any
    // value it produced.
    mInitializeApplicationUseCase.execute(this) {
      updateDataModel { it.copy(isApplicationInitialized = true) }
    }
  }

  override fun updateSchemesPushTokens() {
    mUpdateSchemesPushTokensUseCase.execute(this) {
      updateDataModel { it.copy(arePushTokensUpdated = true) }
    }
  }

  override fun initializeWallet() {
    mInitializeWalletUseCase.execute(this) { result ->
      updateDataModel { it.copy(walletInitializationResult = result) }
    }
  }

  override fun preRegisterWallet(startPage: String) {
    // The start page reaches the use case only through the PreRegisterWalletParams attached by
    // withRequest before execute.
    mPreRegisterWalletUseCase.withRequest(PreRegisterWalletParams(startPage)).execute(this) { preRegistered ->
      updateDataModel { it.copy(isWalletPreRegistered = preRegistered) }
    }
  }

  override fun getApplicationData() {
    mGetApplicationDataUseCase.execute(this) { applicationData ->
      updateDataModel { it.copy(applicationData = applicationData) }
    }
  }

  override fun checkBiometricsOnlineActivationCode() {
    // The flag is read reflectively through classes resolved from encoded names.
    val instance = (ClassResolver.resolveClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
    // The getter and the boolean check are looked up once and stored in ClassResolver.methodCache
    // under fixed integer keys, so later calls skip getMethod. The getter is invoked on the static
    // field value fetched above, and the check is invoked on what the getter returns.
    val isEnabled = try {
      var getter = ClassResolver.methodCache[1846808193]
      if (getter == null) {
        getter = (ClassResolver.resolveClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
        ClassResolver.methodCache[1846808193] = getter
      }
      val value = (getter as Method).invoke(instance)
      var check = ClassResolver.methodCache[-359400894]
      if (check == null) {
        check = (ClassResolver.resolveClass('\u0000', 3360, 30) as Class<*>).getMethod("setSupportCheckMarkTintList")
        ClassResolver.methodCache[-359400894] = check
      }
      (check as Method).invoke(value) as Boolean
    } catch (e: Throwable) {
      // Method.invoke wraps anything the target throws in InvocationTargetException, so the cause
      // is rethrown to surface the underlying exception; a throwable without a cause is rethrown
      // as is.
      throw e.cause ?: e
    }
    // When the check is true, the online activation code is not requested and only device
    // credentials are checked. Otherwise, hasOnlineActivationCode is filled from the use case.
    if (isEnabled) {
      checkCredentials()
    } else {
      getOnlineActivationCodeIfNeededUseCase.execute(this) { hasCode ->
        updateDataModel { it.copy(hasOnlineActivationCode = hasCode) }
      }
    }
  }

  override fun checkBiometricsOfflineActivationCode() {
    getOfflineActivationCodeIfNeededUseCase.execute(this) { hasCode ->
      updateDataModel { it.copy(hasOfflineActivationCode = hasCode) }
    }
  }

  override fun getBiometricsCredentials() {
    getCredentialsIfNeededUseCase.execute(this) { retrieved ->
      updateDataModel { it.copy(areCredentialsRetrieved = retrieved) }
    }
  }

  override fun associateCredentials() {
    associateCredentialsIfNeededUseCase.execute(this) { associated ->
      updateDataModel { it.copy(areCredentialsAssociated = associated) }
    }
  }

  // Not part of the contract; it is reached from checkBiometricsOnlineActivationCode, and its
  // result lands in deviceCredentials.
  fun checkCredentials() {
    checkDeviceCredentialsUseCase.execute(this) { deviceCredentials ->
      updateDataModel { it.copy(deviceCredentials = deviceCredentials) }
    }
  }

  override fun reassociateCredentials() {
    // The flag is set before association starts and is not cleared anywhere in this class.
    appSettings.setReassociatingCredentials(true)
    associateCredentialsIfNeededUseCase.execute(this) { associated ->
      updateDataModel {
        // The change is marked done only when association succeeds; a false result leaves it
        // pending while still storing false in the model.
        if (associated) markCredentialsChangeAsDone()
        it.copy(areCredentialsAssociated = associated)
      }
    }
  }

  override fun retrieveThreeDsEnrolledCards() {
    retrieve3DSEnrolledCardsUseCase.execute(this) { cards ->
      updateDataModel { it.copy(enrolledCards = cards) }
    }
  }

  override fun enrollCardThreeDs(cards: List<MatrixHCECard>, position: Int) {
    // position must be a valid index into cards, or the indexing throws, and an empty list always
    // throws. Each card is passed in a MatrixCardHolder with true as its second argument.
    enrollCard3DSecureUseCase.read(MatrixCardHolder(cards[position], true)).execute(this) {
      updateDataModel {
        // Enrollment is sequential: the next card starts only from the previous card's callback.
        // For example, three cards from position 0 enroll indices 0, 1 and 2, and at 2 the test 3
        // < 3 fails, so the chain stops.
        if (position + 1 < cards.size) enrollCardThreeDs(cards, position + 1)
        // The model is returned unchanged; the update lambda serves only as the hook for the next
        // step.
        it
      }
    }
  }

  override fun showNoDefaultP2pCardScreen() {
    // Like the four methods below, this runs its use case only for its effect and leaves the model
    // as it is by returning currentDataModel().
    showNoDefaultP2pCardScreenUseCase.execute(this) { currentDataModel() }
  }

  override fun markCredentialsChangeAsDone() {
    markCredentialsChangeAsDone.execute(this) { currentDataModel() }
  }

  fun shouldTriggerCard3DSEnrollment() {
    shouldTriggerCard3DSEnrollmentUseCase.execute(this) { currentDataModel() }
  }

  override fun initializeFitnessService() {
    sendPeriodicFitnessDataUseCase.execute(this) { currentDataModel() }
  }

  override fun reRegisterMdesAccount() {
    reRegisterMdesAccountUseCase.execute(this) { currentDataModel() }
  }

  override fun initializeBiometricsForAuthentication() {
    initializeBiometricsUseCase.execute(this) { initialized ->
      updateDataModel { it.copy(isBiometricsInitialized = initialized) }
    }
  }

  override fun getSettingsFeatureFlags() {
    getSettingsFeatureFlagsUseCase.execute(this) { flags ->
      updateDataModel { it.copy(settingsFeatureFlags = flags.first, settingsFeatureConfig = flags.second) }
    }
  }

  override fun getCardAnimations() {
    updateCardAnimationUseCase.execute(this) { updated ->
      updateDataModel { it.copy(areCardAnimationsUpdated = updated) }
    }
  }
}
