/*
 * Records the outcome of each start-up step in its own field: booleans for steps that either
 * happened or not, and nullable objects for data read along the way. Single fields change through
 * their setters, copy makes a new model with chosen fields replaced, and assign writes another
 * model's fields over this one. Copy and assign both name all sixteen fields; a field added to one
 * but not the other silently drops out of that direction.
 */
package core

import com.insidesecure.hce.MatrixHCECard
import common.ApplicationData
import common.CredentialsCheckResult
import common.FeatureFlags
import common.WalletInitializationResult

/**
 * What the start-up has done so far. The start-up view model makes it with the no-argument constructor; its
 * callbacks set each step's outcome on it, and the view model puts changed copies of it in its place.
 */
class AppInitializationDataModel : CopiedDataModel<AppInitializationDataModel> {

    /**
     * Every flag starts false, every data field null and the card list empty, so a new model reads
     * as a start-up with no step done.
     */
    var isApplicationInitialized: Boolean = false
        private set
    var arePushTokensUpdated: Boolean = false
        private set
    var isWalletPreRegistered: Boolean = false
        private set
    var applicationData: ApplicationData? = null
        private set
    /**
     * hasOnlineActivationCode, areCredentialsRetrieved, enrolledCards, isBiometricsInitialized and
     * walletInitializationResult have no setter here; they change only through copy or assign.
     */
    var hasOnlineActivationCode: Boolean = false
        private set
    var hasOfflineActivationCode: Boolean = false
        private set
    var areCredentialsRetrieved: Boolean = false
        private set
    var areCredentialsAssociated: Boolean = false
        private set
    var deviceCredentials: CredentialsCheckResult? = null
        private set
    var enrolledCards: List<MatrixHCECard> = emptyList()
        private set
    var isThreeDsEnrollmentCompleted: Boolean = false
        private set
    var isBiometricsInitialized: Boolean = false
        private set
    /**
     * Written only by setSettingsFeatureFlags, together with settingsFeatureConfig, so outside
     * copy and assign the two are set as a pair.
     */
    var settingsFeatureFlags: AppSettings? = null
        private set
    var settingsFeatureConfig: FeatureFlags? = null
        private set
    var areCardAnimationsUpdated: Boolean = false
        private set
    var walletInitializationResult: WalletInitializationResult? = null
        private set

    fun setApplicationInitialized(value: Boolean) {
        isApplicationInitialized = value
    }

    fun setSchemesPushTokensUpdated(value: Boolean) {
        arePushTokensUpdated = value
    }

    fun setWalletPreRegistered(value: Boolean) {
        isWalletPreRegistered = value
    }

    /**
     * The parameter is non-null, so this setter can fill applicationData but never clear it; only
     * copy or assign can put null back.
     */
    fun setApplicationData(value: ApplicationData) {
        applicationData = value
    }

    fun setOfflineActivationCodeChecked(value: Boolean) {
        hasOfflineActivationCode = value
    }

    /**
     * This is the only setter that writes areCredentialsAssociated.
     */
    fun setCredentialsReassociated(value: Boolean) {
        areCredentialsAssociated = value
    }

    /**
     * Like setApplicationData, it can set deviceCredentials but not clear it.
     */
    fun setCredentialsCheckResult(value: CredentialsCheckResult) {
        deviceCredentials = value
    }

    fun setThreeDsEnrollmentCompleted(value: Boolean) {
        isThreeDsEnrollmentCompleted = value
    }

    /**
     * Writes areCardAnimationsUpdated, the only field about card animations.
     */
    fun setCardAnimationsEnabled(value: Boolean) {
        areCardAnimationsUpdated = value
    }

    /** Keeps the settings and the feature flags that were read together. */
    fun setSettingsFeatureFlags(value: Pair<AppSettings, FeatureFlags>) {
        // The pair's first element is the settings and its second the feature flags; both fields
        // are replaced even when only one has changed.
        settingsFeatureFlags = value.first
        settingsFeatureConfig = value.second
    }

