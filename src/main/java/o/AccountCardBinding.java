/*
 * Data binding for an account card screen: three setters store two boolean flags and a
 * DataGroupHash, set one bit each in dirtyFlags, notify a property id and request a rebind. The
 * rebind pass write() takes and clears the dirty bits under the object's lock, derives the display
 * values (formatted balance with currency, card name and IBAN rows, a logo with a placeholder
 * picked by card type, the toolbar title) and pushes each value only to views whose source bits
 * changed. The constructor maps the inflated layout into 14 binding slots and ends with
 * invalidateAll, so the first pass sets every view. decodeString supplies one text fragment of the
 * balance through reflectively loaded helpers and the shared decodeSeed.
 */
package o;

import shared.AmountFormatter;
import shared.DrawableLoader;

import shared.BindingComponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public final class AccountCardBinding extends SigningCertificate {

    /**
     * Mixed into every value decodeString produces, so initDecodeSeed must run before the first
     * decode; the static initializer calls it.
     */
    private static long decodeSeed;
    private static int decodeBase = 0;
    private static int decodeCounter = 1;
    private static int bindingBase = 0;
    private static int bindingCounter;
    /**
     * Maps two view ids to the binding slots 12 and 13 that mapBindings fills; the private
     * constructor passes those slots as the two LabeledValueView arguments.
     */
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Source bits: 1 flagValue, 2 flagValueB, 4 dataHash, 8 full refresh. write() ORs derived bits
     * into its local copy during one pass: 0x800/0x400 for flagValue false/true, 0x200/0x100 for
     * dataHash null/present, 128/64 for VISA or not, 32/16 for a missing or present card type
     * name.
     */
    private long dirtyFlags;

    static {
        bindingCounter = 1;
        initDecodeSeed();
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 12);
        viewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 13);
        int next = bindingBase + 107;
        bindingCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * True from construction until the first write() pass clears the bits, and again after any
     * setter or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask write() tests (0xb, 0xc, 9, 0xa, 8), so this alone makes
            // the next pass refresh every view, including the fixed texts.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean write(int fieldId, Object object, int fieldValue) {
        int next = bindingCounter + 31;
        bindingBase = next % 128;
        return next % 2 != 0;
    }

    // Decodes an obfuscated character sequence into result[0].
    private static void decodeString(char[] encoded, int key, Object[] result) {
        try {
            // The state object is passed to every reflective call; its write field is the loop
            // index, and the loop condition depends on it because only the second reflective call
            // in each turn can move it on.
            DecoderState state = new DecoderState();
            state.read = key;
            long[] values = new long[encoded.length];
            state.write = 0;
            int next = decodeBase + 105;
            decodeCounter = next % 128;
            while (state.write < encoded.length) {
                int step = decodeBase + 25;
                decodeCounter = step % 128;
                int position = state.write;
                char c = encoded[state.write];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Looked up once by an integer key and cached in ReflectionCache.methods, so
                    // later calls skip the reflective getMethod.
                    Object method = ReflectionCache.methods.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(1402162071, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a failure of the called method in another exception;
                    // rethrowing the cause surfaces the called method's own exception instead of
                    // the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each returned long is XORed with decodeSeed combined with a fixed mask before it
                // is stored at the position read before the call.
                values[position] = value ^ (decodeSeed ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: index reset to zero and each long is narrowed to a char, with the same
            // stepping call moving state.write forward.
            char[] decoded = new char[values.length];
            state.write = 0;
            while (state.write < encoded.length) {
                decoded[state.write] = (char) (int) values[state.write];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(decoded);
        } catch (Throwable e) {
            // Any Throwable, checked or not, leaves unchanged through rethrow, so this method
            // declares no checked exceptions.
            throw rethrow(e);
        }
    }

    static void initDecodeSeed() {
        decodeSeed = 642711363844919259L;
    }

    private AccountCardBinding(BindingComponent component, View view, Object[] bindings) {
        // Slot order follows the layout mapping: slot 0 is the root layout, slots 1 to 11 come
        // from ids in the layout, and slots 12 and 13 from viewsWithIds.
        super(component, view, (TextView) bindings[7], (ImageView) bindings[4], (TextView) bindings[5], (LabeledValueView) bindings[13], (TextView) bindings[6], (TextView) bindings[9], (ProgressBar) bindings[10], (ProgressBar) bindings[11], (View) bindings[8], (LabeledValueView) bindings[12], (TextView) bindings[3], (Toolbar) bindings[1], (TextView) bindings[2]);
        // All bits set here; invalidateAll below replaces this with 8 and schedules the first full
        // pass.
        this.dirtyFlags = -1;
        // Tags are cleared on each bound view and the root tag is set on the passed view, so the
        // framework can later find this binding from the view.
        this.balanceText.setTag(null);
        this.cardLogo.setTag(null);
        this.cardNameRow.setTag(null);
        this.ibanRow.setTag(null);
        this.logoutButton.setTag(null);
        this.logoutProgress.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgress.setTag(null);
        this.detailsSeparator.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        this.cardNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public AccountCardBinding(BindingComponent component, View view) {
        // Inflated views are collected into an array of 14 slots, using viewsWithIds for the slots
        // that have no tag.
        this(component, view, mapBindings(component, view, 14, null, viewsWithIds));
    }

    @Override
    public void write(boolean z) {
        this.flagValue = z;
        synchronized (this) {
            // The bit is ORed in under the lock so a pass running in write() on another thread
            // either sees it now or keeps it for the next pass.
            this.dirtyFlags |= 1;
        }
        // Property ids let observers of this binding react to the change; the rebind itself runs
        // later through requestRebind.
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setFlagValueB(boolean z) {
        this.flagValueB = z;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }

    @Override
    public void setDataHash(DataGroupHash dataGroupHash) {
        this.dataHash = dataGroupHash;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void write() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step: bits set by a setter after this point survive
            // for the following pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean flagValue = this.flagValue;
        boolean flagValueB = this.flagValueB;
        DataGroupHash dataHash = this.dataHash;
        // Mask 0xb is flagValue, flagValueB or full refresh; notFlagValue is needed for every
        // visibility computed from these.
        long flagDirty = 0xbL & dirtyFlags;
        boolean notFlagValue;
        if (flagDirty != 0L) {
            notFlagValue = !flagValue;
            if (notFlagValue) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            notFlagValue = false;
        }
        // Mask 0xc is dataHash or full refresh; every text, image and row value below is derived
        // only inside this block, else all stay null.
        long dataDirty = 0xcL & dirtyFlags;
        String cardTypeName;
        Drawable logoPlaceholder;
        String logoUrl;
        String balanceValue;
        String[] cardNameValues;
        String[] ibanValues;
        String cardName;
        boolean dataHashMissing;
        SydeVioStepBuilder cardType;
        if (dataDirty != 0L) {
            // Bit 0x200 or 0x100 chooses later between an empty toolbar title and the formatted
            // one.
            dataHashMissing = dataHash == null;
            if (dataHashMissing) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            BigDecimal balance;
            String currency;
            String iban;
            if (dataHash != null) {
                currency = dataHash.getCurrency();
                balance = dataHash.getBalance();
                cardName = dataHash.getCardName();
                iban = dataHash.read();
                // The logo URL comes through DataGroupHash's dispatch entry, keyed by two fixed
                // integers and the object's identity hash, not through a getter.
                logoUrl = (String) DataGroupHash.dispatch(new Object[]{dataHash}, 1966368314, -1966368314,
                        System.identityHashCode(dataHash));
                cardType = dataHash.getCardType();
            } else {
                cardName = null;
                balance = null;
                logoUrl = null;
                currency = null;
                cardType = null;
                iban = null;
            }
            // With dataHash null every source value is null, so the formatter and row builders
            // receive nulls rather than being skipped.
            String formattedBalance = AmountFormatter.write(balance);
            ibanValues = BackendDocumentValidationsManager_Factory.read(new String[]{iban});
            // VISA sets bit 128 and selects the first placeholder drawable below; any other card
            // type, or none, sets bit 64 and the second.
            boolean isVisa = cardType == SydeVioStepBuilder.VISA;
            if ((0xcL & dirtyFlags) != 0L) {
                dirtyFlags |= isVisa ? 128L : 64L;
            }
            if (cardType != null) {
                cardTypeName = cardType.getDisplayName();
            } else {
                cardTypeName = null;
            }
            Object[] decoded = new Object[1];
            // Produces one character that is placed between the formatted balance and the currency
            // in balanceValue.
            decodeString(new char[]{'\u5635'}, 42257, decoded);
            String balancePrefix = new StringBuilder().append(formattedBalance)
                    .append(((String) decoded[0]).intern()).toString();
            Context context = cardLogo.getContext();
            int placeholderId = isVisa ? 2131230880 : 2131230879;
            logoPlaceholder = DrawableLoader.getDrawable(context, placeholderId);
            cardNameValues = BackendDocumentValidationsManager_Factory.read(cardTypeName, cardName);
            balanceValue = new StringBuilder().append(balancePrefix).append(currency).toString();
        } else {
            cardType = null;
            cardTypeName = null;
            logoPlaceholder = null;
            logoUrl = null;
            balanceValue = null;
            cardNameValues = null;
            ibanValues = null;
            cardName = null;
            dataHashMissing = false;
        }
        // Bit 0x800 is set only when notFlagValue was computed as true, so notFlagValueB is true
        // only when both flags are false.
        boolean notFlagValueB = (0x800L & dirtyFlags) != 0L && !flagValueB;
        long dataPresentDirty = 0x100L & dirtyFlags;
        boolean cardTypeNameMissing;
        // Bit 0x100 exists only when dataHash was present in the block above, so here card type
        // and display name are read from a non-null dataHash.
        if (dataPresentDirty != 0L) {
            if (dataHash != null) {
                cardType = dataHash.getCardType();
            }
            if (cardType != null) {
                cardTypeName = cardType.getDisplayName();
            }
            cardTypeNameMissing = cardTypeName == null;
            dirtyFlags |= cardTypeNameMissing ? 32L : 16L;
        } else {
            cardTypeNameMissing = false;
        }
        long logoutDirty = 0xbL & dirtyFlags;
        // Example: flagValue false and flagValueB false give true; either flag true gives false.
        boolean logoutVisible = logoutDirty != 0L && notFlagValue && notFlagValueB;
        String titleFromCardType;
        if ((0x100L & dirtyFlags) != 0L) {
            // A missing display name becomes "", so the localized format string still gets one
            // argument and never shows a null.
            String cardTypeLabel = cardTypeNameMissing ? "" : cardTypeName;
            titleFromCardType = String.format(toolbar.getResources()
                    .getString(ro.fenbeto.pay.R.string.open_banking_non_bt_card_settings_details), cardTypeLabel);
        } else {
            titleFromCardType = null;
        }
        long contentDirty = 0xcL & dirtyFlags;
        // Three outcomes when data or refresh bits are set: dataHash null gives "", otherwise the
        // formatted title; with neither bit the value is unused.
        String toolbarTitle = contentDirty != 0L ? (dataHashMissing ? "" : titleFromCardType) : null;
        // Mask 9 is flagValue or full refresh; the content views all receive notFlagValue and
        // loadingProgress receives flagValue, so the two always get opposite values.
        if ((9L & dirtyFlags) != 0L) {
            ViewBindings.read(balanceText, notFlagValue);
            ViewBindings.read(cardLogo, notFlagValue);
            ViewBindings.read(cardNameRow, notFlagValue);
            ViewBindings.read(ibanRow, notFlagValue);
            ViewBindings.read(loadingProgress, flagValue);
            ViewBindings.read(detailsSeparator, notFlagValue);
            ViewBindings.read(titleText, notFlagValue);
        }
        // Data-derived views are written together, so a dataHash change always replaces balance,
        // logo, both rows, toolbar title and card name at once.
        if (contentDirty != 0L) {
            TextBindings.setText(balanceText, balanceValue);
            ImageBindings.loadImage(cardLogo, logoUrl, logoPlaceholder, false, false, false, null);
            CaptureValidationBubblePresenter_Factory_Impl.setLabeledValues(cardNameRow,
                    cardNameRow.getResources().getString(ro.fenbeto.pay.R.string.open_banking_account_card_name), cardNameValues);
            CaptureValidationBubblePresenter_Factory_Impl.setLabeledValues(ibanRow,
                    ibanRow.getResources().getString(ro.fenbeto.pay.R.string.open_banking_account_iban), ibanValues);
            toolbar.setTitle(toolbarTitle);
            TextBindings.setText(cardNameText, cardName);
        }
        // logoutButton is recomputed when either flag or a full refresh is pending, since
        // logoutVisible depends on both flags.
        if (logoutDirty != 0L) {
            ViewBindings.read(logoutButton, logoutVisible);
        }
        // Fixed resource texts are set only on a full refresh because no setter changes them.
        if ((8L & dirtyFlags) != 0L) {
            TextBindings.setText(logoutButton,
                    logoutButton.getResources().getString(ro.fenbeto.pay.R.string.open_banking_account_logout));
            TextBindings.setText(titleText,
                    titleText.getResources().getString(ro.fenbeto.pay.R.string.open_banking_account_title));
        }
        // Mask 0xa is flagValueB or full refresh; logoutProgress follows flagValueB directly.
        if ((0xaL & dirtyFlags) != 0L) {
            ViewBindings.read(logoutProgress, flagValueB);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
