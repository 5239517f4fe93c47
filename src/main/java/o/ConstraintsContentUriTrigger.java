/*
 * Starts a service in the foreground using the call each platform level supports. Android 14 and
 * later, and Android 10 through 13, pass the service type through their own nested helper. Older
 * versions use the two-argument call and ignore the type.
 */
package o;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

public final class ConstraintsContentUriTrigger {
  public static void startForeground(
      Service service, int id, Notification notification, int foregroundServiceType) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      Api34Impl.startForeground(service, id, notification, foregroundServiceType);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      Api29Impl.startForeground(service, id, notification, foregroundServiceType);
    } else {
      service.startForeground(id, notification);
    }
  }

  static class Api29Impl {
    static void startForeground(
        Service service, int id, Notification notification, int foregroundServiceType) {
      // The type is only masked when one is actually set.
      if (foregroundServiceType == ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
          || foregroundServiceType == ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST) {
        // These two values are passed unchanged because FOREGROUND_SERVICE_TYPE_MANIFEST is -1,
        // and masking it would turn it into the mask itself.
        service.startForeground(id, notification, foregroundServiceType);
      } else {
        // Masking with 0xFF keeps only the low eight type bits, so a type of 0x101 is passed as
        // 0x01.
        service.startForeground(id, notification, foregroundServiceType & 0xFF);
      }
    }
  }

  static class Api34Impl {
    static void startForeground(
        Service service, int id, Notification notification, int foregroundServiceType) {
      // The type is only masked when one is actually set.
      if (foregroundServiceType == ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
          || foregroundServiceType == ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST) {
        service.startForeground(id, notification, foregroundServiceType);
      } else {
        // This mask keeps the low twelve bits and bit 30, so a type of 0x1001 is passed as 0x0001.
        service.startForeground(
            id, notification, foregroundServiceType & 0x40000FFF);
      }
    }
  }
}
