/*
 * Turns a stored event-name string into one of 78 ObserverEvent constants, or into null for a null
 * name. resolveEvent works in two stages. A switch on the string's hashCode picks a candidate, and
 * equals compares the key with the string that decodeString writes into a one-element array. The
 * confirmed position 0..77 then selects the constant in a second switch. A name whose hash has no
 * case, or whose hash matches but whose text differs, ends at index -1 and raises
 * IllegalArgumentException. Some matches also rewrite the two static counters, which all instances
 * share.
 */
package events;

/**
 * Final, so no subclass can change resolveEvent's mapping. The only per-instance state is
 * configHolder; the two counters are static and shared by every instance.
 */
public final class EventNameResolver implements EventResolver {
  /**
   * Static, so all instances share it. Every write in resolveEvent is (other counter + odd
   * constant) % 128, which stays in 0..127 while both counters are non-negative. No mapped result
   * depends on it.
   */
  static int branchCounter;
  /**
   * Partner of branchCounter: some matches set one counter from the other, so the values pass back
   * and forth. Starting from zero, a match at index 0 sets this to 0 + 101 = 101. A later match at
   * index 5 then sets branchCounter to (101 + 111) % 128 = 84.
   */
  static int branchParity;
  private final LazyValue<ResolverConfig> configHolder;

