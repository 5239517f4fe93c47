package app

import javax.inject.Inject

class TextResultProvider @Inject constructor
(
    private val host: Host
) : BaseProvider<TextResult>() {

    public override fun load(): Observable<TextResult> {
        return host.fetchResult()
            .map { TextResult(
                it.result() ?: ""
            ) }

    }

}
