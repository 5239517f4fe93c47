package app

import javax.inject.Inject

class FinishScanLoader @Inject constructor
(
    private val host: Host
) : BaseLoader<ScanReadyView, Boolean>() {

    public override fun load(): Observable<Boolean> {
        // The whole input view goes into FinishScan, and each emission maps to true.
        return host.load(FinishScan(input()))
            .map { true }

    }

}
