package ro.fenbeto.onfido.di.module

import common.DigestProvider
import common.HostedWebFlowProcessor
import common.LivenessConfirmationScreen
import common.NfcFlowHelper
import common.OnfidoRepository

/**
 * Each provider builds a new instance on every call and nothing is cached here, so any sharing of
 * instances depends on the caller.
 */
class OnfidoUseCaseModule {

    fun provideHostedWebFlowProcessor(
        onfidoRepository: OnfidoRepository,
        digestProvider: DigestProvider
    ): HostedWebFlowProcessor {
        return HostedWebFlowProcessor(onfidoRepository, digestProvider)
    }

    fun provideNfcFlowHelper(
        onfidoRepository: OnfidoRepository
    ): NfcFlowHelper {
        return NfcFlowHelper(onfidoRepository)
    }

    fun provideLivenessConfirmationScreen(
        onfidoRepository: OnfidoRepository
    ): LivenessConfirmationScreen {
        return LivenessConfirmationScreen(onfidoRepository)
    }
}
