/*
 * Holds forty colour values as long constants, each produced once during class initialization and
 * read back through a matching static getter. The first four come from PresetColors.Companion and
 * the rest from ArgbColor.of applied to numeric literals. These fields are filled by method calls,
 * not literals, so they are not compile-time constants. The first getter call triggers class
 * initialization. No getter takes arguments or changes state.
 */
package o;

/**
 * Packed ARGB colour values, each exposed through its own getter.
 */
public final class RcaViewModelKeys {
    /**
     * Static field initializers run in textual order, so these calls finish before the static
     * block runs. KEY_1 and KEY_4 both take invoke(), and KEY_2 and KEY_3 both take alternate();
     * whether each pair holds equal values depends on those methods.
     */
    private static final long KEY_1 = PresetColors.Companion.invoke();
    private static final long KEY_2 = PresetColors.Companion.alternate();
    private static final long KEY_3 = PresetColors.Companion.alternate();
    private static final long KEY_4 = PresetColors.Companion.invoke();
    /**
     * Literals above Integer.MAX_VALUE, such as this one, need the L suffix to compile.
     */
    private static final long KEY_5 = ArgbColor.of(4294769916L);
    private static final long KEY_6 = ArgbColor.of(4294177779L);
    private static final long KEY_7 = ArgbColor.of(4293322470L);
    private static final long KEY_8 = ArgbColor.of(4292467161L);
    private static final long KEY_9 = ArgbColor.of(4291611852L);
    private static final long KEY_10 = ArgbColor.of(4286611584L);
    private static final long KEY_11 = ArgbColor.of(4284900966L);
    private static final long KEY_12 = ArgbColor.of(4281545523L);
    private static final long KEY_13 = ArgbColor.of(4280690214L);
    private static final long KEY_14 = ArgbColor.of(4279900698L);
    private static final long KEY_15 = ArgbColor.of(4294951438L);
    /**
     * KEY_16 through KEY_40 are blank finals, so the compiler requires the static block to assign
     * each exactly once. Dropping or repeating an assignment there is a compile error.
     */
    private static final long KEY_16;
    private static final long KEY_17;
    private static final long KEY_18;
    private static final long KEY_19;
    private static final long KEY_20;
    private static final long KEY_21;
    private static final long KEY_22;
    private static final long KEY_23;
    private static final long KEY_24;
    private static final long KEY_25;
    private static final long KEY_26;
    private static final long KEY_27;
    private static final long KEY_28;
    private static final long KEY_29;
    private static final long KEY_30;
    private static final long KEY_31;
    private static final long KEY_32;
    private static final long KEY_33;
    private static final long KEY_34;
    private static final long KEY_35;
    private static final long KEY_36;
    private static final long KEY_37;
    private static final long KEY_38;
    private static final long KEY_39;
    private static final long KEY_40;

    static {
        // Some values are computed here without being kept.
        ArgbColor.of(4294957133L);
        ArgbColor.of(4292731776L);
        // If any ArgbColor.of call in this block throws, class initialization fails with
        // ExceptionInInitializerError. Every later use of the class then fails with
        // NoClassDefFoundError.
        KEY_16 = ArgbColor.of(4294962866L);
        KEY_17 = ArgbColor.of(4294965733L);
        KEY_18 = ArgbColor.of(4284894208L);
        ArgbColor.of(4281542144L);
        KEY_19 = ArgbColor.of(4278219452L);
        KEY_20 = ArgbColor.of(4278223833L);
        ArgbColor.of(4278229503L);
        ArgbColor.of(4280462847L);
        KEY_21 = ArgbColor.of(4284924671L);
        KEY_22 = ArgbColor.of(4278214041L);
        ArgbColor.of(4278206054L);
        ArgbColor.of(4278198067L);
        KEY_23 = ArgbColor.of(4293729316L);
        ArgbColor.of(4293935689L);
        ArgbColor.of(4294209910L);
        ArgbColor.of(4294484132L);
        ArgbColor.of(4294692817L);
        KEY_24 = ArgbColor.of(4294830056L);
        ArgbColor.of(4294764522L);
        KEY_25 = ArgbColor.of(4284499269L);
        // This literal and 544766080 below fit in an int, so they compile without the L suffix.
        ArgbColor.of(1725158098);
        ArgbColor.of(1725158098);
        KEY_26 = ArgbColor.of(544766080);
        KEY_27 = ArgbColor.of(4292875051L);
        KEY_28 = ArgbColor.of(4294936618L);
        KEY_29 = ArgbColor.of(4280401736L);
        KEY_30 = ArgbColor.of(4284073352L);
        KEY_31 = ArgbColor.of(4279745412L);
        KEY_32 = ArgbColor.of(4284856220L);
        // Several fields share an argument: KEY_33 and KEY_34 use the same literal, as do KEY_35
        // and KEY_36. KEY_37 repeats KEY_25's argument, KEY_38 repeats KEY_5's and KEY_39 repeats
        // KEY_13's. Each pair holds the same value as long as ArgbColor.of gives the same result
        // for the same input.
        KEY_33 = ArgbColor.of(4292736493L);
        KEY_34 = ArgbColor.of(4292736493L);
        KEY_35 = ArgbColor.of(4282604114L);
        KEY_36 = ArgbColor.of(4282604114L);
        KEY_37 = ArgbColor.of(4284499269L);
        KEY_38 = ArgbColor.of(4294769916L);
        KEY_39 = ArgbColor.of(4280690214L);
        KEY_40 = ArgbColor.of(2583493884L);
    }

