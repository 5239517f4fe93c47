/*
 * Pulls the remote configuration through a network call and maps it with StepStateMapper, then
 * writes each feature flag and the mode into the preferences, using false or an empty string when
 * a value is missing. The tour is started the first time it is enabled. ConfigRepositoryImpl also
 * sends a configuration update and then copies the request's key, value and scope onto the
 * navigation binding. All state lives in the preferences and bindings that BaseRepository exposes.
 */
package o

import app.AccountStatus

import kotlinx.coroutines.flow.Flow

/**
 * Loads the remote configuration into the local preferences and sends
 * configuration updates to the remote side.
 */
class ConfigRepositoryImpl :
    BaseRepository(),
    ConfigRepository {

    /** Fetches the configuration and stores each of its flags in the preferences. */
    override fun loadConfig(): Flow<Resource<AppConfig>> = ResourceFlows.resourceFlow(
        {
            // The repository passes itself to the mapper so that the mapper can read the account
            // status already stored in these same preferences while it builds the AppConfig.
            ApiResults.map(getNetworkBinding().fetchConfig(), StepStateMapper(this))
        },
        { config ->
            getPreferences().setChatEnabled(config.isChatEnabled() ?: false)
            // The tour flag is stored without a fallback because isTourEnabled is used as a plain
            // Boolean, both here and in the tour check below.
            getPreferences().setTourEnabled(config.isTourEnabled())
            getPreferences().setNotificationsEnabled(config.isNotificationsEnabled() ?: false)
            getPreferences().setPaymentsEnabled(config.isPaymentsEnabled() ?: false)
            getPreferences().setTransfersEnabled(
                config.isTransfersEnabled() ?: false
            )
            // Some flags are read through AppConfig.dispatch instead of a getter. The result is
            // cast to Boolean?, so a null result is stored as false, the same as for the
            // getter-based flags.
            getPreferences().setCardsEnabled(
                AppConfig.dispatch(arrayOf<Any>(config), 1475228249, -1475228247, System.identityHashCode(config))
                    as Boolean? ?: false
            )
            getPreferences().setOffersEnabled(config.isOffersEnabled() ?: false)
            // Read through dispatch like the cards flag, so a null result is stored as false.
            getPreferences().setRewardsEnabled(
                AppConfig.dispatch(arrayOf<Any>(config), -1264722406, 1264722406, System.identityHashCode(config))
                    as Boolean? ?: false
            )
            getPreferences().setInvoicesEnabled(config.isInvoicesEnabled() ?: false)
            getPreferences().setStatementsEnabled(
                config.isStatementsEnabled() ?: false
            )
            // The mode is kept by its name, so a config without a mode stores an empty string
            // rather than null.
            getPreferences().setMode(config.getMode()?.name ?: "")
            getPreferences().setSupportEnabled(config.isSupportEnabled() ?: false)
            getPreferences().setShopEnabled(config.isShopEnabled() ?: false)
            getPreferences().setReferralEnabled(config.isReferralEnabled() ?: false)
            getPreferences().setSavingsEnabled(config.isSavingsEnabled() ?: false)
            getPreferences().setLoansEnabled(
                config.isLoansEnabled() ?: false
            )
            // Read through dispatch, with null stored as false.
            getPreferences().setInsuranceEnabled(
                AppConfig.dispatch(arrayOf<Any>(config), 591061550, -591061546, System.identityHashCode(config))
                    as Boolean? ?: false
            )
            // Read through dispatch, with null stored as false.
            getPreferences().setEventsEnabled(
                AppConfig.dispatch(arrayOf<Any>(config), 2061898457, -2061898456, System.identityHashCode(config))
                    as Boolean? ?: false
            )
            getPreferences().setWidgetsEnabled(config.isWidgetsEnabled() ?: false)
            getPreferences().setSharingEnabled(config.isSharingEnabled() ?: false)
            getPreferences().setFeedbackEnabled(config.isFeedbackEnabled() ?: false)
            getPreferences().setNewsEnabled(config.isNewsEnabled() ?: false)
            // This is the last dispatch-read flag, and null is stored as false.
            getPreferences().setSurveysEnabled(
                AppConfig.dispatch(arrayOf<Any>(config), -38679675, 38679678, System.identityHashCode(config))
                    as Boolean? ?: false
            )

            /** Start the tour once when it is enabled and not started yet. */
            if (config.isTourEnabled() && !getPreferences().isTourStarted()) {
                // The started flag is set whatever the account status is. So a non-registered
                // account skips activation now, and later loads do not activate the tour either.
                getPreferences().setTourStarted(true)
                /** Registered accounts get the tour activated right away. */
                if (getPreferences().getAccountStatus() == AccountStatus.ACTIVE_REGISTERED) {
                    // For example, with the tour enabled, no tour started yet and an
                    // ACTIVE_REGISTERED status, the state becomes TOUR_ACTIVE. An
                    // INACTIVE_PHONE_NUMBER account only gets the started flag.
                    getPreferences().setTourState(
                        TourState.TOUR_ACTIVE
                    )
                }
            }
        }
    )

    /** Sends the configuration update and then stores its values locally. */
    override fun updateConfig(request: ConfigUpdateRequest): Flow<Resource<Nothing?>> = ResourceFlows.resourceFlow(
        { getNetworkBinding().updateConfig(request) },
        null,
        {
            // No handler is given for the response body, since the flow carries Nothing?. Only the
            // request's own key, value and scope are copied onto the navigation binding.
            getNavigationBinding().setKey(request.getKey())
            getNavigationBinding().setValue(request.getValue())
            getNavigationBinding().setScope(request.getScope())
        }
    )
}
