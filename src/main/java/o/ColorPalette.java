/*
 * Fixed palette of 33 packed colors, each built once from red, green and blue components by
 * RgbColors.packRgb when the class initializes and returned unchanged by a getter on the single
 * INSTANCE. The static initializer walks several runs of tones; in each run only some entries land
 * in fields, and the rest are packed and dropped. Callers share one set of values, and nothing
 * here can change a color after class initialization.
 */
package o;

public final class ColorPalette {
    /**
     * Blank finals, each assigned once in the static block; Java rejects the class if a new one is
     * left unassigned there or assigned twice. The number in a name is its position in that block,
     * while this declaration list is sorted as text (COLOR_1, COLOR_10, ...).
     */
    private static final long COLOR_1;
    private static final long COLOR_10;
    private static final long COLOR_11;
    private static final long COLOR_12;
    private static final long COLOR_13;
    private static final long COLOR_14;
    private static final long COLOR_15;
    private static final long COLOR_16;
    private static final long COLOR_17;
    private static final long COLOR_18;
    private static final long COLOR_19;
    private static final long COLOR_2;
    private static final long COLOR_20;
    private static final long COLOR_21;
    private static final long COLOR_22;
    private static final long COLOR_23;
    private static final long COLOR_24;
    private static final long COLOR_25;
    private static final long COLOR_26;
    private static final long COLOR_27;
    private static final long COLOR_28;
    private static final long COLOR_29;
    private static final long COLOR_3;
    private static final long COLOR_30;
    private static final long COLOR_31;
    private static final long COLOR_32;
    private static final long COLOR_33;
    private static final long COLOR_4;
    private static final long COLOR_5;
    private static final long COLOR_6;
    private static final long COLOR_7;
    private static final long COLOR_8;
    private static final long COLOR_9;
    /**
     * Sole instance, created at the start of the static block; its getters read class-level
     * fields, so every call gives the same value.
     */
    public static final ColorPalette INSTANCE;

    /**
     * Private so no code outside this class can create another instance.
     */
    private ColorPalette() {
    }

    /**
     * Returns packRgb(65, 14, 11) as computed during class initialization; no work is done per
     * call.
     */
    public final long getColor1() {
        return COLOR_1;
    }

    /**
     * Equal to getColor7, getColor22, getColor27 and getColor31, since all five pack (255, 255,
     * 255).
     */
    public final long getColor2() {
        return COLOR_2;
    }

    public final long getColor3() {
        return COLOR_3;
    }

    public final long getColor4() {
        return COLOR_4;
    }

    public final long getColor5() {
        return COLOR_5;
    }

    public final long getColor6() {
        return COLOR_6;
    }

    public final long getColor7() {
        return COLOR_7;
    }

    /**
     * Packs (49, 48, 51); the initializer packs that triple twice more right after and drops both
     * results.
     */
    public final long getColor8() {
        return COLOR_8;
    }

    public final long getColor9() {
        return COLOR_9;
    }

    public final long getColor10() {
        return COLOR_10;
    }

    public final long getColor11() {
        return COLOR_11;
    }

    public final long getColor12() {
        return COLOR_12;
    }

    public final long getColor13() {
        return COLOR_13;
    }

    public final long getColor14() {
        return COLOR_14;
    }

    public final long getColor15() {
        return COLOR_15;
    }

    public final long getColor16() {
        return COLOR_16;
    }

    public final long getColor17() {
        return COLOR_17;
    }

    public final long getColor18() {
        return COLOR_18;
    }

    public final long getColor19() {
        return COLOR_19;
    }

    public final long getColor20() {
        return COLOR_20;
    }

    public final long getColor21() {
        return COLOR_21;
    }

    public final long getColor22() {
        return COLOR_22;
    }

    public final long getColor23() {
        return COLOR_23;
    }

    public final long getColor24() {
        return COLOR_24;
    }

    public final long getColor25() {
        return COLOR_25;
    }

    public final long getColor26() {
        return COLOR_26;
    }

    public final long getColor27() {
        return COLOR_27;
    }

    public final long getColor28() {
        return COLOR_28;
    }

    public final long getColor29() {
        return COLOR_29;
    }

    public final long getColor30() {
        return COLOR_30;
    }

    public final long getColor31() {
        return COLOR_31;
    }

    public final long getColor32() {
        return COLOR_32;
    }

    public final long getColor33() {
        return COLOR_33;
    }

