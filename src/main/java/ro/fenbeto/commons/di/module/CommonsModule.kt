/*
 * Builds the waiting-screen tracker by wrapping the given dependency and X509SignatureUtil in a
 * DaggerWorkflowComponentWorkflowComponentImplSchedulersProviderProvider.
 */
package ro.fenbeto.commons.di.module

import o.DaggerWorkflowComponentWorkflowComponentImplSchedulersProviderProvider
import o.DaggerWorkflowComponentWorkflowComponentImplWaitingScreenTrackerProvider
import o.X509SignatureUtil

class CommonsModule {

    fun provideWaitingTracker(
        provider: DaggerWorkflowComponentWorkflowComponentImplWaitingScreenTrackerProvider.Dependency,
        util: X509SignatureUtil
    ): DaggerWorkflowComponentWorkflowComponentImplWaitingScreenTrackerProvider.Tracker = DaggerWorkflowComponentWorkflowComponentImplSchedulersProviderProvider(provider, util)
}
