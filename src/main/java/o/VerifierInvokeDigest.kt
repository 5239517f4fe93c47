/*
 * Sends five events to the verifier's sink in a fixed order. Their text and flag values come from
 * the verifier's LongDigest, fetched through BiometricTokenEncryptionResponse.lookupValue and read
 * with LongDigest.write. Each value is fetched fresh at the point of use rather than cached, and
 * the same argument pair is reused wherever the same value is needed again.
 */
package o

internal class VerifierInvokeDigest(private val verifier: EnrollmentVerifier) : Function0<Unit> {
    override fun invoke() {
        write()
    }

    fun write() {
        verifier.sink().invoke(squeeze.IconCompatParcelizer.addOnConfigurationChangedListener.write)
        val stateSink = verifier.sink()
        // The primary text is read with one argument pair, and every later read of the primary
        // text in this method uses the same pair.
        val primaryDigest = BiometricTokenEncryptionResponse.lookupValue(arrayOf<Any?>(verifier), -1157186570, 1157186579, System.identityHashCode(verifier)) as LongDigest
        val primaryText = LongDigest.write(arrayOf<Any?>(primaryDigest), -1623166139, 1623166143, System.identityHashCode(primaryDigest)) as String
        // The digest is looked up again with the same arguments instead of reusing primaryDigest.
        val secondaryDigest = BiometricTokenEncryptionResponse.lookupValue(arrayOf<Any?>(verifier), -1157186570, 1157186579, System.identityHashCode(verifier)) as LongDigest
        val secondaryText = LongDigest.write(arrayOf<Any?>(secondaryDigest), -413013456, 413013463, System.identityHashCode(secondaryDigest)) as String
        val flagDigest = BiometricTokenEncryptionResponse.lookupValue(arrayOf<Any?>(verifier), -1157186570, 1157186579, System.identityHashCode(verifier)) as LongDigest
        // A third argument pair makes LongDigest.write return a Boolean here. The cast throws if
        // the call returns anything else.
        val flag = LongDigest.write(arrayOf<Any?>(flagDigest), 830284812, -830284804, System.identityHashCode(flagDigest)) as Boolean
        // Both texts and the flag go into a single event.
        stateSink.invoke(squeeze.IconCompatParcelizer.getLastCustomNonConfigurationInstance(primaryText, secondaryText, flag))
        // This event is sent after the combined event and before the back event.
        verifier.sink().invoke(squeeze.IconCompatParcelizer.addMenuProvider(false))
        val backSink = verifier.sink()
        // The two texts are read again instead of reusing primaryText and secondaryText, so the
        // values come from this point in the sequence.
        val backPrimaryDigest = BiometricTokenEncryptionResponse.lookupValue(arrayOf<Any?>(verifier), -1157186570, 1157186579, System.identityHashCode(verifier)) as LongDigest
        val backPrimaryText = LongDigest.write(arrayOf<Any?>(backPrimaryDigest), -1623166139, 1623166143, System.identityHashCode(backPrimaryDigest)) as String
        val backSecondaryDigest = BiometricTokenEncryptionResponse.lookupValue(arrayOf<Any?>(verifier), -1157186570, 1157186579, System.identityHashCode(verifier)) as LongDigest
        val backSecondaryText = LongDigest.write(arrayOf<Any?>(backSecondaryDigest), -413013456, 413013463, System.identityHashCode(backSecondaryDigest)) as String
        backSink.invoke(squeeze.IconCompatParcelizer.BackEventCompat(backPrimaryText, backSecondaryText))
        val lastSink = verifier.sink()
        // The last event takes its digest from digestSource() rather than from lookupValue, but
        // reads it with the primary-text argument pair.
        val sourceDigest = verifier.digestSource() as LongDigest
        val sourceText = LongDigest.write(arrayOf<Any?>(sourceDigest), -1623166139, 1623166143, System.identityHashCode(sourceDigest)) as String
        lastSink.invoke(squeeze.IconCompatParcelizer.ActivityViewModelLazyKtviewModels4(sourceText, false))
    }
}
