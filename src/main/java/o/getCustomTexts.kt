/*
 * Supplies BaseFlowSource with a flow of WelcomeFragmentonViewCreated2 items from the injected
 * DataSource, a conversion of each item to UserConsentRepositoryshouldShowUserConsent2, and a
 * fixed fallback result; each override delegates to a protected helper or to the data source.
 */
package o

import kotlinx.coroutines.flow.Flow

public class getCustomTexts @CapturePresenterstartLivenessProcessing2 constructor(
    private val dataSource: DataSource
) : BaseFlowSource<WelcomeFragmentonViewCreated2, UserConsentRepositoryshouldShowUserConsent2>() {

    /**
     * The conversion goes through UserConsentRepositoryCompanion.ActivityViewModelLazyKt.
     */
    override fun IconCompatParcelizer(created: WelcomeFragmentonViewCreated2): UserConsentRepositoryshouldShowUserConsent2
        = RemoteActionCompatParcelizer(created)

    /**
     * This result comes from the static UserConsentRepositoryshouldShowUserConsent2.read() rather
     * than from any flow item.
     */
    override fun write(): UserConsentRepositoryshouldShowUserConsent2
        = ActivityViewModelLazyKt()

    override fun IconCompatParcelizer(): Flow<removeStep<WelcomeFragmentonViewCreated2>>
        = dataSource.ActivityViewModelLazyKtviewModels1()

    protected fun RemoteActionCompatParcelizer(created: WelcomeFragmentonViewCreated2): UserConsentRepositoryshouldShowUserConsent2
        = UserConsentRepositoryCompanion.ActivityViewModelLazyKt(created)

    protected fun ActivityViewModelLazyKt(): UserConsentRepositoryshouldShowUserConsent2
        = UserConsentRepositoryshouldShowUserConsent2.read()
}
