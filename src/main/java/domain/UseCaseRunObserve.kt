package domain

import androidx.lifecycle.ViewModel
import common.UseCaseRun

/** Runs this work for [owner] and hands its result to [onResult] once it succeeds. */
fun <R> UseCaseRun<*, R>.observe(owner: ViewModel, onResult: (R) -> Unit) = subscribe(owner, onResult)
