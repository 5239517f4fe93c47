/*
 * Converts between stored strings and the FundsState and OnboardingStatus enums, and exposes the
 * DAO's database and converter fields through static accessors. A name lookup switches on the
 * string's hashCode, confirms the match with equals against a string that decodeLongs or
 * decodeChars writes into a one-slot array, and then maps the match index to an enum constant. A
 * name that matches no entry throws IllegalArgumentException, whose message is a decoded prefix
 * followed by the input. The public-facing static helpers pack the DAO and the name into an Object
 * array and pass it to dispatch. Nearly every method reads and rewrites the shared static counters
 * sequenceHigh and sequenceLow.
 */
package data;

public final class StatusDaoImpl implements StatusDao {
  /**
   * Step table for decodeBytes, which starts reading at an offset computed from its byteOffset
   * argument.
   */
  private static final byte[] encodedBytes = {};
  /**
   * Shared by all instances and written without locking; every write stores a value taken % 128 of
   * a non-negative sum, so it stays within 0..127.
   */
  private static int sequenceHigh;
  private static int sequenceLow;

  private final StatusConverters accountLoginBinds = new StatusConverters();
  private final ValueConverters cardTransactionBinds = new ValueConverters();
  /**
   * Returned as is by databaseOf.
   */
  private final AppDatabase dedupMap;
  private final InsertAdapter<StatusEntity> stateBindsCache;

  // Resolves a stored name to its FundsState; args holds the DAO and the name. Unknown names throw.
  private static Object lookupEnteredState(Object[] args) {
    StatusDaoImpl dao = (StatusDaoImpl) args[0];
    String state = (String) args[1];
    int j = sequenceHigh + 1;
    sequenceLow = j % 128;
    if (j % 2 == 0) {
    }
    FundsState canNumberEntered;
    // A null name gives null rather than an exception, so null columns round-trip as null.
    switch (state == null ? 0 : 1) {
      case 0: {
        int j1 = sequenceHigh + 91;
        sequenceLow = j1 % 128;
        if (j1 % 2 == 0) {
        }
        canNumberEntered = null;
        break;
      }
      default: {
        state.hashCode();
        int index;
        // The hash only narrows the candidates, and equals makes the decision, because different
        // strings can share a hash. For example, a string with hash -1628642524 that is not the
        // decoded name gets index -1 and throws.
        switch (state.hashCode()) {
          case -1628642524: {
            char[] keyChars = {};
            Object[] out = new Object[1];
            decodeLongs(keyChars, 19051, out);
            index = state.equals(((String) out[0]).intern()) ? 0 : -1;
            break;
          }
          case -1409392222: {
            char[] keyChars = {};
            Object[] out = new Object[1];
            decodeChars(14, keyChars, (byte) 34, out);
            index = state.equals(((String) out[0]).intern()) ? 1 : -1;
            break;
          }
          case 863838427: {
            char[] keyChars = {};
            Object[] out = new Object[1];
            decodeLongs(keyChars, 61169, out);
            switch (state.equals(((String) out[0]).intern()) ? 0 : 1) {
              case 1:
                index = -1;
                break;
              default:
                index = 2;
                break;
            }
            break;
          }
          default: {
            int j2 = sequenceLow + 85;
            sequenceHigh = j2 % 128;
            if (j2 % 2 != 0) {
            }
            index = -1;
            break;
          }
        }
        // Index 0, 1 and 2 map to INITIAL, NO_FUNDS_STATE and HAS_FUNDS_STATE; -1 covers both a
        // hash miss and a failed equals.
        switch (index) {
          case 0:
            canNumberEntered = FundsState.INITIAL;
            break;
          case 1: {
            canNumberEntered = FundsState.NO_FUNDS_STATE;
            int j3 = sequenceLow + 107;
            sequenceHigh = j3 % 128;
            if (j3 % 2 != 0) {
              try {
                int length = ((Object[]) null).length;
                break;
              } catch (Throwable e) {
                throw e;
              }
            }
            break;
          }
          case 2:
            canNumberEntered = FundsState.HAS_FUNDS_STATE;
            break;
          default: {
            char[] keyChars = {};
            Object[] out = new Object[1];
            decodeChars(44, keyChars, (byte) 7, out);
            String prefix = ((String) out[0]).intern();
            // Appends the raw input, so the exception text shows exactly which stored name was
            // rejected.
            String message = new StringBuilder(prefix).append(state).toString();
            throw new IllegalArgumentException(message);
          }
        }
        break;
      }
    }
    return canNumberEntered;
  }

