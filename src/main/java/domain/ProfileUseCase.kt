/*
 * Exposes four profile service operations as flows of Resource values. Each one wraps a single
 * service() call in ResultFlows.asResource, so callers get every outcome in the same wrapper.
 */
package domain

import kotlinx.coroutines.flow.Flow

class ProfileUseCase @Injectable constructor() : ServiceUseCase() {

    fun submit(input: SubmissionInput): Flow<Resource<SubmissionResult>> {
        // service() is not called here. It runs only when asResource invokes the lambda.
        return ResultFlows.asResource({ service().submit(input) })
    }

    fun loadFrame(frame: String): Flow<Resource<FrameResult>> {
        return ResultFlows.asResource({ service().loadFrame(frame) })
    }

    fun updateLanguage(selectedLanguage: Language): Flow<Resource<Void>> {
        return ResultFlows.asResource({ service().updateLanguage(selectedLanguage) })
    }

    fun updateProfileAttributes(userProfileAttributes: ProfileAttributes): Flow<Resource<Void>> {
        return ResultFlows.asResource({ service().updateProfileAttributes(userProfileAttributes) })
    }
}
