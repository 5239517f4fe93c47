/*
 * Implements the two Blake2bBlake2b160 hooks by delegating to builder-based factories and casting
 * their results to shouldShowLivenessIntroVideo. One wraps KeccakKeyGenerator224(value) under an
 * identity mapping, and the other yields a Boolean comparing two Longs.
 */
package o

class Blake2b @CapturePresenterstartLivenessProcessing2 constructor() : Blake2bBlake2b160 {
    override fun ActivityViewModelLazyKt(value: Long, other: Long): shouldShowLivenessIntroVideo =
        IconCompatParcelizer(value, other) as shouldShowLivenessIntroVideo

    override fun RemoteActionCompatParcelizer(value: Long): shouldShowLivenessIntroVideo =
        ActivityViewModelLazyKt(value) as shouldShowLivenessIntroVideo

    fun ActivityViewModelLazyKt(value: Long): OnfidoActivityExternalSyntheticLambda7<Long> =
        OnfidoActivityExternalSyntheticLambda22.IconCompatParcelizer.read { builder: OnfidoActivityExternalSyntheticLambda22<Long> ->
            builder.RemoteActionCompatParcelizer {
                DependencyDao_Impl1.write(KeccakKeyGenerator224(value)) { current: Long -> current }
            }
        }

    /**
     * The test is true when value - other is negative; for example, 3 and 5 give -2, which is
     * true. Long subtraction wraps on overflow.
     */
    fun IconCompatParcelizer(value: Long, other: Long): OnfidoActivityExternalSyntheticLambda3<Boolean> =
        OnfidoActivityExternalSyntheticLambda23.write.read { builder: OnfidoActivityExternalSyntheticLambda23<Boolean> ->
            builder.write { value - other < 0L }
        }
}
