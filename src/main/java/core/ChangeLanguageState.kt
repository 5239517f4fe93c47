package core

import shared.Language
import shared.ViewState

/**
 * State of the change-language settings screen: the language handed to the screen, the code of the language the user
 * has now and whether the confirmation dialog shows.
 */
data class ChangeLanguageState(
    val language: Resource<Language> = Resource(),
    val languageCode: Resource<String> = Resource(),
    val isDialogVisible: Resource<Boolean> = Resource(false),
) : ViewState
