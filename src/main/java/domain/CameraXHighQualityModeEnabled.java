/*
 * Marker interface that adds nothing to ScreenContract and declares no members.
 */
package domain;

import shared.ScreenContract;

public interface CameraXHighQualityModeEnabled extends ScreenContract
{
}
