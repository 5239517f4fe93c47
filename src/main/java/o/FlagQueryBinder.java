package o;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

final class FlagQueryBinder extends resetWorkSpecRunAttemptCount {
    private static final byte[] cipherBytes = {};
    private static final int cipherLength = 71;
    // State counters; their parity decides the branches that dereference null or divide by zero.
    private static int stateA = 0;
    private static int stateB = 1;
    private static int readIndex = 0;
    private static int writeIndex = 1;
    private static char[] chars;
    private static long seed = 2417701794502407610L;
    final mapCatching owner;

    static {
        try {
            char[] buf = new char[1982];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(buf, 0, 1982);
            chars = buf;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    FlagQueryBinder(mapCatching owner, WorkSpecDaoKtdedupinlinedmap121 parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public void bind(getWorkSpecIdsWithTag stmt, Object entity) {
        writeIndex = (readIndex + 19) % 128;
        bindFlags(stmt, (UninitializedPropertyAccessException) entity);
        int i1 = writeIndex + 85;
        readIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void bindFlags(getWorkSpecIdsWithTag stmt, UninitializedPropertyAccessException entity) {
        Number payload;
        if (entity.ensureViewModelStore() == null) {
            stmt.read(1);
        } else {
            stmt.RemoteActionCompatParcelizer(1, entity.ensureViewModelStore());
        }
        Boolean b = entity.IconCompatParcelizer();
        if (b == null) {
            payload = null;
        } else {
            payload = b ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(2);
        } else {
            stmt.ActivityViewModelLazyKt(2, payload.intValue());
        }
        Boolean b2 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, 174353139, -174353135, System.identityHashCode(entity));
        if (b2 == null) {
            payload = null;
        } else {
            payload = b2 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(3);
        } else {
            stmt.ActivityViewModelLazyKt(3, payload.intValue());
        }
        Boolean b3 = entity.viewModelsdefault();
        if (b3 == null) {
            payload = null;
        } else {
            payload = b3 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(4);
        } else {
            stmt.ActivityViewModelLazyKt(4, payload.intValue());
        }
        Boolean b4 = entity.viewModels();
        if (b4 == null) {
            payload = null;
        } else {
            payload = b4 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(5);
        } else {
            stmt.ActivityViewModelLazyKt(5, payload.intValue());
        }
        Boolean b5 = entity.ActivityViewModelLazyKtviewModels2();
        if (b5 == null) {
            payload = null;
        } else {
            payload = b5 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(6);
        } else {
            stmt.ActivityViewModelLazyKt(6, payload.intValue());
        }
        Boolean b6 = entity.ActivityViewModelLazyKtviewModels1();
        if (b6 == null) {
            payload = null;
        } else {
            payload = b6 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(7);
        } else {
            stmt.ActivityViewModelLazyKt(7, payload.intValue());
        }
        Boolean b7 = entity.addOnContextAvailableListener();
        if (b7 == null) {
            payload = null;
        } else {
            payload = b7 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(8);
        } else {
            stmt.ActivityViewModelLazyKt(8, payload.intValue());
        }
        Boolean b8 = entity.addContentView();
        if (b8 == null) {
            payload = null;
        } else {
            payload = b8 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(9);
        } else {
            stmt.ActivityViewModelLazyKt(9, payload.intValue());
        }
        Boolean b9 = entity.addOnNewIntentListener();
        if (b9 == null) {
            payload = null;
        } else {
            payload = b9 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(10);
        } else {
            stmt.ActivityViewModelLazyKt(10, payload.intValue());
        }
        Boolean b10 = entity.getActivityResultRegistry();
        if (b10 == null) {
            payload = null;
        } else {
            payload = b10 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(11);
        } else {
            stmt.ActivityViewModelLazyKt(11, payload.intValue());
        }
        Boolean b11 = entity.getDefaultViewModelProviderFactory();
        if (b11 == null) {
            payload = null;
        } else {
            payload = b11 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(12);
        } else {
            stmt.ActivityViewModelLazyKt(12, payload.intValue());
        }
        Boolean b12 = entity.getLastCustomNonConfigurationInstance();
        if (b12 == null) {
            payload = null;
        } else {
            payload = b12 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(13);
        } else {
            stmt.ActivityViewModelLazyKt(13, payload.intValue());
        }
        Boolean b13 = entity.onBackPressed();
        if (b13 == null) {
            payload = null;
        } else {
            payload = b13 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(14);
        } else {
            stmt.ActivityViewModelLazyKt(14, payload.intValue());
        }
        Boolean b14 = entity.onPanelClosed();
        if (b14 == null) {
            payload = null;
        } else {
            payload = b14 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(15);
        } else {
            stmt.ActivityViewModelLazyKt(15, payload.intValue());
        }
        Boolean b15 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, 1248319978, -1248319972, System.identityHashCode(entity));
        if (b15 == null) {
            writeIndex = (readIndex + 107) % 128;
            payload = null;
        } else {
            payload = b15 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(16);
        } else {
            stmt.ActivityViewModelLazyKt(16, payload.intValue());
        }
        Boolean b16 = entity.onPreparePanel();
        if (b16 == null) {
            payload = null;
        } else {
            payload = b16 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(17);
        } else {
            stmt.ActivityViewModelLazyKt(17, payload.intValue());
        }
        Boolean b17 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, 1346930208, -1346930195, System.identityHashCode(entity));
        if (b17 == null) {
            readIndex = (writeIndex + 59) % 128;
            payload = null;
        } else {
            payload = b17 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(18);
        } else {
            stmt.ActivityViewModelLazyKt(18, payload.intValue());
        }
        Boolean b18 = entity.peekAvailableContext();
        if (b18 == null) {
            payload = null;
        } else {
            payload = b18 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(19);
        } else {
            stmt.ActivityViewModelLazyKt(19, payload.intValue());
        }
        Boolean b19 = entity.onRetainNonConfigurationInstance();
        if (b19 == null) {
            payload = null;
        } else {
            payload = b19 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(20);
        } else {
            stmt.ActivityViewModelLazyKt(20, payload.intValue());
        }
        Boolean b20 = entity.onRetainCustomNonConfigurationInstance();
        if (b20 == null) {
            payload = null;
        } else {
            payload = b20 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(21);
        } else {
            stmt.ActivityViewModelLazyKt(21, payload.intValue());
        }
        Boolean b21 = entity.removeOnMultiWindowModeChangedListener();
        if (b21 == null) {
            payload = null;
        } else {
            payload = b21 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(22);
        } else {
            stmt.ActivityViewModelLazyKt(22, payload.intValue());
        }
        Boolean b22 = entity.startIntentSenderForResult();
        if (b22 == null) {
            int i1 = writeIndex + 109;
            readIndex = i1 % 128;
            if (i1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            payload = null;
        } else {
            payload = b22 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(23);
        } else {
            stmt.ActivityViewModelLazyKt(23, payload.intValue());
        }
        Boolean b23 = entity.addCancellable();
        if (b23 == null) {
            payload = null;
        } else {
            payload = b23 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(24);
        } else {
            stmt.ActivityViewModelLazyKt(24, payload.intValue());
        }
        Boolean b24 = entity.RemoteActionCompatParcelizer();
        if (b24 == null) {
            payload = null;
        } else {
            payload = b24 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(25);
        } else {
            stmt.ActivityViewModelLazyKt(25, payload.intValue());
        }
        Boolean b25 = entity.removeOnConfigurationChangedListener();
        if (b25 == null) {
            writeIndex = (readIndex + 23) % 128;
            payload = null;
        } else {
            payload = b25 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(26);
        } else {
            stmt.ActivityViewModelLazyKt(26, payload.intValue());
        }
        Boolean b26 = entity.onActivityResult();
        if (b26 == null) {
            payload = null;
        } else {
            payload = b26 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(27);
        } else {
            stmt.ActivityViewModelLazyKt(27, payload.intValue());
        }
        Boolean b27 = entity.lambdanew0androidxactivityComponentActivity();
        if (b27 == null) {
            payload = null;
        } else {
            payload = b27 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(28);
        } else {
            stmt.ActivityViewModelLazyKt(28, payload.intValue());
        }
        Boolean b28 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, -784528710, 784528712, System.identityHashCode(entity));
        if (b28 == null) {
            payload = null;
        } else {
            payload = b28 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(29);
        } else {
            stmt.ActivityViewModelLazyKt(29, payload.intValue());
        }
        Boolean b29 = entity.addOnTrimMemoryListener();
        if (b29 == null) {
            payload = null;
        } else {
            payload = b29 ? 1 : 0;
        }
        if (payload == null) {
            int i1 = writeIndex + 43;
            readIndex = i1 % 128;
            if (i1 % 2 != 0) {
                stmt.read(83);
            } else {
                stmt.read(30);
            }
        } else {
            stmt.ActivityViewModelLazyKt(30, payload.intValue());
        }
        Boolean b30 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, 1770527415, -1770527400, System.identityHashCode(entity));
        if (b30 == null) {
            readIndex = (writeIndex + 95) % 128;
            payload = null;
        } else {
            payload = b30 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(31);
        } else {
            stmt.ActivityViewModelLazyKt(31, payload.intValue());
        }
        Boolean b31 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, -392241412, 392241412, System.identityHashCode(entity));
        if (b31 == null) {
            int i1 = readIndex + 109;
            writeIndex = i1 % 128;
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            payload = null;
        } else {
            payload = b31 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(32);
        } else {
            stmt.ActivityViewModelLazyKt(32, payload.intValue());
        }
        if (((toVisibleIf) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, 137921542, -137921530, System.identityHashCode(entity))) == null) {
            stmt.read(33);
        } else {
            stmt.RemoteActionCompatParcelizer(33, (String) mapCatching.write(new Object[]{this.owner, (toVisibleIf) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, 137921542, -137921530, System.identityHashCode(entity))}, 871786146, -871786146, (int) System.currentTimeMillis()));
        }
        Boolean b32 = entity.addOnConfigurationChangedListener();
        if (b32 == null) {
            payload = null;
        } else {
            payload = b32 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(34);
        } else {
            stmt.ActivityViewModelLazyKt(34, payload.intValue());
        }
        Boolean b33 = entity.getSavedStateRegistry();
        if (b33 == null) {
            readIndex = (writeIndex + 13) % 128;
            payload = null;
        } else {
            payload = b33 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(35);
        } else {
            stmt.ActivityViewModelLazyKt(35, payload.intValue());
        }
        Boolean b34 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, 1788709452, -1788709438, System.identityHashCode(entity));
        if (b34 == null) {
            payload = null;
        } else {
            payload = b34 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(36);
        } else {
            stmt.ActivityViewModelLazyKt(36, payload.intValue());
        }
        Boolean b35 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, -570684995, 570685006, System.identityHashCode(entity));
        if (b35 == null) {
            int i1 = readIndex + 23;
            writeIndex = i1 % 128;
            if (i1 % 2 == 0) {
                stmt.read(10);
            } else {
                stmt.read(37);
            }
        } else {
            stmt.ActivityViewModelLazyKt(37, b35 ? 1 : 0);
        }
        Boolean b36 = entity.ActivityViewModelLazyKt();
        if (b36 == null) {
            payload = null;
        } else {
            payload = b36 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(38);
        } else {
            stmt.ActivityViewModelLazyKt(38, payload.intValue());
        }
        Boolean b37 = entity.onConfigurationChanged();
        if (b37 == null) {
            payload = null;
        } else {
            payload = b37 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(39);
        } else {
            stmt.ActivityViewModelLazyKt(39, payload.intValue());
        }
        Boolean b38 = entity.onTrimMemory();
        if (b38 == null) {
            payload = null;
        } else {
            payload = b38 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(40);
        } else {
            stmt.ActivityViewModelLazyKt(40, payload.intValue());
        }
        Boolean b39 = entity.handleOnBackProgressed();
        if (b39 == null) {
            payload = null;
        } else {
            payload = b39 ? 1 : 0;
        }
        if (payload == null) {
            int i2 = readIndex + 85;
            writeIndex = i2 % 128;
            if (i2 % 2 == 0) {
                stmt.read(6);
            } else {
                stmt.read(41);
            }
        } else {
            stmt.ActivityViewModelLazyKt(41, payload.intValue());
        }
        Boolean b40 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, -283312199, 283312200, System.identityHashCode(entity));
        if (b40 == null) {
            payload = null;
        } else {
            payload = b40 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(42);
        } else {
            stmt.ActivityViewModelLazyKt(42, payload.intValue());
        }
        Boolean b41 = entity.removeOnNewIntentListener();
        if (b41 == null) {
            payload = null;
        } else {
            payload = b41 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(43);
        } else {
            stmt.ActivityViewModelLazyKt(43, payload.intValue());
        }
        Boolean b42 = entity.registerForActivityResult();
        if (b42 == null) {
            payload = null;
        } else {
            payload = b42 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(44);
        } else {
            stmt.ActivityViewModelLazyKt(44, payload.intValue());
        }
        Boolean b43 = entity.setContentView();
        if (b43 == null) {
            payload = null;
        } else {
            payload = b43 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(45);
        } else {
            stmt.ActivityViewModelLazyKt(45, payload.intValue());
        }
        Boolean b44 = entity.reportFullyDrawn();
        if (b44 == null) {
            payload = null;
        } else {
            payload = b44 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(46);
        } else {
            stmt.ActivityViewModelLazyKt(46, payload.intValue());
        }
        if (entity.getFullyDrawnReporter() == null) {
            stmt.read(47);
        } else {
            stmt.RemoteActionCompatParcelizer(47, mapCatching.access$4000(this.owner, entity.getFullyDrawnReporter()));
        }
        Boolean b45 = entity.ActivityViewModelLazyKtviewModels4();
        if (b45 == null) {
            payload = null;
        } else {
            payload = b45 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(48);
        } else {
            stmt.ActivityViewModelLazyKt(48, payload.intValue());
        }
        Boolean b46 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, -643262347, 643262357, System.identityHashCode(entity));
        if (b46 == null) {
            payload = null;
        } else {
            payload = b46 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(49);
        } else {
            stmt.ActivityViewModelLazyKt(49, payload.intValue());
        }
        Boolean b47 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, 51799874, -51799871, System.identityHashCode(entity));
        if (b47 == null) {
            payload = null;
        } else {
            payload = b47 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(50);
        } else {
            stmt.ActivityViewModelLazyKt(50, payload.intValue());
        }
        Boolean b48 = entity.ActivityViewModelLazyKtviewModels3();
        if (b48 == null) {
            payload = null;
        } else {
            payload = b48 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(51);
        } else {
            stmt.ActivityViewModelLazyKt(51, payload.intValue());
        }
        Boolean b49 = entity.ActivityViewModelLazyKtviewModelsfactoryPromise2();
        if (b49 == null) {
            payload = null;
        } else {
            payload = b49 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(52);
        } else {
            stmt.ActivityViewModelLazyKt(52, payload.intValue());
        }
        Boolean b50 = entity.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (b50 == null) {
            payload = null;
        } else {
            payload = b50 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(53);
        } else {
            stmt.ActivityViewModelLazyKt(53, payload.intValue());
        }
        Boolean b51 = entity.invalidateMenu();
        if (b51 == null) {
            payload = null;
        } else {
            payload = b51 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(54);
        } else {
            stmt.ActivityViewModelLazyKt(54, payload.intValue());
        }
        Boolean b52 = entity.Cancellable();
        if (b52 == null) {
            payload = null;
        } else {
            payload = b52 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(55);
        } else {
            stmt.ActivityViewModelLazyKt(55, payload.intValue());
        }
        Boolean b53 = entity.removeOnTrimMemoryListener();
        if (b53 == null) {
            payload = null;
        } else {
            payload = b53 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(56);
        } else {
            stmt.ActivityViewModelLazyKt(56, payload.intValue());
        }
        Boolean b54 = entity.ComponentDialog();
        if (b54 == null) {
            payload = null;
        } else {
            payload = b54 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(57);
        } else {
            stmt.ActivityViewModelLazyKt(57, payload.intValue());
        }
        Boolean b55 = entity.lambdanew2androidxactivityComponentActivity();
        if (b55 == null) {
            payload = null;
        } else {
            payload = b55 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(58);
        } else {
            stmt.ActivityViewModelLazyKt(58, payload.intValue());
        }
        Boolean b56 = entity.getLifecycle();
        if (b56 == null) {
            payload = null;
        } else {
            payload = b56 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(59);
        } else {
            stmt.ActivityViewModelLazyKt(59, payload.intValue());
        }
        Boolean b57 = entity.getViewModelStore();
        if (b57 == null) {
            payload = null;
        } else {
            payload = b57 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(60);
        } else {
            stmt.ActivityViewModelLazyKt(60, payload.intValue());
        }
        Boolean b58 = entity.lambdanew1androidxactivityComponentActivity();
        if (b58 == null) {
            payload = null;
        } else {
            payload = b58 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(61);
        } else {
            stmt.ActivityViewModelLazyKt(61, payload.intValue());
        }
        if (entity.initializeViewTreeOwners() == null) {
            stmt.read(62);
        } else {
            stmt.RemoteActionCompatParcelizer(62, mapCatching.access$3800(this.owner, entity.initializeViewTreeOwners()));
        }
        Boolean b59 = entity.handleOnBackCancelled();
        if (b59 == null) {
            payload = null;
        } else {
            payload = b59 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(63);
        } else {
            stmt.ActivityViewModelLazyKt(63, payload.intValue());
        }
        Boolean b60 = entity.invoke();
        if (b60 == null) {
            payload = null;
        } else {
            payload = b60 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(64);
        } else {
            stmt.ActivityViewModelLazyKt(64, payload.intValue());
        }
        Boolean b61 = entity.onMultiWindowModeChanged();
        if (b61 == null) {
            payload = null;
        } else {
            payload = b61 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(65);
        } else {
            stmt.ActivityViewModelLazyKt(65, payload.intValue());
        }
        Boolean b62 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, 401773613, -401773606, System.identityHashCode(entity));
        if (b62 == null) {
            payload = null;
        } else {
            payload = b62 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(66);
        } else {
            stmt.ActivityViewModelLazyKt(66, payload.intValue());
        }
        Boolean b63 = entity.addMenuProvider();
        if (b63 == null) {
            payload = null;
        } else {
            payload = b63 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(67);
        } else {
            stmt.ActivityViewModelLazyKt(67, payload.intValue());
        }
        Boolean b64 = entity.access100();
        if (b64 == null) {
            payload = null;
        } else {
            payload = b64 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(68);
        } else {
            stmt.ActivityViewModelLazyKt(68, payload.intValue());
        }
        Boolean b65 = entity.addOnPictureInPictureModeChangedListener();
        if (b65 == null) {
            payload = null;
        } else {
            payload = b65 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(69);
        } else {
            stmt.ActivityViewModelLazyKt(69, payload.intValue());
        }
        Boolean b66 = entity.write();
        if (b66 == null) {
            payload = null;
        } else {
            payload = b66 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(70);
        } else {
            stmt.ActivityViewModelLazyKt(70, payload.intValue());
        }
        Boolean b67 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, -400345386, 400345395, System.identityHashCode(entity));
        if (b67 == null) {
            payload = null;
        } else {
            payload = b67 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(71);
        } else {
            stmt.ActivityViewModelLazyKt(71, payload.intValue());
        }
        Boolean b68 = entity.removeOnContextAvailableListener();
        if (b68 == null) {
            payload = null;
        } else {
            payload = b68 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(72);
        } else {
            stmt.ActivityViewModelLazyKt(72, payload.intValue());
        }
        Boolean b69 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, -132647514, 132647519, System.identityHashCode(entity));
        if (b69 == null) {
            payload = null;
        } else {
            payload = b69 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(73);
        } else {
            stmt.ActivityViewModelLazyKt(73, payload.intValue());
        }
        Boolean b70 = entity.onCreate();
        if (b70 == null) {
            payload = null;
        } else {
            payload = b70 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(74);
        } else {
            stmt.ActivityViewModelLazyKt(74, payload.intValue());
        }
        Boolean b71 = (Boolean) UninitializedPropertyAccessException.RemoteActionCompatParcelizer(new Object[]{entity}, -2009459709, 2009459717, System.identityHashCode(entity));
        if (b71 == null) {
            stmt.read(75);
        } else {
            stmt.ActivityViewModelLazyKt(75, b71 ? 1 : 0);
        }
        Boolean b72 = entity.onMenuItemSelected();
        if (b72 == null) {
            payload = null;
        } else {
            payload = b72 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(76);
        } else {
            stmt.ActivityViewModelLazyKt(76, payload.intValue());
        }
        Boolean b73 = entity.ComponentActivityReportFullyDrawnExecutor();
        if (b73 == null) {
            payload = null;
        } else {
            payload = b73 ? 1 : 0;
        }
        if (payload == null) {
            stmt.read(77);
        } else {
            stmt.ActivityViewModelLazyKt(77, payload.intValue());
        }
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer defaultViewModelCreationExtras = entity.getDefaultViewModelCreationExtras();
        if (defaultViewModelCreationExtras != null) {
            if (defaultViewModelCreationExtras.write() == null) {
                stmt.read(78);
            } else {
                stmt.RemoteActionCompatParcelizer(78, defaultViewModelCreationExtras.write());
            }
            if (defaultViewModelCreationExtras.ActivityViewModelLazyKtviewModels1() == null) {
                stmt.read(79);
            } else {
                stmt.RemoteActionCompatParcelizer(79, defaultViewModelCreationExtras.ActivityViewModelLazyKtviewModels1());
            }
            if (defaultViewModelCreationExtras.IconCompatParcelizer() == null) {
                stmt.read(80);
            } else {
                stmt.RemoteActionCompatParcelizer(80, defaultViewModelCreationExtras.IconCompatParcelizer());
            }
            if (defaultViewModelCreationExtras.ActivityViewModelLazyKt() == null) {
                stmt.read(81);
            } else {
                stmt.RemoteActionCompatParcelizer(81, defaultViewModelCreationExtras.ActivityViewModelLazyKt());
            }
            if (defaultViewModelCreationExtras.RemoteActionCompatParcelizer() == null) {
                stmt.read(82);
            } else {
                stmt.RemoteActionCompatParcelizer(82, defaultViewModelCreationExtras.RemoteActionCompatParcelizer());
            }
            String d = (String) UninitializedPropertyAccessException.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(new Object[]{defaultViewModelCreationExtras}, 617414711, -617414711, System.identityHashCode(defaultViewModelCreationExtras));
            if (d == null) {
                stmt.read(83);
            } else {
                stmt.RemoteActionCompatParcelizer(83, (String) UninitializedPropertyAccessException.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(new Object[]{defaultViewModelCreationExtras}, 617414711, -617414711, System.identityHashCode(defaultViewModelCreationExtras)));
            }
            return;
        }
        stmt.read(78);
        stmt.read(79);
        stmt.read(80);
        stmt.read(81);
        stmt.read(82);
        stmt.read(83);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Builds a short string from the byte table; used as a reflective method name.
    private static void decryptChunk(int key, byte xorMask, int shift, Object[] out) {
        byte[] source = cipherBytes;
        int j2 = 116 - shift * 4;
        int size = xorMask * 2 + 1;
        int temp = key * 2 + 4;
        byte[] data = new byte[size];
        int j = 0;
        if (source == null) {
            j2 += -temp;
            temp++;
        }
        while (true) {
            int next = j + 1;
            data[j] = (byte) j2;
            if (next == size) {
                out[0] = new String(data, 0);
                return;
            }
            j = next;
            j2 += -source[temp];
            temp++;
        }
    }

    // Decodes a string from the packed char table through reflectively resolved helpers.
    private static void decryptString(int length, char xorKey, int offset, Object[] out) {
        try {
            getCom cursor = new getCom();
            long[] longs = new long[length];
            cursor.ActivityViewModelLazyKt = 0;
            while (cursor.ActivityViewModelLazyKt < length) {
                int i = cursor.ActivityViewModelLazyKt;
                char c = chars[cursor.ActivityViewModelLazyKt + offset];
                long asLong;
                try {
                    Object[] objArr = {(int) c};
                    Object value = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943);
                    if (value == null) {
                        Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] objArr4 = new Object[1];
                        decryptChunk(b, b2, (byte) (b2 + 1), objArr4);
                        value = cls.getMethod((String) objArr4[0], int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, value);
                    }
                    asLong = (Long) ((Method) value).invoke(null, objArr);
                } catch (Throwable th4) {
                    Throwable cause3 = th4.getCause();
                    if (cause3 == null) {
                        throw th4;
                    }
                    throw cause3;
                }
                long j = cursor.ActivityViewModelLazyKt;
                long j3 = seed;
                long decoded;
                try {
                    Object[] objArr2 = {asLong, j, j3, (int) xorKey};
                    Object value2 = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283);
                    if (value2 == null) {
                        value2 = ((Class) getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24)).getMethod("", long.class, long.class, long.class, int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, value2);
                    }
                    decoded = (Long) ((Method) value2).invoke(null, objArr2);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 == null) {
                        throw th2;
                    }
                    throw cause2;
                }
                longs[i] = decoded;
                try {
                    Object[] objArr3 = {cursor, cursor};
                    Object value3 = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                    if (value3 == null) {
                        Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u0000', 456, 37);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] objArr4 = new Object[1];
                        decryptChunk(b, b2, (byte) b2, objArr4);
                        value3 = cls.getMethod((String) objArr4[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, value3);
                    }
                    ((Method) value3).invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            char[] cArr = new char[longs.length];
            cursor.ActivityViewModelLazyKt = 0;
            while (cursor.ActivityViewModelLazyKt < length) {
                int i3 = stateA + 119;
                stateB = i3 % 128;
                if (i3 % 2 != 0) {
                    cArr[cursor.ActivityViewModelLazyKt] = (char) (int) longs[cursor.ActivityViewModelLazyKt];
                    try {
                        Object[] objArr5 = {cursor, cursor};
                        Object value4 = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                        if (value4 == null) {
                            Class cls2 = (Class) getDg9.ActivityViewModelLazyKt('\u0000', 456, 37);
                            byte b3 = (byte) 0;
                            byte b4 = (byte) b3;
                            Object[] objArr6 = new Object[1];
                            decryptChunk(b3, b4, (byte) b4, objArr6);
                            value4 = cls2.getMethod((String) objArr6[0], Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-583565890, value4);
                        }
                        ((Method) value4).invoke(null, objArr5);
                    } catch (Throwable th6) {
                        Throwable th7 = th6;
                        Throwable cause4 = th7.getCause();
                        if (cause4 == null) {
                            throw th7;
                        }
                        throw cause4;
                    }
                } else {
                    cArr[cursor.ActivityViewModelLazyKt] = (char) (int) longs[cursor.ActivityViewModelLazyKt];
                    try {
                        Object[] objArr7 = {cursor, cursor};
                        Object value5 = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                        if (value5 == null) {
                            Class cls3 = (Class) getDg9.ActivityViewModelLazyKt('\u0000', 456, 37);
                            byte b5 = (byte) 0;
                            byte b6 = (byte) b5;
                            Object[] objArr8 = new Object[1];
                            decryptChunk(b5, b6, (byte) b6, objArr8);
                            value5 = cls3.getMethod((String) objArr8[0], Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-583565890, value5);
                        }
                        ((Method) value5).invoke(null, objArr7);
                    } catch (Throwable th8) {
                        Throwable cause5 = th8.getCause();
                        if (cause5 == null) {
                            throw th8;
                        }
                        throw cause5;
                    }
                    int i5 = 93 / 0;
                }
            }
            String s = new String(cArr);
            stateB = (stateA + 65) % 128;
            out[0] = s;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String createQuery() {
        writeIndex = (readIndex + 73) % 128;
        Object[] objArr = new Object[1];
        decryptString(1982, '\u5be5', 0, objArr);
        String intern = ((String) objArr[0]).intern();
        writeIndex = (readIndex + 51) % 128;
        return intern;
    }
}
