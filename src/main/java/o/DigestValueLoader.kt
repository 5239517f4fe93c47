/*
 * Each load call reads the digest source's current value through ResultSource.fromCallable and
 * maps it to an Int with toInt.
 */
package o

import domain.ResultSource

class DigestValueLoader : ResultLoader<Int> {
    @CapturePresenterstartLivenessProcessing2
    constructor(
        digest: DigestSource,
    ) : super() {
        this.digest = digest
    }

    private val digest: DigestSource

    override fun load(): ResultSource<Int> =
        ResultSource
            .fromCallable { digest.currentValue() }
            .map { it.toInt() }
}
