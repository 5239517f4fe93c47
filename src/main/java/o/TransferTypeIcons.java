/*
 * Holds one fixed, shared map from transfer type to drawable resource id, built once at class
 * load, and exposes it both statically and through the Companion singleton.
 */
package o;

import shared.TransferType;

import java.util.Map;

// Icon shown for each kind of account transfer.
public final class TransferTypeIcons {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Only DEBIT, CREDIT and COMMISSION are keyed; any other type has no entry, so a get on this
     * map returns null for it.
     */
    private static final Map<TransferType, Integer> drawablesByType = MapUtils.mapOf(new kotlin.Pair(TransferType.DEBIT, Integer.valueOf(ro.fenbeto.pay.R.drawable.ic_accounts_transfer_p2p)), new kotlin.Pair(TransferType.CREDIT, Integer.valueOf(ro.fenbeto.pay.R.drawable.ic_account_transfer_credit)), new kotlin.Pair(TransferType.COMMISSION, Integer.valueOf(ro.fenbeto.pay.R.drawable.ic_account_transfer_commission)));

    public static final class Companion {
        private Companion() {
        }

        public final Map<TransferType, Integer> getDrawables() {
            return TransferTypeIcons.getDrawablesByType();
        }

        public Companion(byte marker) {
            this();
        }
    }

    public static final Map getDrawablesByType() {
        return drawablesByType;
    }
}
