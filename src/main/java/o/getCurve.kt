/*
 * Adapts the untyped read, IconCompatParcelizer and write hooks of MRZData to Long values, with
 * parameters typed as X9ECParameters.
 */
package o

import kotlinx.coroutines.flow.Flow

class getCurve @CapturePresenterstartLivenessProcessing2 constructor(private val digest: HarakaDigest256) : MRZData() {

	protected fun convert(value: Long): Long {
		return value
	}

	// Hands both parameter values to the digest, then emits a single step built from the first one.
	protected fun read(parameters: X9ECParameters): Flow<removeStep<Long>> {
		return invokeSuspendchangeCameraState.RemoteActionCompatParcelizer {
			digest.access001(parameters.RemoteActionCompatParcelizer())
			digest.viewModels(parameters.read())
			val step: removeStep<Long> = showSydeVioOrPermissionsScreen.ActivityViewModelLazyKt(ConfirmationStepButtonsExternalSyntheticLambda3.RemoteActionCompatParcelizer(parameters.RemoteActionCompatParcelizer()), null, null, null, null, 15)
			emit(step)
		}
	}

	/**
	 * Throws ClassCastException when params is null or not X9ECParameters.
	 */
	override fun read(params: Any?): Flow<*> = read(params as X9ECParameters)

	protected fun defaultValue(): Long = 0L

	/**
	 * Any Number is truncated to Long first, so 2.9 becomes 2; a non-Number or null throws.
	 */
	override fun IconCompatParcelizer(value: Any?): Any = convert((value as Number).toLong())

	/**
	 * Always yields 0L.
	 */
	override fun write(): Any = defaultValue()
}
