package o

import shared.AsyncResult

import o.AndroidDispatcherFactory
import o.CoroutineExceptionHandler

class CertificationRequest @AutoInject constructor(
    private val service: HostedWebModuleModuleInfoCreator
) : UseCase<CoroutineExceptionHandler, ResidencePermitStepCaptureBuilder>() {

    override fun buildResult(): AsyncResult<ResidencePermitStepCaptureBuilder> =
        service.fetch(AndroidDispatcherFactory.IconCompatParcelizer(params())).map { CertificationResultMapper.toDomain(it) }
}
