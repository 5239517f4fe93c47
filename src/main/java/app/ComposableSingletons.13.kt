package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared instances of composable lambdas, created once per key.
@Suppress("UNCHECKED_CAST")
object ComposableSingletons {
    /**
     * Each key identifies this lambda's group in the composition, so keep it unique within this
     * object and unchanged. The cast checks only the Function2 interface at runtime; argument
     * types are erased, so a mismatch would fail only when the lambda is invoked.
     */
    val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(658499264, false, ComposableSingletonsLambda1.INSTANCE) as Function2<Composer, Int, Unit>
    val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1317971684, false, ComposableSingletonsLambda2.INSTANCE) as Function2<Composer, Int, Unit>
    val lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1152398288, false, ComposableSingletonsLambda3.INSTANCE) as Function2<Composer, Int, Unit>
    val lambda4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2014532499, false, ComposableSingletonsLambda4.INSTANCE) as Function2<Composer, Int, Unit>
    val lambda5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1718894191, false, ComposableSingletonsLambda5.INSTANCE) as Function2<Composer, Int, Unit>
    val lambda6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1603464573, false, ComposableSingletonsLambda6.INSTANCE) as Function2<Composer, Int, Unit>
    val lambda7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(850965096, false, ComposableSingletonsLambda7.INSTANCE) as Function2<Composer, Int, Unit>
    val lambda8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1949949784, false, ComposableSingletonsLambda8.INSTANCE) as Function2<Composer, Int, Unit>
    val lambda9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(898739785, false, ComposableSingletonsLambda9.INSTANCE) as Function2<Composer, Int, Unit>
    /**
     * The receiver scope comes first, followed by the Composer and the changed-flags Int.
     */
    val lambda10: Function3<ContentScope, Composer, Int, Unit> =
        composableLambdaInstance(-1840595615, false, ComposableSingletonsLambda10.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>
    val lambda11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1588396109, false, ComposableSingletonsLambda11.INSTANCE) as Function2<Composer, Int, Unit>

    // Created but not kept.
    init {
        // Initializers and init blocks run in textual order, so this runs after lambda11 and
        // before lambda13.
        composableLambdaInstance(-200528452, false, ComposableSingletonsLambda12.INSTANCE) as Function2<Composer, Int, Any?>
    }

    val lambda13: Function3<ItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1049731005, false, ComposableSingletonsLambda13.INSTANCE) as Function3<ItemScope, Composer, Int, Unit>
    val lambda14: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1972558984, false, ComposableSingletonsLambda14.INSTANCE) as Function2<Composer, Int, Unit>
    val lambda15: Function3<SlotScope, Composer, Int, Unit> =
        composableLambdaInstance(-1869610981, false, ComposableSingletonsLambda15.INSTANCE) as Function3<SlotScope, Composer, Int, Unit>
    val lambda16: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1889199246, false, ComposableSingletonsLambda16.INSTANCE) as Function2<Composer, Int, Unit>

    // Created but not kept.
    init {
        // This runs last, after lambda16 is assigned.
        composableLambdaInstance(394150238, false, ComposableSingletonsLambda17.INSTANCE) as Function2<Composer, Int, Any?>
    }
}
