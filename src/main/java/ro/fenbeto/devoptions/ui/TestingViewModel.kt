package ro.fenbeto.devoptions.ui

import androidx.lifecycle.SavedStateHandle
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import shared.TestingViewState

class TestingViewModel @CapturePresenterstartLivenessProcessing2 constructor(private val savedStateHandle: SavedStateHandle)
    : ComposeViewModel<TestingViewState, Any, Any>() {

    override fun setInitialState(): TestingViewState = TestingViewState("")
}
