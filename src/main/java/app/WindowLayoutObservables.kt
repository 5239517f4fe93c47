/*
 * Turns WindowInfoTracker's layout flows for an Activity or a Context into RxJava Observables that
 * emit each WindowLayoutInfo the flow produces.
 */
package app

import android.app.Activity
import android.content.Context
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable

fun WindowInfoTracker.activityLayoutInfoObservable(activity: Activity): Observable<WindowLayoutInfo> {
    return windowLayoutInfo(activity).asObservable()
}

fun WindowInfoTracker.contextLayoutInfoObservable(context: Context): Observable<WindowLayoutInfo> {
    return windowLayoutInfo(context).asObservable()
}
