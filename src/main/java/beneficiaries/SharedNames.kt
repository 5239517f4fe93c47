package beneficiaries

// Names that the files of this package use without an import, for classes that stand in other packages.
typealias MethodDispatcher = shared.MethodDispatcher

// Compose's own types, under the names that the screen's effect pieces use.
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
typealias DisposeHandle = androidx.compose.runtime.DisposableEffectResult

// The state type of the screen's view model, which [BeneficiariesUiState] implements.
typealias UiState = shared.ViewState
