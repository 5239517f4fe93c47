/*
 * Abstract application base holding a process-wide instance that is set only when markInitialized
 * runs. Until then, getInstance throws and current returns null.
 */
package domain

import android.app.Application
import android.content.Context
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import ro.fenbeto.pay.R

abstract class App : Application() {
    private var initialized = false

    companion object {
        @JvmStatic private var instance: App? = null

        /**
         * Throws instead of returning null, so callers that run before markInitialized fail
         * immediately.
         */
        fun getInstance() = instance ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")

        @JvmStatic
        fun current() = instance as App?
    }

    // Installs the default font for all inflated views through the Calligraphy interceptor.
    protected fun initCalligraphy(fontPath: String) {
        ViewPump.init(
            ViewPump.builder().addInterceptor(
                CalligraphyInterceptor(
                    CalligraphyConfig.Builder()
                        .setDefaultFontPath(fontPath)
                        .setFontAttrId(R.attr.fontPath)
                        .build()
                )
            ).build()
        )
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    override fun onCreate() {
        // Runs before super.onCreate(), so AppBootstrap sees this instance ahead of the base
        // Application setup.
        AppBootstrap.install(this)
        super.onCreate()
    }

    protected fun isInitialized() = initialized
    /**
     * An override that skips super leaves instance null and initialized false.
     */
    open fun markInitialized() {
        instance = this
        initialized = true
    }
}
