/*
 * Turns a GOST3411_2012_512Digest into a flow from pemcrl keyed on its read() value, maps each
 * renderSmallImage result to a ViewState through ViewStateMapper, and returns a default ViewState
 * from write.
 */
package o

import kotlinx.coroutines.flow.Flow

public class Haraka256Digest @CapturePresenterstartLivenessProcessing2 constructor(private val pemcrl: readPEMCRL) :
    MRZData<GOST3411_2012_512Digest, renderSmallImage, ViewState>() {
    override fun write(): ViewState = ViewState()

    override fun IconCompatParcelizer(digest: renderSmallImage): ViewState = ViewStateMapper.read(digest)

    override fun read(digest: GOST3411_2012_512Digest): Flow<removeStep<renderSmallImage>> = pemcrl.ActivityViewModelLazyKtviewModels1(digest.read())
}
