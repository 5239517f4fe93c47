/*
 * Looks up camcorder profiles by camera id and quality, and reports support.
 */
package o;

import android.media.CamcorderProfile;

interface CamcorderProfileProvider {
   CamcorderProfile getCamcorderProfile(int cameraId, int quality);

   boolean isSupported(int cameraId, int quality);
}
