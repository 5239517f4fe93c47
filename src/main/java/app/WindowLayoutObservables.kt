package app

import android.app.Activity
import android.content.Context
import androidx.window.layout.WindowLayoutInfo
import io.reactivex.rxjava3.core.Observable

fun LayoutInfoTracker.activityLayoutInfoObservable(activity: Activity): Observable<WindowLayoutInfo> {
    return activityLayoutInfo(activity).toObservable()
}

fun LayoutInfoTracker.contextLayoutInfoObservable(context: Context): Observable<WindowLayoutInfo> {
    return contextLayoutInfo(context).toObservable()
}
