package com.ixsafen.workflow.internal.di

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import dagger.Module
import dagger.Provides

@Suppress("TooManyFunctions")
@Module
// One IxsafenNavigation per workflow scope; its holder and navigator are taken from that instance.
internal object WorkflowNavigationModule {
    @Provides
    @WorkflowScope
    fun provideIxsafenNavigation(
        schedulersProvider: SchedulersProvider
    ): IxsafenNavigation = IxsafenNavigation(
        schedulersProvider = schedulersProvider,
    )

    /**
     * Not scoped itself; each injection reads the holder from the single scoped IxsafenNavigation.
     */
    @Provides
    fun provideNavigationManagerHolder(
        ixsafenNavigation: IxsafenNavigation
    ): NavigationManagerHolder = ixsafenNavigation.navigationManagerHolder

    /**
     * Read from the same scoped IxsafenNavigation, so the navigator and holder always come from one
     * instance.
     */
    @Provides
    fun provideNavigator(
        ixsafenNavigation: IxsafenNavigation
    ): Navigator = ixsafenNavigation.navigator
}
