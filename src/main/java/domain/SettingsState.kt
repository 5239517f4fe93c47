package domain

/** The settings state: the fields that its view model sets and its screen reads. */
data class SettingsState(
    val businessError: Resource<Any?> = Resource(null),
    val cardEnabled: Resource<out Any?> = Resource(null),
    val backgroundSetting: Resource<BackgroundSetting?> = Resource(null),
    val firstLaunch: Resource<Boolean> = Resource(false),
    val enableNFC: Resource<Boolean> = Resource(false),
    val settingsItems: Resource<Any?> = Resource(null),
    val card: Resource<Any?> = Resource(null),
    val isState: Loadable<Boolean> = Loadable(false),
    val cardData: Loadable<Any?> = Loadable(null),
    val cardDataView: Loadable<Any?> = Loadable(null),
    val showSkipDialog: Loadable<Boolean> = Loadable(false),
    val showAddCardDialog: Loadable<Boolean> = Loadable(false),
) : shared.ViewState
