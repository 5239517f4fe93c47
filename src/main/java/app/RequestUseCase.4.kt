package app

import o.PEMUtil

public class RequestUseCase @Injected public constructor(private val source: PEMUtil) : UseCase<RequestParams, Boolean>() {
    public override fun buildStream(): Stream<Boolean> {
        var results = this.source.IconCompatParcelizer(params())
        return results.map { _: RequestResult -> true }
    }
}
