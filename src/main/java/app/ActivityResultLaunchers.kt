/*
 * Registers an activity result contract with the registry of LocalResultRegistryOwner and returns
 * one ResultLauncher that is remembered across recompositions. The effect registers under a
 * remembered key whenever the registry, key or contract changes, stores the registration in a
 * shared holder that the launcher uses, and unregisters on disposal.
 */
package app

import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.UUID

@Composable
fun <I, O> rememberActivityResultLauncher(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ResultLauncher<I, O> {
    val currentContract = rememberLatest(contract)
    // The registry callback reads this holder, so a new onResult lambda on recomposition takes
    // effect without registering again.
    val currentOnResult = rememberLatest(onResult)

    val key = rememberRestorable { UUID.randomUUID().toString() }

    // Composition fails here when no registry owner is provided.
    val owner = LocalResultRegistryOwner.current
        ?: throw IllegalStateException(
            "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
        )

    val registry = owner.activityResultRegistry
    // The effect writes each new registration into this holder and the returned launcher reaches
    // it only through the holder, so the launcher object itself never needs replacing.
    val registryHolder = remember { ResultLauncherHolder<I>() }

    val lifecycle = remember {
        ResultLauncher(registryHolder, currentContract)
    }
    disposableEffect(registry, key, contract) {
        registryHolder.updateLauncher(
            registry.register(key, contract) { result ->
                currentOnResult.value(result)
            }
        )
        // Unregisters the launcher when the effect leaves the composition or its keys change.
        object : DisposeHandle {
            override fun dispose() {
                registryHolder.unregister()
            }
        }
    }

    return lifecycle
}
