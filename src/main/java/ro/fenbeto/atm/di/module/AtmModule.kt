/*
 * Builds the session repository from an API client, storage and environment for injection.
 */
package ro.fenbeto.atm.di.module

import domain.Environment
import domain.SecureStorage
import domain.SessionContract
import domain.SessionRepositoryImpl
import domain.Storage

class AtmModule {

    fun provideSessionRepository(
        apiClient: SessionContract.ApiClient,
        encryptedStorage: Storage,
        environment: Environment,
    ): SessionContract.SessionRepository =
        SessionRepositoryImpl(apiClient, encryptedStorage as SecureStorage, environment)

}
