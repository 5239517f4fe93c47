/*
 * Converts a status response into the model by delegating to another model class's toModel; invoke
 * only forwards to convert.
 */
package o

import app.StatusResponse

internal object DRBGHybridSecureRandom1Mapper : Function1<StatusResponse, SkeinSkeinMacKeyGenerator_256_256> {
    fun convert(response: StatusResponse): SkeinSkeinMacKeyGenerator_256_256 {
        return SkeinSkeinMacKeyGenerator_512_160.toModel(response)
    }

    public override fun invoke(p1: StatusResponse): SkeinSkeinMacKeyGenerator_256_256 {
        return convert(p1)
    }
}
