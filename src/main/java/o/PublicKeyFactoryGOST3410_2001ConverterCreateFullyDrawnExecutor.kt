/*
 * Builds a Compose content function that ignores the flags it is called with. It forwards the
 * converter, context, callback and Composer to
 * PublicKeyFactoryGOST3410_2001Converter.RemoteActionCompatParcelizer with flags derived from i.
 */
package o

import android.content.Context
import androidx.compose.runtime.Composer

internal class PublicKeyFactoryGOST3410_2001ConverterCreateFullyDrawnExecutor(
    private val converter: PublicKeyFactoryGOST3410_2001Converter,
    private val context: Context,
    private val function: (BCFKSLoadStoreParameterMacAlgorithm.RemoteActionCompatParcelizer.ActivityViewModelLazyKt) -> Unit,
    private val i: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, index: Int) {
        write(composer)
    }

    fun write(composer: Composer) {
        // i or 1 always sets the lowest bit, so with i equal to 4 the value passed to read is 5.
        val flags = CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(i or 1)
        // The arguments are packed in a fixed order, and the two int arguments are negatives of
        // each other.
        PublicKeyFactoryGOST3410_2001Converter.RemoteActionCompatParcelizer(
            arrayOf<Any?>(converter, context, function, composer, flags),
            -1889830417,
            1889830417,
            flags
        )
    }
}