    /**
     * Each parameter defaults to this model's current value, so copy(isWalletPreRegistered = true)
     * returns a new model that differs only in that flag while this one stays as it was.
     */
    fun copy(
        isApplicationInitialized: Boolean = this.isApplicationInitialized,
        arePushTokensUpdated: Boolean = this.arePushTokensUpdated,
        isWalletPreRegistered: Boolean = this.isWalletPreRegistered,
        applicationData: ApplicationData? = this.applicationData,
        hasOnlineActivationCode: Boolean = this.hasOnlineActivationCode,
        hasOfflineActivationCode: Boolean = this.hasOfflineActivationCode,
        areCredentialsRetrieved: Boolean = this.areCredentialsRetrieved,
        areCredentialsAssociated: Boolean = this.areCredentialsAssociated,
        deviceCredentials: CredentialsCheckResult? = this.deviceCredentials,
        enrolledCards: List<MatrixHCECard> = this.enrolledCards,
        isThreeDsEnrollmentCompleted: Boolean = this.isThreeDsEnrollmentCompleted,
        isBiometricsInitialized: Boolean = this.isBiometricsInitialized,
        settingsFeatureFlags: AppSettings? = this.settingsFeatureFlags,
        areCardAnimationsUpdated: Boolean = this.areCardAnimationsUpdated,
        settingsFeatureConfig: FeatureFlags? = this.settingsFeatureConfig,
        walletInitializationResult: WalletInitializationResult? = this.walletInitializationResult,
    ): AppInitializationDataModel = AppInitializationDataModel().also {
        // The private setters of another instance can be written because this code is inside the
        // class; objects and the card list are passed by reference, not duplicated.
        it.isApplicationInitialized = isApplicationInitialized
        it.arePushTokensUpdated = arePushTokensUpdated
        it.isWalletPreRegistered = isWalletPreRegistered
        it.applicationData = applicationData
        it.hasOnlineActivationCode = hasOnlineActivationCode
        it.hasOfflineActivationCode = hasOfflineActivationCode
        it.areCredentialsRetrieved = areCredentialsRetrieved
        it.areCredentialsAssociated = areCredentialsAssociated
        it.deviceCredentials = deviceCredentials
        it.enrolledCards = enrolledCards
        it.isThreeDsEnrollmentCompleted = isThreeDsEnrollmentCompleted
        it.isBiometricsInitialized = isBiometricsInitialized
        it.settingsFeatureFlags = settingsFeatureFlags
        it.areCardAnimationsUpdated = areCardAnimationsUpdated
        it.settingsFeatureConfig = settingsFeatureConfig
        it.walletInitializationResult = walletInitializationResult
    }

    /**
     * The reverse of copy: overwrites every field of this model in place with the values of from,
     * sharing the same object references, so everything holding this instance sees the new values.
     */
    override fun assign(from: AppInitializationDataModel) {
        isApplicationInitialized = from.isApplicationInitialized
        arePushTokensUpdated = from.arePushTokensUpdated
        isWalletPreRegistered = from.isWalletPreRegistered
        applicationData = from.applicationData
        hasOnlineActivationCode = from.hasOnlineActivationCode
        hasOfflineActivationCode = from.hasOfflineActivationCode
        areCredentialsRetrieved = from.areCredentialsRetrieved
        areCredentialsAssociated = from.areCredentialsAssociated
        deviceCredentials = from.deviceCredentials
        enrolledCards = from.enrolledCards
        isThreeDsEnrollmentCompleted = from.isThreeDsEnrollmentCompleted
        isBiometricsInitialized = from.isBiometricsInitialized
        settingsFeatureFlags = from.settingsFeatureFlags
        areCardAnimationsUpdated = from.areCardAnimationsUpdated
        settingsFeatureConfig = from.settingsFeatureConfig
        walletInitializationResult = from.walletInitializationResult
    }

    companion object {
        /**
         * The call route of the obfuscated build for the other steps (biometrics, online activation code, the
         * 3DS-enrolled cards): the target is named only by these keys, whose table is not in the tree.
         */
        @JvmStatic
        fun dispatch(args: Array<Any>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
