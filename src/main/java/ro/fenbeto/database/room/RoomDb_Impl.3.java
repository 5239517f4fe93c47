package ro.fenbeto.database.room;

import java.util.HashMap;
import java.util.Set;
import common.SqlDatabase;
import common.TableInvalidationTracker;

/**
 * Room database implementation whose SQL texts and table names come from buildString rather than
 * literals. The offsets of all calls across both methods form one contiguous range, so calls must
 * not be reordered or resized independently.
 */
public final class RoomDb_Impl extends RoomDb {
    private static int menuItemCounter;
    private static int permissionCounter;

    @Override
    public TableInvalidationTracker createInvalidationTracker() {
        // Both maps start empty (capacity 0) and are handed to the tracker unchanged.
        HashMap<String, String> map = new HashMap<>(0);
        HashMap<String, Set<String>> map1 = new HashMap<>(0);
        // The length 50 matches the 50 assignments below. Adding a name means growing this array
        // or the last store throws ArrayIndexOutOfBoundsException.
        String[] ss = new String[50];
        Object[] os = new Object[1];
        // Each call's offset is the previous offset plus the previous length: 1826 + 12 = 1838,
        // then 1838 + 19 = 1857. This range begins at 1826, right after clearAllTables' last text
        // at 1820 + 6.
        buildString(12, '\u2f3c', 1826, os);
        // Interning makes equal names share one instance, so the tracker can compare them by
        // identity as well as by equals.
        ss[0] = ((String) os[0]).intern();
        Object[] os1 = new Object[1];
        buildString(19, '\uea0b', 1838, os1);
        ss[1] = ((String) os1[0]).intern();
        Object[] os2 = new Object[1];
        buildString(20, '\u2ba0', 1857, os2);
        ss[2] = ((String) os2[0]).intern();
        Object[] os3 = new Object[1];
        buildString(10, '\uee8d', 1877, os3);
        ss[3] = ((String) os3[0]).intern();
        Object[] os4 = new Object[1];
        buildString(15, '\0', 1887, os4);
        ss[4] = ((String) os4[0]).intern();
        Object[] os5 = new Object[1];
        buildString(20, '\0', 1902, os5);
        ss[5] = ((String) os5[0]).intern();
        Object[] os6 = new Object[1];
        buildString(27, '\u393c', 1922, os6);
        ss[6] = ((String) os6[0]).intern();
        Object[] os7 = new Object[1];
        buildString(27, '\0', 1949, os7);
        ss[7] = ((String) os7[0]).intern();
        Object[] os8 = new Object[1];
        buildString(11, '\0', 1976, os8);
        ss[8] = ((String) os8[0]).intern();
        Object[] os9 = new Object[1];
        buildString(12, '\uab25', 1987, os9);
        ss[9] = ((String) os9[0]).intern();
        Object[] os10 = new Object[1];
        buildString(21, '\0', 1999, os10);
        ss[10] = ((String) os10[0]).intern();
        Object[] os11 = new Object[1];
        buildString(17, '\ud190', 2020, os11);
        ss[11] = ((String) os11[0]).intern();
        Object[] os12 = new Object[1];
        buildString(20, '\0', 2037, os12);
        ss[12] = ((String) os12[0]).intern();
        Object[] os13 = new Object[1];
        buildString(24, '\0', 2057, os13);
        ss[13] = ((String) os13[0]).intern();
        Object[] os14 = new Object[1];
        buildString(36, '\uf045', 2081, os14);
        ss[14] = ((String) os14[0]).intern();
        Object[] os15 = new Object[1];
        buildString(25, '\0', 2117, os15);
        ss[15] = ((String) os15[0]).intern();
        Object[] os16 = new Object[1];
        buildString(31, '\ud9e4', 2142, os16);
        ss[16] = ((String) os16[0]).intern();
        Object[] os17 = new Object[1];
        buildString(25, '\u640e', 2173, os17);
        ss[17] = ((String) os17[0]).intern();
        Object[] os18 = new Object[1];
        buildString(20, '\0', 2198, os18);
        ss[18] = ((String) os18[0]).intern();
        Object[] os19 = new Object[1];
        buildString(20, '\0', 2218, os19);
        ss[19] = ((String) os19[0]).intern();
        Object[] os20 = new Object[1];
        buildString(15, '\0', 2238, os20);
        ss[20] = ((String) os20[0]).intern();
        Object[] os21 = new Object[1];
        buildString(17, '\uc046', 2253, os21);
        ss[21] = ((String) os21[0]).intern();
        Object[] os22 = new Object[1];
        buildString(12, '\u85e6', 2270, os22);
        ss[22] = ((String) os22[0]).intern();
        Object[] os23 = new Object[1];
        buildString(15, '\0', 2282, os23);
        ss[23] = ((String) os23[0]).intern();
        Object[] os24 = new Object[1];
        buildString(17, '\0', 2297, os24);
        ss[24] = ((String) os24[0]).intern();
        Object[] os25 = new Object[1];
        buildString(24, '\u469b', 2314, os25);
        ss[25] = ((String) os25[0]).intern();
        Object[] os26 = new Object[1];
        buildString(26, '\u5e2c', 2338, os26);
        ss[26] = ((String) os26[0]).intern();
        Object[] os27 = new Object[1];
        buildString(21, '\0', 2364, os27);
        ss[27] = ((String) os27[0]).intern();
        Object[] os28 = new Object[1];
        buildString(28, '\uc324', 2385, os28);
        ss[28] = ((String) os28[0]).intern();
        Object[] os29 = new Object[1];
        buildString(30, '\u9255', 2413, os29);
        ss[29] = ((String) os29[0]).intern();
        Object[] os30 = new Object[1];
        buildString(19, '\uc37c', 2443, os30);
        ss[30] = ((String) os30[0]).intern();
        Object[] os31 = new Object[1];
        buildString(31, '\0', 2462, os31);
        ss[31] = ((String) os31[0]).intern();
        Object[] os32 = new Object[1];
        buildString(28, '\uffa5', 2493, os32);
        ss[32] = ((String) os32[0]).intern();
        Object[] os33 = new Object[1];
        buildString(29, '\0', 2521, os33);
        ss[33] = ((String) os33[0]).intern();
        Object[] os34 = new Object[1];
        buildString(13, '\0', 2550, os34);
        ss[34] = ((String) os34[0]).intern();
        Object[] os35 = new Object[1];
        buildString(21, '\0', 2563, os35);
        ss[35] = ((String) os35[0]).intern();
        Object[] os36 = new Object[1];
        buildString(23, '\udbce', 2584, os36);
        ss[36] = ((String) os36[0]).intern();
        Object[] os37 = new Object[1];
        buildString(20, '\ua1b5', 2607, os37);
        ss[37] = ((String) os37[0]).intern();
        Object[] os38 = new Object[1];
        buildString(36, '\0', 2627, os38);
        ss[38] = ((String) os38[0]).intern();
        Object[] os39 = new Object[1];
        buildString(20, '\0', 2663, os39);
        ss[39] = ((String) os39[0]).intern();
        Object[] os40 = new Object[1];
        buildString(28, '\0', 2683, os40);
        ss[40] = ((String) os40[0]).intern();
        Object[] os41 = new Object[1];
        buildString(24, '\0', 2711, os41);
        ss[41] = ((String) os41[0]).intern();
        Object[] os42 = new Object[1];
        buildString(29, '\u5149', 2735, os42);
        ss[42] = ((String) os42[0]).intern();
        Object[] os43 = new Object[1];
        buildString(25, '\ud699', 2764, os43);
        ss[43] = ((String) os43[0]).intern();
        Object[] os44 = new Object[1];
        buildString(19, '\u2a60', 2789, os44);
        ss[44] = ((String) os44[0]).intern();
        Object[] os45 = new Object[1];
        buildString(18, '\0', 2808, os45);
        ss[45] = ((String) os45[0]).intern();
        Object[] os46 = new Object[1];
        buildString(32, '\0', 2826, os46);
        ss[46] = ((String) os46[0]).intern();
        Object[] os47 = new Object[1];
        buildString(16, '\u8d73', 2858, os47);
        ss[47] = ((String) os47[0]).intern();
        Object[] os48 = new Object[1];
        buildString(24, '\0', 2874, os48);
        ss[48] = ((String) os48[0]).intern();
        Object[] os49 = new Object[1];
        buildString(21, '\u15d8', 2898, os49);
        ss[49] = ((String) os49[0]).intern();
        // The array is passed only after every slot is filled, so the tracker never sees a null
        // entry.
        TableInvalidationTracker tracker = new TableInvalidationTracker(this, map, map1, ss);
        // Java's % keeps the dividend's sign, so menuItemCounter lies in -127..127. It is negative
        // only if the addition overflows.
        int i = permissionCounter + 67;
        menuItemCounter = i % 128;
        if (i % 2 != 0) {}
        return tracker;
    }

