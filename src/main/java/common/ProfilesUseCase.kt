/*
 * Turns the repository's profile response into a ProfilesState listing profile options for
 * shared-customer or mirror accounts. The account type is taken from the first profile only; any
 * other type, a null list or an empty list yields the default ProfilesState.
 */
package common

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class ProfilesUseCase
@CapturePresenterstartLivenessProcessing2
constructor(private val repository: ProfilesRepository) : NoParamsFlowUseCase<ProfilesResponse, ProfilesState>() {
    override fun createFlow(): Flow<Resource<ProfilesResponse>> = repository.getProfiles()
    override fun defaultKey(): ProfilesState {
        return ProfilesState()
    }

    override fun transform(data: ProfilesResponse): ProfilesState {
        val result = data.let { it.profiles() } ?: return ProfilesState()
        val tempMap = mutableListOf<ProfileOption>()
        if (result.isEmpty()) {
            return ProfilesState()
        }
        if (ProfileMapper.accountType(result.first()) == AccountType.SHARED_CUSTOMER) {
            // An empty option always leads the list, ahead of the real profiles.
            tempMap.add(ProfileOption("", ""))
            result.forEach loop@{
                // Profiles without a hashed id, or whose id maps to no profile type, are skipped;
                // a missing request id becomes an empty string.
                val profileHashedId = it.hashedId() ?: return@loop
                val profileType = ProfileMapper.profileType(profileHashedId) ?: return@loop
                val requestId = it.requestId() ?: ""
                tempMap.add(ProfileOption(requestId, profileType))
            }
            return ProfilesState(tempMap, AccountType.SHARED_CUSTOMER)
        }
        // Same construction as the shared-customer branch, tagged with the mirror account type.
        if (ProfileMapper.accountType(result.first()) == AccountType.MIRROR_ACCOUNT_IT) {
            tempMap.add(ProfileOption("", ""))
            result.forEach loop@{
                val profileHashedId = it.hashedId() ?: return@loop
                val profileType = ProfileMapper.profileType(profileHashedId) ?: return@loop
                val requestId = it.requestId() ?: ""
                tempMap.add(ProfileOption(requestId, profileType))
            }
            return ProfilesState(tempMap, AccountType.MIRROR_ACCOUNT_IT)
        }
        return ProfilesState()
    }
}
