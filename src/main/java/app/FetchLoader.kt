package app

import javax.inject.Inject

class FetchLoader @Inject constructor
(
    private val host: Host
) : BaseLoader<FetchParams, Boolean>() {

    public override fun load(): Observable<Boolean> {
        // The key goes first, then the name, and each fetch emission maps to true.
        return host.fetch(
            input()
                .key(),
            input()
                .name()
        )
            .map { true }

    }

}
