package ro.fenbeto.enrollment;
import android.view.View;

import domain.Layout2BindingImpl;
import domain.Layout6BindingImpl;
import domain.Layout34BindingImpl;
import domain.Layout25BindingImpl;
import domain.Layout24BindingImpl;
import domain.Layout26BindingImpl;
import domain.Layout28BindingImpl;
import domain.Layout7BindingImpl;
import domain.Layout36BindingImpl;
import domain.Layout27BindingImpl;
import domain.Layout23BindingImpl;
import domain.Layout41BindingImpl;
import domain.Layout38BindingImpl;
import domain.Layout29BindingImpl;
import domain.Layout42BindingImpl;
import domain.Layout43BindingImpl;
import domain.Layout44BindingImpl;
import domain.Layout9BindingImpl;
import domain.Layout10BindingImpl;
import domain.Layout12BindingImpl;
import domain.Layout30BindingImpl;
import domain.Layout40BindingImpl;
import domain.Layout39BindingImpl;
import domain.Layout31BindingImpl;
import domain.Layout32BindingImpl;
import domain.Layout20BindingImpl;
import domain.Layout18BindingImpl;
import o.getLastCancelAllTimeMillis;
import domain.Layout19BindingImpl;
import o.getWorkInfosByTag;
import domain.Layout35BindingImpl;
import domain.Layout33BindingImpl;
import domain.Layout37BindingImpl;
import domain.Layout3BindingImpl;
import domain.Layout46BindingImpl;
import domain.Layout11BindingImpl;
import domain.Layout13BindingImpl;
import o.ContentBindingBase;
import domain.Layout21BindingImpl;
import domain.Layout22BindingImpl;
import domain.Layout1BindingImpl;
import domain.Layout14BindingImpl;
import domain.Layout47BindingImpl;
import domain.Layout45BindingImpl;
import domain.Layout16BindingImpl;
import domain.Layout17BindingImpl;
import domain.Layout15BindingImpl;
import domain.Layout49BindingImpl;
import domain.Layout48BindingImpl;
import domain.Layout50BindingImpl;
import o.updateWork;
import domain.Layout5BindingImpl;
import domain.Layout4BindingImpl;