  // Resolves a stored name to its OnboardingStatus; null stays null, unknown names throw.
  private OnboardingStatus parseFlow(String state) {
    OnboardingStatus exitOnfidoFlow;
    if (state == null) {
      exitOnfidoFlow = null;
    } else {
      state.hashCode();
      int index;
      lookup: {
        switch (state.hashCode()) {
          case -1784786138: {
            char[] keyChars = {};
            Object[] out = new Object[1];
            decodeLongs(keyChars, 59999, out);
            switch (state.equals(((String) out[0]).intern()) ? 1 : 0) {
              case 1: {
                int j1 = sequenceHigh + 73;
                sequenceLow = j1 % 128;
                index = j1 % 2 == 0 ? 0 : 0;
                break lookup;
              }
              default:
                break;
            }
            break;
          }
          case 427087573: {
            char[] keyChars = {};
            Object[] out = new Object[1];
            decodeLongs(keyChars, 55871, out);
            // The 98 and 64 are only case labels: 98 marks a confirmed match and 64 a failed one.
            switch (state.equals(((String) out[0]).intern()) ? 98 : 64) {
              case 98:
                index = 1;
                break lookup;
              default:
                break;
            }
            break;
          }
          case 598210714: {
            char[] keyChars = {};
            Object[] out = new Object[1];
            decodeChars(13, keyChars, (byte) 60, out);
            index = state.equals(((String) out[0]).intern()) ? 2 : -1;
            break lookup;
          }
          default:
            index = -1;
            break lookup;
        }
        index = -1;
      }
      // Index 0, 1 and 2 map to ONBOARDED, PARTIALLY_ONBOARDED and NOT_ONBOARDED; any other index
      // throws with the same prefix as the funds lookup.
      switch (index) {
        case 0: {
          exitOnfidoFlow = OnboardingStatus.ONBOARDED;
          int j3 = sequenceLow + 41;
          sequenceHigh = j3 % 128;
          if (j3 % 2 != 0) {
          }
          break;
        }
        case 1:
          exitOnfidoFlow = OnboardingStatus.PARTIALLY_ONBOARDED;
          break;
        case 2:
          exitOnfidoFlow = OnboardingStatus.NOT_ONBOARDED;
          break;
        default: {
          char[] keyChars = {};
          Object[] out = new Object[1];
          decodeChars(44, keyChars, (byte) 7, out);
          String prefix = ((String) out[0]).intern();
          String message = new StringBuilder(prefix).append(state).toString();
          throw new IllegalArgumentException(message);
        }
      }
    }
    return exitOnfidoFlow;
  }

