/*
 * Function object that finishes the splash activity on any splash-screen event and ignores the
 * event's content.
 */
package ro.fenbeto.boot.ui.activity

import common.SplashScreenEvent

internal class FinishSplashScreenCallback(private val activity: SplashScreenActivity) :
    (SplashScreenEvent) -> Unit {
    override operator fun invoke(splashEvent: SplashScreenEvent) {
        activity.finish()
    }
}
