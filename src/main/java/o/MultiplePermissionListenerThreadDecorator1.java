/*
 * A singleton with many fields, registered through the base class's static method at load time,
 * that answers numbered operation requests. Most fields keep Java defaults; the constructor seeds
 * a few scalars and strings, and fills three more from base-class factory calls. The state byte is
 * the one field that the dispatch both returns and rewrites.
 */
package o;

public final class MultiplePermissionListenerThreadDecorator1 extends ProvisionNotificationIntentMode {
   static final MultiplePermissionListenerThreadDecorator1 INSTANCE = new MultiplePermissionListenerThreadDecorator1();
   private int position;
   private onCancelPermissionRequest cancelRequest;
   private checkNoDexterRequestOngoing noDexterRequest;
   private int total;
   private int flags;
   private isEveryPermissionGranted permissionsGranted;
   private checkPermissions permissionCheck;
   private int counter;
   private processPendingNotifications pendingNotifications;
   private float width;
   private float height;
   private float phase;
   private float priority;
   private float speed;
   private DexterInstance1 dexterInstance;
   private requestPermissionsToSystem systemRequest;
   private getDeniedPermissions deniedPermissions;
   private MultiplePermissionListenerThreadDecorator decorator;
   private int count;
   private long timestamp;
   private MatrixHCENetworkData networkData;
   private byte state;
   private int index;
   private MatrixHCEBiometricsChallengeImpl challenge;
   private int mode;
   private String title;
   private String subtitle;
   private String message;
   private RepeatedField entries;
   private VisaTransactionInformation transactionInformation;

   static {
      // Runs after the INSTANCE initializer above it, so the object registered here is already
      // constructed.
      VisaTransactionCallback.ActivityViewModelLazyKt(MultiplePermissionListenerThreadDecorator1.class, INSTANCE);
   }

   private MultiplePermissionListenerThreadDecorator1() {
      // 2 is neither of the values the default dispatch branch writes, so reading 2 shows that
      // branch has not yet run on this instance.
      this.state = 2;
      this.index = -1;
      this.challenge = ActivityViewModelLazyKtviewModels2();
      this.mode = 2;
      this.title = "";
      this.subtitle = "";
      this.message = "";
      this.entries = VisaTransactionCallback.ActivityViewModelLazyKtviewModels4();
      this.transactionInformation = ActivityViewModelLazyKtviewModels1();
   }

   // Dispatches on the requested operation id; unknown ids update the cached state.
   @Override
   protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
      Object result;
      // Id 1 returns this instance's state byte, boxed. Id 3 returns the read result for an array
      // of mostly empty strings plus two static values. Id 4 gives a fresh instance, id 5 a new
      // companion object and id 6 the singleton.
      switch(operation - 1) {
      case 0:
         result = this.state;
         break;
      case 2:
         result = read(INSTANCE, "", new Object[]{"", "", "", "", "", loop.write, "",
               addImpossibleToGrantPermission.ActivityViewModelLazyKt, "", "", "", "", "",
               "", "", "", "", "", "", "", "", "", "", "", "", "",
               "", "", "", "", ""});
         break;
      case 3:
         result = new MultiplePermissionListenerThreadDecorator1();
         break;
      case 4:
         result = new setContext(null);
         break;
      case 5:
         result = INSTANCE;
         break;
      default:
         // Reached by id 2 and by every id outside 1 and 3 to 6. A non-null argument stores 1 and
         // null stores 0, so a later id 1 call returns that value instead of the initial 2.
         this.state = argument != null ? (byte)1 : (byte)0;
         result = null;
      }

      return result;
   }
}
