package app

import javax.inject.Inject

class KeyedLoanDetailsLoader @Inject constructor
(
    private val host: Host
) : BaseLoader<KeyedLoanDetailsParams, Boolean>() {

    public override fun load(): Observable<Boolean> {
        val module = input()
        // Here the uri comes before the details. The Boolean cast throws on a null dispatch
        // result, while the String? cast passes null on. Each emission maps to true.
        return host.load(
            module.uri(),
            LoanDetails(
                module.id(),
                module.name(),
                module.total(),
                module.date(),
                // some values are read through the params class's static dispatcher
                KeyedLoanDetailsParams.dispatch(
                    arrayOf<Any?>(module), -1769524662, 1769524663, System.identityHashCode(module)
                ) as Boolean,
                module.rate(),
                KeyedLoanDetailsParams.dispatch(
                    arrayOf<Any?>(module), -104141648, 104141648, System.identityHashCode(module)
                ) as String?,
                module.fee(),
                module.status(),
                module.insurance()
            )
        )
            .map { true }

    }

}
