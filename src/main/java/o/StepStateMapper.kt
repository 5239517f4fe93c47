/*
 * Converts a ConfigResponse into an AppConfig. The account status is chosen from a response value
 * read through dispatch combined with the status stored in the repository's preferences, and the
 * response's fields are copied into the AppConfig constructor in positional order.
 */
package o

import app.AccountStatus

/**
 * Maps a [ConfigResponse] to an [AppConfig], deriving the account status
 * from the one stored in the [ConfigRepositoryImpl]'s preferences.
 */
internal class StepStateMapper(private val stream: ConfigRepositoryImpl) :
    (ConfigResponse) -> AppConfig {
    override fun invoke(screen: ConfigResponse): AppConfig {
        /** When flagged, an inactive status becomes registered and any other stored status is kept. */
        val currentStepState =
            if (ConfigResponse.dispatch(arrayOf<Any>(screen), -14137375, 14137379, System.identityHashCode(screen)) as Boolean) {
                // For example, if the value is true and the stored status is
                // INACTIVE_PHONE_NUMBER, the result is ACTIVE_REGISTERED. If the stored status is
                // ACTIVE_REGISTERED, it stays ACTIVE_REGISTERED.
                if (stream.getPreferences().getAccountStatus() ==
                    AccountStatus.INACTIVE_PHONE_NUMBER
                ) {
                    AccountStatus.ACTIVE_REGISTERED
                } else {
                    stream.getPreferences().getAccountStatus()
                }
            } else {
                // A false value gives INACTIVE_PHONE_NUMBER whatever status is stored.
                AccountStatus.INACTIVE_PHONE_NUMBER
            }

        // The arguments are positional, so their order must match the AppConfig constructor.
        // Missing isActive becomes true and missing hasPromotions becomes false. The fourth
        // argument is cast to a non-null Boolean, while the later dispatch results stay Boolean?.
        return AppConfig(
            currentStepState,
            screen.getSection(),
            screen.isActive() ?: true,
            ConfigResponse.dispatch(arrayOf<Any>(screen), -483764314, 483764314, System.identityHashCode(screen)) as Boolean,
            screen.hasPromotions() ?: false,
            screen.hasMessages(),
            screen.hasVouchers(),
            screen.hasContracts(),
            screen.hasDevices(),
            screen.hasBundles(),
            screen.hasCoupons(),
            screen.hasTickets(),
            screen.hasOrders(),
            screen.hasBilling(),
            screen.getMode(),
            screen.hasContacts(),
            ConfigResponse.dispatch(arrayOf<Any>(screen), -1230222259, 1230222261, System.identityHashCode(screen)) as Boolean?,
            screen.hasStore(),
            screen.hasWallet(),
            screen.hasHistory(),
            ConfigResponse.dispatch(arrayOf<Any>(screen), 399030569, -399030568, System.identityHashCode(screen)) as Boolean?,
            screen.hasPlans(),
            ConfigResponse.dispatch(arrayOf<Any>(screen), 581199414, -581199411, System.identityHashCode(screen)) as Boolean?,
            screen.hasAddons(),
            screen.hasDiscounts(),
            screen.hasAlerts(),
            screen.hasReports(),
            screen.getVersion()
        )
    }
}
