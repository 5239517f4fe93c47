/*
 * A flow use case that reads an optional card through the static DSTU7564KeyGenerator512.read,
 * using the injected key generator and the digest's activity result registry. It passes results
 * through unchanged and starts from null.
 */
package o

import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.Flow
import o.DSTU7564KeyGenerator512
import o.HarakaDigest256

public class WorkflowTaskMapper @InjectConstructor constructor(
    private val digest: HarakaDigest256,
    private val keyGenerator: DSTU7564KeyGenerator512
) : FlowUseCase<MatrixHCECard?, MatrixHCECard?>() {
    override fun flow(): Flow<Resource<MatrixHCECard?>>
        = DSTU7564KeyGenerator512.read(keyGenerator, digest.getActivityResultRegistry())

    protected override fun transform(card: MatrixHCECard?): MatrixHCECard? = card

    protected override fun initialValue(): MatrixHCECard? = null
}
