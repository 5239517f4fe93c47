/*
 * Compose view model that starts from a TestingViewState built from an empty string and keeps the
 * SavedStateHandle passed to its constructor.
 */
package ro.fenbeto.devoptions.ui

import androidx.lifecycle.SavedStateHandle
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import shared.TestingViewState
import shared.ViewEvent
import shared.ViewSideEffect

class TestingViewModel @CapturePresenterstartLivenessProcessing2 constructor(private val savedStateHandle: SavedStateHandle)
    : ComposeViewModel<TestingViewState, ViewEvent, ViewSideEffect>() {

    override fun setInitialState(): TestingViewState = TestingViewState("")
}
