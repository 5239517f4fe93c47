/*
 * Builds the workflow's Dagger graph on top of the SDK component and caches it in a companion
 * field, so both fragments share one graph until destroy clears it.
 */
package com.onfido.workflow.internal.di

import android.content.Context
import com.onfido.android.sdk.capture.common.SdkController
import com.onfido.android.sdk.capture.common.di.SdkComponent
import com.onfido.workflow.internal.ui.WorkflowFragment
import com.onfido.workflow.internal.ui.WorkflowLoadingFragment

@WorkflowScope
@Suppress("TooManyFunctions")
internal interface WorkflowComponent {

    fun inject(workflowFragment: WorkflowFragment)
    fun inject(loadingFragment: WorkflowLoadingFragment)

    @dagger.Component.Factory
    interface Factory {
        fun create(sdkComponent: SdkComponent): WorkflowComponent
    }

    companion object {

        internal var component: WorkflowComponent? = null

        /**
         * The first call builds the graph from this context's SDK component. Later calls return
         * the cached graph and ignore their context until destroy runs.
         */
        fun get(context: Context): WorkflowComponent =
            component ?: DaggerWorkflowComponent
                .factory()
                .create(SdkController.getInstance().getSdkComponent(context))
                .also {
                    component = it
                }

        fun destroy() {
            component = null
        }
    }
}
