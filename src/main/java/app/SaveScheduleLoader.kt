package app

import javax.inject.Inject

class SaveScheduleLoader @Inject constructor
(
    private val host: Host
) : BaseLoader<ScheduleModule, Boolean>() {

    public override fun load(): Observable<Boolean> {
        // Only the module's value is saved, and each save emission maps to true.
        return host.save(input()
            .value())
            .map { true }

    }

}
