/*
 * Registers eight view model factories in one Koin module. Each factory is a lambda from its own
 * file that reads values the caller passes and resolves everything else from the Koin scope.
 */
package domain

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Koin definitions for the RCA view models
val rcaViewModelModule = module {
    viewModel(definition = carIntroViewModelDefinition)
    viewModel(definition = rcaActivityViewModelDefinition)
    viewModel(definition = rcaViewModelDefinition)
    viewModel(definition = termsConditionsViewModelDefinition)
    viewModel(definition = rcaOffersPageViewModelDefinition)
    viewModel(definition = carListViewModelDefinition)
    viewModel(definition = rcaOfferListViewModelDefinition)
    viewModel(definition = pdfViewModelDefinition)
}