    @Override
    public void clearAllTables() {
        // Checked before opening the writable database so a main-thread call fails before any work
        // starts.
        super.assertNotMainThread();
        SqlDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The 50 statements below run inside this transaction. None of their effects commit
            // unless all of them succeed.
            super.beginTransaction();
            Object[] os = new Object[1];
            // Offsets here start at 0 and run contiguously: 0 + 26 = 26, 26 + 33 = 59, up to 1758
            // + 35 = 1793 for the last statement.
            buildString(26, '\u185b', 0, os);
            db.read(((String) os[0]).intern());
            Object[] os1 = new Object[1];
            buildString(33, '\0', 26, os1);
            db.read(((String) os1[0]).intern());
            Object[] os2 = new Object[1];
            buildString(34, '\0', 59, os2);
            db.read(((String) os2[0]).intern());
            Object[] os3 = new Object[1];
            buildString(24, '\u8bec', 93, os3);
            db.read(((String) os3[0]).intern());
            Object[] os4 = new Object[1];
            buildString(29, '\ud475', 117, os4);
            db.read(((String) os4[0]).intern());
            Object[] os5 = new Object[1];
            buildString(34, '\ub924', 146, os5);
            db.read(((String) os5[0]).intern());
            Object[] os6 = new Object[1];
            buildString(41, '\u077e', 180, os6);
            db.read(((String) os6[0]).intern());
            Object[] os7 = new Object[1];
            buildString(41, '\0', 221, os7);
            db.read(((String) os7[0]).intern());
            Object[] os8 = new Object[1];
            buildString(25, '\u8e1d', 262, os8);
            db.read(((String) os8[0]).intern());
            Object[] os9 = new Object[1];
            buildString(26, '\0', 287, os9);
            db.read(((String) os9[0]).intern());
            Object[] os10 = new Object[1];
            buildString(35, '\uad1e', 313, os10);
            db.read(((String) os10[0]).intern());
            Object[] os11 = new Object[1];
            buildString(31, '\u6927', 348, os11);
            db.read(((String) os11[0]).intern());
            Object[] os12 = new Object[1];
            buildString(34, '\uab89', 379, os12);
            db.read(((String) os12[0]).intern());
            Object[] os13 = new Object[1];
            buildString(38, '\u0cec', 413, os13);
            db.read(((String) os13[0]).intern());
            Object[] os14 = new Object[1];
            buildString(50, '\ud517', 451, os14);
            db.read(((String) os14[0]).intern());
            Object[] os15 = new Object[1];
            buildString(39, '\0', 501, os15);
            db.read(((String) os15[0]).intern());
            Object[] os16 = new Object[1];
            buildString(45, '\0', 540, os16);
            db.read(((String) os16[0]).intern());
            Object[] os17 = new Object[1];
            buildString(39, '\u8586', 585, os17);
            db.read(((String) os17[0]).intern());
            Object[] os18 = new Object[1];
            buildString(34, '\0', 624, os18);
            db.read(((String) os18[0]).intern());
            Object[] os19 = new Object[1];
            buildString(34, '\0', 658, os19);
            db.read(((String) os19[0]).intern());
            Object[] os20 = new Object[1];
            buildString(29, '\ua111', 692, os20);
            db.read(((String) os20[0]).intern());
            Object[] os21 = new Object[1];
            buildString(31, '\ub433', 721, os21);
            db.read(((String) os21[0]).intern());
            Object[] os22 = new Object[1];
            buildString(26, '\0', 752, os22);
            db.read(((String) os22[0]).intern());
            Object[] os23 = new Object[1];
            buildString(29, '\0', 778, os23);
            db.read(((String) os23[0]).intern());
            Object[] os24 = new Object[1];
            buildString(31, '\0', 807, os24);
            db.read(((String) os24[0]).intern());
            Object[] os25 = new Object[1];
            buildString(38, '\0', 838, os25);
            db.read(((String) os25[0]).intern());
            Object[] os26 = new Object[1];
            buildString(40, '\u42c4', 876, os26);
            db.read(((String) os26[0]).intern());
            Object[] os27 = new Object[1];
            buildString(35, '\0', 916, os27);
            db.read(((String) os27[0]).intern());
            Object[] os28 = new Object[1];
            buildString(42, '\0', 951, os28);
            db.read(((String) os28[0]).intern());
            Object[] os29 = new Object[1];
            buildString(44, '\0', 993, os29);
            db.read(((String) os29[0]).intern());
            Object[] os30 = new Object[1];
            buildString(33, '\ub4ab', 1037, os30);
            db.read(((String) os30[0]).intern());
            Object[] os31 = new Object[1];
            buildString(45, '\0', 1070, os31);
            db.read(((String) os31[0]).intern());
            Object[] os32 = new Object[1];
            buildString(42, '\0', 1115, os32);
            db.read(((String) os32[0]).intern());
            Object[] os33 = new Object[1];
            buildString(43, '\0', 1157, os33);
            db.read(((String) os33[0]).intern());
            Object[] os34 = new Object[1];
            buildString(27, '\u6c5f', 1200, os34);
            db.read(((String) os34[0]).intern());
            Object[] os35 = new Object[1];
            buildString(35, '\u892a', 1227, os35);
            db.read(((String) os35[0]).intern());
            Object[] os36 = new Object[1];
            buildString(37, '\0', 1262, os36);
            db.read(((String) os36[0]).intern());
            Object[] os37 = new Object[1];
            buildString(34, '\u86e3', 1299, os37);
            db.read(((String) os37[0]).intern());
            Object[] os38 = new Object[1];
            buildString(50, '\u933a', 1333, os38);
            db.read(((String) os38[0]).intern());
            Object[] os39 = new Object[1];
            buildString(34, '\u321b', 1383, os39);
            db.read(((String) os39[0]).intern());
            Object[] os40 = new Object[1];
            buildString(42, '\0', 1417, os40);
            db.read(((String) os40[0]).intern());
            Object[] os41 = new Object[1];
            buildString(38, '\uf7fa', 1459, os41);
            db.read(((String) os41[0]).intern());
            Object[] os42 = new Object[1];
            buildString(43, '\u595b', 1497, os42);
            db.read(((String) os42[0]).intern());
            Object[] os43 = new Object[1];
            buildString(39, '\u29d8', 1540, os43);
            db.read(((String) os43[0]).intern());
            Object[] os44 = new Object[1];
            buildString(33, '\ue8d8', 1579, os44);
            db.read(((String) os44[0]).intern());
            Object[] os45 = new Object[1];
            buildString(32, '\0', 1612, os45);
            db.read(((String) os45[0]).intern());
            Object[] os46 = new Object[1];
            buildString(46, '\0', 1644, os46);
            db.read(((String) os46[0]).intern());
            Object[] os47 = new Object[1];
            buildString(30, '\ucca1', 1690, os47);
            db.read(((String) os47[0]).intern());
            Object[] os48 = new Object[1];
            buildString(38, '\0', 1720, os48);
            db.read(((String) os48[0]).intern());
            Object[] os49 = new Object[1];
            buildString(35, '\u0724', 1758, os49);
            db.read(((String) os49[0]).intern());
            // Reached only after all 50 statements returned. endTransaction then commits instead
            // of rolling back.
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // With no success mark set, this ends the transaction as a rollback, so a failure
            // partway leaves every table as it was.
            super.endTransaction();
            Object[] os = new Object[1];
            // Same text (offset 1793, length 27) as the success path below. The two paths must
            // stay identical.
            buildString(27, '\u95f5', 1793, os);
            // The returned cursor is closed at once. Only executing the query matters, and closing
            // releases the cursor's resources.
            db.query(((String) os[0]).intern()).close();
            // Skipped when the caller still holds an enclosing transaction. This 6-character
            // statement only runs with no transaction open.
            if (!db.inTransaction()) {
                Object[] os1 = new Object[1];
                buildString(6, '\0', 1820, os1);
                db.read(((String) os1[0]).intern());
                int i = permissionCounter + 11;
                menuItemCounter = i % 128;
                switch (i % 2 != 0 ? 0 : 1) {
                    default:
                        break;
                }
            }
            // The original failure is rethrown after cleanup, so callers still see why clearing
            // failed.
            throw e;
        }
        // Commits the deletions, or ends the nested level if the caller had its own transaction
        // open.
        super.endTransaction();
        Object[] os = new Object[1];
        // Mirrors the catch path. It runs after the commit, so the statement sees the cleared
        // tables.
        buildString(27, '\u95f5', 1793, os);
        // Closed immediately for the same reason as in the catch path.
        db.query(((String) os[0]).intern()).close();
        // Case 1 (still in a transaction) skips the follow-up statement. Only the default branch,
        // with no transaction open, runs it.
        switch (!db.inTransaction() ? 0 : 1) {
            case 1:
                break;
            default:
                {
                    int i = permissionCounter + 41;
                    menuItemCounter = i % 128;
                    if (i % 2 != 0) {}
                    Object[] os1 = new Object[1];
                    // Offset 1820 + 6 = 1826, where createInvalidationTracker's range begins.
                    // Changing this length shifts nothing else, because offsets are literals, but
                    // it would overlap that range.
                    buildString(6, '\0', 1820, os1);
                    db.read(((String) os1[0]).intern());
                    break;
                }
        }
    }
}