    static {
        // Created before the colors, yet any outside caller sees every field set, because the JVM
        // finishes this block before another thread can use the class.
        INSTANCE = new ColorPalette();
        // Tones whose packed value is not kept are still computed and discarded.
        RgbColors.packRgb(0, 0, 0);
        RgbColors.packRgb(0, 0, 0);
        // First run: black dropped, (65, 14, 11) kept as COLOR_1, white kept as COLOR_2, then
        // tones with red rising from 96 to 255, of which (179, 38, 30) and (249, 222, 220) are
        // kept as COLOR_3 and COLOR_4.
        COLOR_1 = RgbColors.packRgb(65, 14, 11);
        COLOR_2 = RgbColors.packRgb(255, 255, 255);
        RgbColors.packRgb(96, 20, 16);
        RgbColors.packRgb(140, 29, 24);
        COLOR_3 = RgbColors.packRgb(179, 38, 30);
        RgbColors.packRgb(220, 54, 46);
        RgbColors.packRgb(228, 105, 98);
        RgbColors.packRgb(236, 146, 142);
        RgbColors.packRgb(242, 184, 181);
        COLOR_4 = RgbColors.packRgb(249, 222, 220);
        RgbColors.packRgb(252, 238, 238);
        RgbColors.packRgb(255, 251, 249);
        // Second run keeps more entries: COLOR_5 to COLOR_8, then COLOR_9 to COLOR_16 from eight
        // consecutive tones, (221, 216, 221) through (255, 251, 254); the dropped entries between
        // are not in rising order, e.g. (72, 70, 73) is followed by (14, 14, 17).
        COLOR_5 = RgbColors.packRgb(0, 0, 0);
        COLOR_6 = RgbColors.packRgb(28, 27, 31);
        COLOR_7 = RgbColors.packRgb(255, 255, 255);
        RgbColors.packRgb(32, 31, 35);
        RgbColors.packRgb(43, 41, 45);
        COLOR_8 = RgbColors.packRgb(49, 48, 51);
        RgbColors.packRgb(49, 48, 51);
        RgbColors.packRgb(49, 48, 51);
        RgbColors.packRgb(72, 70, 73);
        RgbColors.packRgb(14, 14, 17);
        RgbColors.packRgb(96, 93, 98);
        RgbColors.packRgb(120, 117, 121);
        RgbColors.packRgb(20, 19, 23);
        RgbColors.packRgb(147, 144, 148);
        RgbColors.packRgb(174, 170, 174);
        RgbColors.packRgb(201, 197, 202);
        COLOR_9 = RgbColors.packRgb(221, 216, 221);
        COLOR_10 = RgbColors.packRgb(230, 225, 229);
        COLOR_11 = RgbColors.packRgb(236, 231, 236);
        COLOR_12 = RgbColors.packRgb(241, 236, 241);
        COLOR_13 = RgbColors.packRgb(244, 239, 244);
        COLOR_14 = RgbColors.packRgb(247, 242, 247);
        COLOR_15 = RgbColors.packRgb(253, 248, 253);
        COLOR_16 = RgbColors.packRgb(255, 251, 254);
        // Third run keeps only four entries, COLOR_17 to COLOR_20; its black, dark and white
        // entries are dropped.
        RgbColors.packRgb(0, 0, 0);
        RgbColors.packRgb(29, 26, 34);
        RgbColors.packRgb(255, 255, 255);
        RgbColors.packRgb(50, 47, 55);
        COLOR_17 = RgbColors.packRgb(73, 69, 79);
        RgbColors.packRgb(96, 93, 102);
        COLOR_18 = RgbColors.packRgb(121, 116, 126);
        RgbColors.packRgb(147, 143, 153);
        RgbColors.packRgb(174, 169, 180);
        COLOR_19 = RgbColors.packRgb(202, 196, 208);
        COLOR_20 = RgbColors.packRgb(231, 224, 236);
        RgbColors.packRgb(245, 238, 250);
        RgbColors.packRgb(255, 251, 254);
        RgbColors.packRgb(0, 0, 0);
        // Fourth run: black dropped, (33, 0, 93) and white kept as COLOR_21 and COLOR_22, then
        // three of the lighter tones kept as COLOR_23 to COLOR_25.
        COLOR_21 = RgbColors.packRgb(33, 0, 93);
        COLOR_22 = RgbColors.packRgb(255, 255, 255);
        RgbColors.packRgb(56, 30, 114);
        RgbColors.packRgb(79, 55, 139);
        COLOR_23 = RgbColors.packRgb(103, 80, 164);
        RgbColors.packRgb(127, 103, 190);
        RgbColors.packRgb(154, 130, 219);
        RgbColors.packRgb(182, 157, 248);
        COLOR_24 = RgbColors.packRgb(208, 188, 255);
        COLOR_25 = RgbColors.packRgb(234, 221, 255);
        RgbColors.packRgb(246, 237, 255);
        RgbColors.packRgb(255, 251, 254);
        RgbColors.packRgb(0, 0, 0);
        // Fifth and sixth runs follow the same shape, each keeping its dark entry, its white and
        // two lighter tones.
        COLOR_26 = RgbColors.packRgb(29, 25, 43);
        COLOR_27 = RgbColors.packRgb(255, 255, 255);
        RgbColors.packRgb(51, 45, 65);
        RgbColors.packRgb(74, 68, 88);
        COLOR_28 = RgbColors.packRgb(98, 91, 113);
        RgbColors.packRgb(122, 114, 137);
        RgbColors.packRgb(149, 141, 165);
        RgbColors.packRgb(176, 167, 192);
        RgbColors.packRgb(204, 194, 220);
        COLOR_29 = RgbColors.packRgb(232, 222, 248);
        RgbColors.packRgb(246, 237, 255);
        RgbColors.packRgb(255, 251, 254);
        RgbColors.packRgb(0, 0, 0);
        COLOR_30 = RgbColors.packRgb(49, 17, 29);
        COLOR_31 = RgbColors.packRgb(255, 255, 255);
        RgbColors.packRgb(73, 37, 50);
        RgbColors.packRgb(99, 59, 72);
        COLOR_32 = RgbColors.packRgb(125, 82, 96);
        RgbColors.packRgb(152, 105, 119);
        RgbColors.packRgb(181, 131, 146);
        RgbColors.packRgb(210, 157, 172);
        RgbColors.packRgb(239, 184, 200);
        COLOR_33 = RgbColors.packRgb(255, 216, 228);
        RgbColors.packRgb(255, 236, 241);
        RgbColors.packRgb(255, 251, 250);
        // This trailing white entry belongs to no field.
        RgbColors.packRgb(255, 255, 255);
    }
}
