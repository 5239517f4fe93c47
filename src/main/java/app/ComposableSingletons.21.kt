package app

import androidx.compose.runtime.Composer

object ComposableSingletons {
    // Composable lambda that emits nothing and skips when its inputs are unchanged
    val emptyContent: Function2<Composer, Int, Unit> = ComposableLambdaFactory
        .createLambda(-865260553, false, { composer: Composer, changed: Int ->
            if (changed and 0xb == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
