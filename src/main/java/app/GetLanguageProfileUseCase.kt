package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** Fetches the language of the user's profile and keeps it as the app's language. */
class GetLanguageProfileUseCase @InjectConstructor constructor(
    private val repository: WalletRepository,
    private val preferences: CommonPreferences,
) : BaseUseCase<Unit, String>() {
    override fun build(): Flow<Resource<String>> = repository.getLanguageProfile().onEach { result ->
        if (!result.isLoading && result.error == null) preferences.language = result.data
    }
}
