/*
 * Adapts the MRZData pipeline. The input's read() result is passed to impl.addContentView, which
 * produces the result flow, and each ImageHolder is mapped through ImageHolderMapper. create()
 * supplies a default built from a byte marker.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

class BasicAgreement @InjectConstructor constructor(private val impl: PKCS12BagAttributeCarrierImpl) : MRZData<BlockCipher, ImageHolder, AsymmetricBlockCipher>() {

    protected override fun mapResult(holder: ImageHolder): AsymmetricBlockCipher {
        return ImageHolderMapper.map(holder)
    }

    protected override fun create(): AsymmetricBlockCipher {
        return AsymmetricBlockCipher(0.toByte())
    }

    protected override fun create(param: BlockCipher): Flow<StepResult<ImageHolder>> {
        return impl.addContentView(param.read())
    }
}
