/*
 * Adapts an input object into a storage write: four values read from the input are combined into a
 * saveFile, which is passed to source. The Flow that source.write returns becomes this processor's
 * result.
 */
package o

import kotlinx.coroutines.flow.Flow

class BiometricTokenRetrievalFlowProcessorsubmitTaskCompletion1 @CapturePresenterstartLivenessProcessing2 constructor(
  private val source: X509CRLInternal
) : MRZData<accessgetBiometricTokenRepositoryp, Void>() {

    /**
     * The Void result needs no handling, so this body is empty.
     */
    override fun IconCompatParcelizer(v: Void) {
    }

    override fun read(t: accessgetBiometricTokenRepositoryp): Flow<removeStep<Void>> {
        return run {
            val source = this.source
            // The four reads run in this order, and their results are passed to saveFile in the
            // same order.
            val s = t.read()
            val s1 = t.IconCompatParcelizer()
            val s2 = t.RemoteActionCompatParcelizer()
            val s3 = t.write()
          source.write(saveFile(s, s1, s2, s3))
        }
    }

    override fun write() = Unit
}
