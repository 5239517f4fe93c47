/*
 * Builds four static int tables, one each for CardBrand, ResponseStatus, CurrencyCode and
 * CardType, filled once in the static initializer when the class first loads. Each table has one
 * slot per enum constant, indexed by ordinal, and stores a 1-based case number; slots never
 * assigned stay 0. A switch looks up table[value.ordinal()] and branches on the stored number, so
 * the mapping is computed from the ordinals present at run time rather than fixed in the switch.
 */
package o;

import common.CardBrand;
import core.CurrencyCode;

// Ordinal lookup tables used by switch statements over these enums.
final class PaymentSummarySwitchMaps {
    /**
     * Sized from values().length so every ordinal of the runtime enum is a valid index; a constant
     * not listed below keeps 0.
     */
    static final int[] $SwitchMap$o$CardBrand = new int[CardBrand.values().length];
    static final int[] $SwitchMap$o$ResponseStatus;
    static final int[] $SwitchMap$o$CurrencyCode;
    static final int[] $SwitchMap$o$CardType;

    static {
        // Each assignment sits in its own try so that a constant missing from the enum at run time
        // throws NoSuchFieldError, which is swallowed, leaving that slot 0 while the remaining
        // entries are still filled instead of failing class initialization.
        try {
            $SwitchMap$o$CardBrand[CardBrand.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$o$CardBrand[CardBrand.MASTERCARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            // Example: if MAESTRO's ordinal is 2, slot 2 gets 3, so a switch over CardBrand given
            // MAESTRO takes its third case.
            $SwitchMap$o$CardBrand[CardBrand.MAESTRO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored3) {
        }
        try {
            $SwitchMap$o$CardBrand[CardBrand.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored4) {
        }
        // Each table is allocated just before its entries are filled, from that enum's own
        // constant count.
        $SwitchMap$o$ResponseStatus = new int[ResponseStatus.values().length];
        try {
            $SwitchMap$o$ResponseStatus[ResponseStatus.STATUS_40.ordinal()] = 1;
        } catch (NoSuchFieldError ignored5) {
        }
        try {
            $SwitchMap$o$ResponseStatus[ResponseStatus.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored6) {
        }
        $SwitchMap$o$CurrencyCode = new int[CurrencyCode.values().length];
        try {
            // UNKNOWN takes case 1 here, unlike CardBrand, ResponseStatus and CardType, where it
            // is the last case.
            $SwitchMap$o$CurrencyCode[CurrencyCode.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored7) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.EUR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored8) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.RON.ordinal()] = 3;
        } catch (NoSuchFieldError ignored9) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.USD.ordinal()] = 4;
        } catch (NoSuchFieldError ignored10) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.GBP.ordinal()] = 5;
        } catch (NoSuchFieldError ignored11) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.LOY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored12) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.AUD.ordinal()] = 7;
        } catch (NoSuchFieldError ignored13) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.CAD.ordinal()] = 8;
        } catch (NoSuchFieldError ignored14) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.CHF.ordinal()] = 9;
        } catch (NoSuchFieldError ignored15) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.CZK.ordinal()] = 10;
        } catch (NoSuchFieldError ignored16) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.DKK.ordinal()] = 11;
        } catch (NoSuchFieldError ignored17) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.HUF.ordinal()] = 12;
        } catch (NoSuchFieldError ignored18) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.JPY.ordinal()] = 13;
        } catch (NoSuchFieldError ignored19) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.MDL.ordinal()] = 14;
        } catch (NoSuchFieldError ignored20) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.NOK.ordinal()] = 15;
        } catch (NoSuchFieldError ignored21) {
        }
        try {
            $SwitchMap$o$CurrencyCode[CurrencyCode.PLN.ordinal()] = 16;
        } catch (NoSuchFieldError ignored22) {
        }
        try {
            // SEK closes the currency table at 17; currencies without an entry read 0, which
            // matches no case number.
            $SwitchMap$o$CurrencyCode[CurrencyCode.SEK.ordinal()] = 17;
        } catch (NoSuchFieldError ignored23) {
        }
        $SwitchMap$o$CardType = new int[CardType.values().length];
        try {
            $SwitchMap$o$CardType[CardType.CREDIT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored24) {
        }
        try {
            $SwitchMap$o$CardType[CardType.DEBIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored25) {
        }
        try {
            $SwitchMap$o$CardType[CardType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored26) {
        }
    }
}