    /**
     * Getters appear in no numeric order, and each returns its field unchanged. The number in a
     * getter's name matches its field's number, so choose a getter by that number, not by its
     * position.
     */
    public static final long getKey15() {
        return KEY_15;
    }

    public static final long getKey17() {
        return KEY_17;
    }

    public static final long getKey16() {
        return KEY_16;
    }

    public static final long getKey18() {
        return KEY_18;
    }

    public static final long getKey1() {
        return KEY_1;
    }

    public static final long getKey37() {
        return KEY_37;
    }

    public static final long getKey36() {
        return KEY_36;
    }

    public static final long getKey23() {
        return KEY_23;
    }

    public static final long getKey24() {
        return KEY_24;
    }

    public static final long getKey25() {
        return KEY_25;
    }

    public static final long getKey27() {
        return KEY_27;
    }

    public static final long getKey28() {
        return KEY_28;
    }

    /**
     * KEY_40 is the last field the static block assigns, so it already holds its value when any
     * getter runs.
     */
    public static final long getKey40() {
        return KEY_40;
    }

    public static final long getKey38() {
        return KEY_38;
    }

    public static final long getKey39() {
        return KEY_39;
    }

    public static final long getKey9() {
        return KEY_9;
    }

    public static final long getKey8() {
        return KEY_8;
    }

    public static final long getKey7() {
        return KEY_7;
    }

    public static final long getKey6() {
        return KEY_6;
    }

    public static final long getKey5() {
        return KEY_5;
    }

    public static final long getKey14() {
        return KEY_14;
    }

    public static final long getKey13() {
        return KEY_13;
    }

    public static final long getKey12() {
        return KEY_12;
    }

    public static final long getKey11() {
        return KEY_11;
    }

    public static final long getKey10() {
        return KEY_10;
    }

    public static final long getKey26() {
        return KEY_26;
    }

    public static final long getKey34() {
        return KEY_34;
    }

    public static final long getKey35() {
        return KEY_35;
    }

    public static final long getKey33() {
        return KEY_33;
    }

    public static final long getKey32() {
        return KEY_32;
    }

    public static final long getKey31() {
        return KEY_31;
    }

    public static final long getKey30() {
        return KEY_30;
    }

    public static final long getKey29() {
        return KEY_29;
    }

    public static final long getKey4() {
        return KEY_4;
    }

    public static final long getKey3() {
        return KEY_3;
    }

    public static final long getKey19() {
        return KEY_19;
    }

    public static final long getKey21() {
        return KEY_21;
    }

    public static final long getKey20() {
        return KEY_20;
    }

    public static final long getKey22() {
        return KEY_22;
    }

    /**
     * Returns the value alternate() gave during class initialization. Later changes to what
     * alternate() returns do not show up here.
     */
    public static final long getKey2() {
        return KEY_2;
    }
}
