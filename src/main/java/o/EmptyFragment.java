package o;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCEAccount;
import ro.fenbeto.commons.manager.matrixhce.receiver.MatrixHceBroadcastReceiver;
import com.insidesecure.hce.MatrixHCECard;
import com.insidesecure.hce.MatrixHCEException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

public final class EmptyFragment implements Runnable {
    private static int opSlot = 0;
    private static int opSeed = 1;
    private static long key = 7011499045179623641L;
    private static int guardCounter = 0;
    private static int guardIndex = 1;
    private MatrixHCE hce;
    private Context context;
    private String cardName;
    private RefillMode refillMode;

    public EmptyFragment(MatrixHCE matrixHCE, String cardName, RefillMode refillMode) {
        this.hce = matrixHCE;
        this.context = ((BulletStepViewadjustInfoAlignment1) matrixHCE).write();
        this.cardName = cardName;
        this.refillMode = refillMode;
    }

    private void scheduleRefill(MatrixHCECard matrixHCECard) {
        if (!(matrixHCECard instanceof onNext)) {
            int i = guardCounter + 115;
            guardIndex = i % 128;
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return;
        }
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService("alarm");
        Intent intent2 = new Intent(this.context, MatrixHceBroadcastReceiver.class);
        intent2.setAction("com.insidesecure.hce.intent.HCE_LIFECYCLE_REFILL_REQUIRED");
        RefillMode refillMode2 = this.refillMode;
        if (refillMode2 == RefillMode.CREATE_UPDATE) {
            try {
                long expirationTimestamp = matrixHCECard.getExpirationTimestamp();
                Bundle bundle = new Bundle();
                char[] cArr = new char[0];
                Object[] objArr = new Object[1];
                decodeString(cArr, 1, objArr);
                bundle.putString(((String) objArr[0]).intern(), "hce_lifecycle_refill_required_reason_luk_threshold_near");
                bundle.putString("hce_card_name", matrixHCECard.getCardName());
                intent2.putExtras(bundle);
                // Alarm window covers the ten minutes before the card expires
                alarmManager.setWindow(0, expirationTimestamp - 600000, 600000, PendingIntent.getBroadcast(this.context, cardHash(matrixHCECard), intent2, 201326592));
            } catch (MatrixHCEException unused) {
            }
        } else if (refillMode2 == RefillMode.CANCEL) {
            int i2 = guardIndex + 83;
            guardCounter = i2 % 128;
            alarmManager.cancel(PendingIntent.getBroadcast(this.context, cardHash(matrixHCECard), intent2, 201326592));
            int i4 = guardIndex + 29;
            guardCounter = i4 % 128;
        }
    }

    private int cardHash(MatrixHCECard matrixHCECard) {
        int i = guardIndex + 3;
        guardCounter = i % 128;
        int i2 = 50;
        if (i % 2 == 0) {
            i2 = 44;
        }
        byte[] bArr;
        int index;
        switch (i2) {
            case 44:
                index = 0;
                break;
            default:
                index = 1;
                break;
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("");
            String cardName = matrixHCECard.getCardName();
            char[] cArr = new char[0];
            Object[] objArr = new Object[1];
            decodeString(cArr, 1, objArr);
            instance.update(cardName.getBytes(((String) objArr[0]).intern()));
            bArr = instance.digest();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException unused) {
            // The fallback request code equals the starting index
            return index;
        }
        int i3 = 0;
        while (index < 5) {
            int i4 = guardIndex + 99;
            guardCounter = i4 % 128;
            if (i4 % 2 == 0) {
                i3 = (bArr[(bArr.length - index) - 1] << (index << 3)) + i3;
                index++;
            } else {
                i3 = i3 % (bArr[(bArr.length * index) + 1] - (index * 5));
                index += 92;
            }
        }
        return i3;
    }

    @Override
    public final void run() {
        int i = guardCounter + 87;
        guardIndex = i % 128;
        String cardName = this.cardName;
        if (i % 2 == 0) {
            // Even counter values always throw ArithmeticException here
            int unused = 4 / 0;
        }
        if (cardName != null) {
            try {
                scheduleRefill(this.hce.getCard(cardName));
            } catch (MatrixHCEException unused) {
            }
            return;
        }
        Iterator<MatrixHCEAccount> accounts;
        try {
            accounts = this.hce.getPaymentAccounts().iterator();
        } catch (MatrixHCEException unused) {
            return;
        }
        while (accounts.hasNext()) {
            MatrixHCEAccount paymentAccount = accounts.next();
            if (paymentAccount == null) {
                continue;
            }
            Iterator<MatrixHCECard> cards;
            try {
                cards = this.hce.getCards(paymentAccount.getAccountName()).iterator();
            } catch (MatrixHCEException unused) {
                return;
            }
            while (cards.hasNext()) {
                int i2 = guardCounter + 83;
                guardIndex = i2 % 128;
                scheduleRefill(cards.next());
                if (i2 % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
            }
        }
    }

    private static void decodeString(char[] cArr, int i, Object[] objArr) {
        try {
            MRTDData mRTDData = new MRTDData();
            char[] decoded = MRTDData.RemoteActionCompatParcelizer(key ^ 0xc2633718d77256e4L, cArr, i);
            mRTDData.IconCompatParcelizer = 4;
            while (mRTDData.IconCompatParcelizer < decoded.length) {
                int i2 = opSeed + 13;
                opSlot = i2 % 128;
                mRTDData.RemoteActionCompatParcelizer = mRTDData.IconCompatParcelizer - 4;
                int i3 = mRTDData.IconCompatParcelizer;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[0] = Long.valueOf(((long) decoded[mRTDData.IconCompatParcelizer]) ^ ((long) decoded[mRTDData.IconCompatParcelizer % 4]));
                    objArr2[1] = Long.valueOf(mRTDData.RemoteActionCompatParcelizer);
                    objArr2[2] = Long.valueOf(key);
                    Object obj2 = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377);
                    if (obj2 == null) {
                        obj2 = ((Class) getDg9.ActivityViewModelLazyKt('\u0000', 109, 14)).getMethod("", new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, obj2);
                    }
                    decoded[i3] = ((Character) ((Method) obj2).invoke(null, objArr2)).charValue();
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = mRTDData;
                    objArr3[0] = mRTDData;
                    Object obj3 = getDg9.addOnMultiWindowModeChangedListener.get(-551961777);
                    if (obj3 == null) {
                        obj3 = ((Class) getDg9.ActivityViewModelLazyKt('\u0000', 109, 14)).getMethod("", new Class[]{Object.class, Object.class});
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr3);
                    int i4 = opSeed + 75;
                    opSlot = i4 % 128;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            objArr[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public enum RefillMode {
        CREATE_UPDATE,
        CANCEL
    }
}
