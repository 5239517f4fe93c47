/*
 * Supplies navigation objects to the workflow graph: a scoped OnfidoNavigation built with the
 * SDK's schedulers, plus its navigation manager holder and navigator.
 */
package com.onfido.workflow.internal.di

import com.onfido.android.sdk.capture.internal.navigation.Navigator
import com.onfido.android.sdk.capture.internal.navigation.OnfidoNavigation
import com.onfido.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import com.onfido.android.sdk.capture.internal.util.SchedulersProvider
import dagger.Module
import dagger.Provides

@Suppress("TooManyFunctions")
@Module
// One OnfidoNavigation per workflow scope; its holder and navigator are taken from that instance.
internal object WorkflowNavigationModule {
    @Provides
    @WorkflowScope
    fun provideOnfidoNavigation(
        schedulersProvider: SchedulersProvider
    ): OnfidoNavigation = OnfidoNavigation(
        schedulersProvider = schedulersProvider,
    )

    /**
     * This binding is unscoped, but it reads the property from the single scoped OnfidoNavigation
     * on each injection instead of building its own holder.
     */
    @Provides
    fun provideNavigationManagerHolder(
        onfidoNavigation: OnfidoNavigation
    ): NavigationManagerHolder = onfidoNavigation.navigationManagerHolder

    /**
     * The navigator also comes from the shared OnfidoNavigation, so it belongs to the same
     * navigation instance as the holder.
     */
    @Provides
    fun provideNavigator(
        onfidoNavigation: OnfidoNavigation
    ): Navigator = onfidoNavigation.navigator
}
