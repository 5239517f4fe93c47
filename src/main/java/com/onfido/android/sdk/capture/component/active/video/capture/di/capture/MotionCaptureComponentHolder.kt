/*
 * Holds one process-wide MotionCaptureComponent. Callers may set it directly through init;
 * otherwise the first getComponent call builds it from the host component. onDestroy clears it, so
 * the next call builds a new one.
 */
package com.onfido.android.sdk.capture.component.active.video.capture.di.capture

import com.onfido.android.sdk.capture.component.active.video.capture.di.host.MotionHostComponent

class MotionCaptureComponentHolder private constructor() {
    companion object {
        @JvmStatic
        val instance: MotionCaptureComponentHolder by lazy { Holder.INSTANCE }
    }

    private var component: MotionCaptureComponent? = null

    fun init(component: MotionCaptureComponent) {
        this.component = component
    }

    private fun init(component: MotionHostComponent) {
        this.component = DaggerMotionCaptureComponent.builder().motionHostComponent(component).build()
    }

    fun onDestroy() {
        component = null
    }

    /**
     * Returns the held component if there is one. The host argument is only used when nothing is
     * held, so a different host is ignored until onDestroy runs.
     */
    internal fun getComponent(component: MotionHostComponent): MotionCaptureComponent {
        return this.component ?: run {
            init(component)
            this.component!!
        }
    }

    private object Holder {
        val INSTANCE: MotionCaptureComponentHolder = MotionCaptureComponentHolder()
    }
}
