package o

/** The launcher that a composable remembers to start an activity for a result (Compose's ManagedActivityResultLauncher). */
typealias ResultLauncher<I, O> = androidx.activity.compose.ManagedActivityResultLauncher<I, O>
