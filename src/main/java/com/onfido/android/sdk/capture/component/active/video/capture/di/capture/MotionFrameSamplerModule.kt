/*
 * Dagger module that supplies the Motion frame pipeline for the fragment scope. It binds the
 * generic ImageAnalyzer and FrameSampler types over MotionImage to their Motion implementations.
 */
package com.onfido.android.sdk.capture.component.active.video.capture.di.capture

import com.onfido.android.sdk.capture.common.di.FragmentScope
import com.onfido.android.sdk.capture.component.active.video.capture.presentation.capture.camera.MotionFrameSampler
import com.onfido.android.sdk.capture.component.active.video.capture.presentation.capture.camera.MotionImage
import com.onfido.android.sdk.capture.component.active.video.capture.presentation.capture.camera.MotionImageAnalyzer
import com.onfido.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview.PreviewBitmapHelper
import com.onfido.android.sdk.capture.internal.camera.camerax.FrameSampler
import com.onfido.android.sdk.capture.internal.camera.camerax.ImageAnalyzer
import com.onfido.android.sdk.capture.internal.util.SchedulersProvider
import dagger.Module
import dagger.Provides

@Module
class MotionFrameSamplerModule {
    /**
     * Because the binding is scoped, one MotionImageAnalyzer is kept per fragment-scoped
     * component, and it is built without dependencies.
     */
    @Provides
    @FragmentScope
    fun providesMotionImageAnalyzer(): ImageAnalyzer<MotionImage> = MotionImageAnalyzer()

    /**
     * The sampler gets its PreviewBitmapHelper and SchedulersProvider from the graph, and the
     * scope makes every injection point share one instance.
     */
    @Provides
    @FragmentScope
    fun providesMotionFrameSampler(
        previewBitmapHelper: PreviewBitmapHelper,
        schedulersProvider: SchedulersProvider
    ): FrameSampler<MotionImage> = MotionFrameSampler(
        previewBitmapHelper = previewBitmapHelper,
        schedulersProvider = schedulersProvider
    )
}
