package app;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel;

public final class TransactionDetailsBinding extends Continuation {
    private static char keyCharA = 0;
    private static char keyLongA = 0;
    private static char keyCharB = 0;
    private static int stateCounter = 0;
    private static int decodeIndexB = 1;
    private static final int dataLength;
    private static char keyLongB = 0;
    private static final SparseIntArray viewIndexById;
    private static final byte[] dataBytes;
    private static int stateIndex = 1;
    private static int decodeIndexA = 0;
    private final ImageView iconView;
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    private final WorkflowBackstackManagerScreenBackStackListener typeView;
    private final WorkflowBackstackManagerScreenBackStackListener amountView;
    private final WorkflowBackstackManagerScreenBackStackListener currencyView;
    private final CardContainer detailsContainer;
    private final ImageView logoImage;
    private final WorkflowBackstackManagerScreenBackStackListener merchantView;
    private final WorkflowBackstackManagerScreenBackStackListener merchantCodeView;
    private final WorkflowBackstackManagerScreenBackStackListener locationView;
    private final WorkflowBackstackManagerScreenBackStackListener dateView;

    static {
        dataBytes = new byte[]{};
        dataLength = 180;
        decodeIndexA = 0;
        decodeIndexB = 1;
        stateCounter = 0;
        stateIndex = 1;
        initKeys();

        SparseIntArray map = new SparseIntArray();
        viewIndexById = map;
        map.put(ro.fenbeto.pay.R.id.toolbar, 15);
        map.put(ro.fenbeto.pay.R.id.scrollView, 16);
        map.put(ro.fenbeto.pay.R.id.startMargin, 17);
        map.put(ro.fenbeto.pay.R.id.endMargin, 18);
        map.put(ro.fenbeto.pay.R.id.transactionIcon, 19);
        map.put(ro.fenbeto.pay.R.id.transactionDetailsCardView, 20);
        int index = stateCounter + 43;
        stateIndex = index % 128;
        switch (index % 2 != 0 ? 0 : 1) {
            case 0:
                break;
            default:
                ((Object) null).hashCode();
                break;
        }
    }

