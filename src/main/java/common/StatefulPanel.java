/*
 * Contract for a panel backed by a View, with a PanelState, an active flag and show and hide
 * callbacks.
 */
package common;

import android.view.View;

public interface StatefulPanel {

	PanelState getState();

	View getView();

	boolean isActive();

	void onShow(PanelEvent inputData);

	void onHide(PanelEvent inputData);

	void onHide();

	void onShow();

	void onShow(PanelState newState);
}
