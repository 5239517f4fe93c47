/*
 * Holds 35 long values that are copied once from TokenPalette.INSTANCE when the class initializes,
 * and exposes each through its own getter. Entries 1 to 11 are filled by field initializers and
 * entries 12 to 35 by the static block, which runs after them in textual order; INSTANCE is
 * created before any entry is read. Because the values are stored as primitives, the getters
 * return that snapshot and never call TokenPalette again.
 */
package app;

public final class TokenSet {
    /**
     * The only instance; the private constructor stops other code from creating more.
     */
    public static final TokenSet INSTANCE = new TokenSet();
    /**
     * For entries 1 to 11, entryNN reads tokenNN, evaluated in declaration order.
     */
    private static final long entry01 = TokenPalette.INSTANCE.token01();
    private static final long entry02 = TokenPalette.INSTANCE.token02();
    private static final long entry03 = TokenPalette.INSTANCE.token03();
    private static final long entry04 = TokenPalette.INSTANCE.token04();
    private static final long entry05 = TokenPalette.INSTANCE.token05();
    private static final long entry06 = TokenPalette.INSTANCE.token06();
    private static final long entry07 = TokenPalette.INSTANCE.token07();
    private static final long entry08 = TokenPalette.INSTANCE.token08();
    private static final long entry09 = TokenPalette.INSTANCE.token09();
    private static final long entry10 = TokenPalette.INSTANCE.token10();
    private static final long entry11 = TokenPalette.INSTANCE.token11();
    /**
     * Blank finals, so the static block must assign each of entries 12 to 35 exactly once or the
     * class will not compile.
     */
    private static final long entry12;
    private static final long entry13;
    private static final long entry14;
    private static final long entry15;
    private static final long entry16;
    private static final long entry17;
    private static final long entry18;
    private static final long entry19;
    private static final long entry20;
    private static final long entry21;
    private static final long entry22;
    private static final long entry23;
    private static final long entry24;
    private static final long entry25;
    private static final long entry26;
    private static final long entry27;
    private static final long entry28;
    private static final long entry29;
    private static final long entry30;
    private static final long entry31;
    private static final long entry32;
    private static final long entry33;
    private static final long entry34;
    private static final long entry35;

    /**
     * Private, so INSTANCE is the sole access point.
     */
    private TokenSet() {
    }

    /**
     * Getters run from entry35 down to entry01, and each returns its stored field with no further
     * lookup.
     */
    public final long getEntry35() {
        return entry35;
    }

    public final long getEntry34() {
        return entry34;
    }

    public final long getEntry33() {
        return entry33;
    }

    public final long getEntry32() {
        return entry32;
    }

    public final long getEntry31() {
        return entry31;
    }

    public final long getEntry30() {
        return entry30;
    }

    public final long getEntry29() {
        return entry29;
    }

    public final long getEntry28() {
        return entry28;
    }

    public final long getEntry27() {
        return entry27;
    }

    public final long getEntry26() {
        return entry26;
    }

    public final long getEntry25() {
        return entry25;
    }

    public final long getEntry24() {
        return entry24;
    }

    public final long getEntry23() {
        return entry23;
    }

    public final long getEntry22() {
        return entry22;
    }

    public final long getEntry21() {
        return entry21;
    }

    public final long getEntry20() {
        return entry20;
    }

    public final long getEntry19() {
        return entry19;
    }

    public final long getEntry18() {
        return entry18;
    }

    public final long getEntry17() {
        return entry17;
    }

    public final long getEntry16() {
        return entry16;
    }

    public final long getEntry15() {
        return entry15;
    }

    public final long getEntry14() {
        return entry14;
    }

    public final long getEntry13() {
        return entry13;
    }

    public final long getEntry12() {
        return entry12;
    }

    public final long getEntry11() {
        return entry11;
    }

    public final long getEntry10() {
        return entry10;
    }

    public final long getEntry09() {
        return entry09;
    }

    public final long getEntry08() {
        return entry08;
    }

    public final long getEntry07() {
        return entry07;
    }

    public final long getEntry06() {
        return entry06;
    }

    public final long getEntry05() {
        return entry05;
    }

    public final long getEntry04() {
        return entry04;
    }

    public final long getEntry03() {
        return entry03;
    }

    public final long getEntry02() {
        return entry02;
    }

    public final long getEntry01() {
        return entry01;
    }

    static {
        // From here the entry and token numbers drift apart: entry12 and entry13 read token12 and
        // token13, entry15 to entry24 read token14 to token23, and entry26 to entry35 read token24
        // to token33.
        entry12 = TokenPalette.INSTANCE.token12();
        entry13 = TokenPalette.INSTANCE.token13();
        // Reads token07 again, the same source as entry07, so the two match whenever token07
        // returns the same value on both calls.
        entry14 = TokenPalette.INSTANCE.token07();
        entry15 = TokenPalette.INSTANCE.token14();
        entry16 = TokenPalette.INSTANCE.token15();
        entry17 = TokenPalette.INSTANCE.token16();
        entry18 = TokenPalette.INSTANCE.token17();
        entry19 = TokenPalette.INSTANCE.token18();
        entry20 = TokenPalette.INSTANCE.token19();
        entry21 = TokenPalette.INSTANCE.token20();
        entry22 = TokenPalette.INSTANCE.token21();
        entry23 = TokenPalette.INSTANCE.token22();
        entry24 = TokenPalette.INSTANCE.token23();
        // Reads token01 again, the same source as entry01; no token above token33 is read, and
        // entry14 and entry25 fill the slots that shift the later numbering.
        entry25 = TokenPalette.INSTANCE.token01();
        entry26 = TokenPalette.INSTANCE.token24();
        entry27 = TokenPalette.INSTANCE.token25();
        entry28 = TokenPalette.INSTANCE.token26();
        entry29 = TokenPalette.INSTANCE.token27();
        entry30 = TokenPalette.INSTANCE.token28();
        entry31 = TokenPalette.INSTANCE.token29();
        entry32 = TokenPalette.INSTANCE.token30();
        entry33 = TokenPalette.INSTANCE.token31();
        entry34 = TokenPalette.INSTANCE.token32();
        entry35 = TokenPalette.INSTANCE.token33();
    }
}