  /**
   * Maps a stored event name to its {@link ObserverEvent}. A null name gives null,
   * an unknown name throws {@link IllegalArgumentException}.
   */
  private ObserverEvent resolveEvent(String wrappedKey) {
    // Assigned exactly once on every path that returns: null for a null key, otherwise the
    // constant the index switch chooses. The throwing path leaves it unassigned, which Java
    // accepts because the method exits there.
    ObserverEvent event;
    // Must come before any other use of wrappedKey. The hashCode call below would throw
    // NullPointerException on null instead of giving the documented null result.
    if (wrappedKey == null) {
      event = null;
    } else {
      // Position of the matched name, 0..77, or -1 for no match. It only links the two switches
      // and no caller sees it. Renumbering is therefore possible as long as the hash case and its
      // index case change together.
      int index;
      // Labeled block, so each case that has decided can jump straight past the fallback
      // assignment at its end with break lookup. A plain break only leaves the hash switch and
      // lands on that fallback.
      lookup: {
        // First stage: String.hashCode narrows the 78 names to one candidate per case label. A new
        // name needs a case whose label is exactly that name's String.hashCode, or it can never be
        // reached. Two names with the same hash could not each get their own case, because
        // duplicate labels do not compile.
        switch (wrappedKey.hashCode()) {
          case -1892718913: {
            // One-element array used as an out parameter: decodeString leaves the expected name in
            // slot 0, which is read back and cast to String. A fresh array and a fresh decode
            // happen on each lookup that reaches this case; nothing is cached between calls.
            Object[] objArr = new Object[1];
            decodeString(28, '\0', 97, objArr);
            // The hash only nominates a candidate and equals decides. A different key that happens
            // to share this hash fails here, gets -1, and ends in the exception rather than at
            // index 0.
            if (wrappedKey.equals(((String) objArr[0]).intern())) {
              // Runs only on a confirmed match. With branchCounter at 0 this gives counter 101 and
              // stores 101 in branchParity. With branchCounter at 127 it gives 228, stored as 100.
              // The index set next is 0 either way.
              int counter = branchCounter + 101;
              branchParity = counter % 128;
              if (counter % 2 == 0) {
              }
              index = 0;
              break lookup;
            }
            // Hash matched but the text did not; -1 routes this key to the exception in the second
            // switch.
            index = -1;
            break lookup;
          }
          case -1866788247: {
            Object[] objArr = new Object[1];
            decodeString(22, '\u7562', 1419, objArr);
            // Most cases use this compact form. A confirmed match yields the case's own position,
            // here 1, and a mismatch yields -1; both leave the labeled block directly.
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 1 : -1;
            break lookup;
          }
          case -1814812289: {
            Object[] objArr = new Object[1];
            decodeString(23, '\0', 50, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 2 : -1;
            break lookup;
          }
          case -1789855257: {
            Object[] objArr = new Object[1];
            decodeString(33, '\ub9ea', 566, objArr);
            if (wrappedKey.equals(((String) objArr[0]).intern())) {
              // Same update as the index 0 case, with 109 in place of 101: branchCounter 19 gives
              // 128, which is stored as 0.
              int counter = branchCounter + 109;
              branchParity = counter % 128;
              if (counter % 2 == 0) {
              }
              index = 3;
              break lookup;
            }
            index = -1;
            break lookup;
          }
          case -1700604394: {
            Object[] objArr = new Object[1];
            decodeString(15, '\0', 1680, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 4 : -1;
            break lookup;
          }
          case -1592793482: {
            Object[] objArr = new Object[1];
            decodeString(26, '\0', 1115, objArr);
            // The selector is inverted relative to the match. Equal text gives 0, which no case
            // label names, so control takes the default arm and sets index 5. Different text gives
            // 1 and falls out toward the fallback.
            switch (wrappedKey.equals(((String) objArr[0]).intern()) ? 0 : 1) {
              case 1:
                // Leaves only this inner switch. The break that follows then leaves the hash
                // switch, so a mismatch reaches the fallback that sets -1.
                break;
              default: {
                // This match path writes in the opposite direction, setting branchCounter from
                // branchParity. For example, branchParity 101 gives counter 212, so branchCounter
                // becomes 84.
                int counter = branchParity + 111;
                branchCounter = counter % 128;
                // Both arms of the conditional give 5, so the parity of counter has no effect on
                // the index.
                index = counter % 2 != 0 ? 5 : 5;
                break lookup;
              }
            }
            break;
          }
          case -1534368058: {
            Object[] objArr = new Object[1];
            decodeString(19, '\0', 1330, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 6 : -1;
            break lookup;
          }
          case -1487540198: {
            Object[] objArr = new Object[1];
            decodeString(28, '\0', 887, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 7 : -1;
            break lookup;
          }
          case -1482307640: {
            Object[] objArr = new Object[1];
            decodeString(18, '\0', 1441, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 8 : -1;
            break lookup;
          }
          case -1473473572: {
            Object[] objArr = new Object[1];
            decodeString(21, '\0', 1242, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 9 : -1;
            break lookup;
          }
          case -1435210170: {
            Object[] objArr = new Object[1];
            decodeString(33, '\0', 1601, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 10 : -1;
            break lookup;
          }
          case -1355835117: {
            Object[] objArr = new Object[1];
            decodeString(23, '\0', 1041, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 11 : -1;
            break lookup;
          }
          case -1318676730: {
            Object[] objArr = new Object[1];
            decodeString(22, '\0', 414, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 12 : -1;
            break lookup;
          }
          case -1301286737: {
            Object[] objArr = new Object[1];
            decodeString(25, '\u767b', 1369, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 13 : -1;
            break lookup;
          }
          case -1285792046: {
            Object[] objArr = new Object[1];
            decodeString(26, '\u223a', 624, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 14 : -1;
            break lookup;
          }
          case -1211392025: {
            Object[] objArr = new Object[1];
            decodeString(22, '\0', 436, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 15 : -1;
            break lookup;
          }
          case -1173406985: {
            Object[] objArr = new Object[1];
            decodeString(27, '\0', 786, objArr);
            // Here the selector is 1 for equal text and 0 otherwise, the reverse of the index 5
            // case. Only the label 1 sets index 16.
            switch (wrappedKey.equals(((String) objArr[0]).intern()) ? 1 : 0) {
              case 1:
                index = 16;
                break lookup;
              default:
                break;
            }
            // Reached only on a mismatch. Leaving the hash switch this way lands on the fallback
            // -1, which also keeps index definitely assigned for the compiler.
            break;
          }
          case -1148080353: {
            Object[] objArr = new Object[1];
            decodeString(12, '\ubccf', 1704, objArr);
            if (wrappedKey.equals(((String) objArr[0]).intern())) {
              int counter = branchParity + 15;
              // Example: branchParity 50 gives counter 65, stored as 65 in branchCounter; index is
              // 17 regardless.
              branchCounter = counter % 128;
              if (counter % 2 != 0) {
              }
              index = 17;
              break lookup;
            }
            index = -1;
            break lookup;
          }
          case -1114167253: {
            Object[] objArr = new Object[1];
            decodeString(21, '\0', 174, objArr);
            if (wrappedKey.equals(((String) objArr[0]).intern())) {
              int counter = branchParity + 83;
              branchCounter = counter % 128;
              if (counter % 2 != 0) {
              }
              index = 18;
              break lookup;
            }
            index = -1;
            break lookup;
          }
          case -988641144: {
            Object[] objArr = new Object[1];
            decodeString(28, '\ud8ce', 991, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 19 : -1;
            break lookup;
          }
          case -942595207: {
            Object[] objArr = new Object[1];
            decodeString(26, '\0', 760, objArr);
            // Same shape, with 0 meaning a match: case 0 sets index 20, and any other selector
            // value leaves through default.
            switch (wrappedKey.equals(((String) objArr[0]).intern()) ? 0 : 1) {
              case 0:
                index = 20;
                break lookup;
              default:
                break;
            }
            break;
          }
          case -933336494: {
            Object[] objArr = new Object[1];
            decodeString(27, '\0', 338, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 21 : -1;
            break lookup;
          }
          case -916173751: {
            Object[] objArr = new Object[1];
            decodeString(23, '\0', 458, objArr);
            switch (wrappedKey.equals(((String) objArr[0]).intern()) ? 0 : 1) {
              case 0:
                index = 22;
                break lookup;
              default:
                break;
            }
            break;
          }
          case -906706535: {
            Object[] objArr = new Object[1];
            decodeString(27, '\u791f', 242, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 23 : -1;
            break lookup;
          }
          case -886386882: {
            Object[] objArr = new Object[1];
            decodeString(28, '\0', 365, objArr);
            // Selector values 58 and 70 are arbitrary markers, not indices; only whether the text
            // matched matters. A match gives 58, which no label names, so default sets index 24. A
            // mismatch gives 70 and falls out. Index 58 in the second switch has nothing to do
            // with this 58.
            switch (wrappedKey.equals(((String) objArr[0]).intern()) ? 58 : 70) {
              case 70:
                break;
              default:
                index = 24;
                break lookup;
            }
            break;
          }
          case -851800736: {
            Object[] objArr = new Object[1];
            decodeString(24, '\u053f', 73, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 25 : -1;
            break lookup;
          }
          case -823933303: {
            Object[] objArr = new Object[1];
            decodeString(32, '\ue43e', 534, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 26 : -1;
            break lookup;
          }
          case -664246366: {
            Object[] objArr = new Object[1];
            decodeString(20, '\u47f7', 1557, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 27 : -1;
            break lookup;
          }
          case -562470799: {
            Object[] objArr = new Object[1];
            decodeString(29, '\0', 125, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 28 : -1;
            break lookup;
          }
          case -524099312: {
            Object[] objArr = new Object[1];
            decodeString(13, '\0', 1737, objArr);
            if (wrappedKey.equals(((String) objArr[0]).intern())) {
              // Counter update without the parity test used in other cases. For example,
              // branchCounter 126 gives 129, stored in branchParity as 1.
              int counter = branchCounter + 3;
              branchParity = counter % 128;
              index = 29;
              break lookup;
            }
            index = -1;
            break lookup;
          }
          case -450767116: {
            Object[] objArr = new Object[1];
            decodeString(22, '\ub6e7', 1263, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 30 : -1;
            break lookup;
          }
          case -381252614: {
            Object[] objArr = new Object[1];
            decodeString(29, '\0', 731, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 31 : -1;
            break lookup;
          }
          case -347239006: {
            Object[] objArr = new Object[1];
            decodeString(24, '\0', 1577, objArr);
            if (wrappedKey.equals(((String) objArr[0]).intern())) {
              int counter = branchParity + 89;
              branchCounter = counter % 128;
              index = 32;
              break lookup;
            }
            index = -1;
            break lookup;
          }
          case -287032643: {
            Object[] objArr = new Object[1];
            decodeString(35, '\u8ed0', 1459, objArr);
            if (wrappedKey.equals(((String) objArr[0]).intern())) {
              int counter = branchCounter + 101;
              branchParity = counter % 128;
              index = 33;
              break lookup;
            }
            index = -1;
            break lookup;
          }
          case -278875825: {
            Object[] objArr = new Object[1];
            decodeString(19, '\0', 1770, objArr);
            // A match gives 0, which only default catches, setting index 34. A mismatch gives 1
            // and falls out to the fallback.
            switch (wrappedKey.equals(((String) objArr[0]).intern()) ? 0 : 1) {
              case 1:
                break;
              default:
                index = 34;
                break lookup;
            }
            break;
          }
          case -242746710: {
            Object[] objArr = new Object[1];
            decodeString(27, '\0', 676, objArr);
            if (wrappedKey.equals(((String) objArr[0]).intern())) {
              int counter = branchCounter + 37;
              branchParity = counter % 128;
              if (counter % 2 == 0) {
              }
              index = 35;
              break lookup;
            }
            index = -1;
            break lookup;
          }
          case -158678511: {
            Object[] objArr = new Object[1];
            decodeString(26, '\uebba', 1089, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 36 : -1;
            break lookup;
          }
          case -95057673: {
            Object[] objArr = new Object[1];
            decodeString(8, '\u6d05', 1672, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 37 : -1;
            break lookup;
          }
          case -86905088: {
            Object[] objArr = new Object[1];
            decodeString(25, '\0', 1394, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 38 : -1;
            break lookup;
          }
          case -85375500: {
            Object[] objArr = new Object[1];
            decodeString(25, '\0', 939, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 39 : -1;
            break lookup;
          }
          case -60858153: {
            Object[] objArr = new Object[1];
            decodeString(28, '\0', 269, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 40 : -1;
            break lookup;
          }
          case -39381656: {
            Object[] objArr = new Object[1];
            decodeString(23, '\uc0f2', 195, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 41 : -1;
            break lookup;
          }
          case 29147077: {
            Object[] objArr = new Object[1];
            decodeString(20, '\0', 154, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 42 : -1;
            break lookup;
          }
          case 63526723: {
            Object[] objArr = new Object[1];
            decodeString(5, '\0', 1667, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 43 : -1;
            break lookup;
          }
          case 66301296: {
            Object[] objArr = new Object[1];
            decodeString(12, '\u5503', 1716, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 44 : -1;
            break lookup;
          }
          case 96366917: {
            Object[] objArr = new Object[1];
            decodeString(27, '\ua674', 507, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 45 : -1;
            break lookup;
          }
          case 145282970: {
            Object[] objArr = new Object[1];
            decodeString(27, '\u7f20', 1141, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 46 : -1;
            break lookup;
          }
          case 329901034: {
            Object[] objArr = new Object[1];
            decodeString(19, '\u85d0', 1223, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 47 : -1;
            break lookup;
          }
          case 339428572: {
            Object[] objArr = new Object[1];
            decodeString(24, '\0', 915, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 48 : -1;
            break lookup;
          }
          case 413667335: {
            Object[] objArr = new Object[1];
            decodeString(19, '\0', 1494, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 49 : -1;
            break lookup;
          }
          case 538191827: {
            Object[] objArr = new Object[1];
            decodeString(23, '\u99b2', 813, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 50 : -1;
            break lookup;
          }
          case 584138486: {
            Object[] objArr = new Object[1];
            decodeString(21, '\u90e7', 317, objArr);
            // The markers 9 and 76 only encode match versus mismatch; case 9 sets index 51.
            switch (wrappedKey.equals(((String) objArr[0]).intern()) ? 9 : 76) {
              case 9:
                index = 51;
                break lookup;
              default:
                break;
            }
            break;
          }
          case 592376337: {
            Object[] objArr = new Object[1];
            decodeString(16, '\0', 1634, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 52 : -1;
            break lookup;
          }
          case 614158623: {
            Object[] objArr = new Object[1];
            decodeString(25, '\uab7a', 1064, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 53 : -1;
            break lookup;
          }
          case 716347454: {
            Object[] objArr = new Object[1];
            decodeString(25, '\u1474', 599, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 54 : -1;
            break lookup;
          }
          case 722414513: {
            Object[] objArr = new Object[1];
            decodeString(19, '\0', 1186, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 55 : -1;
            break lookup;
          }
          case 760933227: {
            Object[] objArr = new Object[1];
            decodeString(26, '\0', 481, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 56 : -1;
            break lookup;
          }
          case 992381322: {
            Object[] objArr = new Object[1];
            decodeString(21, '\ud0db', 393, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 57 : -1;
            break lookup;
          }
          case 1027088742: {
            Object[] objArr = new Object[1];
            decodeString(26, '\u4351', 650, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 58 : -1;
            break lookup;
          }
          case 1053762458: {
            Object[] objArr = new Object[1];
            decodeString(20, '\0', 297, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 59 : -1;
            break lookup;
          }
          case 1056409320: {
            Object[] objArr = new Object[1];
            decodeString(24, '\u5745', 218, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 60 : -1;
            break lookup;
          }
          case 1058222975: {
            Object[] objArr = new Object[1];
            decodeString(18, '\ua0c0', 1168, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 61 : -1;
            break lookup;
          }
          case 1068587019: {
            Object[] objArr = new Object[1];
            decodeString(9, '\u178e', 1789, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 62 : -1;
            break lookup;
          }
          case 1184108582: {
            Object[] objArr = new Object[1];
            decodeString(18, '\0', 1205, objArr);
            if (wrappedKey.equals(((String) objArr[0]).intern())) {
              // Example: branchParity 51 gives 128, so branchCounter becomes 0; index 63 is set
              // either way.
              int counter = branchParity + 77;
              branchCounter = counter % 128;
              index = 63;
              break lookup;
            }
            index = -1;
            break lookup;
          }
          case 1232787654: {
            Object[] objArr = new Object[1];
            decodeString(25, '\0', 1513, objArr);
            // 52 marks a match and leads to index 64; 8 marks a mismatch and leaves the hash
            // switch.
            switch (wrappedKey.equals(((String) objArr[0]).intern()) ? 52 : 8) {
              case 52:
                index = 64;
                break lookup;
              default:
                break;
            }
            break;
          }
          case 1340566009: {
            Object[] objArr = new Object[1];
            decodeString(9, '\0', 1728, objArr);
            // A mismatch maps to 7 and leaves. A match gives 46, which default catches to set
            // index 65.
            switch (wrappedKey.equals(((String) objArr[0]).intern()) ? 46 : 7) {
              case 7:
                break;
              default:
                index = 65;
                break lookup;
            }
            break;
          }
          case 1349278745: {
            Object[] objArr = new Object[1];
            decodeString(9, '\u7396', 1695, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 66 : -1;
            break lookup;
          }
          case 1438262806: {
            Object[] objArr = new Object[1];
            decodeString(28, '\ucbad', 703, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 67 : -1;
            break lookup;
          }
          case 1524839313: {
            Object[] objArr = new Object[1];
            decodeString(20, '\0', 1750, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 68 : -1;
            break lookup;
          }
          case 1628048984: {
            Object[] objArr = new Object[1];
            decodeString(19, '\ue2db', 1538, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 69 : -1;
            break lookup;
          }
          case 1679670774: {
            Object[] objArr = new Object[1];
            decodeString(27, '\u00e9', 860, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 70 : -1;
            break lookup;
          }
          case 1683919325: {
            Object[] objArr = new Object[1];
            decodeString(22, '\0', 1019, objArr);
            // A match gives 68, which default catches to set index 71; 29 marks a mismatch.
            // Neither number is an index here.
            switch (wrappedKey.equals(((String) objArr[0]).intern()) ? 68 : 29) {
              case 29:
                break;
              default:
                index = 71;
                break lookup;
            }
            break;
          }
          case 1781318109: {
            Object[] objArr = new Object[1];
            decodeString(24, '\u82a0', 836, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 72 : -1;
            break lookup;
          }
          case 1834311624: {
            Object[] objArr = new Object[1];
            decodeString(27, '\0', 964, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 73 : -1;
            break lookup;
          }
          case 1935001370: {
            Object[] objArr = new Object[1];
            decodeString(22, '\0', 1285, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 74 : -1;
            break lookup;
          }
          case 1956471114: {
            Object[] objArr = new Object[1];
            decodeString(20, '\u4cd4', 1349, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 75 : -1;
            break lookup;
          }
          case 2019437831: {
            Object[] objArr = new Object[1];
            decodeString(17, '\ud879', 1650, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 76 : -1;
            break lookup;
          }
          case 2132740982: {
            Object[] objArr = new Object[1];
            decodeString(23, '\0', 1307, objArr);
            index = wrappedKey.equals(((String) objArr[0]).intern()) ? 77 : -1;
            break lookup;
          }
          // Any hash with no case, such as that of a misspelled name, goes straight to -1 without
          // decoding anything.
          default:
            index = -1;
            break lookup;
        }
        // Fallback for the cases that compare through an inner switch: a mismatch there leaves the
        // hash switch with a plain break and arrives here. Without this line index would not be
        // definitely assigned before the second switch, and the method would not compile.
        index = -1;
      }
      // Second stage: turns the confirmed position into a constant. Positions follow ascending
      // hash order, not meaning, so paired constants sit far apart, such as 0 and 28 or 5 and 46.
      // Example: a key whose hash is 66301296 and whose text matches gives index 44, then
      // TAB_ACCOUNTS.
      switch (index) {
        case 0:
          event = ObserverEvent.PROMO_P2P_TRANSFERS_ACCEPTED;
          break;
        case 1:
          event = ObserverEvent.TRXHISTSEARCH_TABCARDS;
          break;
        case 2:
          event = ObserverEvent.AUTHORIZATION_PIN_RESET;
          break;
        case 3:
          event = ObserverEvent.PROMO_RECURRENT_PAYMENT_DISMISSED;
          break;
        case 4:
          event = ObserverEvent.TAB_INVESTMENTS;
          break;
        case 5:
          event = ObserverEvent.PROMO_INVESTMENTS_ACCEPTED;
          break;
        case 6:
          event = ObserverEvent.PROMO_LOAN_ACCEPTED;
          break;
        case 7:
          event = ObserverEvent.PROMO_INCREASE_OVD_DISMISSED;
          break;
        case 8:
          event = ObserverEvent.TRXHIST_TABCREDITS;
          break;
        case 9:
          event = ObserverEvent.PROMO_TRAVEL_ACCEPTED;
          break;
        case 10:
          event = ObserverEvent.TRXHISTBP2P_TABCARDSMONEYTRANSFER;
          break;
        case 11:
          event = ObserverEvent.PROMO_SAVINGS_DISMISSED;
          break;
        case 12:
          event = ObserverEvent.PROMO_HOLDER_DISMISSED;
          break;
        case 13:
          event = ObserverEvent.TRXHISTSEARCH_TABDEPOSITS;
          break;
        case 14:
          event = ObserverEvent.PROMO_CARD_SAVED_DISMISSED;
          break;
        case 15:
          event = ObserverEvent.PROMO_CHATBOT_ACCEPTED;
          break;
        case 16:
          event = ObserverEvent.PROMO_INCREASE_CC_DISMISSED;
          break;
        case 17:
          event = ObserverEvent.TAB_DEPOSITS;
          break;
        case 18:
          event = ObserverEvent.PROMO_KIDDO_DISMISSED;
          break;
        case 19:
          event = ObserverEvent.PROMO_BILL_PAYMENT_DISMISSED;
          break;
        case 20:
          event = ObserverEvent.PROMO_INCREASE_CC_ACCEPTED;
          break;
        case 21:
          event = ObserverEvent.PROMO_VIRTUAL_CARD_ACCEPTED;
          break;
        case 22:
          event = ObserverEvent.PROMO_CHATBOT_DISMISSED;
          break;
        case 23:
          event = ObserverEvent.PROMO_PAY_INVOICES_ACCEPTED;
          break;
        case 24:
          event = ObserverEvent.PROMO_VIRTUAL_CARD_DISMISSED;
          break;
        case 25:
          event = ObserverEvent.AUTHORIZATION_PIN_CHANGE;
          break;
        case 26:
          event = ObserverEvent.PROMO_RECURRENT_PAYMENT_ACCEPTED;
          break;
        case 27:
          event = ObserverEvent.TRXHISTB_TABACCOUNTS;
          break;
        case 28:
          event = ObserverEvent.PROMO_P2P_TRANSFERS_DISMISSED;
          break;
        case 29:
          event = ObserverEvent.LOGIN_AUTHP2P;
          break;
        case 30:
          event = ObserverEvent.PROMO_TRAVEL_DISMISSED;
          break;
        case 31:
          event = ObserverEvent.PROMO_VIEW_ACCOUNTS_DISMISSED;
          break;
        case 32:
          event = ObserverEvent.TRXHISTB_TABCARDSROUNDUP;
          break;
        case 33:
          event = ObserverEvent.TRXHISTB_TABDEPOSITSECONOMIIROUNDUP;
          break;
        case 34:
          event = ObserverEvent.LOGIN_AUTHTRXONLINE;
          break;
        case 35:
          event = ObserverEvent.PROMO_FX_EXCHANGE_DISMISSED;
          break;
        case 36:
          event = ObserverEvent.PROMO_ROVIGNETTE_DISMISSED;
          break;
        case 37:
          event = ObserverEvent.TAB_KIDS;
          break;
        case 38:
          event = ObserverEvent.TRXHISTSEARCH_TABACCOUNTS;
          break;
        case 39:
          event = ObserverEvent.PROMO_OFFER_OVD_DISMISSED;
          break;
        case 40:
          event = ObserverEvent.PROMO_PAY_INVOICES_DISMISSED;
          break;
        case 41:
          event = ObserverEvent.PROMO_ADD_CARD_ACCEPTED;
          break;
        case 42:
          event = ObserverEvent.PROMO_KIDDO_ACCEPTED;
          break;
        case 43:
          event = ObserverEvent.BTHUB;
          break;
        case 44:
          event = ObserverEvent.TAB_ACCOUNTS;
          break;
        case 45:
          event = ObserverEvent.PROMO_NON_BT_CARD_DISMISSED;
          break;
        case 46:
          event = ObserverEvent.PROMO_INVESTMENTS_DISMISSED;
          break;
        case 47:
          event = ObserverEvent.PROMO_RCA_DISMISSED;
          break;
        case 48:
          event = ObserverEvent.PROMO_OFFER_OVD_ACCEPTED;
          break;
        case 49:
          event = ObserverEvent.TRXHIST_TABDEPOSITS;
          break;
        case 50:
          event = ObserverEvent.PROMO_OFFER_CC_ACCEPTED;
          break;
        case 51:
          event = ObserverEvent.PROMO_OFFER_DISMISSED;
          break;
        case 52:
          event = ObserverEvent.TRXHIST_TABCARDS;
          break;
        case 53:
          event = ObserverEvent.PROMO_ROVIGNETTE_ACCEPTED;
          break;
        case 54:
          event = ObserverEvent.PROMO_CARD_SAVED_ACCEPTED;
          break;
        case 55:
          event = ObserverEvent.PROMO_SIM_DISMISSED;
          break;
        case 56:
          event = ObserverEvent.PROMO_NON_BT_CARD_ACCEPTED;
          break;
        case 57:
          event = ObserverEvent.PROMO_HOLDER_ACCEPTED;
          break;
        case 58:
          event = ObserverEvent.PROMO_FX_EXCHANGE_ACCEPTED;
          break;
        case 59:
          event = ObserverEvent.PROMO_OFFER_ACCEPTED;
          break;
        case 60:
          event = ObserverEvent.PROMO_ADD_CARD_DISMISSED;
          break;
        case 61:
          event = ObserverEvent.PROMO_SIM_ACCEPTED;
          break;
        case 62:
          event = ObserverEvent.LOGIN_APP;
          break;
        case 63:
          event = ObserverEvent.PROMO_RCA_ACCEPTED;
          break;
        case 64:
          event = ObserverEvent.TRXHIST_TABACCOUNTSSEEALL;
          break;
        case 65:
          event = ObserverEvent.TAB_CARDS;
          break;
        case 66:
          event = ObserverEvent.TAB_LOANS;
          break;
        case 67:
          event = ObserverEvent.PROMO_VIEW_ACCOUNTS_ACCEPTED;
          break;
        case 68:
          event = ObserverEvent.LOGIN_AUTHCALLCENTER;
          break;
        case 69:
          event = ObserverEvent.TRXHIST_TABACCOUNTS;
          break;
        case 70:
          event = ObserverEvent.PROMO_INCREASE_OVD_ACCEPTED;
          break;
        case 71:
          event = ObserverEvent.PROMO_SAVINGS_ACCEPTED;
          break;
        case 72:
          event = ObserverEvent.PROMO_OFFER_CC_DISMISSED;
          break;
        case 73:
          event = ObserverEvent.PROMO_BILL_PAYMENT_ACCEPTED;
          break;
        case 74:
          event = ObserverEvent.PROMO_BALANCE_ACCEPTED;
          break;
        case 75:
          event = ObserverEvent.PROMO_LOAN_DISMISSED;
          break;
        case 76:
          event = ObserverEvent.TRXHISTB_TABCARDS;
          break;
        case 77:
          event = ObserverEvent.PROMO_BALANCE_DISMISSED;
          break;
        // Reached only for -1, since each position from 0 to 77 has its own case above. The
        // message is a decoded prefix followed by the rejected key unchanged, so the offending
        // name appears in the exception text.
        default: {
          Object[] objArr = new Object[1];
          // Decoded only on this failure path, so successful lookups never build the message.
          decodeString(44, '\0', 1798, objArr);
          String prefix = ((String) objArr[0]).intern();
          // An empty key hashes to 0, which has no case, so it also ends here; its message is the
          // prefix alone.
          String message = new StringBuilder(prefix).append(wrappedKey).toString();
          throw new IllegalArgumentException(message);
        }
      }
    }
    // Null only for a null key. Every non-null key either yields a constant or has already thrown
    // before this point.
    return event;
  }
}