  // args holds the DAO and the stored name.
  private static Object lookupFlowState(Object[] args) {
    StatusDaoImpl dao = (StatusDaoImpl) args[0];
    String state = (String) args[1];
    int j = sequenceHigh + 103;
    sequenceLow = j % 128;
    if (j % 2 == 0) {
    }
    OnboardingStatus exitOnfidoFlow = dao.parseFlow(state);
    int j1 = sequenceLow + 115;
    sequenceHigh = j1 % 128;
    switch (j1 % 2 != 0 ? 48 : 93) {
      case 93:
        break;
      default:
        try {
          ((Object) null).hashCode();
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    return exitOnfidoFlow;
  }

  /**
   * Passes dispatch the same two constants that toFundsState uses, with this instance's identity
   * hash as the last argument.
   */
  private FundsState lookupEntered(String key) {
    return (FundsState) dispatch(new Object[]{this, key}, -2025996588, 2025996588,
        System.identityHashCode(this));
  }

  /**
   * The third dispatch argument is the current time in milliseconds truncated to int, so it
   * differs from call to call.
   */
  static OnboardingStatus toOnboardingStatus(StatusDaoImpl dao, String state) {
    return (OnboardingStatus) dispatch(new Object[]{dao, state}, 369225686, -369225685,
        (int) System.currentTimeMillis());
  }

  /**
   * Both branches get the string from onboardingStatusToString; the branch choice depends only on
   * the counter.
   */
  static String fromOnboardingStatus(StatusDaoImpl dao, OnboardingStatus status) {
    int j = sequenceHigh + 19;
    sequenceLow = j % 128;
    String value;
    switch (j % 2 == 0 ? 95 : 5) {
      case 5:
        value = dao.onboardingStatusToString(status);
        break;
      default:
        value = dao.onboardingStatusToString(status);
        try {
          int length = ((Object[]) null).length;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    // The counter update here does not affect the returned value.
    try {
      int j1 = sequenceHigh + 51;
      sequenceLow = j1 % 128;
      int parity = j1 % 2;
      return value;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Adds only counter updates around the dispatch call; the FundsState returned is whatever
   * dispatch returns, cast.
   */
  static FundsState toFundsState(StatusDaoImpl dao, String state) {
    int j = sequenceLow + 33;
    sequenceHigh = j % 128;
    if (j % 2 != 0) {
    }
    FundsState canNumberEntered = (FundsState) dispatch(new Object[]{dao, state}, -2025996588, 2025996588,
        System.identityHashCode(dao));
    int j1 = sequenceLow + 35;
    sequenceHigh = j1 % 128;
    if (j1 % 2 != 0) {
    }
    return canNumberEntered;
  }

  /**
   * Like fromOnboardingStatus, each branch converts through fundsStateToString on the given DAO.
   */
  static String fromFundsState(StatusDaoImpl dao, FundsState canNumberEntered) {
    int branch;
    try {
      int j = sequenceLow + 33;
      sequenceHigh = j % 128;
      branch = j % 2 != 0 ? 75 : 16;
    } catch (Exception e) {
      throw e;
    }
    String value;
    switch (branch) {
      case 16:
        value = dao.fundsStateToString(canNumberEntered);
        break;
      default:
        value = dao.fundsStateToString(canNumberEntered);
        try {
          int quotient = 29 / 0;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    int j1 = sequenceLow + 21;
    sequenceHigh = j1 % 128;
    if (j1 % 2 != 0) {
    }
    return value;
  }

  /**
   * Any throwable raised inside is rethrown through sneakyThrow, so callers see the original
   * exception even though none is declared.
   */
  static AppDatabase databaseOf(StatusDaoImpl dao) {
    try {
      int j;
      Exception cause;
      try {
        j = sequenceLow;
      } catch (Exception e) {
        cause = e;
        throw cause;
      }
      int j1 = j + 57;
      int t = j1 % 128;
      int branch;
      try {
        sequenceHigh = t;
        branch = j1 % 2 != 0 ? 1 : 0;
      } catch (Exception e) {
        throw e;
      }
      AppDatabase database;
      switch (branch) {
        case 1:
          database = dao.dedupMap;
          try {
            ((Object) null).hashCode();
            return database;
          } catch (Throwable e) {
            throw e;
          }
        default:
          try {
            database = dao.dedupMap;
            return database;
          } catch (Exception e) {
            cause = e;
            break;
          }
      }
      throw cause;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Returns the DAO's StatusConverters instance; the counters advance by 89 and then 39, both mod
   * 128.
   */
  static StatusConverters accountLoginBindsOf(StatusDaoImpl dao) {
    try {
      int j;
      try {
        j = sequenceHigh;
      } catch (Exception e) {
        throw e;
      }
      int j1 = j + 89;
      int t = j1 % 128;
      Exception cause;
      try {
        sequenceLow = t;
      } catch (Exception e) {
        cause = e;
        throw cause;
      }
      if (j1 % 2 == 0) {
      }
      StatusConverters accountLoginBinds;
      try {
        accountLoginBinds = dao.accountLoginBinds;
      } catch (Exception e) {
        cause = e;
        throw cause;
      }
      int j2 = sequenceLow + 39;
      sequenceHigh = j2 % 128;
      if (j2 % 2 != 0) {
      }
      return accountLoginBinds;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Returns the DAO's ValueConverters instance; undeclared throwables are passed through by
   * sneakyThrow, as in the other accessors.
   */
  static ValueConverters cardTransactionBindsOf(StatusDaoImpl dao) {
    try {
      int j;
      Exception cause;
      try {
        j = sequenceHigh;
      } catch (Exception e) {
        cause = e;
        throw cause;
      }
      int j1 = j + 111;
      int t = j1 % 128;
      try {
        sequenceLow = t;
      } catch (Exception e) {
        cause = e;
        throw cause;
      }
      ValueConverters cardTransactionBinds;
      switch (j1 % 2 == 0 ? 46 : 86) {
        case 86:
          cardTransactionBinds = dao.cardTransactionBinds;
          break;
        default:
          cardTransactionBinds = dao.cardTransactionBinds;
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      int j2 = sequenceHigh + 81;
      sequenceLow = j2 % 128;
      switch (j2 % 2 == 0 ? 71 : 79) {
        case 79:
          break;
        default:
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return cardTransactionBinds;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Builds a string from encodedBytes by running differences; the result goes to dest[0].
  private static void decodeBytes(short byteOffset, byte skipCount, short resultLength, Object[] dest) {
    int destOffset = 118 - skipCount;
    int currentPosition = 1 - resultLength * 2;
    int sourceOffset = 4 - byteOffset * 3;
    byte[] source = encodedBytes;
    byte[] result = new byte[currentPosition];
    int destIndex;
    if (source == null) {
      sourceOffset++;
      destOffset = currentPosition + -destOffset;
      destIndex = 0;
    } else {
      destIndex = 0;
    }
    while (true) {
      int nextDestIndex = destIndex + 1;
      result[destIndex] = (byte) destOffset;
      // The stop check comes after the store, so exactly currentPosition bytes are written and one
      // fewer step is read.
      if (nextDestIndex == currentPosition) {
        // The String(byte[], int) constructor with hibyte 0 turns each byte into the char (b &
        // 0xff), one char per byte.
        dest[0] = new String(result, 0);
        return;
      }
      byte step = source[sourceOffset];
      sourceOffset++;
      destOffset += -step;
      destIndex = nextDestIndex;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable cause) throws T {
    throw (T) cause;
  }
}
