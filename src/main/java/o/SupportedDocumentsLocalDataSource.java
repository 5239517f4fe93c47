/*
 * Forwards analytics events to the host's scheduler as a task that carries the app id, the name
 * "_err" and the bundle. When the app id is empty, it writes an error through the host's logger
 * instead.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class SupportedDocumentsLocalDataSource implements AnalyticsEventListener {
	final EventHost countries;

	SupportedDocumentsLocalDataSource(final EventHost countries) {
		this.countries = countries;
	}

	@Override
	public final void onAnalyticsEvent(final String appId, final String event, final Bundle bundle) {
		// TextUtils.isEmpty is true for both null and "".
		if (TextUtils.isEmpty(appId)) {
			final EventHost host = this.countries;
			// The error is written only when this dispatch returns a LogOwner. The second dispatch
			// fetches it again to get the logger.
			if ((LogOwner) EventHost.dispatch(new Object[] { host }, -1379778042, 1379778042,
					(int) System.currentTimeMillis()) != null) {
				((LogOwner) EventHost.dispatch(new Object[] { host }, -1379778042, 1379778042,
						(int) System.currentTimeMillis())).logger().error()
						.write("AppId not known when logging event", "_err");
			}
		} else {
			this.countries.scheduler()
					.write(new AllDocumentsRemoteDataSourceImplExternalSyntheticLambda0(
							this, appId, "_err", bundle));
		}
	}
}
