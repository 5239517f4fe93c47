package app

import javax.inject.Inject

class LoanDetailsLoader @Inject constructor
(
    private val host: Host
) : BaseLoader<LoanDetailsParams, Boolean>() {

    public override fun load(): Observable<Boolean> {
        val module = input()
        // Arguments must follow the LoanDetails constructor order. The Boolean cast throws if the
        // dispatcher returns null, while the String? cast lets null through. Each host emission
        // becomes true.
        return host.load(
            LoanDetails(
                // some values are read through the params class's static dispatcher
                LoanDetailsParams.dispatch(
                    arrayOf<Any?>(module), 289114363, -289114363, System.identityHashCode(module)
                ) as String?,
                module.name(),
                module.total(),
                module.date(),
                LoanDetailsParams.dispatch(
                    arrayOf<Any?>(module), 87096703, -87096702, System.identityHashCode(module)
                ) as Boolean,
                module.rate(),
                module.payment(),
                module.fee(),
                module.status(),
                module.insurance()
            )
        )
            .map { true }

    }

}