public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {
    private static int firstCounter;
    private static int secondCounter;

    private final updateWork createBinding(getWorkInfosByTag viewBinding, View layoutRoot, int layoutId, Object tag) {
        updateWork work;
        // Counter bookkeeping shared with the other members of this class
        int nextCounter = firstCounter + 15;
        secondCounter = nextCounter % 128;

        switch (layoutId) {
            case 1:
                Object[] objArr = new Object[1];
                decodeString(33, '\u0000', 4694, objArr);
                if (((String) objArr[0]).intern().equals(tag)) {
                    work = new Layout1BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr2 = new Object[1];
                    decodeString(59, (char) 7904, 4727, objArr2);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr2[0]).intern()).append(tag).toString());
                }
            case 2:
                Object[] objArr3 = new Object[1];
                decodeString(34, '\u0000', 4600, objArr3);
                if (((String) objArr3[0]).intern().equals(tag)) {
                    work = new Layout2BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr4 = new Object[1];
                    decodeString(60, '\uA466', 4634, objArr4);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr4[0]).intern()).append(tag).toString());
                }
            case 3:
                Object[] objArr5 = new Object[1];
                decodeString(30, '\u0000', 4514, objArr5);
                if (((String) objArr5[0]).intern().equals(tag)) {
                    work = new Layout3BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr6 = new Object[1];
                    decodeString(56, (char) 39508, 4544, objArr6);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr6[0]).intern()).append(tag).toString());
                }
            case 4:
                Object[] objArr7 = new Object[1];
                decodeString(27, '\u0000', 4434, objArr7);
                if (((String) objArr7[0]).intern().equals(tag)) {
                    work = new Layout4BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr8 = new Object[1];
                    decodeString(53, (char) 10175, 4461, objArr8);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr8[0]).intern()).append(tag).toString());
                }
            case 5:
                Object[] objArr9 = new Object[1];
                decodeString(42, (char) 48511, 4324, objArr9);
                if (((String) objArr9[0]).intern().equals(tag)) {
                    work = new Layout5BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr10 = new Object[1];
                    decodeString(68, '\u0000', 4366, objArr10);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr10[0]).intern()).append(tag).toString());
                }
            case 6:
                Object[] objArr11 = new Object[1];
                decodeString(35, '\u0000', 4228, objArr11);
                if (((String) objArr11[0]).intern().equals(tag)) {
                    work = new Layout6BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr12 = new Object[1];
                    decodeString(61, (char) 44646, 4263, objArr12);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr12[0]).intern()).append(tag).toString());
                }
            case 7:
                Object[] objArr13 = new Object[1];
                decodeString(34, (char) 6209, 4134, objArr13);
                if (((String) objArr13[0]).intern().equals(tag)) {
                    work = new Layout7BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr14 = new Object[1];
                    decodeString(60, '\u0000', 4168, objArr14);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr14[0]).intern()).append(tag).toString());
                }
            case 8:
                Object[] objArr15 = new Object[1];
                decodeString(39, (char) 45753, 4030, objArr15);
                if (((String) objArr15[0]).intern().equals(tag)) {
                    work = new ContentBindingBase(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr16 = new Object[1];
                    decodeString(65, (char) 12798, 4069, objArr16);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr16[0]).intern()).append(tag).toString());
                }
            case 9:
                Object[] objArr17 = new Object[1];
                decodeString(35, (char) 46211, 3934, objArr17);
                if (((String) objArr17[0]).intern().equals(tag)) {
                    work = new Layout9BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr18 = new Object[1];
                    decodeString(61, (char) 13630, 3969, objArr18);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr18[0]).intern()).append(tag).toString());
                }
            case 10:
                Object[] objArr19 = new Object[1];
                decodeString(40, (char) 28990, 3828, objArr19);
                if (((String) objArr19[0]).intern().equals(tag)) {
                    work = new Layout10BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr20 = new Object[1];
                    decodeString(66, (char) 22960, 3868, objArr20);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr20[0]).intern()).append(tag).toString());
                }
            case 11:
                Object[] objArr21 = new Object[1];
                decodeString(21, '\u0000', 3760, objArr21);
                if (((String) objArr21[0]).intern().equals(tag)) {
                    work = new Layout11BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr22 = new Object[1];
                    decodeString(47, (char) 8520, 3781, objArr22);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr22[0]).intern()).append(tag).toString());
                }
            case 12:
                Object[] objArr23 = new Object[1];
                decodeString(33, '\u0000', 3668, objArr23);
                if (((String) objArr23[0]).intern().equals(tag)) {
                    work = new Layout12BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr24 = new Object[1];
                    decodeString(59, '\u0000', 3701, objArr24);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr24[0]).intern()).append(tag).toString());
                }
            case 13:
                Object[] objArr25 = new Object[1];
                decodeString(27, '\u0000', 3588, objArr25);
                if (((String) objArr25[0]).intern().equals(tag)) {
                    work = new Layout13BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr26 = new Object[1];
                    decodeString(53, '\u0000', 3615, objArr26);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr26[0]).intern()).append(tag).toString());
                }
            case 14:
                Object[] objArr27 = new Object[1];
                decodeString(40, (char) 37431, 3482, objArr27);
                if (((String) objArr27[0]).intern().equals(tag)) {
                    work = new Layout14BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr28 = new Object[1];
                    decodeString(66, '\u0000', 3522, objArr28);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr28[0]).intern()).append(tag).toString());
                }
            case 15:
                Object[] objArr29 = new Object[1];
                decodeString(39, (char) 5803, 3378, objArr29);
                if (((String) objArr29[0]).intern().equals(tag)) {
                    work = new Layout15BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr30 = new Object[1];
                    decodeString(65, '\u0000', 3417, objArr30);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr30[0]).intern()).append(tag).toString());
                }
            case 16:
                Object[] objArr31 = new Object[1];
                decodeString(48, (char) 33709, 3256, objArr31);
                if (((String) objArr31[0]).intern().equals(tag)) {
                    work = new Layout16BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr32 = new Object[1];
                    decodeString(74, '\u0000', 3304, objArr32);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr32[0]).intern()).append(tag).toString());
                }
            case 17:
                Object[] objArr33 = new Object[1];
                decodeString(29, (char) 53748, 3172, objArr33);
                if (((String) objArr33[0]).intern().equals(tag)) {
                    work = new Layout17BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr34 = new Object[1];
                    decodeString(55, (char) 24943, 3201, objArr34);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr34[0]).intern()).append(tag).toString());
                }
            case 18:
                Object[] objArr35 = new Object[1];
                decodeString(36, '\u0000', 3074, objArr35);
                if (((String) objArr35[0]).intern().equals(tag)) {
                    work = new Layout18BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr36 = new Object[1];
                    decodeString(62, (char) 52440, 3110, objArr36);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr36[0]).intern()).append(tag).toString());
                }
            case 19:
                Object[] objArr37 = new Object[1];
                decodeString(44, '\u0000', 2960, objArr37);
                if (((String) objArr37[0]).intern().equals(tag)) {
                    work = new Layout19BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr38 = new Object[1];
                    decodeString(70, '\u0000', 3004, objArr38);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr38[0]).intern()).append(tag).toString());
                }
            case 20:
                Object[] objArr39 = new Object[1];
                decodeString(45, '\u0000', 2844, objArr39);
                if (((String) objArr39[0]).intern().equals(tag)) {
                    work = new Layout20BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr40 = new Object[1];
                    decodeString(71, '\u0000', 2889, objArr40);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr40[0]).intern()).append(tag).toString());
                }
            case 21:
                Object[] objArr41 = new Object[1];
                decodeString(37, (char) 22795, 2744, objArr41);
                if (((String) objArr41[0]).intern().equals(tag)) {
                    work = new Layout21BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr42 = new Object[1];
                    decodeString(63, (char) 33913, 2781, objArr42);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr42[0]).intern()).append(tag).toString());
                }
            case 22:
                Object[] objArr43 = new Object[1];
                decodeString(33, '\u0000', 2652, objArr43);
                if (((String) objArr43[0]).intern().equals(tag)) {
                    work = new Layout22BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr44 = new Object[1];
                    decodeString(59, (char) 19206, 2685, objArr44);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr44[0]).intern()).append(tag).toString());
                }
            case 23:
                Object[] objArr45 = new Object[1];
                decodeString(42, (char) 63118, 2542, objArr45);
                if (((String) objArr45[0]).intern().equals(tag)) {
                    work = new Layout23BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr46 = new Object[1];
                    decodeString(68, '\u0000', 2584, objArr46);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr46[0]).intern()).append(tag).toString());
                }
            case 24:
                Object[] objArr47 = new Object[1];
                decodeString(32, (char) 25924, 2452, objArr47);
                if (((String) objArr47[0]).intern().equals(tag)) {
                    work = new Layout24BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr48 = new Object[1];
                    decodeString(58, '\u0000', 2484, objArr48);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr48[0]).intern()).append(tag).toString());
                }
            case 25:
                Object[] objArr49 = new Object[1];
                decodeString(39, (char) 64296, 2348, objArr49);
                if (((String) objArr49[0]).intern().equals(tag)) {
                    work = new Layout25BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr50 = new Object[1];
                    decodeString(65, (char) 23313, 2387, objArr50);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr50[0]).intern()).append(tag).toString());
                }
            case 26:
                Object[] objArr51 = new Object[1];
                decodeString(39, (char) 12974, 2244, objArr51);
                if (((String) objArr51[0]).intern().equals(tag)) {
                    work = new Layout26BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr52 = new Object[1];
                    decodeString(65, (char) 61550, 2283, objArr52);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr52[0]).intern()).append(tag).toString());
                }
            case 27:
                Object[] objArr53 = new Object[1];
                decodeString(30, '\u0000', 2158, objArr53);
                if (((String) objArr53[0]).intern().equals(tag)) {
                    work = new Layout27BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr54 = new Object[1];
                    decodeString(56, (char) 23461, 2188, objArr54);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr54[0]).intern()).append(tag).toString());
                }
            case 28:
                Object[] objArr55 = new Object[1];
                decodeString(26, (char) 9188, 2080, objArr55);
                if (((String) objArr55[0]).intern().equals(tag)) {
                    work = new Layout28BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr56 = new Object[1];
                    decodeString(52, (char) 1568, 2106, objArr56);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr56[0]).intern()).append(tag).toString());
                }
            case 29:
                Object[] objArr57 = new Object[1];
                decodeString(36, '\u0000', 1982, objArr57);
                if (((String) objArr57[0]).intern().equals(tag)) {
                    work = new Layout29BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr58 = new Object[1];
                    decodeString(62, '\u0000', 2018, objArr58);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr58[0]).intern()).append(tag).toString());
                }
            case 30:
                Object[] objArr59 = new Object[1];
                decodeString(29, '\u0000', 1898, objArr59);
                if (((String) objArr59[0]).intern().equals(tag)) {
                    work = new Layout30BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr60 = new Object[1];
                    decodeString(55, (char) 22693, 1927, objArr60);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr60[0]).intern()).append(tag).toString());
                }
            case 31:
                Object[] objArr61 = new Object[1];
                decodeString(39, '\u0000', 1794, objArr61);
                if (((String) objArr61[0]).intern().equals(tag)) {
                    work = new Layout31BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr62 = new Object[1];
                    decodeString(65, '\u0000', 1833, objArr62);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr62[0]).intern()).append(tag).toString());
                }
            case 32:
                Object[] objArr63 = new Object[1];
                decodeString(38, (char) 58322, 1692, objArr63);
                if (((String) objArr63[0]).intern().equals(tag)) {
                    work = new Layout32BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr64 = new Object[1];
                    decodeString(64, (char) 34190, 1730, objArr64);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr64[0]).intern()).append(tag).toString());
                }
            case 33:
                Object[] objArr65 = new Object[1];
                decodeString(35, '\u0000', 1596, objArr65);
                if (((String) objArr65[0]).intern().equals(tag)) {
                    work = new Layout33BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr66 = new Object[1];
                    decodeString(61, (char) 3730, 1631, objArr66);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr66[0]).intern()).append(tag).toString());
                }
            case 34:
                Object[] objArr67 = new Object[1];
                decodeString(35, '\u0000', 1500, objArr67);
                if (((String) objArr67[0]).intern().equals(tag)) {
                    work = new Layout34BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr68 = new Object[1];
                    decodeString(61, (char) 35736, 1535, objArr68);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr68[0]).intern()).append(tag).toString());
                }
            case 35:
                Object[] objArr69 = new Object[1];
                decodeString(32, (char) 20782, 1410, objArr69);
                if (((String) objArr69[0]).intern().equals(tag)) {
                    work = new Layout35BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr70 = new Object[1];
                    decodeString(58, (char) 12743, 1442, objArr70);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr70[0]).intern()).append(tag).toString());
                }
            case 36:
                Object[] objArr71 = new Object[1];
                decodeString(35, '\u0000', 1314, objArr71);
                if (((String) objArr71[0]).intern().equals(tag)) {
                    work = new Layout36BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr72 = new Object[1];
                    decodeString(61, '\u0000', 1349, objArr72);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr72[0]).intern()).append(tag).toString());
                }
            case 37:
                Object[] objArr73 = new Object[1];
                decodeString(40, (char) 28088, 1208, objArr73);
                if (((String) objArr73[0]).intern().equals(tag)) {
                    work = new Layout37BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr74 = new Object[1];
                    decodeString(66, '\u0000', 1248, objArr74);
                    throw new IllegalArgumentException(new StringBuilder(String.valueOf(((String) objArr74[0]).intern())).append(tag).toString());
                }
            case 38:
                Object[] objArr75 = new Object[1];
                decodeString(37, '\u0000', 1108, objArr75);
                if (((String) objArr75[0]).intern().equals(tag)) {
                    work = new Layout38BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr76 = new Object[1];
                    decodeString(63, '\u0000', 1145, objArr76);
                    throw new IllegalArgumentException(new StringBuilder(String.valueOf(((String) objArr76[0]).intern())).append(tag).toString());
                }
            case 39:
                Object[] objArr77 = new Object[1];
                decodeString(34, (char) 1130, 1014, objArr77);
                if (((String) objArr77[0]).intern().equals(tag)) {
                    work = new Layout39BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr78 = new Object[1];
                    decodeString(60, '\u0000', 1048, objArr78);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr78[0]).intern()).append(tag).toString());
                }
            case 40:
                Object[] objArr79 = new Object[1];
                decodeString(45, '\u0000', 898, objArr79);
                if (((String) objArr79[0]).intern().equals(tag)) {
                    work = new Layout40BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr80 = new Object[1];
                    decodeString(71, (char) 33115, 943, objArr80);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr80[0]).intern()).append(tag).toString());
                }
            case 41:
                Object[] objArr81 = new Object[1];
                decodeString(47, (char) 45074, 778, objArr81);
                if (((String) objArr81[0]).intern().equals(tag)) {
                    work = new Layout41BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr82 = new Object[1];
                    decodeString(73, (char) 37368, 825, objArr82);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr82[0]).intern()).append(tag).toString());
                }
            case 42:
                Object[] objArr83 = new Object[1];
                decodeString(26, (char) 39761, 700, objArr83);
                if (((String) objArr83[0]).intern().equals(tag)) {
                    work = new Layout42BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr84 = new Object[1];
                    decodeString(52, (char) 65439, 726, objArr84);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr84[0]).intern()).append(tag).toString());
                }
            case 43:
                Object[] objArr85 = new Object[1];
                decodeString(34, (char) 12052, 606, objArr85);
                if (((String) objArr85[0]).intern().equals(tag)) {
                    work = new Layout43BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr86 = new Object[1];
                    decodeString(60, (char) 44770, 640, objArr86);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr86[0]).intern()).append(tag).toString());
                }
            case 44:
                Object[] objArr87 = new Object[1];
                decodeString(30, (char) 26124, 520, objArr87);
                if (((String) objArr87[0]).intern().equals(tag)) {
                    work = new Layout44BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr88 = new Object[1];
                    decodeString(56, (char) 56868, 550, objArr88);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr88[0]).intern()).append(tag).toString());
                }
            case 45:
                Object[] objArr89 = new Object[1];
                decodeString(22, (char) 9584, 450, objArr89);
                if (((String) objArr89[0]).intern().equals(tag)) {
                    work = new Layout45BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr90 = new Object[1];
                    decodeString(48, (char) 12526, 472, objArr90);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr90[0]).intern()).append(tag).toString());
                }
            case 46:
                Object[] objArr91 = new Object[1];
                decodeString(26, '\u0000', 372, objArr91);
                if (((String) objArr91[0]).intern().equals(tag)) {
                    work = new Layout46BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr92 = new Object[1];
                    decodeString(52, (char) 55294, 398, objArr92);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr92[0]).intern()).append(tag).toString());
                }
            case 47:
                Object[] objArr93 = new Object[1];
                decodeString(44, '\u0000', 258, objArr93);
                if (((String) objArr93[0]).intern().equals(tag)) {
                    work = new Layout47BindingImpl(viewBinding, layoutRoot);
                    int nextCounter47 = secondCounter + 117;
                    firstCounter = nextCounter47 % 128;
                    // Integrity trap: dereferences null when the counter sum is odd
                    if (nextCounter47 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    break;
                } else {
                    Object[] objArr94 = new Object[1];
                    decodeString(70, (char) 147, 302, objArr94);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr94[0]).intern()).append(tag).toString());
                }
            case 48:
                Object[] objArr95 = new Object[1];
                decodeString(24, (char) 34545, 184, objArr95);
                if (((String) objArr95[0]).intern().equals(tag)) {
                    work = new Layout48BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr96 = new Object[1];
                    decodeString(50, (char) 12600, 208, objArr96);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr96[0]).intern()).append(tag).toString());
                }
            case 49:
                Object[] objArr97 = new Object[1];
                decodeString(35, '\u0000', 88, objArr97);
                if (((String) objArr97[0]).intern().equals(tag)) {
                    work = new Layout49BindingImpl(viewBinding, layoutRoot);
                    int nextCounter49 = firstCounter + 3;
                    secondCounter = nextCounter49 % 128;
                    // Integrity trap: divides by zero when the counter sum is even
                    if (nextCounter49 % 2 == 0) {
                        int quotient = 66 / 0;
                    }
                    break;
                } else {
                    Object[] objArr99 = new Object[1];
                    decodeString(61, '\u0000', 123, objArr99);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr99[0]).intern()).append(tag).toString());
                }
            case 50:
                Object[] objArr100 = new Object[1];
                decodeString(31, '\u0000', 0, objArr100);
                if (((String) objArr100[0]).intern().equals(tag)) {
                    work = new Layout50BindingImpl(viewBinding, layoutRoot);
                    break;
                } else {
                    Object[] objArr101 = new Object[1];
                    decodeString(57, (char) 26682, 31, objArr101);
                    throw new IllegalArgumentException(new StringBuilder(((String) objArr101[0]).intern()).append(tag).toString());
                }
            default:
                work = null;
                break;
        }
        return work;
    }

}
