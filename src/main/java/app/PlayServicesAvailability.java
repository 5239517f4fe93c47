/*
 * Checks Play services availability and turns a non-success status into user-facing help: an error
 * dialog, an updating dialog, a status bar notification, or a package-added receiver that waits
 * for an update. A single shared instance is created in the static initializer and returned by
 * getInstance. Dialog paths go from buildErrorDialog or a host redirect into createErrorDialog,
 * then showDialog wraps the result in a fragment. Notification paths go from a pending intent into
 * postNotification, which handles channels and fixed notification ids. isResolvable and
 * scheduleRecheck both pass through dispatch, which picks its target from the sum of its first two
 * selectors.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.lang.reflect.Method;

import resources.common.R;
import o.CipherState;
import o.ReflectionCache;

@RestrictedInheritance(
  allowedOnPath = ".*java.*/com/google/android/gms.*",
  explanation =
      "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.",
  link = "go/gmscore-restrictedinheritance",
  allowlistAnnotations = {SubclassingAllowed.class, SubclassingAllowedForTesting.class})
public class PlayServicesAvailability
    extends PlayServicesAvailabilityBase {

  // Key material used by decryptString.
  private static char roundKeyFirst;
  private static char mixKeyFirst;
  private static char roundKeySecond;
  private static char mixKeySecond;
  // Byte table read by decodeName; each entry is subtracted from the running value to give the
  // next byte.
  private static final byte[] DECODE_TABLE = {};
  private static final int DECODE_BASE;
  private static int cipherCounter;
  private static int cipherToggle;
  // Counters that drive the opaque branches throughout this class.
  private static int flowCounter;
  private static int flowToggle;
  // Guards reads of cachedTag in postNotification.
  private static final Object LOCK;
  // Shared instance handed out by getInstance; built only after LOCK and the cipher keys are set.
  private static final PlayServicesAvailability INSTANCE;

  static {
    // Order matters here: initCipherKeys must run before any call to decryptString, and LOCK must
    // exist before INSTANCE can use it.
    DECODE_BASE = 202;
    cipherCounter = 0;
    cipherToggle = 1;
    flowCounter = 0;
    flowToggle = 1;
    initCipherKeys();
    LOCK = new Object();
    INSTANCE = new PlayServicesAvailability();
    int step = flowToggle + 79;
    flowCounter = step % 128;
  }

  // Returns the one instance built during class initialization; no new instance is ever created
  // here.
  public static PlayServicesAvailability getInstance() {
    int step = flowCounter + 111;
    flowToggle = step % 128;
    PlayServicesAvailability instance = INSTANCE;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
    }
    return instance;
  }

  
  // Shows the dialog inside a retained fragment so it survives configuration changes, using the
  // tag to identify that fragment in the manager. The cancel listener goes to the fragment as well
  // as the dialog.
  final void showDialog(Activity activity, Dialog dialog, String tag,
      final DialogInterface.OnCancelListener cancelListener) {
    int step = flowToggle + 45;
    flowCounter = step % 128;
      // Activities from the support library need the support FragmentManager; any other Activity
      // falls back to the platform FragmentManager and the platform dialog fragment.
      if (activity instanceof FragmentActivity) {
      int next = flowCounter + 53;
      flowToggle = next % 128;
      FragmentManager supportFragmentManager = ((FragmentActivity) activity)
          .getSupportFragmentManager();
      AvailabilitySupportDialogFragment.create(dialog, cancelListener)
          .show(supportFragmentManager, tag);
      int last = flowCounter + 41;
      flowToggle = last % 128;
      if (last % 2 == 0) {
        int length = ((Object[]) null).length;
      }
    } else {
      android.app.FragmentManager manager = activity.getFragmentManager();
      AvailabilityDialogFragment.create(dialog, cancelListener)
          .show(manager, tag);
    }
  }

    // Passes straight through to the base class; the status code it returns is unchanged.
    @Override 
  @ResultIgnorabilityUnspecified
  public int getAvailabilityStatus(Context context) {
    int step = flowCounter + 107;
    flowToggle = step % 128;
    int status = super.getAvailabilityStatus(context);
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return status;
  }

    // Returns false when no dialog could be built, for example for error code 0, which
    // createErrorDialog maps to null. Otherwise it shows the dialog under the fixed error-dialog
    // tag and returns true.
    @ResultIgnorabilityUnspecified
    public boolean showErrorDialog(Activity activity, int errorCode, int requestCode,
                                 DialogInterface.OnCancelListener cancelListener) {
    int step = flowCounter + 65;
    flowToggle = step % 128;
    Dialog dialog = buildErrorDialog(activity, errorCode, requestCode, cancelListener);
    if (dialog == null) {
      int next = flowToggle + 65;
      flowCounter = next % 128;
      int last = flowToggle + 75;
      flowCounter = last % 128;
      return false;
    }
    showDialog(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
    return true;
  }

    // Same as showErrorDialog, but the button redirect is tied to a ResolutionHost rather than
    // directly to the activity. The resolution intent is built with an empty message.
    @ResultIgnorabilityUnspecified
    public final boolean showErrorDialogWithDetails(Activity activity,
                                            ResolutionHost details,
                                            int errorCode, int requestCode,
                                            OnCancelListener cancelListener) {
    int step = flowCounter + 99;
    flowToggle = step % 128;
    Intent intent = getResolutionIntent(activity, errorCode, "");
    // The redirect for the host is created with request code 2, not with the requestCode
    // parameter.
    DialogRedirect singleSafe = DialogRedirect.forHost(details,
            intent, 2);
    Dialog dialog = createErrorDialog(activity,
            errorCode, singleSafe,
            cancelListener);
    if (dialog == null) {
      int next = flowToggle + 85;
      flowCounter = next % 128;
      return false;
    }
    showDialog(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
    return true;
  }

    // Prefers the resolution already carried by the StatusResult. Only when there is none does it
    // build a pending intent from the result's error code, with request code 0.
    public PendingIntent getResolutionPendingIntent(Context context,
      StatusResult result) {
    int step = flowCounter + 29;
    flowToggle = step % 128;
    boolean hasResolution = result.hasResolution();
    if (step % 2 == 0) {
      ((Object) null).hashCode();
    }
    if (hasResolution) {
      PendingIntent resolution = result.getResolution();
      int next = flowToggle + 77;
      flowCounter = next % 128;
      return resolution;
    } else {
      // May return null if the base class has no resolution for this error code; postNotification
      // then posts nothing.
      return getPendingIntent(
              context, result.getErrorCode(), 
              0);
    }
  }

    // Builds the pending intent with request code 0 and hands it to postNotification, which may
    // still post nothing, for example for code 18 or a null intent.
    public void showStatusNotification(Context context, int connectionStatusCode) {
    int step = flowToggle + 17;
    flowCounter = step % 128;
    postNotification(context, connectionStatusCode,
        getPendingIntent(context, connectionStatusCode, 0));
    int next = flowCounter + 37;
    flowToggle = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
  }

    // Returns true only when notifications are not suppressed and a resolution pending intent
    // exists. The user's tap is routed through an activity PendingIntent that wraps the original
    // resolution.
    public final boolean postResolutionNotification(final Context context,
      StatusResult result,
      final int errorCode) {
    // When NotificationPolicy suppresses notifications for this context, the method returns false
    // without building any intent.
    if (!NotificationPolicy.isSuppressed(context)) { 
      int step = flowToggle + 85;
      flowCounter = step % 128;

      final PendingIntent pendingIntent = getResolutionPendingIntent(context, result);
      if (pendingIntent != null) {
        int next = flowToggle + 19;
        flowCounter = next % 128;
        // FLAG_UPDATE_CURRENT with request code 0 makes a matching existing PendingIntent take the
        // new extras, so the latest resolution replaces an older one instead of a stale one being
        // reused.
        postNotification(
            context,
            result.getErrorCode(),
            PendingIntent.getActivity(
                context,
                0,
                (Intent) ResolutionIntents.dispatch(new Object[]{context, pendingIntent,
                    Integer.valueOf(errorCode), Boolean.valueOf(next % 2 == 0)},
                    -247147452, 247147452, errorCode),
                PendingIntentFlags.BASE_FLAGS | PendingIntent.FLAG_UPDATE_CURRENT));


        return true;
      }
    }

    return false;
  }

    // Delegates to the base class; callers in this class always pass an empty message.
    @Override 
  public Intent getResolutionIntent(Context context, int errorCode, String message) {
    int step = flowToggle + 77;
    flowCounter = step % 128;
    Intent intent = super.getResolutionIntent(context, errorCode, message);
    int next = flowToggle + 65;
    flowCounter = next % 128;
    return intent;
  }

    // Delegates to the base class; callers here pass request code 0.
    @Override 
  public PendingIntent getPendingIntent(Context context, int errorCode, int requestCode) {
    int step = flowToggle + 3;
    flowCounter = step % 128;
    PendingIntent intent = super.getPendingIntent(context, errorCode, requestCode);
    int next = flowCounter + 35;
    flowToggle = next % 128;
    return intent;
  }

  // Returns null for error code 0, so the show methods report false. Otherwise it builds an
  // AlertDialog whose message, button and title come from ErrorStrings for that code; the button
  // and title are added only when their text is non-null.
  final Dialog createErrorDialog(
                                                          Context context, int errorCode,
                                           DialogRedirect clickListener,
                                   OnCancelListener cancelListener) {
    int step = flowCounter + 87;
    flowToggle = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
    }
    if (errorCode == 0) {
      int next = flowToggle + 33;
      flowCounter = next % 128;
      return null;
    }
    // Resolves the theme's alertDialogTheme attribute so the resource entry name of the dialog
    // theme can be compared below.
    TypedValue typedValue = new TypedValue();
    context.getTheme()
            .resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);

    Builder builder = null;

    // Only when the resolved dialog theme's entry name is exactly "Theme.Dialog.Alert" is the
    // builder created with explicit theme 5; in every other case the default single-argument
    // builder is used.
    if ("Theme.Dialog.Alert".equals(context.getResources()
            .getResourceEntryName(typedValue.resourceId))) {
      builder = new Builder(context, 5);
    }

    if (builder == null) {
      builder = new Builder(context);
    }

    builder.setMessage(ErrorStrings.getMessage(context, errorCode));

    // A null listener is skipped, so the dialog keeps the builder's default cancel behaviour.
    if (cancelListener != null) {
      builder.setOnCancelListener(cancelListener);
      int next = flowToggle + 69;
      flowCounter = next % 128;
    }

    final String positiveText = ErrorStrings.getButtonText(context, errorCode);
    // The DialogRedirect launches the resolution intent when the positive button is pressed; if
    // the code has no button text, the dialog has no positive button.
    if (positiveText != null) {
      if (clickListener == null) {
        int next = flowToggle + 23;
        flowCounter = next % 128;
        if (next % 2 != 0) {
          int length = ((Object[]) null).length;
        }
        clickListener = null;
      }
      builder.setPositiveButton(positiveText, clickListener);
    }

    final String titleText = ErrorStrings.getTitle(context, errorCode);
    if (titleText != null) {
      int next = flowCounter + 31;
      flowToggle = next % 128;
      builder.setTitle(titleText);
    }

    // The IllegalArgumentException is only attached to the log entry so that the stack trace of
    // the caller shows up; it is never thrown.
    Log.w("GoogleApiAvailability",
        String.format("Creating dialog for Google Play services availability issue. ConnectionResult=%s",
            errorCode),
        new IllegalArgumentException());

    return builder.create();
  }

  // Builds the resolution intent with an empty message, wraps it in a redirect that starts it from
  // the activity with the caller's requestCode, then defers to createErrorDialog. It returns null
  // for code 0.
  public Dialog buildErrorDialog(Activity activity, int errorCode, int requestCode, OnCancelListener cancelListener) {
    int step = flowCounter + 87;
    flowToggle = step % 128;
    Dialog dialog;
    Intent intent = getResolutionIntent(activity, errorCode, "");
    DialogRedirect singleSafe = DialogRedirect.forActivity(activity,
            intent, requestCode);
    dialog = createErrorDialog(activity, errorCode,
            singleSafe,
            cancelListener);
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }

    return dialog;
  }

    // Shows an indeterminate large spinner with the message for code 18 and returns the dialog,
    // which is already showing, so the caller can dismiss it later.
    public final Dialog createUpdatingDialog(Activity activity, OnCancelListener cancelListener) {
    ProgressBar progressBar = new ProgressBar(
            activity, null, android.R.attr.progressBarStyleLarge);
    progressBar.setIndeterminate(true);
    progressBar.setVisibility(View.VISIBLE);

    Builder builder = new Builder(activity);
    builder.setView(progressBar);
    builder.setMessage(ErrorStrings.getMessage(activity, 18));
    // An empty label with a null listener still registers a positive button slot; it has no text
    // and no click action.
    builder.setPositiveButton("", null);
    AlertDialog dialog = builder.create();
    showDialog(activity, dialog, "GooglePlayServicesUpdatingDialog", cancelListener);
    int step = flowToggle + 29;
    flowCounter = step % 128;
    return dialog;
  }

  // Passes selectors whose sum is 0, so dispatch takes its default branch to invokeSuperRead and,
  // through superRead, the base class isResolvable. The third selector, the error code, does not
  // affect the choice.
  @Override
  public final boolean isResolvable(int errorCode) {
    return (Boolean) dispatch(new Object[]{this, Integer.valueOf(errorCode)}, -373094738, 373094738, errorCode);
  }

  
  // Read under LOCK in postNotification only when notification channels are supported; never
  // assigned within this class.
  private String cachedTag;

  
  // Returns a registered receiver only while a Play services package update is pending. Otherwise
  // it calls callback.onStopped, unregisters the receiver and returns null, so callers must handle
  // null.
  @ResultIgnorabilityUnspecified
  public final PackageUpdateReceiver registerUpdateReceiver(Context context,
      UpdateReceiverCallback callback) {
    // The data scheme must be added below; a filter for package broadcasts with a scheme matches
    // only intents whose data uses that scheme.
    IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
    char[] encoded = {};
    Object[] decoded = new Object[1];
    decryptString(encoded, 7, decoded);
    filter.addDataScheme(((String) decoded[0]).intern());
    PackageUpdateReceiver receiver = new PackageUpdateReceiver(callback);
    // Registration and attach happen before the pending-update check, so no PACKAGE_ADDED
    // broadcast is missed between the check and registration.
    ReceiverRegistrar.registerReceiver(context, receiver, filter);
    receiver.attach(context);
    if (!isPackageUpdatePending(context, "com.google.android.gms")) {
      int step = flowCounter + 101;
      flowToggle = step % 128;
      callback.onStopped();
      receiver.unregister();
      if (step % 2 == 0) {
        ((Object) null).hashCode();
      }
      int next = flowCounter + 17;
      flowToggle = next % 128;
      receiver = null;
    }
    return receiver;
  }

  
  // Code 18 schedules a recheck instead of notifying, and a null pending intent posts nothing.
  // Otherwise it builds a notification, on a wearable or a phone layout, sets up the availability
  // channel where channels exist, and posts it under one of two fixed ids.
  final void postNotification(Context context,  int connectionStatusCode,
                       PendingIntent pendingIntent) {
    Log.w("GoogleApiAvailability",
        String.format("GMS core API Availability. ConnectionResult=%s, tag=%s", connectionStatusCode, null),
        new IllegalArgumentException());

    if (connectionStatusCode == 18) {
      scheduleRecheck(context);
      return;
    }

    // Code 6 without a pending intent gets an extra warning, since that code cannot be resolved
    // without one; any other code returns silently.
    if (pendingIntent == null) {
      if (connectionStatusCode == 6) {
        Log.w("GoogleApiAvailability", "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED."
            + " Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead.");
      }
      return;
    }

    String notifTitle = ErrorStrings.getNotificationTitle(context, connectionStatusCode);
    String notifText = ErrorStrings.getNotificationMessage(context, connectionStatusCode);
    Resources resources = context.getResources();
    NotificationManager notificationManager =
        (NotificationManager) Checks.requireNonNull(
            context.getSystemService(Context.NOTIFICATION_SERVICE));

    CompatNotification.Builder builder =
        new CompatNotification.Builder(context)
            .setLocalOnly(true).setAutoCancel(true).setTitle(notifTitle)
            .setStyle(
                new CompatNotification.ExpandedTextStyle()
                    .setText(notifText));

    // Wearables use the app icon and priority 2. The pending intent becomes either an
    // open-on-phone action or, when that feature is missing, the content intent.
    if (DeviceFeatures.isWearable(context)) {
      Checks.requireState(true);
      builder
          .setSmallIcon(context.getApplicationInfo().icon)
          .setPriority(2);

      if (DeviceFeatures.supportsOpenOnPhone(context)) {
        builder.addAction(
            R.drawable.common_full_open_on_phone,
            resources.getString(R.string.common_open_on_phone),
            pendingIntent);
      } else {
        builder.setContentIntent(pendingIntent);
      }
    } else {
      // Phones use the system warning icon, a ticker, the current time, and put the message text
      // in both the collapsed and expanded views.
      builder
          .setSmallIcon(android.R.drawable.stat_sys_warning)
          .setTicker(
              resources.getString(R.string.common_google_play_services_notification_ticker))
          .setWhen(System.currentTimeMillis())
          .setContentIntent(pendingIntent)
          .setText(notifText);
    }

    // Only on platforms with notification channels: the channel is created or renamed before the
    // channel id is set, so the notification never points at a missing channel.
    if (SdkLevel.hasNotificationChannels()) {
      Checks.requireState(SdkLevel.hasNotificationChannels());
      synchronized (LOCK) {
        String channelId = this.cachedTag;
      }

      NotificationChannel notificationChannel =
          notificationManager.getNotificationChannel("com.google.android.gms.availability");
      String channelName =
          context
              .getResources()
              .getString(R.string.common_google_play_services_notification_channel_name);

      // A new channel is created with high importance. An existing one is only renamed when its
      // name differs, for example after a locale change; calling createNotificationChannel again
      // with an existing id updates its name.
      if (notificationChannel == null) {
        notificationManager.createNotificationChannel(
            new NotificationChannel(
                "com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH));
      } else if (!channelName.contentEquals(notificationChannel.getName())) {
        notificationChannel.setName(channelName);
        notificationManager.createNotificationChannel(notificationChannel);
      }

      builder.setChannelId("com.google.android.gms.availability");
    }

    Notification notification = builder.build();

    // Fixed ids mean each new notification replaces the previous one with the same id instead of
    // stacking; codes 1, 2 and 3 share 10436, and all other codes use 39789.
    int notificationId = 39789;
    // Codes 1, 2 and 3 also clear the shared canceled flag in ErrorNotificationState before
    // posting.
    if (connectionStatusCode == 1
        || connectionStatusCode == 2
        || connectionStatusCode == 3) {
      ErrorNotificationState.canceled.set(false);
      notificationId = 10436;
    }

    notificationManager.notify(notificationId, notification);
  }

  // Delegates to the base class for the readable name of an error code.
  @Override
  public final String getStatusString(int errorCode) {
    int step = flowCounter + 31;
    flowToggle = step % 128;
    String status = super.getStatusString(errorCode);
    int next = flowToggle + 13;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
    }
    return status;
  }

  // Delegates to the base class, passing the minimum required version unchanged.
  @Override
  public int checkAvailability(Context context, int requiredVersion) {
    int step = flowCounter + 67;
    flowToggle = step % 128;
    int status = super.checkAvailability(context, requiredVersion);
    int next = flowToggle + 3;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      int quotient = 41 / 0;
    }
    return status;
  }

  // Selectors 1288310536 and -1288310535 sum to 1, so dispatch runs postRecheckMessage; the
  // identity hash passed as the third selector does not change the branch.
  final void scheduleRecheck(Context context) {
    dispatch(new Object[]{this, context}, 1288310536, -1288310535, System.identityHashCode(this));
  }

  // Selects one of the static entry points below from the three selector values.
  public static Object dispatch(Object[] args, int first, int second, int third) {
    Object result;
    // The bitwise terms reduce, bit by bit, to first + second: each bit contributes a plus b
    // whatever the bit of third is, so the expression equals -496(a+b) + 497(a+b) = a+b. For
    // example, -373094738 + 373094738 = 0 takes the default branch.
    switch (first * -496 + second * -496 + ~(~first | ~second) * 497
        + (~(~first | ~second | third) | ~(~second | ~third | first)) * 497
        + (~(~first | ~third) | ~(~first | second) | ~(~second | first | third)) * 497) {
      case 1:
        result = postRecheckMessage(args);
        break;
      default:
        result = invokeSuperRead(args);
        break;
    }
    return result;
  }

  // Expects args[0] to be this class and args[1] a Number holding the error code; a wrong type
  // fails with ClassCastException. The boolean result is boxed for dispatch, and isResolvable
  // unboxes it.
  private static Object invokeSuperRead(Object[] args) {
    PlayServicesAvailability availability = (PlayServicesAvailability) args[0];
    int errorCode = ((Number) args[1]).intValue();
    int step = flowCounter + 91;
    flowToggle = step % 128;
    boolean resolvable = availability.superRead(errorCode);
    if (step % 2 == 0) {
      ((Object) null).hashCode();
    }
    return resolvable;
  }

  // Posts a delayed message that checks the availability again after two minutes.
  private static Object postRecheckMessage(Object[] args) {
    PlayServicesAvailability availability = (PlayServicesAvailability) args[0];
    Context context = (Context) args[1];
    Handler handler = new AvailabilityRecheckHandler(availability, context);
    // Message code 1 is what AvailabilityRecheckHandler receives; the delay is in milliseconds.
    handler.sendEmptyMessageDelayed(1, 120000L);
    int step = flowToggle + 27;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
    }
    return null;
  }

  // Decodes an obfuscated string in two-char blocks of 16 rounds each; the round function and
  // the position step are looked up by reflection.
  private static void decryptString(char[] encoded, int length, Object[] out) {
    // Any failure, including checked exceptions unwrapped from reflection, leaves through rethrow
    // unchanged, so the method needs no throws clause.
    try {
      CipherState state = new CipherState();
      char[] decoded = new char[encoded.length];
      state.position = 0;
      char[] block = new char[2];
      int step = cipherToggle + 49;
      cipherCounter = step % 128;
      // Reads two chars per block, so the input must have an even length, or encoded[position + 1]
      // goes past the end.
      while (state.position < encoded.length) {
        block[0] = encoded[state.position];
        block[1] = encoded[state.position + 1];
        // The schedule value starts at 58224 and drops by 40503 after each of the 16 rounds, so
        // each round mixes in a different constant.
        int sum = 58224;
        for (int round = 0; round < 16; round++) {
          char right = block[1];
          // Java gives + higher precedence than ^, so this is (block[0] + sum) XOR ((block[0] <<
          // 4) + key), where the key is the low 16 bits of mixKeyFirst XORed with the long
          // constant.
          int mixed = block[0] + sum
              ^ (block[0] << 4) + (char) (int) (mixKeyFirst ^ 0xbe1ed7534af03308L);
          int shifted = block[0] >>> 5;
          char key = roundKeyFirst;
          char firstResult;
          try {
            Object[] roundArgs = new Object[4];
            roundArgs[3] = (int) key;
            roundArgs[2] = shifted;
            roundArgs[1] = mixed;
            roundArgs[0] = (int) right;
            // The round method is resolved once and cached in ReflectionCache under a fixed id, so
            // later rounds skip the class load and lookup.
            Object method = ReflectionCache.methods.get(1430812162);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                  .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionCache.methods.put(1430812162, method);
            }
            firstResult = (Character) ((Method) method).invoke(null, roundArgs);
          } catch (Throwable e) {
            // Reflection wraps the callee's exception in InvocationTargetException, so its cause
            // is rethrown to keep the original error type.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The round result replaces the right half, and the next step uses it to update the left
          // half, so the two halves alternate within one round.
          block[1] = firstResult;
          char left = block[0];
          int mixedSecond = block[1] + sum
              ^ (block[1] << 4) + (char) (int) (mixKeySecond ^ 0xbe1ed7534af03308L);
          int shiftedSecond = block[1] >>> 5;
          char keySecond = roundKeySecond;
          char secondResult;
          try {
            Object[] roundArgs = new Object[4];
            roundArgs[3] = (int) keySecond;
            roundArgs[2] = shiftedSecond;
            roundArgs[1] = mixedSecond;
            roundArgs[0] = (int) left;
            Object method = ReflectionCache.methods.get(1430812162);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                  .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionCache.methods.put(1430812162, method);
            }
            secondResult = (Character) ((Method) method).invoke(null, roundArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          block[0] = secondResult;
          sum -= 40503;
        }
        // Only after all 16 rounds are both halves written to the output at the current position;
        // the position is then moved on by the reflected step method.
        decoded[state.position] = block[0];
        decoded[state.position + 1] = block[1];
        try {
          Object[] stepArgs = new Object[2];
          stepArgs[1] = state;
          stepArgs[0] = state;
          Object method = ReflectionCache.methods.get(-1313859182);
          if (method == null) {
            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
            Object[] name = new Object[1];
            decodeName(0, 0, (byte) 0, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-1313859182, method);
          }
          ((Method) method).invoke(null, stepArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int next = cipherCounter + 47;
        cipherToggle = next % 128;
      }
      // Only the first length chars become the string, so any extra decoded chars are dropped;
      // length larger than the decoded array throws.
      out[0] = new String(decoded, 0, length);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Sets the four key chars used by decryptString; it runs from the static initializer before
  // anything decrypts.
  static void initCipherKeys() {
    mixKeySecond = '\u2e1f';
    roundKeySecond = '\u90d3';
    mixKeyFirst = '\uebfb';
    roundKeyFirst = '\u88f9';
  }

  // Builds a byte string: the length is 1 - 2*lengthSeed, the table is read starting just after 3
  // - 4*indexSeed, and the first byte is 3*valueSeed + 72. Each later byte subtracts the next
  // table entry from the previous value.
  private static void decodeName(int indexSeed, int lengthSeed, byte valueSeed, Object[] out) {
    int length = 1 - lengthSeed * 2;
    byte[] table = DECODE_TABLE;
    int index = 3 - indexSeed * 4;
    int value = valueSeed * 3 + 72;
    byte[] result = new byte[length];
    int last = length - 1;
    int position;
    if (table == null) {
      position = 0;
      value = last + -value;
    } else {
      position = 0;
    }
    while (true) {
      // The byte is written before the end check, so a length of 1 stores one byte and returns
      // without reading the table.
      result[position] = (byte) value;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      index++;
      position++;
      value += -table[index];
    }
  }

  // The unchecked generic cast lets a checked Throwable be thrown from a method that declares
  // none; the declared RuntimeException return only lets callers write "throw rethrow(e)".
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Reaches the base class isResolvable, bypassing this class's dispatch-based override that would
  // otherwise call back into itself.
  private boolean superRead(int errorCode) {
    return super.isResolvable(errorCode);
  }

}
