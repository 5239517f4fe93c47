/*
 * Implements the sortCerts observe methods by handing SHA384OldSHA384.resourceFlow a lambda that
 * calls one networkBinding method. Any name or key argument is forwarded unchanged. Because the
 * call sits inside the lambda, resourceFlow decides when networkBinding runs. Each method returns
 * the resulting flow of removeStep-wrapped values.
 */
package o

import kotlinx.coroutines.flow.Flow

class PKIXCertPath @InjectConstructor constructor() : isCompositeAlgorithm(), sortCerts {
    override fun observeAll(): Flow<removeStep<scrollToPosition>> {
        return SHA384OldSHA384.resourceFlow({ networkBinding.fetchAll() })
    }

    /**
     * The name is captured by the lambda and is passed as-is to removeOnContextAvailableListener.
     */
    override fun observeItem(name: String): Flow<removeStep<ItemDetails>> {
        return SHA384OldSHA384.resourceFlow({ networkBinding.removeOnContextAvailableListener(name) })
    }

    override fun observeResult(): Flow<removeStep<isSecondaryActionVisible>> {
        return SHA384OldSHA384.resourceFlow({ networkBinding.parseResult() })
    }

    /**
     * The key reaches peekAvailableContext only when resourceFlow invokes the lambda.
     */
    override fun observeContext(key: String): Flow<removeStep<getWatermarkBitmap>> {
        return SHA384OldSHA384.resourceFlow({ networkBinding.peekAvailableContext(key) })
    }

    override fun observeMultiWindow(key: String): Flow<removeStep<setLightBackground>> {
        return SHA384OldSHA384.resourceFlow({ networkBinding.removeOnMultiWindowModeChangedListener(key) })
    }
}
