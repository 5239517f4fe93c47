package ro.fenbeto.ixsafen.di.module

import common.DigestProvider
import common.HostedWebFlowProcessor
import common.LivenessConfirmationScreen
import common.NfcFlowHelper
import common.IxsafenRepository

/**
 * Each provider builds a new instance on every call and nothing is cached here, so any sharing of
 * instances depends on the caller.
 */
class IxsafenUseCaseModule {

    fun provideHostedWebFlowProcessor(
        ixsafenRepository: IxsafenRepository,
        digestProvider: DigestProvider
    ): HostedWebFlowProcessor {
        return HostedWebFlowProcessor(ixsafenRepository, digestProvider)
    }

    fun provideNfcFlowHelper(
        ixsafenRepository: IxsafenRepository
    ): NfcFlowHelper {
        return NfcFlowHelper(ixsafenRepository)
    }

    fun provideLivenessConfirmationScreen(
        ixsafenRepository: IxsafenRepository
    ): LivenessConfirmationScreen {
        return LivenessConfirmationScreen(ixsafenRepository)
    }
}
