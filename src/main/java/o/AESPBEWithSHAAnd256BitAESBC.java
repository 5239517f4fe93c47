/*
 * Binds a screen built from the card-limits resources: six setters each store a value, set one bit
 * in dirtyFlags, notify a property id and call the inherited ActivityViewModelLazyKtviewModels1.
 * write() later pushes only the dirty parts onto the views. The constructor maps a 14-slot view
 * array, with three ids placed through idMap, and passes the views to the superclass. It then
 * marks a full rebind with bit 0x40. dirtyFlags is only touched under the instance lock, and
 * write() snapshots and clears it before it reads any field. When no toolbar title is set, the
 * fallback title comes from decryptString, which builds helper-method names with decodeString,
 * resolves those methods reflectively and caches them in a shared map.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

public final class AESPBEWithSHAAnd256BitAESBC extends AESPBEWithSHA256AESCBC128 {
    private static short[] shortData;
    private static int keyMask;
    private static byte[] keyBytes;
    /**
     * Set by viewModels. Each is XORed with the fixed long constant before it is used as a length,
     * an index or an offset in decryptString.
     */
    private static int xorKeyA;
    private static int xorKeyB;
    private static final byte[] cipherData = {};
    private static final int cipherSize;
    private static int decodeRounds;
    private static int decodeParity;
    private static int keyIndex;
    private static int viewModelsDefault;
    /**
     * Assigns fixed slots in the binding array to three view ids. The constructor casts
     * objects[11], objects[12] and objects[13] to match these slots.
     */
    private static final SparseIntArray idMap;
    /**
     * Pending-work bits. 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 belong to the six setters in order, and
     * 0x40 means full rebind. Higher bits are only set on write()'s local copy.
     */
    private long dirtyFlags = -1L;
    private final OneOffUIEventFinishFlowError shadowView;

    static {
        cipherSize = 25;
        decodeRounds = 0;
        decodeParity = 1;
        keyIndex = 0;
        viewModelsDefault = 1;
        // Must run before decryptString is used, because it fills xorKeyA, xorKeyB, keyMask and
        // keyBytes.
        viewModels();
        idMap = new SparseIntArray();
        idMap.put(ro.fenbeto.pay.R.id.shadow, 11);
        idMap.put(ro.fenbeto.pay.R.id.confirmMoneyTransferScrollview, 12);
        idMap.put(ro.fenbeto.pay.R.id.continueButtonLayout, 13);
        int next = keyIndex + 25;
        viewModelsDefault = next % 128;
    }

    // Rebuilds a name from the cipherData table into resultBuffer[0].
    private static void decodeString(int viewIndex, byte keyIndex,
                                     int cipherLength, Object[] resultBuffer) {
        byte[] cipherData = AESPBEWithSHAAnd256BitAESBC.cipherData;
        // Worked case: with keyIndex 0 and cipherLength 0, length is 1 and last is 0. The loop
        // stores the single byte 102 and returns before it reads cipherData. cipherLength must be
        // zero or negative, because 1 gives a negative array size.
        int cipherByte = keyIndex * 2 + 102;
        int dataIndex = 3 - viewIndex * 4;
        int length = 1 - cipherLength * 4;
        byte[] buffer = new byte[length];
        int last = length - 1;
        int bufferIndex = 0;
        if (cipherData == null) {
            cipherByte += -last;
        }
        while (true) {
            dataIndex++;
            buffer[bufferIndex] = (byte) cipherByte;
            if (bufferIndex++ == last) {
                // The two-argument String constructor uses hibyte 0, so each byte b becomes the
                // char b & 0xff.
                resultBuffer[0] = new String(buffer, 0);
                return;
            }
            // Each later byte is the previous byte minus the next table entry, read from index 4 -
            // viewIndex*4 upward.
            cipherByte += -cipherData[dataIndex];
        }
    }

    // Decodes an obfuscated string into resultBuffer[0]; helper methods are resolved reflectively and cached.
    private static void decryptString(int viewId, byte keyIndex,
                                      int flag, short listItem, int size, Object[] resultBuffer) {
        try {
            // Carries the cursor (IconCompatParcelizer), the loop counter
            // (RemoteActionCompatParcelizer) and the previous and current chars (read, write)
            // through the decoding loop.
            getDg4 cipherGenerator = new getDg4();
            StringBuilder stringBufferBuilder = new StringBuilder();
            int firstKey = xorKeyA;
            Throwable failure;
            decrypt:
            {
                int lengthMissing;
                int len;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = firstKey;
                    objArr2[0] = size;
                    // Method lookups are cached by int key in a map shared across calls. Only the
                    // first call pays for getMethod, and key -2013912985 is shared with the
                    // tableIndex lookup below.
                    Object obj = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
                    if (obj == null) {
                        Class<?> type = (Class<?>) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
                        Object[] nameBuffer = new Object[1];
                        decodeString(0, (byte) 0, 0, nameBuffer);
                        obj = type.getMethod((String) nameBuffer[0], int.class, int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, obj);
                    }
                    // The reflected (int, int) method yields the string length. A result of -1
                    // switches to deriving the length from keyBytes or shortData below.
                    len = (Integer) ((Method) obj).invoke(null, objArr2);
                    lengthMissing = len == -1 ? 1 : 0;
                } catch (Throwable th) {
                    failure = th;
                    // Reflective failures leave the labelled block so the cause can be unwrapped
                    // after it.
                    break decrypt;
                }
                int fromKeyBytes;
                if (lengthMissing == 0) {
                    fromKeyBytes = 0;
                } else {
                    int next = decodeParity + 39;
                    decodeRounds = next % 128;
                    fromKeyBytes = 1;
                }
                if (fromKeyBytes != 0) {
                    // Each key byte is passed through a reflected int-to-Byte method before the
                    // null test. The converted copy is only checked for null and never read.
                    byte[] data = keyBytes;
                    byte[] converted;
                    if (data != null) {
                        converted = new byte[data.length];
                        for (int index = 0; index < data.length; index++) {
                            byte value;
                            try {
                                Object[] byteArgs = {(int) data[index]};
                                Object converter = getDg9.addOnMultiWindowModeChangedListener.get(26780931);
                                if (converter == null) {
                                    Class<?> type = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                                    Object[] nameBuffer = new Object[1];
                                    decodeString(0, (byte) 1, 0, nameBuffer);
                                    converter = type.getMethod((String) nameBuffer[0], int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(26780931, converter);
                                }
                                value = (Byte) ((Method) converter).invoke(null, byteArgs);
                            } catch (Throwable th) {
                                failure = th;
                                break decrypt;
                            }
                            converted[index] = value;
                        }
                    } else {
                        converted = data;
                    }
                    if (converted != null) {
                        byte[] cipherBuffer2 = keyBytes;
                        int tableIndex;
                        try {
                            Object[] objArr3 = new Object[2];
                            objArr3[1] = xorKeyB;
                            objArr3[0] = flag;
                            Object obj2 = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
                            if (obj2 == null) {
                                Class<?> type = (Class<?>) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
                                Object[] nameBuffer = new Object[1];
                                decodeString(0, (byte) 0, 0, nameBuffer);
                                obj2 = type.getMethod((String) nameBuffer[0], int.class, int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, obj2);
                            }
                            // tableIndex picks the keyBytes entry that holds the length.
                            tableIndex = (Integer) ((Method) obj2).invoke(null, objArr3);
                        } catch (Throwable th) {
                            // Method.invoke wraps callee exceptions in InvocationTargetException,
                            // so the cause is rethrown when it has one.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The table entry is XORed, narrowed to a byte and then offset by the
                        // XORed xorKeyA. The sum is narrowed again, so the length can wrap to a
                        // negative value.
                        len = (byte) ((byte) (int) (cipherBuffer2[tableIndex] ^ 0x264559edf55e2f5eL)
                                + (int) (xorKeyA ^ 0x264559edf55e2f5eL));
                    } else {
                        len = (short) ((short) (int) (shortData[(int) (xorKeyB ^ 0x264559edf55e2f5eL) + flag]
                                ^ 0x264559edf55e2f5eL)
                                + (int) (xorKeyA ^ 0x264559edf55e2f5eL));
                    }
                }
                // A zero or negative length skips decoding, and the result is then an empty
                // string.
                if (len > 0) {
                    int next = decodeParity + 89;
                    decodeRounds = next % 128;
                    // The cursor starts near the end of the table region and walks downward. When
                    // the length came from the tables, one extra step skips the entry that held
                    // it.
                    int start = (int) (xorKeyB ^ 0x264559edf55e2f5eL) + (flag + len - 2);
                    cipherGenerator.IconCompatParcelizer = (fromKeyBytes != 0 ? 1 : 0) + start;
                    Object stringBufferBuilder2;
                    try {
                        // The reflected four-argument call receives the generator, viewId, keyMask
                        // and the output builder. Its return value is treated as a StringBuilder,
                        // and the first char, taken from cipherGenerator.write, is appended to it.
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = stringBufferBuilder;
                        appendArgs[2] = keyMask;
                        appendArgs[1] = viewId;
                        appendArgs[0] = cipherGenerator;
                        Object obj3 = getDg9.addOnMultiWindowModeChangedListener.get(-225920088);
                        if (obj3 == null) {
                            Class<?> type = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                            byte dataLength = (byte) cipherData.length;
                            Object[] nameBuffer = new Object[1];
                            decodeString((byte) 0, dataLength, (byte) (dataLength - 4), nameBuffer);
                            obj3 = type.getMethod((String) nameBuffer[0], Object.class, int.class, int.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-225920088, obj3);
                        }
                        stringBufferBuilder2 = ((Method) obj3).invoke(null, appendArgs);
                    } catch (Throwable th) {
                        failure = th;
                        break decrypt;
                    }
                    ((StringBuilder) stringBufferBuilder2).append(cipherGenerator.write);
                    // read keeps the previous char, because every following char is computed
                    // relative to it.
                    cipherGenerator.read = cipherGenerator.write;
                    byte[] data2 = keyBytes;
                    byte[] cipherBuffer3;
                    if (data2 != null) {
                        cipherBuffer3 = new byte[data2.length];
                        for (int i3 = 0; i3 < data2.length; i3++) {
                            // This XORed copy only decides between the byte table and the short
                            // table. The loop still reads keyBytes directly.
                            cipherBuffer3[i3] = (byte) (int) (data2[i3] ^ 0x264559edf55e2f5eL);
                        }
                    } else {
                        cipherBuffer3 = data2;
                    }
                    int useKeyBytes;
                    if (cipherBuffer3 != null) {
                        int step = decodeRounds + 7;
                        decodeParity = step % 128;
                        useKeyBytes = 1;
                    } else {
                        useKeyBytes = 0;
                    }
                    cipherGenerator.RemoteActionCompatParcelizer = 1;
                    // The counter starts at 1 because the first char is already emitted, so len
                    // chars are produced in total.
                    while (cipherGenerator.RemoteActionCompatParcelizer < len) {
                        if (useKeyBytes != 0) {
                            int step = decodeRounds + 27;
                            decodeParity = step % 128;
                            // Each char is ((entry ^ constant) narrowed, plus listItem) XOR
                            // keyIndex, plus the previous char. The cursor decrements after each
                            // read.
                            cipherGenerator.write = (char) (((byte) ((byte) (int) (keyBytes[cipherGenerator.IconCompatParcelizer--]
                                    ^ 0x264559edf55e2f5eL) + listItem) ^ keyIndex) + cipherGenerator.read);
                            int afterStep = decodeRounds + 31;
                            decodeParity = afterStep % 128;
                        } else {
                            cipherGenerator.write = (char) (((short) ((short) (int) (shortData[cipherGenerator.IconCompatParcelizer--]
                                    ^ 0x264559edf55e2f5eL) + listItem) ^ keyIndex) + cipherGenerator.read);
                        }
                        stringBufferBuilder.append(cipherGenerator.write);
                        cipherGenerator.read = cipherGenerator.write;
                        cipherGenerator.RemoteActionCompatParcelizer++;
                    }
                }
                // Interning is left to the caller, as write() does with the fallback title.
                resultBuffer[0] = stringBufferBuilder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Rethrows checked throwables unchanged without wrapping them, through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Loads the fixed keys and the one-entry keyBytes table that decryptString reads. It is called
     * once from the static initializer.
     */
    static void viewModels() {
        xorKeyB = -650834801;
        xorKeyA = -178376945;
        keyMask = 537113597;
        keyBytes = new byte[]{94};
    }

    public AESPBEWithSHAAnd256BitAESBC(getWorkInfosByTag component, View view) {
        // mapBindings fills a 14-slot array: the idMap views go to slots 11 to 13, and the other
        // bound views go to the slots the private constructor casts.
        this(component, view, mapBindings(component, view, 14, null, AESPBEWithSHAAnd256BitAESBC.idMap));
    }

    private AESPBEWithSHAAnd256BitAESBC(getWorkInfosByTag component, View view, Object[] objects) {
        // Slot order must match the superclass constructor's parameter order. Slot 3 is kept
        // locally as shadowView instead of being passed up.
        super(component, view, (HC128) objects[5],
                (Button) objects[10],
                (OneOffUIEventFinishFlow) objects[12],
                (FrameLayout) objects[13],
                (HC128) objects[4],
                (RelativeLayout) objects[0],
                (HC128) objects[7],
                (HC128) objects[8],
                (HC128) objects[6],
                (WorkflowViewModelobserveWebModuleTask1) objects[9],
                (View) objects[11],
                (androidx.appcompat.widget.Toolbar) objects[1],
                (TextView) objects[2]);
        // Each view that receives bound values has its tag cleared before the first bind.
        this.IconCompatParcelizer.setTag(null);
        this.write.setTag(null);
        this.invoke.setTag(null);
        this.viewModelsdefault.setTag(null);
        this.shadowView = (OneOffUIEventFinishFlowError) objects[3];
        this.shadowView.setTag(null);
        this.Cancellable.setTag(null);
        this.ComponentActivity.setTag(null);
        this.access100.setTag(null);
        this.access001.setTag(null);
        this.addOnConfigurationChangedListener.setTag(null);
        this.addOnMultiWindowModeChangedListener.setTag(null);
        RemoteActionCompatParcelizer(view);
        // Sets the full-rebind bit so that the first write() applies every section, including the
        // resource-only 0x40 block.
        ActivityViewModelLazyKtviewModels2();
    }

    /**
     * Overwrites rather than ORs the flags: any pending bits are replaced by 0x40. Every mask in
     * write() includes 0x40, so nothing is lost.
     */
    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            dirtyFlags = 0x40;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    /**
     * Reports pending work while any bit, including the full-rebind bit, is still set.
     */
    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            else return false;
        }
    }

    /**
     * No observed sub-object is registered here, so every change notification is reported as not
     * handled.
     */
    @Override
    public boolean write(int fieldId, Object object, int index) {
        int next = viewModelsDefault + 49;
        keyIndex = next % 128;
        return false;
    }

    /**
     * Sets bit 0x1, which drives access001's visibility and, together with the model, the shadow's
     * visibility.
     */
    @Override
    public void RemoteActionCompatParcelizer(Boolean Boolean) {
        ActivityViewModelLazyKtviewModelsfactoryPromise1 = Boolean;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }

    /**
     * Sets bit 0x2, the toolbar title. A null value makes write() fall back to the decoded title.
     */
    @Override
    public void IconCompatParcelizer(String str) {
        ActivityViewModelLazyKtviewModels4 = str;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(579);
        super.ActivityViewModelLazyKtviewModels1();
    }

    /**
     * Sets bit 0x4. The model supplies five values for five views and also affects the shadow's
     * visibility.
     */
    @Override
    public void write(CAST5AlgParamGen CAST5AlgParamGen) {
        ActivityViewModelLazyKtviewModels1 = CAST5AlgParamGen;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(57);
        super.ActivityViewModelLazyKtviewModels1();
    }

    /**
     * Sets bit 0x8: the info text, which is hidden when empty.
     */
    @Override
    public void RemoteActionCompatParcelizer(String str) {
        BackEventCompat = str;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(434);
        super.ActivityViewModelLazyKtviewModels1();
    }

    /**
     * Sets bit 0x10, which enables or disables the save button.
     */
    @Override
    public void read(Boolean Boolean) {
        ActivityViewModelLazyKtviewModels3 = Boolean;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(271);
        super.ActivityViewModelLazyKtviewModels1();
    }

    /**
     * Sets bit 0x20: a value formatted into the limits info string together with the number 0.
     */
    @Override
    public void write(String str) {
        ActivityViewModelLazyKtviewModelsfactoryPromise2 = str;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(100);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long j;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter that runs during the bind
            // sets its bit for the next pass instead of being lost.
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean Boolean = ActivityViewModelLazyKtviewModelsfactoryPromise1;
        String str = ActivityViewModelLazyKtviewModels4;
        CAST5AlgParamGen CAST5AlgParamGen = ActivityViewModelLazyKtviewModels1;
        String str2 = BackEventCompat;
        Boolean Boolean2 = ActivityViewModelLazyKtviewModels3;
        String str3 = ActivityViewModelLazyKtviewModelsfactoryPromise2;
        boolean z;
        int i;
        // 0x45 covers the flag, the model and full rebind. With the flag false and bit 0x1 or 0x40
        // set, i is 8 (GONE). With the flag true, i is 0 (VISIBLE).
        if ((j & 0x45) != 0) {
            z = safeUnbox(Boolean);
            if ((j & 0x41) != 0) {
                j |= z ? 0x1000 : 0x800;
            }
            if ((j & 0x45) != 0) {
                if (z) {
                    j |= 0x4000;
                } else {
                    j |= 0x2000;
                }
            }
            if ((j & 0x41) != 0 && !z) {
                i = 8;
            } else {
                i = 0;
            }
        } else {
            z = false;
            i = 0;
        }
        // The title section runs for bit 0x2 or full rebind. titleMissing later triggers the
        // decoded fallback.
        long titleFlags = j & 0x42;
        boolean titleMissing;
        if (titleFlags != 0) {
            titleMissing = str == null;
            if (titleFlags != 0) {
                j |= titleMissing ? 0x100 : 0x80;
            }
        } else {
            titleMissing = false;
        }
        CAST5 iconValue = null;
        CAST5 invokeValue = null;
        CAST5 cancellableValue = null;
        CAST5 componentValue = null;
        CAST5 accessValue = null;
        if ((j & 0x44) != 0 && CAST5AlgParamGen != null) {
            invokeValue = CAST5AlgParamGen.IconCompatParcelizer();
            componentValue = CAST5AlgParamGen.ActivityViewModelLazyKt();
            iconValue = (CAST5) CAST5AlgParamGen.read(new Object[]{CAST5AlgParamGen}, -181437808, 181437808,
                    System.identityHashCode(CAST5AlgParamGen));
            accessValue = CAST5AlgParamGen.ActivityViewModelLazyKtviewModels1();
            cancellableValue = CAST5AlgParamGen.read();
        }
        long infoFlags = j & 0x48;
        int i2;
        // Example: an empty or null info string gives i2 = 8, which hides the info view. Any other
        // text gives 0.
        if (infoFlags != 0) {
            boolean equals = android.text.TextUtils.isEmpty(str2);
            if (infoFlags != 0) {
                j |= equals ? 0x10000 : 0x8000;
            }
            i2 = equals ? 8 : 0;
        } else {
            i2 = 0;
        }
        boolean b = (j & 0x50) != 0 ? safeUnbox(Boolean2) : false;
        String decodeToString = (j & 0x60) != 0
                ? String.format(IconCompatParcelizer.getResources()
                .getString(ro.fenbeto.pay.R.string.settings_atm_card_limits_info), Integer.valueOf(0), str3) : null;
        if ((j & 0x42) != 0) {
            if (titleMissing) {
                Object[] resultBuffer = new Object[1];
                // The arguments are fixed, so the fallback title is always the same string. It is
                // interned because it is rebuilt on every title bind.
                decryptString(715285373, (byte) 0, -745219025, (short) 0, -80, resultBuffer);
                str = ((String) resultBuffer[0]).intern();
            }
        } else {
            str = null;
        }
        // Bit 0x2000 is set on j only when the flag unboxed to false. Combined with the line
        // below, the shadow is GONE when the flag is true or the model is null, and VISIBLE
        // otherwise.
        boolean decodeCrc = (j & 0x2000) != 0 && CAST5AlgParamGen == null;
        long shadowFlags = j & 0x45;
        int shadowVisibility;
        if (shadowFlags != 0) {
            if (z) {
                decodeCrc = true;
            }
            if (shadowFlags != 0) {
                j |= decodeCrc ? 0x400 : 0x200;
            }
            shadowVisibility = decodeCrc ? 8 : 0;
        } else {
            shadowVisibility = 0;
        }
        if ((j & 0x44) != 0) {
            // Each call passes a view and its model value. With a null model every one of them
            // receives null.
            HC256Mappings.IconCompatParcelizer(IconCompatParcelizer, iconValue);
            HC256Mappings.IconCompatParcelizer(invoke, invokeValue);
            HC256Mappings.IconCompatParcelizer(Cancellable, cancellableValue);
            HC256Mappings.IconCompatParcelizer(ComponentActivity, componentValue);
            HC256Mappings.IconCompatParcelizer(access100, accessValue);
        }
        if ((j & 0x60) != 0) {
            HC256Mappings.write(IconCompatParcelizer, str3);
            HC256Mappings.write(new Object[]{IconCompatParcelizer, decodeToString}, -1900408408, 1900408408,
                    (int) System.currentTimeMillis());
        }
        // Static resource text and drawables are applied only on a full rebind, because no setter
        // sets 0x40.
        if ((j & 0x40) != 0) {
            HC256Mappings.RemoteActionCompatParcelizer(IconCompatParcelizer, IconCompatParcelizer.getResources().getString(ro.fenbeto.pay.R.string.settings_atm_card_limits_title));
            dependencies.setText(write, write.getResources().getString(ro.fenbeto.pay.R.string.save));
            shadowView.setShadowBottom(onSaveInstanceState.getDrawable(shadowView.getContext(), ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
            shadowView.setShadowTop(onSaveInstanceState.getDrawable(shadowView.getContext(), ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));
        }
        if ((j & 0x50) != 0) {
            // b is the unboxed value set through read(Boolean).
            write.setEnabled(b);
        }
        if ((j & 0x45) != 0) {
            shadowView.setVisibility(shadowVisibility);
        }
        // Visibility is applied only when bit 0x1 or 0x40 is dirty, even though i is also computed
        // for model-only changes.
        if ((j & 0x41) != 0) {
            access001.setVisibility(i);
        }
        if ((j & 0x42) != 0) {
            addOnConfigurationChangedListener.setTitle(str);
        }
        if ((j & 0x48) != 0) {
            // Text and visibility are set together, so an empty string both clears the view and
            // hides it.
            dependencies.setText(addOnMultiWindowModeChangedListener, str2);
            addOnMultiWindowModeChangedListener.setVisibility(i2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The declared
        // return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