    public TransactionDetailsBinding(BindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 21, null, viewIndexById));
    }

    private TransactionDetailsBinding(BindingComponent component, View rootView, Object[] components) {
        super(component, rootView,
                (ImageView) components[2],
                (MarginGuideline) components[18],
                (Button) components[14],
                (OneOffUIEventFinishFlow) components[16],
                (DetailsPanel) components[12],
                (MarginGuideline) components[17],
                (TextView) components[13],
                (androidx.appcompat.widget.Toolbar) components[15],
                (CardContainer) components[20],
                (FrameLayout) components[19]);
        this.dirtyFlags = -1L;

        transactionImage.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) components[0];
        this.constraintRoot = container;
        container.setTag(null);

        ImageView icon = (ImageView) components[1];
        this.iconView = icon;
        icon.setTag(null);

        WorkflowBackstackManagerScreenBackStackListener amount = (WorkflowBackstackManagerScreenBackStackListener) components[10];
        this.amountView = amount;
        amount.setTag(null);

        WorkflowBackstackManagerScreenBackStackListener currency = (WorkflowBackstackManagerScreenBackStackListener) components[11];
        this.currencyView = currency;
        currency.setTag(null);

        CardContainer details = (CardContainer) components[3];
        this.detailsContainer = details;
        details.setTag(null);

        ImageView logo = (ImageView) components[4];
        this.logoImage = logo;
        logo.setTag(null);

        WorkflowBackstackManagerScreenBackStackListener type = (WorkflowBackstackManagerScreenBackStackListener) components[5];
        this.typeView = type;
        type.setTag(null);

        WorkflowBackstackManagerScreenBackStackListener merchant = (WorkflowBackstackManagerScreenBackStackListener) components[6];
        this.merchantView = merchant;
        merchant.setTag(null);

        WorkflowBackstackManagerScreenBackStackListener merchantCode = (WorkflowBackstackManagerScreenBackStackListener) components[7];
        this.merchantCodeView = merchantCode;
        merchantCode.setTag(null);

        WorkflowBackstackManagerScreenBackStackListener location = (WorkflowBackstackManagerScreenBackStackListener) components[8];
        this.locationView = location;
        location.setTag(null);

        WorkflowBackstackManagerScreenBackStackListener date = (WorkflowBackstackManagerScreenBackStackListener) components[9];
        this.dateView = date;
        date.setTag(null);

        viewTransactionsButton.setTag(null);
        infoPanel.setTag(null);
        infoMessage.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    // Decodes an obfuscated char array in pairs through 16 reflectively invoked cipher rounds.
    private static void decodeStrings(char[] input, int length, Object[] output) {
        try {
            CipherState workingArray = new CipherState();
            char[] buffer = new char[input.length];
            workingArray.write = 0;
            char[] inputPair = new char[2];
            while (workingArray.write < input.length) {
                inputPair[0] = input[workingArray.write];
                inputPair[1] = input[workingArray.write + 1];
                int seed = 58224;
                for (int round = 0; round < 16; round++) {
                    int idx = decodeIndexB + 89;
                    decodeIndexA = idx % 128;

                    char second = inputPair[1];
                    int mixed = inputPair[0] + seed ^ (inputPair[0] << 4)
                            + (char) (int) (keyLongA ^ 0xbe1ed7534af03308L);
                    int shifted = inputPair[0] >>> 5;
                    char keyA = keyCharA;
                    char decodedSecond;
                    try {
                        Object[] arr = new Object[4];
                        arr[3] = (int) keyA;
                        arr[2] = shifted;
                        arr[1] = mixed;
                        arr[0] = (int) second;
                        Object obj = ReflectionCache.methodCache.get(1430812162);
                        if (obj == null) {
                            obj = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, obj);
                        }
                        decodedSecond = (Character) ((Method) obj).invoke(null, arr);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    inputPair[1] = decodedSecond;

                    char first = inputPair[0];
                    int mixed2 = inputPair[1] + seed ^ (inputPair[1] << 4)
                            + (char) (int) (keyLongB ^ 0xbe1ed7534af03308L);
                    int shifted2 = inputPair[1] >>> 5;
                    char keyB = keyCharB;
                    char decodedFirst;
                    try {
                        Object[] arr2 = new Object[4];
                        arr2[3] = (int) keyB;
                        arr2[2] = shifted2;
                        arr2[1] = mixed2;
                        arr2[0] = (int) first;
                        Object obj2 = ReflectionCache.methodCache.get(1430812162);
                        if (obj2 == null) {
                            obj2 = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, obj2);
                        }
                        decodedFirst = (Character) ((Method) obj2).invoke(null, arr2);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    inputPair[0] = decodedFirst;
                    seed -= 40503;
                }
                buffer[workingArray.write] = inputPair[0];
                buffer[workingArray.write + 1] = inputPair[1];
                try {
                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = workingArray;
                    stateArgs[0] = workingArray;
                    Object advance = ReflectionCache.methodCache.get(-1313859182);
                    if (advance == null) {
                        Class clazz = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero - 1), nameHolder);
                        advance = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, advance);
                    }
                    ((Method) advance).invoke(null, stateArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int idx = decodeIndexB + 99;
                decodeIndexA = idx % 128;
            }
            output[0] = new String(buffer, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            result = this.dirtyFlags != 0L;
        }
        return result;
    }

    @Override
    public void read(String text) {
        this.typeText = text;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        notifyPropertyChanged(71);

        super.requestRebind();
    }

    @Override
    public void setOutgoing(Boolean flag) {
        this.isOutgoing = flag;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2L;
        }
        notifyPropertyChanged(520);

        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(boolean flag) {
        this.enabledFlag = flag;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 4L;
        }
        notifyPropertyChanged(398);

        super.requestRebind();
    }

    @Override
    public void write(String value) {
        this.imageUrl = value;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 8L;
        }
        notifyPropertyChanged(396);

        super.requestRebind();
    }

    @Override
    public void write(PaymentTransactionModel model) {
        this.transaction = model;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 32L;
        }
        notifyPropertyChanged(584);

        super.requestRebind();
    }

    @Override
    public void write() {
        long flags;
        String typeText;
        Boolean isOutgoing;
        boolean enabled;
        String imageUrl;
        PaymentTransactionModel transaction;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        typeText = this.typeText;
        isOutgoing = this.isOutgoing;
        enabled = this.enabledFlag;
        imageUrl = this.imageUrl;
        transaction = this.transaction;

        long outgoingDirty = 0x42L & flags;
        int iconVisibility;
        int detailsVisibility;
        if (outgoingDirty != 0L) {
            boolean outgoing = SafeUnbox.toBoolean(isOutgoing);
            if (outgoingDirty != 0L) {
                flags |= outgoing ? 69632L : 34816L;
            }
            if (outgoing) {
                iconVisibility = 4;
            } else {
                iconVisibility = 0;
            }
            if (outgoing) {
                detailsVisibility = 0;
            } else {
                detailsVisibility = 4;
            }
        } else {
            iconVisibility = 0;
            detailsVisibility = 0;
        }

        long transactionDirty = 0x60L & flags;
        String currency;
        String accountAmountText;
        String merchantCode;
        String buttonText;
        int logoRes;
        boolean merchantViewPresent;
        boolean notNonBt;
        boolean notP2p;
        String merchantName;
        boolean differentCurrency;
        String amountText;
        String accountCurrencyTitle;
        String dateWithTime;
        String locationTitle;
        String location;
        String merchantTitle;
        String accountCurrency;
        if (transactionDirty != 0L) {
            TransactionChannel channel;
            BigDecimal amount;
            BigDecimal accountAmount;
            Integer iconRes;
            String time;
            String dateString;
            if (transaction != null) {
                accountCurrency = transaction.getAccountCurrency();
                merchantName = transaction.getMerchantName();
                iconRes = transaction.getIconRes();
                currency = transaction.getCurrency();
                accountAmount = transaction.getAccountAmount();
                differentCurrency = transaction.isAmountInDifferentCurrency();
                dateString = transaction.getDate();
                merchantCode = transaction.getMerchantCodeWithDescription();
                location = transaction.getLocation();
                time = transaction.getTime();
                channel = transaction.getChannel();
                amount = transaction.getAmount();
            } else {
                channel = null;
                merchantName = null;
                amount = null;
                currency = null;
                merchantCode = null;
                location = null;
                differentCurrency = false;
                accountAmount = null;
                iconRes = null;
                time = null;
                accountCurrency = null;
                dateString = null;
            }
            accountCurrencyTitle = String.format(
                    currencyView.getResources().getString(ro.fenbeto.pay.R.string.payment_transaction_account_amount),
                    accountCurrency);
            boolean merchantEmpty = android.text.TextUtils.isEmpty(merchantName);
            logoRes = SafeUnbox.toInt(iconRes);
            accountAmountText = AmountFormatter.write(accountAmount);
            Object[] args = new Object[]{dateString, time};
            char[] format = new char[]{};
            Object[] fmtHolder = new Object[1];
            decodeStrings(format, 6, fmtHolder);
            dateWithTime = String.format(((String) fmtHolder[0]).intern(), args);
            notNonBt = channel != TransactionChannel.NON_BT;
            notP2p = channel != TransactionChannel.P2P_BTPAY;
            boolean nonBt = channel == TransactionChannel.NON_BT;
            boolean btPay = channel == TransactionChannel.P2P_BTPAY;
            amountText = AmountFormatter.write(amount);
            if (transactionDirty != 0L) {
                flags |= notP2p ? 16384L : 8192L;
            }
            if ((0x60L & flags) != 0L) {
                flags |= nonBt ? 262144L : 131072L;
            }
            if ((0x60L & flags) != 0L) {
                flags |= btPay ? 1280L : 640L;
            }
            merchantViewPresent = !merchantEmpty;
            Resources resources;
            int locationTitleRes;
            if (nonBt) {
                resources = locationView.getResources();
                locationTitleRes = ro.fenbeto.pay.R.string.payment_transaction_details;
            } else {
                resources = locationView.getResources();
                locationTitleRes = ro.fenbeto.pay.R.string.payment_transaction_location;
            }
            locationTitle = resources.getString(locationTitleRes);
            buttonText = btPay
                    ? viewTransactionsButton.getResources()
                    .getString(ro.fenbeto.pay.R.string.payment_transaction_view_p2p_transactions_btn)
                    : viewTransactionsButton.getResources()
                    .getString(ro.fenbeto.pay.R.string.payment_transaction_view_other_transactions_btn);
            merchantTitle = merchantView.getResources()
                    .getString(btPay ? ro.fenbeto.pay.R.string.payment_transaction_details
                    : ro.fenbeto.pay.R.string.payment_transaction_merchant);
        } else {
            currency = null;
            accountAmountText = null;
            merchantCode = null;
            buttonText = null;
            logoRes = 0;
            merchantViewPresent = false;
            notNonBt = false;
            notP2p = false;
            merchantName = null;
            differentCurrency = false;
            amountText = null;
            accountCurrencyTitle = null;
            dateWithTime = null;
            locationTitle = null;
            location = null;
            merchantTitle = null;
            accountCurrency = null;
        }
        long bindDirty = 0x60L & flags;
        boolean merchantCodeVisible = bindDirty != 0L ? notP2p ? notNonBt : false : false;

        // Flag 0x40 is set by invalidateAll and applies the fixed view setup.
        if ((0x40L & flags) != 0L) {
            ImageSetup.apply(transactionImage);
            FlowTask.setTitle(amountView,
                    amountView.getResources().getString(ro.fenbeto.pay.R.string.payment_transaction_amount));
            FlowTask.setMaxLines(amountView, 1);
            FlowTask.setMaxLines(currencyView, 1);
            FlowTask.setTitle(typeView,
                    typeView.getResources().getString(ro.fenbeto.pay.R.string.payment_transaction_type));
            FlowTask.setMaxLines(typeView, 3);
            FlowTask.setMaxLines(merchantView, 5);
            FlowTask.setTitle(merchantCodeView,
                    merchantCodeView.getResources().getString(ro.fenbeto.pay.R.string.payment_transaction_merchant_code));
            FlowTask.setMaxLines(merchantCodeView, 1);
            FlowTask.setMaxLines(locationView, 10);
            FlowTask.setTitle(dateView,
                    dateView.getResources().getString(ro.fenbeto.pay.R.string.payment_transaction_date));
            FlowTask.setMaxLines(dateView, 3);
            VisibilityBindings.read(infoPanel, false);
            VisibilityBindings.read(infoMessage, false);
        }
        if ((0x42L & flags) != 0L) {
            transactionImage.setVisibility(iconVisibility);
            iconView.setVisibility(iconVisibility);
            detailsContainer.setVisibility(detailsVisibility);
        }
        if (bindDirty != 0L) {
            ImageBindings.setImageResourceId(transactionImage, logoRes);
            FlowTask.write(amountView, amountText);
            FlowTask.read(amountView, currency);
            FlowTask.setTitle(currencyView, accountCurrencyTitle);
            FlowTask.write(currencyView, accountAmountText);
            FlowTask.read(currencyView, accountCurrency);
            VisibilityBindings.read(currencyView, differentCurrency);
            VisibilityBindings.read(typeView, notNonBt);
            FlowTask.setTitle(merchantView, merchantTitle);
            FlowTask.write(merchantView, merchantName);
            VisibilityBindings.read(merchantView, merchantViewPresent);
            VisibilityBindings.read(merchantCodeView, merchantCodeVisible);
            FlowTask.write(merchantCodeView, merchantCode);
            FlowTask.setTitle(locationView, locationTitle);
            FlowTask.write(locationView, location);
            FlowTask.write(dateView, dateWithTime);
            TextBindings.setTextIfChanged(viewTransactionsButton, buttonText);
        }
        if ((0x48L & flags) != 0L) {
            ImageBindings.loadImageIntoView(
                    logoImage,
                    imageUrl,
                    null,
                    false,
                    false,
                    false,
                    null
            );
        }
        if ((0x41L & flags) != 0L) {
            FlowTask.write(typeView, typeText);
        }
        if ((0x44L & flags) != 0L) {
            VisibilityBindings.read(viewTransactionsButton, enabled);
        }
    }

    static void initKeys() {
        keyLongB = '\u46c5';
        keyCharB = '\u5f36';
        keyLongA = '\ufc0d';
        keyCharA = '\u53c6';
    }

    @Override
    public boolean write(int index, Object value, int position) {
        boolean returnValue = false;
        int counter = stateCounter + 55;
        stateIndex = counter % 128;
        switch (counter % 2 == 0 ? 0 : 1) {
            case 1:
                break;
            default:
                returnValue = true;
                break;
        }
        return returnValue;
    }

    // Builds a string from the embedded byte table, stepping backwards by each table entry.
    private static void decodeBytes(int countSeed, byte valueSeed, short offset, Object[] output) {
        int count = 1 - countSeed * 3;
        byte[] data = dataBytes;
        int value = valueSeed * 4 + 72;
        int position = offset + 4;
        byte[] result = new byte[count];
        int written = 0;
        if (data == null) {
            value = count + -value;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            if (++written == count) {
                output[0] = new String(result, 0);
                return;
            }
            value += -data[position];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
