package o

import androidx.compose.runtime.Composer

object KeyModule {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var contentLambda: Function3<ProfileScope, Composer, Int, Unit> =
        ComposableLambdaFactory
            .create(
                -387873612,
                false,
                KeyModuleWrite.instance,
            ) as Function3<ProfileScope, Composer, Int, Unit>

    val content: Function3<ProfileScope, Composer, Int, Unit>
        get() = contentLambda
}
