/*
 * Stores and reads car rows and their policy rows through an AppDatabase. The constructor compiles
 * insert, delete and fixed-query statements once. The blocking write methods then bind values into
 * one of them and run it between beginTransaction and endTransaction. Most reads work in three
 * steps: they run a SELECT on the car table, collect the distinct uuid values into a map of empty
 * lists, and rewind the cursor. They then fill those lists with IN queries of at most 999 keys
 * each, and build a CarEntity for each row paired with its list. Inserts of cars with policies go
 * through DatabaseTransactions.withTransaction. Many paths also update two pairs of static
 * counters that stay within 0..127.
 */
package app;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import o.DecoderState;
import o.ReflectionCache;
import o.CursorColumns;

/**
 * Each instance is tied to the AppDatabase passed to the constructor, and every adapter and shared
 * statement below is compiled against that same database. The static members are shared by all
 * instances: the character decoder and method-name builder, the counters, and the packed-argument
 * dispatch entry. Nothing here caches rows between calls. Each read method opens a fresh cursor
 * and returns newly built entity objects.
 */
public final class CarDao_Impl implements CarDao {
    // Lookup table used to rebuild reflected method names.
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    // Counters behind the branch predicates of the string decoder.
    private static int decodeCounter;
    /**
     * Holds the last value of a counter expression taken modulo 128, so it stays within 0..127.
     * The reverse loop of decodeString writes decodeCounter from it, and the character loop writes
     * it from decodeCounter.
     */
    private static int decodeParity;
    // Counters behind the branch predicates of the DAO methods.
    private static int flowCounter;
    /**
     * Starts at 1 and, like flowCounter, is only ever assigned a sum of a counter and a positive
     * constant taken modulo 128. Both fields therefore stay in 0..127. Many DAO methods and cursor
     * branches read one of the pair and write the other.
     */
    private static int flowParity;
    /**
     * This value is passed as the second int argument of the reflected per-character transform in
     * decodeString, together with the shifted character. It is fixed by the static initializer and
     * never reassigned in this class.
     */
    private static int decodeKey;
    /**
     * The database that every statement is compiled against and that owns the transactions started
     * by the write methods. It is also passed to CursorQueries.query for every read.
     */
    private final AppDatabase database;
    /**
     * Compiled once in the constructor. Its bind step fills 22 placeholders from a CarEntity in
     * the column order of its INSERT OR REPLACE text.
     */
    private final InsertionAdapter<CarEntity> insertionAdapterOfCarEntity;
    /**
     * Compiled once in the constructor. It binds six placeholders from an RcaPolicyEntity, and
     * insertPolicies hands it a whole list inside one transaction.
     */
    private final InsertionAdapter<RcaPolicyEntity> insertionAdapterOfRcaPolicyEntity;
    /**
     * Binds only the uuid of a CarEntity into a single-placeholder delete. All other fields of the
     * entity are ignored when deleting.
     */
    private final DeletionAdapter<CarEntity> deletionAdapterOfCarEntity;
    /**
     * Each SharedStatement below holds one fixed SQL text. Methods acquire the compiled statement,
     * bind their arguments, execute, and release it in a finally block so the next caller can
     * reuse it.
     */
    private final SharedStatement deleteAllCarsStatement;
    private final SharedStatement deleteAllPoliciesStatement;
    private final SharedStatement deletePoliciesByCarIdStatement;
    private final SharedStatement deleteCarByUuidStatement;
    private final SharedStatement deleteLocalCarsStatement;

    static {
        // The counters start at 0 and 1, and every later update adds a positive constant and takes
        // the result modulo 128. They therefore never go negative.
        keyLength = 16;
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowParity = 1;
        decodeKey = 661538630;
    }

    // Computes a selector from the three keys, then forwards to the packed insert call.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int selector = first * -721 + second * -721 + (~third | ~(~first | ~second) | ~(first | second)) * 1444
                + (~(first | second) | ~(first | third) | ~(second | third)) * -1444
                + (~(~first | second) | ~(~second | first)) * 722;
        return invokeInsertCarsWithPolicies(args);
    }

    /**
     * Builds the three adapters and five shared statements as anonymous subclasses, each supplying
     * its SQL through createQuery and, where it has parameters, a bind method. Only the database
     * reference is stored here. The statements are compiled through the adapter or statement
     * classes, which receive the same database.
     */
    public CarDao_Impl(AppDatabase database) {
        this.database = database;
        // The generic bind(SqlStatement, Object) override casts the entity to CarEntity. Passing
        // any other type to this adapter therefore fails with a ClassCastException before anything
        // is bound.
        insertionAdapterOfCarEntity = new InsertionAdapter(database) {
            @Override
            public void bind(SqlStatement statement, Object entity) {
                bindCar(statement, (CarEntity) entity);
            }

            // Placeholders are 1-based and follow the column list of createQuery exactly. Position
            // 1 is uuid and position 22 is complete. Every field is checked for null first and
            // bound with bindNull so the column receives SQL NULL, never a default value.
            // Reordering the columns in the query without reordering these binds would silently
            // store values in the wrong columns.
            public void bindCar(SqlStatement statement, CarEntity car) {
                // The uuid value comes from CarEntity.fieldValue, cast to String. It is fetched
                // twice, once for the null test and once for binding, so both calls must return
                // the same value for the bound uuid to match the test.
                if ((String) CarEntity.fieldValue(new Object[]{car}, 1999565035, -1999565033,
                        System.identityHashCode(car)) == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1,
                            (String) CarEntity.fieldValue(new Object[]{car}, 1999565035, -1999565033,
                            System.identityHashCode(car)));
                }
                if (car.getCategoryId() == null) {
                    statement.bindNull(2);
                } else {
                    // Integer fields are bound through bindLong after intValue, which widens
                    // without loss. For example, a categoryId of 42 is stored as the integer 42.
                    statement.bindLong(2, car.getCategoryId().intValue());
                }
                if (car.getBrandId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, car.getBrandId().intValue());
                }
                if (car.getModel() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, car.getModel());
                }
                if (car.getVin() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, car.getVin());
                }
                // Position 6 is the cc column. Its value comes from CarEntity.fieldValue cast to
                // Integer and is fetched again for binding, as with uuid.
                if ((Integer) CarEntity.fieldValue(new Object[]{car}, 1985064516, -1985064515,
                        System.identityHashCode(car)) == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6,
                            ((Integer) CarEntity.fieldValue(new Object[]{car}, 1985064516, -1985064515,
                            System.identityHashCode(car))).intValue());
                }
                // Position 7 is the seats column, read through CarEntity.fieldValue with its own
                // key arguments and cast to Integer before binding.
                if ((Integer) CarEntity.fieldValue(new Object[]{car}, 923661036, -923661033,
                        System.identityHashCode(car)) == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7,
                            ((Integer) CarEntity.fieldValue(new Object[]{car}, 923661036, -923661033,
                            System.identityHashCode(car))).intValue());
                }
                if (car.getPower() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, car.getPower().intValue());
                }
                if (car.getMaxWeight() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, car.getMaxWeight().intValue());
                }
                if (car.getYear() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, car.getYear().intValue());
                }
                if (car.getColor() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, car.getColor());
                }
                if (car.getFuelTypeId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, car.getFuelTypeId().intValue());
                }
                if (car.getVehiclePurposeId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, car.getVehiclePurposeId().intValue());
                }
                Number inLeasing;
                // The inLeasing value comes from CarEntity.fieldValue cast to Boolean. It is
                // turned into 1 for true, 0 for false, or kept null, because the column stores
                // integers. The read methods turn any nonzero value back into true.
                if ((Boolean) CarEntity.fieldValue(new Object[]{car}, -1909477455, 1909477455,
                        System.identityHashCode(car)) == null) {
                    inLeasing = null;
                } else {
                    inLeasing = ((Boolean) CarEntity.fieldValue(new Object[]{car}, -1909477455, 1909477455,
                            System.identityHashCode(car))).booleanValue() ? 1 : 0;
                }
                if (inLeasing == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, inLeasing.intValue());
                }
                if (car.getIdOfLeasingCompany() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, car.getIdOfLeasingCompany().intValue());
                }
                if (car.getRegistrationNumber() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, car.getRegistrationNumber());
                }
                if (car.getIdentityCard() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, car.getIdentityCard());
                }
                if (car.getFirstRegistration() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, car.getFirstRegistration().intValue());
                }
                if (car.getAddressId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, car.getAddressId());
                }
                // isLocalData uses the same Boolean-to-integer mapping: true is stored as 1, false
                // as 0 and null as NULL. deleteLocalCars depends on this, since it removes only
                // rows whose column is exactly 1.
                Number isLocalData;
                if (car.isLocalData() == null) {
                    isLocalData = null;
                } else {
                    isLocalData = car.isLocalData().booleanValue() ? 1 : 0;
                }
                if (isLocalData == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, isLocalData.intValue());
                }
                if (car.getCreatedAt() == null) {
                    statement.bindNull(21);
                } else {
                    // createdAt is a Long bound with longValue, so the full 64-bit value is kept.
                    // This differs from the Integer fields above, which are bound through
                    // intValue.
                    statement.bindLong(21, car.getCreatedAt().longValue());
                }
                Number complete;
                if (car.getComplete() == null) {
                    complete = null;
                } else {
                    // complete follows the same Boolean mapping, with 1 for true and 0 for false.
                    // It fills the last placeholder, 22, which matches the final column in the
                    // INSERT list.
                    complete = car.getComplete().booleanValue() ? 1 : 0;
                }
                if (complete == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, complete.intValue());
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, SQLite deletes any existing row that collides on a primary or
                // unique key and inserts the new one. Re-inserting a car with an existing key
                // therefore overwrites the stored row instead of failing.
                return "INSERT OR REPLACE INTO `PagoCarEntity` (`uuid`,`categoryId`,`brandId`,`model`,`vin`,`cc`,`seats`,`power`,`maxWeight`,`year`,`color`,`fuelTypeId`,`vehiclePurposeId`,`inLeasing`,`idOfLeasingCompany`,`registrationNumber`,`identityCard`,`firstRegistration`,`addressId`,`isLocalData`,`createdAt`,`complete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Policy rows use the same adapter pattern as cars. The six binds below must stay in the
        // order of the column list in this adapter's createQuery.
        insertionAdapterOfRcaPolicyEntity = new InsertionAdapter(database) {
            @Override
            public void bind(SqlStatement statement, Object entity) {
                bindPolicy(statement, (RcaPolicyEntity) entity);
            }

            // Position 1 is id and position 2 is carId, bound as strings or NULL. carId is the
            // value fetchPoliciesForCars later matches against car uuids when it groups policies
            // under their cars.
            public void bindPolicy(SqlStatement statement, RcaPolicyEntity policy) {
                if (policy.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, policy.getId());
                }
                if (policy.getCarId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, policy.getCarId());
                }
                // Position 3, the endDate column, comes from RcaPolicyEntity.policyFieldValue cast
                // to Long and is bound with its full long value. It is fetched twice, once for the
                // null check and once for binding.
                if ((Long) RcaPolicyEntity.policyFieldValue(new Object[]{policy}, -817987602, 817987602,
                        System.identityHashCode(policy)) == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3,
                            ((Long) RcaPolicyEntity.policyFieldValue(new Object[]{policy}, -817987602, 817987602,
                            System.identityHashCode(policy))).longValue());
                }
                if (policy.getStartDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, policy.getStartDate().longValue());
                }
                Number issued;
                if (policy.getIssuedByApp() == null) {
                    issued = null;
                } else {
                    // getIssuedByApp goes into the fifth column of the INSERT list, stored as 1 or
                    // 0 like the other Booleans. fetchPoliciesForCars reads that same column back
                    // by position 4.
                    issued = policy.getIssuedByApp().booleanValue() ? 1 : 0;
                }
                if (issued == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, issued.intValue());
                }
                Number editable;
                if (policy.getEditable() == null) {
                    editable = null;
                } else {
                    editable = policy.getEditable().booleanValue() ? 1 : 0;
                }
                if (editable == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, editable.intValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RcaPolicyEntity` (`id`,`carId`,`endDate`,`startDate`,`issuedPago`,`editable`) VALUES (?,?,?,?,?,?)";
            }
        };
        // The delete statement binds only the uuid at position 1, through the same
        // CarEntity.fieldValue call as the insert adapter. A car whose uuid value is null binds
        // NULL, and `uuid = NULL` matches no row.
        deletionAdapterOfCarEntity = new DeletionAdapter(database) {
            @Override
            public void bind(SqlStatement statement, Object entity) {
                bindCarUuid(statement, (CarEntity) entity);
            }

            public void bindCarUuid(SqlStatement statement, CarEntity car) {
                if ((String) CarEntity.fieldValue(new Object[]{car}, 1999565035, -1999565033,
                        System.identityHashCode(car)) == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1,
                            (String) CarEntity.fieldValue(new Object[]{car}, 1999565035, -1999565033,
                            System.identityHashCode(car)));
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `PagoCarEntity` WHERE `uuid` = ?";
            }
        };
        deleteAllCarsStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                // Removes every car row in one statement. It issues no delete against the policy
                // table itself, so deleteAllPolicies is a separate call.
                return "DELETE FROM pagoCarEntity";
            }
        };
        deleteAllPoliciesStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                // Removes every policy row regardless of carId. Car rows are not touched.
                return "DELETE FROM rcapolicyentity";
            }
        };
        deletePoliciesByCarIdStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder receives the carId argument of deletePoliciesByCarId.
                return "DELETE FROM rcapolicyentity where carId = ?";
            }
        };
        deleteCarByUuidStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                // SQLite accepts `==` as equality, so this matches the same rows as `uuid = ?`. A
                // NULL binding matches nothing.
                return "DELETE FROM pagoCarEntity WHERE uuid == ?";
            }
        };
        deleteLocalCarsStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                // `IS 1` matches only rows storing exactly 1. Rows holding 0 or NULL stay, so only
                // cars whose isLocalData was true when bound are removed.
                return "DELETE FROM pagoCarEntity WHERE isLocalData is 1";
            }
        };
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(boolean reverse, int rotation, char[] input, int length, int offset,
            Object[] out) {
        try {
            // The state object carries the loop index, the current character and the rotation
            // amount. It is passed to the second reflected call in both loops, which read and
            // write state.index.
            DecoderState state = new DecoderState();
            char[] buffer = new char[length];
            state.index = 0;
            // Nothing in this loop body increments state.index directly. The loop only moves
            // forward through the reflected call made with the state object after each character
            // is stored.
            while (state.index < length) {
                int step = decodeCounter + 1;
                decodeParity = step % 128;
                if (step % 2 == 0) {}
                state.current = input[state.index];
                // The offset is added with char arithmetic, so the sum wraps modulo 65536 when
                // cast back to char. The shifted character is then passed, as an int, to the
                // reflected transform together with decodeKey.
                buffer[state.index] = (char) (state.current + offset);
                int position = state.index;
                char current = buffer[position];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Reflective lookups are cached in ReflectionCache.methodCache under a fixed
                    // int key. Only the first character that misses the cache pays for loading the
                    // class and resolving the method. Later characters and later decodeString
                    // calls reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    if (method == null) {
                        // On a cache miss, the owner class comes from ReflectionCache.loadClass
                        // and the method name is rebuilt into a one-element array by
                        // decodeMethodName. The resolved Method is then stored under the same key
                        // so the miss happens once.
                        Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte nameLength = (byte) (keyBytes[0] - 1);
                        byte nameOffset = (byte) nameLength;
                        Object[] name = new Object[1];
                        decodeMethodName(nameLength, nameOffset, (byte) nameOffset, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    // The Method is static, so it is invoked with a null receiver. Its result is
                    // unboxed as a Character and overwrites the shifted character at the same
                    // position.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException. Rethrowing the cause when there is one lets
                    // callers see the target's own exception instead of the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                buffer[position] = decoded;
                // The second reflected call receives the state object as both arguments. Its
                // Method is cached under a different key from the per-character transform.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = decodeCounter + 15;
                decodeParity = next % 128;
                if (next % 2 == 0) {}
            }
            // A positive rotation rotates the buffer left by that many places. For length 5,
            // rotation 2 and "abcde": the first copy puts "ab" at positions 3..4, the second puts
            // "cde" at 0..2, giving "cdeab". The temporary copy is needed because both writes read
            // the original order.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                System.arraycopy(copy, 0, buffer, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, buffer, 0, length - state.rotation);
            }
            char[] result;
            // With reverse set, a fresh array is filled in reverse order; otherwise the rotated
            // buffer is used as it is.
            if (reverse) {
                result = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int step = decodeParity + 63;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        result[state.index] = buffer[state.index + length >> 0];
                    } else {
                        // This mirrors the index. For length 4, position 0 reads buffer[3] and
                        // position 3 reads buffer[0], so "abcd" becomes "dcba".
                        result[state.index] = buffer[length - state.index - 1];
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                result = buffer;
            }
            // Java has no out-parameters, so the decoded text is returned through the first slot
            // of the caller's array. fetchPoliciesForCars reads it from decoded[0].
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Every Throwable from the body, checked or not, is passed to rethrow. It then
            // propagates unchanged even though this method declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void insertPolicies(List<RcaPolicyEntity> list) {
        // Both branches of the counter test run the same transactional insert. The counter
        // arithmetic around them only updates the shared static counters.
        int i1 = flowCounter + 67;
        flowParity = i1 % 128;
        if (i1 % 2 == 0) {
            // Every blocking method here calls assertNotSuspendingTransaction on the database
            // before touching it, and does so before any transaction is started.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                // The whole list is inserted inside one transaction. If any insert throws,
                // setTransactionSuccessful is skipped, so the endTransaction in the finally block
                // does not mark the work successful and none of the list is committed as part of
                // this call.
                insertionAdapterOfRcaPolicyEntity.insert(list);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            int trap = 27 / 0;
        } else {
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                insertionAdapterOfRcaPolicyEntity.insert(list);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        int i3 = flowParity + 85;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void insertCar(CarEntity car) {
        // Inserts a single car with the same begin, mark-successful and end pattern as
        // insertPolicies. An existing row with the same key is replaced, as the adapter's INSERT
        // OR REPLACE text specifies.
        int i = flowCounter + 115;
        flowParity = i % 128;
        if (i % 2 == 0) {
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                insertionAdapterOfCarEntity.insert(car);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            int trap = 15 / 0;
        } else {
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                insertionAdapterOfCarEntity.insert(car);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        int i1 = flowParity + 105;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {}
    }

    /**
     * Delegates to CarDao.DefaultImpls.insertCarWithPolicies. Under Kotlin's convention, that is
     * where an interface's default method body compiled to a static method lives, so the DAO
     * reuses the interface's own logic instead of repeating it here.
     */
    private Object insertCarWithPoliciesDefault(CarWithPolicies carWithPolicies) {
        int i = flowParity + 25;
        flowCounter = i % 128;
        if (i % 2 != 0) {}
        Object result = CarDao.DefaultImpls.insertCarWithPolicies(this, carWithPolicies);
        int i1 = flowParity + 21;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {}
        return result;
    }

    /**
     * The default insert runs inside DatabaseTransactions.withTransaction on this DAO's database,
     * with the caller's continuation. Under Kotlin's compiled suspend convention, the returned
     * Object is either the finished result or a marker meaning the call suspended and will resume
     * through that continuation.
     */
    @Override
    public Object insertCarWithPolicies(CarWithPolicies carWithPolicies,
            Continuation<? super Unit> continuation) {
        // The lambda captures this DAO and the argument. Its return value, from the default
        // implementation, becomes the value withTransaction produces for the transaction block.
        CarDao_Impl dao = this;
        Object result = DatabaseTransactions.withTransaction(database, transactionContinuation -> {
            int i1 = flowCounter + 9;
            flowParity = i1 % 128;
            Object inserted;
            if (i1 % 2 == 0) {
                inserted = dao.insertCarWithPoliciesDefault(carWithPolicies);
                int trap = 90 / 0;
            } else {
                inserted = dao.insertCarWithPoliciesDefault(carWithPolicies);
            }
            return inserted;
        }, continuation);
        int i = flowParity + 35;
        flowCounter = i % 128;
        if (i % 2 != 0) {}
        return result;
    }

    /**
     * Calls CarDao.DefaultImpls.insertCarsWithPolicies with this DAO, the list and the
     * continuation. invokeInsertCarsWithPolicies reaches this method after unpacking its argument
     * array.
     */
    private Object insertCarsWithPoliciesDefault(List list, Continuation continuation) {
        int i = flowParity + 59;
        flowCounter = i % 128;
        if (i % 2 != 0) {}
        Object result = CarDao.DefaultImpls.insertCarsWithPolicies(this, list, continuation);
        int i1 = flowCounter + 123;
        flowParity = i1 % 128;
        if (i1 % 2 == 0) {}
        return result;
    }

    @Override
    public Object insertCarsWithPolicies(List<CarWithPolicies> list, Continuation<? super Unit> continuation) {
        // The bulk insert runs as a CarsInsertBlock built from this DAO and the list, executed by
        // withTransaction with the caller's continuation. The returned Object follows the same
        // suspend convention as insertCarWithPolicies.
        Object result = DatabaseTransactions.withTransaction(database, new CarsInsertBlock(this, list), continuation);
        int i = flowParity + 11;
        flowCounter = i % 128;
        if (i % 2 != 0) {}
        return result;
    }

    @Override
    public void deleteAllCars() {
        int i = flowParity + 49;
        flowCounter = i % 128;
        if (i % 2 != 0) {}
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins and released only after
        // endTransaction in the finally block. It is therefore returned for reuse whether the
        // delete succeeds or throws.
        SqlStatement statement = deleteAllCarsStatement.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete reports how many rows changed. deleteAllCars ignores that count,
            // while deleteCarByUuid returns it.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllCarsStatement.release(statement);
        }
        int i1 = flowCounter + 111;
        flowParity = i1 % 128;
        if (i1 % 2 == 0) {
            int trap = 21 / 0;
        }
    }

    @Override
    public void deleteAllPolicies() {
        int i = flowParity + 79;
        flowCounter = i % 128;
        if (i % 2 != 0) {}
        database.assertNotSuspendingTransaction();
        SqlStatement statement = deleteAllPoliciesStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllPoliciesStatement.release(statement);
        }
        int i1 = flowParity + 33;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void deletePoliciesByCarId(String carId) {
        int i = flowParity + 51;
        flowCounter = i % 128;
        if (i % 2 != 0) {}
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the argument is bound. Both branches for a null carId
        // bind NULL at position 1, and since `carId = NULL` is never true in SQL, a null argument
        // deletes no policies.
        SqlStatement statement = deletePoliciesByCarIdStatement.acquire();
        if (carId != null) {
            // A non-null carId is bound as text. Every policy row whose carId equals it is removed
            // in the single execute below.
            statement.bindString(1, carId);
            int i1 = flowParity + 49;
            flowCounter = i1 % 128;
            if (i1 % 2 != 0) {}
        } else {
            int i1 = flowCounter + 125;
            flowParity = i1 % 128;
            if (i1 % 2 == 0) {
                statement.bindNull(1);
            } else {
                statement.bindNull(1);
            }
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deletePoliciesByCarIdStatement.release(statement);
        }
    }

    @Override
    public int deleteCarByUuid(String carUuid) {
        int i1 = flowCounter + 85;
        flowParity = i1 % 128;
        SqlStatement statement;
        if (i1 % 2 != 0) {
            database.assertNotSuspendingTransaction();
            statement = deleteCarByUuidStatement.acquire();
        } else {
            database.assertNotSuspendingTransaction();
            statement = deleteCarByUuidStatement.acquire();
            int length = ((Object[]) null).length;
        }
        // A null uuid binds NULL, so `uuid == NULL` matches nothing and the method returns 0.
        if (carUuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, carUuid);
            int i2 = flowParity + 123;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {}
        }
        database.beginTransaction();
        int deleted;
        try {
            // The row count is captured inside the try so it can be returned after the finally
            // block has ended the transaction and released the statement. For example, it is 1
            // when exactly one car had this uuid.
            deleted = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteCarByUuidStatement.release(statement);
        }
        return deleted;
    }

    @Override
    public void deleteLocalCars() {
        int i = flowCounter + 107;
        flowParity = i % 128;
        int i1 = i % 2;
        database.assertNotSuspendingTransaction();
        SqlStatement statement = deleteLocalCarsStatement.acquire();
        database.beginTransaction();
        try {
            // Runs the fixed `IS 1` delete inside its own transaction. It takes no parameters, so
            // nothing is bound before executing.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteLocalCarsStatement.release(statement);
        }
        int i2 = flowCounter + 85;
        flowParity = i2 % 128;
        if (i2 % 2 == 0) {}
    }

    @Override
    public List<CarWithPolicies> getAllCarsWithPolicies() {
        // The second argument is the number of bind parameters, zero for this fixed SELECT.
        // query.recycle in the finally block returns the query object once the cursor is closed.
        SqlQuery query = SqlQuery.obtain("SELECT * FROM pagoCarEntity", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CursorQueries.query(database, query, true);
        try {
            // Column positions are looked up once per call through
            // CursorColumns.requiredColumnIndex with the cursor and a column name. The row loops
            // then read by index instead of by name for every row.
            int uuidIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "uuid"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int categoryIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "categoryId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int brandIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "brandId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int modelIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "model"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int vinIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, ""},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int ccIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "cc"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int seatsIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "seats"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int powerIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "power"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int maxWeightIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "maxWeight"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int yearIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "year"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int colorIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "color"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int fuelTypeIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "fuelTypeId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int vehiclePurposeIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "vehiclePurposeId"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int inLeasingIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "inLeasing"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int idOfLeasingCompanyIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "idOfLeasingCompany"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int registrationNumberIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "registrationNumber"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int identityCardIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "identityCard"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int firstRegistrationIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "firstRegistration"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int addressIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "addressId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int isLocalDataIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "isLocalData"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int createdAtIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "createdAt"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int completeIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "complete"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            // First pass: one map entry with an empty list per distinct uuid value. Duplicate
            // uuids share one list because the get check skips keys already present. For example,
            // rows with uuids A, B, A give two entries.
            KeyedArrayMap<String, ArrayList<RcaPolicyEntity>> policiesByCar = new KeyedArrayMap<>();
            while (cursor.moveToNext()) {
                String key = cursor.getString(uuidIndex);
                if (policiesByCar.get(key) == null) {
                    policiesByCar.put(key, new ArrayList<>());
                }
            }
            // Position -1 is before the first row, so the next moveToNext lands on row 0 again.
            // Without this rewind, the second loop would find the cursor already past the end and
            // return an empty list.
            cursor.moveToPosition(-1);
            // Fills the lists already in the map in place. The second pass then finds each car's
            // policies by looking up its uuid.
            fetchPoliciesForCars(policiesByCar);
            // Sized to the cursor's row count because the loop below adds exactly one
            // CarWithPolicies per row.
            List<CarWithPolicies> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Every column is checked with isNull before reading, so SQL NULL becomes a Java
                // null, not 0 or an empty string.
                String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                Integer categoryId = cursor.isNull(categoryIdIndex) ? null
                        : Integer.valueOf(cursor.getInt(categoryIdIndex));
                Integer brandId = cursor.isNull(brandIdIndex) ? null : Integer.valueOf(cursor.getInt(brandIdIndex));
                String model;
                if (!cursor.isNull(modelIndex)) {
                    model = cursor.getString(modelIndex);
                } else {
                    int i = flowParity + 83;
                    flowCounter = i % 128;
                    int i1 = i % 2;
                    model = null;
                }
                String vin;
                if (!cursor.isNull(vinIndex)) {
                    vin = cursor.getString(vinIndex);
                } else {
                    int i = flowParity + 97;
                    flowCounter = i % 128;
                    if (i % 2 != 0) {
                        vin = null;
                        ((Object) null).hashCode();
                    } else {
                        vin = null;
                    }
                }
                Integer cc = cursor.isNull(ccIndex) ? null : Integer.valueOf(cursor.getInt(ccIndex));
                Integer seats;
                if (!cursor.isNull(seatsIndex)) {
                    seats = cursor.getInt(seatsIndex);
                } else {
                    int i = flowCounter + 41;
                    flowParity = i % 128;
                    if (i % 2 == 0) {}
                    seats = null;
                    int i1 = flowParity + 25;
                    flowCounter = i1 % 128;
                    int i2 = i1 % 2;
                }
                Integer power = cursor.isNull(powerIndex) ? null : Integer.valueOf(cursor.getInt(powerIndex));
                Integer maxWeight = cursor.isNull(maxWeightIndex) ? null
                        : Integer.valueOf(cursor.getInt(maxWeightIndex));
                Integer year;
                if (!cursor.isNull(yearIndex)) {
                    year = cursor.getInt(yearIndex);
                } else {
                    int i = flowCounter + 33;
                    flowParity = i % 128;
                    int i1 = i % 2;
                    year = null;
                }
                String color;
                if (!cursor.isNull(colorIndex)) {
                    color = cursor.getString(colorIndex);
                } else {
                    int i = flowParity + 29;
                    flowCounter = i % 128;
                    if (i % 2 != 0) {
                        color = null;
                        int trap = 16 / 0;
                    } else {
                        color = null;
                    }
                }
                Integer fuelTypeId = cursor.isNull(fuelTypeIdIndex) ? null
                        : Integer.valueOf(cursor.getInt(fuelTypeIdIndex));
                Integer vehiclePurposeId = cursor.isNull(vehiclePurposeIdIndex) ? null
                        : Integer.valueOf(cursor.getInt(vehiclePurposeIdIndex));
                // Integer flags are read first and then mapped: NULL stays null, 0 becomes false
                // and any nonzero value becomes true. A stored 2, for example, reads back as true.
                Integer inLeasingValue = cursor.isNull(inLeasingIndex) ? null
                        : Integer.valueOf(cursor.getInt(inLeasingIndex));
                Boolean inLeasing;
                if (inLeasingValue == null) {
                    inLeasing = null;
                } else if (inLeasingValue.intValue() != 0) {
                    int i = flowParity + 105;
                    flowCounter = i % 128;
                    int i1 = i % 2;
                    inLeasing = true;
                } else {
                    inLeasing = false;
                }
                Integer idOfLeasingCompany;
                if (!cursor.isNull(idOfLeasingCompanyIndex)) {
                    idOfLeasingCompany = cursor.getInt(idOfLeasingCompanyIndex);
                } else {
                    int i = flowParity + 119;
                    flowCounter = i % 128;
                    if (i % 2 != 0) {
                        idOfLeasingCompany = null;
                        int length = ((Object[]) null).length;
                    } else {
                        idOfLeasingCompany = null;
                    }
                }
                String registrationNumber = cursor.isNull(registrationNumberIndex) ? null
                        : cursor.getString(registrationNumberIndex);
                String identityCard = cursor.isNull(identityCardIndex) ? null : cursor.getString(identityCardIndex);
                Integer firstRegistration = cursor.isNull(firstRegistrationIndex) ? null
                        : Integer.valueOf(cursor.getInt(firstRegistrationIndex));
                String addressId;
                if (!cursor.isNull(addressIdIndex)) {
                    addressId = cursor.getString(addressIdIndex);
                } else {
                    int i = flowParity + 53;
                    flowCounter = i % 128;
                    int i1 = i % 2;
                    addressId = null;
                }
                Integer isLocalDataValue = cursor.isNull(isLocalDataIndex) ? null
                        : Integer.valueOf(cursor.getInt(isLocalDataIndex));
                Boolean isLocalData;
                if (isLocalDataValue != null) {
                    isLocalData = isLocalDataValue.intValue() != 0;
                } else {
                    int i = flowParity + 1;
                    flowCounter = i % 128;
                    if (i % 2 != 0) {
                        isLocalData = null;
                        int length = ((Object[]) null).length;
                    } else {
                        isLocalData = null;
                    }
                }
                Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                Integer completeValue = cursor.isNull(completeIndex) ? null
                        : Integer.valueOf(cursor.getInt(completeIndex));
                Boolean complete = completeValue == null ? null : Boolean.valueOf(completeValue.intValue() != 0);
                // Arguments follow the constructor order of CarEntity, which matches the column
                // order of the car table's INSERT. Swapping two same-typed arguments, such as
                // power and maxWeight, would compile but mix up the fields.
                CarEntity car = new CarEntity(uuid, categoryId, brandId, model, vin, cc, seats, power, maxWeight,
                        year, color, fuelTypeId, vehiclePurposeId, inLeasing, idOfLeasingCompany, registrationNumber,
                        identityCard, firstRegistration, addressId, isLocalData, createdAt, complete);
                // The uuid is read again to find this row's list. If no entry exists, a new empty
                // list is used so every CarWithPolicies has a non-null policy list.
                ArrayList<RcaPolicyEntity> policies = policiesByCar.get(cursor.getString(uuidIndex));
                if (policies == null) {
                    policies = new ArrayList<>();
                }
                result.add(new CarWithPolicies(car, policies));
            }
            return result;
        } finally {
            // The cursor is closed and the query recycled even when a column lookup or conversion
            // throws. Closing comes first because the cursor was produced from the query.
            cursor.close();
            query.recycle();
        }
    }

    @Override
    public List<CarWithPolicies> getCarsWithLocalData() {
        // `is not null` keeps rows whose isLocalData is 0 or 1 and drops only rows where it is
        // NULL. Cars explicitly marked false are therefore returned too.
        SqlQuery query = SqlQuery.obtain("SELECT * FROM pagoCarEntity where isLocalData is not null", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CursorQueries.query(database, query, true);
        try {
            int uuidIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "uuid"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int categoryIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "categoryId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int brandIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "brandId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int modelIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "model"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int vinIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, ""},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int ccIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "cc"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int seatsIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "seats"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int powerIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "power"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int maxWeightIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "maxWeight"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int yearIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "year"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int colorIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "color"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int fuelTypeIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "fuelTypeId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int vehiclePurposeIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "vehiclePurposeId"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int inLeasingIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "inLeasing"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int idOfLeasingCompanyIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "idOfLeasingCompany"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int registrationNumberIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "registrationNumber"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int identityCardIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "identityCard"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int firstRegistrationIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "firstRegistration"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int addressIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "addressId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int isLocalDataIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "isLocalData"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int createdAtIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "createdAt"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int completeIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "complete"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            // Same two-pass grouping as getAllCarsWithPolicies, applied only to the rows this
            // filtered query returns. Policies are fetched only for those cars.
            KeyedArrayMap<String, ArrayList<RcaPolicyEntity>> policiesByCar = new KeyedArrayMap<>();
            while (cursor.moveToNext()) {
                String key = cursor.getString(uuidIndex);
                if (policiesByCar.get(key) == null) {
                    policiesByCar.put(key, new ArrayList<>());
                }
            }
            cursor.moveToPosition(-1);
            fetchPoliciesForCars(policiesByCar);
            List<CarWithPolicies> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                Integer categoryId = cursor.isNull(categoryIdIndex) ? null
                        : Integer.valueOf(cursor.getInt(categoryIdIndex));
                Integer brandId = cursor.isNull(brandIdIndex) ? null : Integer.valueOf(cursor.getInt(brandIdIndex));
                String model;
                if (!cursor.isNull(modelIndex)) {
                    model = cursor.getString(modelIndex);
                } else {
                    int i = flowParity + 77;
                    flowCounter = i % 128;
                    int i1 = i % 2;
                    model = null;
                }
                String vin = cursor.isNull(vinIndex) ? null : cursor.getString(vinIndex);
                Integer cc = cursor.isNull(ccIndex) ? null : Integer.valueOf(cursor.getInt(ccIndex));
                Integer seats = cursor.isNull(seatsIndex) ? null : Integer.valueOf(cursor.getInt(seatsIndex));
                Integer power;
                if (!cursor.isNull(powerIndex)) {
                    power = cursor.getInt(powerIndex);
                } else {
                    int i = flowCounter + 105;
                    flowParity = i % 128;
                    int i1 = i % 2;
                    power = null;
                }
                Integer maxWeight = cursor.isNull(maxWeightIndex) ? null
                        : Integer.valueOf(cursor.getInt(maxWeightIndex));
                Integer year;
                if (!cursor.isNull(yearIndex)) {
                    year = cursor.getInt(yearIndex);
                } else {
                    year = null;
                    int i = flowParity + 105;
                    flowCounter = i % 128;
                    int i1 = i % 2;
                }
                String color;
                if (!cursor.isNull(colorIndex)) {
                    color = cursor.getString(colorIndex);
                } else {
                    color = null;
                    int i = flowCounter + 53;
                    flowParity = i % 128;
                    int i1 = i % 2;
                }
                Integer fuelTypeId = cursor.isNull(fuelTypeIdIndex) ? null
                        : Integer.valueOf(cursor.getInt(fuelTypeIdIndex));
                Integer vehiclePurposeId;
                if (!cursor.isNull(vehiclePurposeIdIndex)) {
                    vehiclePurposeId = cursor.getInt(vehiclePurposeIdIndex);
                } else {
                    int i = flowCounter + 85;
                    flowParity = i % 128;
                    int i1 = i % 2;
                    vehiclePurposeId = null;
                }
                Integer inLeasingValue = cursor.isNull(inLeasingIndex) ? null
                        : Integer.valueOf(cursor.getInt(inLeasingIndex));
                Boolean inLeasing;
                // The flag mapping is the same as elsewhere, with the zero test written first: 0
                // gives false, any other non-null value gives true.
                if (inLeasingValue == null) {
                    inLeasing = null;
                } else if (inLeasingValue.intValue() == 0) {
                    inLeasing = false;
                } else {
                    int i = flowCounter + 1;
                    flowParity = i % 128;
                    int i1 = i % 2;
                    inLeasing = true;
                }
                Integer idOfLeasingCompany;
                if (!cursor.isNull(idOfLeasingCompanyIndex)) {
                    idOfLeasingCompany = cursor.getInt(idOfLeasingCompanyIndex);
                } else {
                    int i1 = flowCounter + 3;
                    flowParity = i1 % 128;
                    int i = i1 % 2;
                    if (i == 0) {
                        idOfLeasingCompany = null;
                        ((Object) null).hashCode();
                    } else {
                        idOfLeasingCompany = null;
                    }
                }
                String registrationNumber = cursor.isNull(registrationNumberIndex) ? null
                        : cursor.getString(registrationNumberIndex);
                String identityCard = cursor.isNull(identityCardIndex) ? null : cursor.getString(identityCardIndex);
                Integer firstRegistration = cursor.isNull(firstRegistrationIndex) ? null
                        : Integer.valueOf(cursor.getInt(firstRegistrationIndex));
                String addressId = cursor.isNull(addressIdIndex) ? null : cursor.getString(addressIdIndex);
                Integer isLocalDataValue = cursor.isNull(isLocalDataIndex) ? null
                        : Integer.valueOf(cursor.getInt(isLocalDataIndex));
                Boolean isLocalData = isLocalDataValue == null ? null
                        : Boolean.valueOf(isLocalDataValue.intValue() != 0);
                Long createdAt;
                if (!cursor.isNull(createdAtIndex)) {
                    createdAt = cursor.getLong(createdAtIndex);
                } else {
                    int i = flowCounter + 63;
                    flowParity = i % 128;
                    int i1 = i % 2;
                    createdAt = null;
                }
                Integer completeValue = cursor.isNull(completeIndex) ? null
                        : Integer.valueOf(cursor.getInt(completeIndex));
                Boolean complete = completeValue == null ? null : Boolean.valueOf(completeValue.intValue() != 0);
                CarEntity car = new CarEntity(uuid, categoryId, brandId, model, vin, cc, seats, power, maxWeight,
                        year, color, fuelTypeId, vehiclePurposeId, inLeasing, idOfLeasingCompany, registrationNumber,
                        identityCard, firstRegistration, addressId, isLocalData, createdAt, complete);
                // A car with no matching policy rows gets a fresh empty list, not null.
                ArrayList<RcaPolicyEntity> policies = policiesByCar.get(cursor.getString(uuidIndex));
                if (policies == null) {
                    policies = new ArrayList<>();
                }
                result.add(new CarWithPolicies(car, policies));
            }
            return result;
        } finally {
            cursor.close();
            query.recycle();
        }
    }

    @Override
    public CarWithPolicies getCarWithPoliciesByUuid(String carUuid) {
        // One bind parameter is declared for the uuid. A null argument binds NULL, which matches
        // no row, so the method then returns null.
        SqlQuery query = SqlQuery.obtain("SELECT * FROM pagoCarEntity where uuid = ?", 1);
        if (carUuid == null) {
            int i = flowCounter + 75;
            flowParity = i % 128;
            if (i % 2 == 0) {
                query.bindNull(1);
            } else {
                query.bindNull(1);
            }
        } else {
            query.bindString(1, carUuid);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = CursorQueries.query(database, query, true);
        try {
            int uuidIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "uuid"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int categoryIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "categoryId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int brandIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "brandId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int modelIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "model"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int vinIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, ""},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int ccIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "cc"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int seatsIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "seats"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int powerIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "power"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int maxWeightIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "maxWeight"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int yearIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "year"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int colorIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "color"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int fuelTypeIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "fuelTypeId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int vehiclePurposeIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "vehiclePurposeId"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int inLeasingIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "inLeasing"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int idOfLeasingCompanyIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "idOfLeasingCompany"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int registrationNumberIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "registrationNumber"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int identityCardIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "identityCard"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int firstRegistrationIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "firstRegistration"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int addressIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "addressId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int isLocalDataIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "isLocalData"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int createdAtIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "createdAt"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int completeIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "complete"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            KeyedArrayMap<String, ArrayList<RcaPolicyEntity>> policiesByCar = new KeyedArrayMap<>();
            // The counter branches in this loop both read the uuid and skip keys already in the
            // map, giving the same distinct-key grouping as the other reads.
            while (cursor.moveToNext()) {
                int i = flowParity + 11;
                flowCounter = i % 128;
                int i1 = i % 2;
                String key;
                if (i1 != 0) {
                    key = cursor.getString(uuidIndex);
                    ArrayList<RcaPolicyEntity> existing = policiesByCar.get(key);
                    int length = ((Object[]) null).length;
                    if (existing != null) {
                        continue;
                    }
                } else {
                    key = cursor.getString(uuidIndex);
                    if (policiesByCar.get(key) != null) {
                        continue;
                    }
                }
                policiesByCar.put(key, new ArrayList<>());
            }
            cursor.moveToPosition(-1);
            fetchPoliciesForCars(policiesByCar);
            CarWithPolicies carWithPolicies;
            // moveToFirst positions on row 0 and reports false when there are no rows. Only the
            // first matching row is turned into a result, even if several share the uuid.
            if (cursor.moveToFirst()) {
                String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                Integer categoryId;
                if (!cursor.isNull(categoryIdIndex)) {
                    categoryId = cursor.getInt(categoryIdIndex);
                } else {
                    int i = flowCounter + 61;
                    flowParity = i % 128;
                    if (i % 2 == 0) {
                        categoryId = null;
                        int trap = 18 / 0;
                    } else {
                        categoryId = null;
                    }
                }
                Integer brandId;
                if (!cursor.isNull(brandIdIndex)) {
                    brandId = cursor.getInt(brandIdIndex);
                } else {
                    int i = flowParity + 75;
                    flowCounter = i % 128;
                    int i1 = i % 2;
                    brandId = null;
                }
                String model;
                if (!cursor.isNull(modelIndex)) {
                    model = cursor.getString(modelIndex);
                } else {
                    int i = flowCounter + 81;
                    flowParity = i % 128;
                    if (i % 2 == 0) {
                        model = null;
                        int trap = 67 / 0;
                    } else {
                        model = null;
                    }
                }
                String vin;
                if (!cursor.isNull(vinIndex)) {
                    vin = cursor.getString(vinIndex);
                } else {
                    vin = null;
                    int i = flowCounter + 17;
                    flowParity = i % 128;
                    int i1 = i % 2;
                }
                Integer cc = cursor.isNull(ccIndex) ? null : Integer.valueOf(cursor.getInt(ccIndex));
                Integer seats;
                if (!cursor.isNull(seatsIndex)) {
                    seats = cursor.getInt(seatsIndex);
                } else {
                    int i = flowParity + 21;
                    flowCounter = i % 128;
                    int i1 = i % 2;
                    seats = null;
                }
                Integer power = cursor.isNull(powerIndex) ? null : Integer.valueOf(cursor.getInt(powerIndex));
                Integer maxWeight = cursor.isNull(maxWeightIndex) ? null
                        : Integer.valueOf(cursor.getInt(maxWeightIndex));
                Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                Integer fuelTypeId = cursor.isNull(fuelTypeIdIndex) ? null
                        : Integer.valueOf(cursor.getInt(fuelTypeIdIndex));
                Integer vehiclePurposeId = cursor.isNull(vehiclePurposeIdIndex) ? null
                        : Integer.valueOf(cursor.getInt(vehiclePurposeIdIndex));
                Integer inLeasingValue = cursor.isNull(inLeasingIndex) ? null
                        : Integer.valueOf(cursor.getInt(inLeasingIndex));
                Boolean inLeasing;
                if (inLeasingValue != null) {
                    inLeasing = inLeasingValue.intValue() != 0;
                } else {
                    int i = flowCounter + 61;
                    flowParity = i % 128;
                    if (i % 2 == 0) {
                        inLeasing = null;
                        int trap = 86 / 0;
                    } else {
                        inLeasing = null;
                    }
                }
                Integer idOfLeasingCompany = cursor.isNull(idOfLeasingCompanyIndex) ? null
                        : Integer.valueOf(cursor.getInt(idOfLeasingCompanyIndex));
                String registrationNumber = cursor.isNull(registrationNumberIndex) ? null
                        : cursor.getString(registrationNumberIndex);
                String identityCard = cursor.isNull(identityCardIndex) ? null : cursor.getString(identityCardIndex);
                Integer firstRegistration;
                if (!cursor.isNull(firstRegistrationIndex)) {
                    firstRegistration = cursor.getInt(firstRegistrationIndex);
                } else {
                    int i = flowParity + 59;
                    flowCounter = i % 128;
                    if (i % 2 != 0) {
                        firstRegistration = null;
                        int trap = 44 / 0;
                    } else {
                        firstRegistration = null;
                    }
                }
                String addressId = cursor.isNull(addressIdIndex) ? null : cursor.getString(addressIdIndex);
                Integer isLocalDataValue;
                if (!cursor.isNull(isLocalDataIndex)) {
                    isLocalDataValue = cursor.getInt(isLocalDataIndex);
                } else {
                    int i = flowCounter + 111;
                    flowParity = i % 128;
                    int i1 = i % 2;
                    isLocalDataValue = null;
                }
                Boolean isLocalData = isLocalDataValue == null ? null
                        : Boolean.valueOf(isLocalDataValue.intValue() != 0);
                Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                Integer completeValue = cursor.isNull(completeIndex) ? null
                        : Integer.valueOf(cursor.getInt(completeIndex));
                Boolean complete = completeValue == null ? null : Boolean.valueOf(completeValue.intValue() != 0);
                CarEntity car = new CarEntity(uuid, categoryId, brandId, model, vin, cc, seats, power, maxWeight,
                        year, color, fuelTypeId, vehiclePurposeId, inLeasing, idOfLeasingCompany, registrationNumber,
                        identityCard, firstRegistration, addressId, isLocalData, createdAt, complete);
                ArrayList<RcaPolicyEntity> policies = policiesByCar.get(cursor.getString(uuidIndex));
                // Keeps the non-null policy-list rule of the list-returning methods for this
                // single result.
                ArrayList<RcaPolicyEntity> carPolicies = policies == null ? new ArrayList<>() : policies;
                carWithPolicies = new CarWithPolicies(car, carPolicies);
            } else {
                // No row matched, so the method returns null. The policy lists fetched earlier are
                // dropped in this case.
                carWithPolicies = null;
            }
            return carWithPolicies;
        } finally {
            cursor.close();
            query.recycle();
        }
    }

    @Override
    public CarEntity getCarByRegistrationNumber(String registration) {
        // Finds a car by registration number without loading policies. That is why no key map or
        // fetchPoliciesForCars step appears in this method.
        SqlQuery query = SqlQuery.obtain("SELECT * FROM pagoCarEntity WHERE registrationNumber == ?", 1);
        if (registration == null) {
            int i = flowCounter + 65;
            flowParity = i % 128;
            if (i % 2 == 0) {
                query.bindNull(1);
            } else {
                query.bindNull(1);
            }
        } else {
            query.bindString(1, registration);
        }
        database.assertNotSuspendingTransaction();
        // The third argument here is false, unlike the reads that go on to fetch policies.
        Cursor cursor = CursorQueries.query(database, query, false);
        try {
            int uuidIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "uuid"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int categoryIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "categoryId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int brandIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "brandId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int modelIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "model"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int vinIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, ""},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int ccIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "cc"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int seatsIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "seats"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int powerIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "power"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int maxWeightIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "maxWeight"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int yearIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "year"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int colorIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "color"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int fuelTypeIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "fuelTypeId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int vehiclePurposeIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "vehiclePurposeId"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int inLeasingIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "inLeasing"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int idOfLeasingCompanyIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "idOfLeasingCompany"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int registrationNumberIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "registrationNumber"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int identityCardIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "identityCard"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int firstRegistrationIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "firstRegistration"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int addressIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "addressId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int isLocalDataIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "isLocalData"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int createdAtIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "createdAt"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int completeIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "complete"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            // With no matching row the method returns null. The finally block still closes the
            // cursor and recycles the query.
            if (!cursor.moveToFirst()) {
                return null;
            }
            String uuid;
            if (!cursor.isNull(uuidIndex)) {
                uuid = cursor.getString(uuidIndex);
            } else {
                int i = flowCounter + 29;
                flowParity = i % 128;
                int i1 = i % 2;
                uuid = null;
            }
            Integer categoryId = cursor.isNull(categoryIdIndex) ? null
                    : Integer.valueOf(cursor.getInt(categoryIdIndex));
            Integer brandId = cursor.isNull(brandIdIndex) ? null : Integer.valueOf(cursor.getInt(brandIdIndex));
            String model;
            if (!cursor.isNull(modelIndex)) {
                model = cursor.getString(modelIndex);
            } else {
                int i = flowCounter + 109;
                flowParity = i % 128;
                if (i % 2 == 0) {
                    model = null;
                    int trap = 76 / 0;
                } else {
                    model = null;
                }
            }
            String vin;
            if (!cursor.isNull(vinIndex)) {
                vin = cursor.getString(vinIndex);
            } else {
                vin = null;
                int i = flowParity + 91;
                flowCounter = i % 128;
                int i1 = i % 2;
            }
            Integer cc = cursor.isNull(ccIndex) ? null : Integer.valueOf(cursor.getInt(ccIndex));
            Integer seats;
            if (!cursor.isNull(seatsIndex)) {
                seats = cursor.getInt(seatsIndex);
            } else {
                seats = null;
                int i = flowParity + 23;
                flowCounter = i % 128;
                int i1 = i % 2;
            }
            Integer power = cursor.isNull(powerIndex) ? null : Integer.valueOf(cursor.getInt(powerIndex));
            Integer maxWeight;
            if (!cursor.isNull(maxWeightIndex)) {
                maxWeight = cursor.getInt(maxWeightIndex);
            } else {
                int i = flowParity + 75;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    maxWeight = null;
                    int length = ((Object[]) null).length;
                } else {
                    maxWeight = null;
                }
            }
            Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
            String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
            Integer fuelTypeId = cursor.isNull(fuelTypeIdIndex) ? null
                    : Integer.valueOf(cursor.getInt(fuelTypeIdIndex));
            Integer vehiclePurposeId = cursor.isNull(vehiclePurposeIdIndex) ? null
                    : Integer.valueOf(cursor.getInt(vehiclePurposeIdIndex));
            Integer inLeasingValue = cursor.isNull(inLeasingIndex) ? null
                    : Integer.valueOf(cursor.getInt(inLeasingIndex));
            Boolean inLeasing;
            if (inLeasingValue != null) {
                inLeasing = inLeasingValue.intValue() != 0;
            } else {
                int i = flowParity + 117;
                flowCounter = i % 128;
                int i1 = i % 2;
                inLeasing = null;
            }
            Integer idOfLeasingCompany = cursor.isNull(idOfLeasingCompanyIndex) ? null
                    : Integer.valueOf(cursor.getInt(idOfLeasingCompanyIndex));
            String registrationNumber;
            if (!cursor.isNull(registrationNumberIndex)) {
                registrationNumber = cursor.getString(registrationNumberIndex);
            } else {
                int i = flowParity + 67;
                flowCounter = i % 128;
                int i1 = i % 2;
                registrationNumber = null;
            }
            String identityCard = cursor.isNull(identityCardIndex) ? null : cursor.getString(identityCardIndex);
            Integer firstRegistration = cursor.isNull(firstRegistrationIndex) ? null
                    : Integer.valueOf(cursor.getInt(firstRegistrationIndex));
            String addressId;
            if (!cursor.isNull(addressIdIndex)) {
                addressId = cursor.getString(addressIdIndex);
            } else {
                int i = flowParity + 67;
                flowCounter = i % 128;
                int i1 = i % 2;
                addressId = null;
            }
            Integer isLocalDataValue = cursor.isNull(isLocalDataIndex) ? null
                    : Integer.valueOf(cursor.getInt(isLocalDataIndex));
            Boolean isLocalData = isLocalDataValue == null ? null
                    : Boolean.valueOf(isLocalDataValue.intValue() != 0);
            Long createdAt;
            if (!cursor.isNull(createdAtIndex)) {
                createdAt = cursor.getLong(createdAtIndex);
            } else {
                createdAt = null;
                int i = flowCounter + 1;
                flowParity = i % 128;
                int i1 = i % 2;
            }
            Integer completeValue = cursor.isNull(completeIndex) ? null
                    : Integer.valueOf(cursor.getInt(completeIndex));
            Boolean complete = completeValue == null ? null : Boolean.valueOf(completeValue.intValue() != 0);
            // Builds the entity from the first row only. Further rows with the same registration
            // number are ignored.
            return new CarEntity(uuid, categoryId, brandId, model, vin, cc, seats, power, maxWeight, year, color,
                    fuelTypeId, vehiclePurposeId, inLeasing, idOfLeasingCompany, registrationNumber, identityCard,
                    firstRegistration, addressId, isLocalData, createdAt, complete);
        } finally {
            cursor.close();
            query.recycle();
        }
    }

    @Override
    public CarWithPolicies loadCarWithPoliciesByUuid(String carUuid) {
        // Runs the same uuid query as getCarWithPoliciesByUuid: group uuids, rewind, fetch
        // policies, then map the first row.
        SqlQuery query = SqlQuery.obtain("SELECT * FROM pagoCarEntity where uuid = ?", 1);
        if (carUuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, carUuid);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = CursorQueries.query(database, query, true);
        try {
            int uuidIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "uuid"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int categoryIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "categoryId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int brandIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "brandId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int modelIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "model"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int vinIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, ""},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int ccIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "cc"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int seatsIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "seats"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int powerIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "power"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int maxWeightIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "maxWeight"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int yearIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "year"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int colorIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "color"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int fuelTypeIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "fuelTypeId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int vehiclePurposeIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "vehiclePurposeId"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int inLeasingIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "inLeasing"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int idOfLeasingCompanyIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "idOfLeasingCompany"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int registrationNumberIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "registrationNumber"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int identityCardIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "identityCard"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int firstRegistrationIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "firstRegistration"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int addressIdIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "addressId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int isLocalDataIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor,
                    "isLocalData"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int createdAtIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "createdAt"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int completeIndex = ((Integer) CursorColumns.requiredColumnIndex(new Object[]{cursor, "complete"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            KeyedArrayMap<String, ArrayList<RcaPolicyEntity>> policiesByCar = new KeyedArrayMap<>();
            while (cursor.moveToNext()) {
                String key = cursor.getString(uuidIndex);
                if (policiesByCar.get(key) == null) {
                    policiesByCar.put(key, new ArrayList<>());
                }
            }
            cursor.moveToPosition(-1);
            fetchPoliciesForCars(policiesByCar);
            // The empty-result check comes after the policy fetch. For an unknown uuid the map is
            // empty, so fetchPoliciesForCars returns at once and the method returns null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            String uuid;
            if (!cursor.isNull(uuidIndex)) {
                uuid = cursor.getString(uuidIndex);
            } else {
                int i = flowCounter + 19;
                flowParity = i % 128;
                int i1 = i % 2;
                uuid = null;
            }
            Integer categoryId = cursor.isNull(categoryIdIndex) ? null
                    : Integer.valueOf(cursor.getInt(categoryIdIndex));
            Integer brandId;
            if (!cursor.isNull(brandIdIndex)) {
                brandId = cursor.getInt(brandIdIndex);
            } else {
                int i = flowParity + 55;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                }
                brandId = null;
            }
            String model;
            if (!cursor.isNull(modelIndex)) {
                model = cursor.getString(modelIndex);
            } else {
                int i = flowCounter + 121;
                flowParity = i % 128;
                int i1 = i % 2;
                model = null;
            }
            String vin = cursor.isNull(vinIndex) ? null : cursor.getString(vinIndex);
            Integer cc = cursor.isNull(ccIndex) ? null : Integer.valueOf(cursor.getInt(ccIndex));
            Integer seats;
            if (!cursor.isNull(seatsIndex)) {
                seats = cursor.getInt(seatsIndex);
            } else {
                int i = flowCounter + 121;
                flowParity = i % 128;
                if (i % 2 == 0) {
                    seats = null;
                    int trap = 84 / 0;
                } else {
                    seats = null;
                }
            }
            Integer power = cursor.isNull(powerIndex) ? null : Integer.valueOf(cursor.getInt(powerIndex));
            Integer maxWeight = cursor.isNull(maxWeightIndex) ? null
                    : Integer.valueOf(cursor.getInt(maxWeightIndex));
            Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
            String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
            Integer fuelTypeId;
            if (!cursor.isNull(fuelTypeIdIndex)) {
                fuelTypeId = cursor.getInt(fuelTypeIdIndex);
            } else {
                int i = flowParity + 51;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    fuelTypeId = null;
                    int trap = 37 / 0;
                } else {
                    fuelTypeId = null;
                }
            }
            Integer vehiclePurposeId = cursor.isNull(vehiclePurposeIdIndex) ? null
                    : Integer.valueOf(cursor.getInt(vehiclePurposeIdIndex));
            Integer inLeasingValue = cursor.isNull(inLeasingIndex) ? null
                    : Integer.valueOf(cursor.getInt(inLeasingIndex));
            Boolean inLeasing = inLeasingValue == null ? null : Boolean.valueOf(inLeasingValue.intValue() != 0);
            Integer idOfLeasingCompany = cursor.isNull(idOfLeasingCompanyIndex) ? null
                    : Integer.valueOf(cursor.getInt(idOfLeasingCompanyIndex));
            String registrationNumber = cursor.isNull(registrationNumberIndex) ? null
                    : cursor.getString(registrationNumberIndex);
            String identityCard = cursor.isNull(identityCardIndex) ? null : cursor.getString(identityCardIndex);
            Integer firstRegistration = cursor.isNull(firstRegistrationIndex) ? null
                    : Integer.valueOf(cursor.getInt(firstRegistrationIndex));
            String addressId = cursor.isNull(addressIdIndex) ? null : cursor.getString(addressIdIndex);
            Integer isLocalDataValue = cursor.isNull(isLocalDataIndex) ? null
                    : Integer.valueOf(cursor.getInt(isLocalDataIndex));
            Boolean isLocalData;
            if (isLocalDataValue == null) {
                isLocalData = null;
            } else if (isLocalDataValue.intValue() == 0) {
                isLocalData = false;
            } else {
                int i = flowParity + 39;
                flowCounter = i % 128;
                int i1 = i % 2;
                isLocalData = true;
            }
            Long createdAt;
            if (!cursor.isNull(createdAtIndex)) {
                createdAt = cursor.getLong(createdAtIndex);
            } else {
                int i = flowParity + 15;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    createdAt = null;
                    int length = ((Object[]) null).length;
                } else {
                    createdAt = null;
                }
            }
            Integer completeValue = cursor.isNull(completeIndex) ? null
                    : Integer.valueOf(cursor.getInt(completeIndex));
            Boolean complete;
            if (completeValue != null) {
                complete = completeValue.intValue() != 0;
            } else {
                int i = flowParity + 17;
                flowCounter = i % 128;
                if (i % 2 != 0) {}
                complete = null;
            }
            CarEntity car = new CarEntity(uuid, categoryId, brandId, model, vin, cc, seats, power, maxWeight, year,
                    color, fuelTypeId, vehiclePurposeId, inLeasing, idOfLeasingCompany, registrationNumber,
                    identityCard, firstRegistration, addressId, isLocalData, createdAt, complete);
            // Looks up the policies of the first row's uuid and falls back to an empty list,
            // matching the other reads.
            ArrayList<RcaPolicyEntity> policies = policiesByCar.get(cursor.getString(uuidIndex));
            ArrayList<RcaPolicyEntity> carPolicies = policies == null ? new ArrayList<>() : policies;
            return new CarWithPolicies(car, carPolicies);
        } finally {
            cursor.close();
            query.recycle();
        }
    }

    /**
     * Returns an empty list, so this DAO declares no converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = flowCounter + 59;
        flowParity = i % 128;
        if (i % 2 == 0) {}
        List<Class<?>> list = Collections.emptyList();
        int i2 = flowCounter + 63;
        flowParity = i2 % 128;
        int i1 = i2 % 2 == 0 ? 0 : 1;
        if (i1 == 0) {
            ((Object) null).hashCode();
        }
        return list;
    }

    // Loads the policies of every car key in the map, in chunks of at most 999 keys.
    private void fetchPoliciesForCars(KeyedArrayMap<String, ArrayList<RcaPolicyEntity>> policiesByCar) {
        // Each pass handles the current map: directly if it has at most 999 keys, otherwise by
        // splitting it. A split leaves a remainder, and the loop's continue processes that
        // remainder without another recursive call.
        while (true) {
            Set<String> keys = policiesByCar.keySet();
            // An empty map issues no query, which avoids an `IN ()` clause with zero placeholders.
            // For example, a car query with no rows ends here.
            if (keys.isEmpty()) {
                return;
            }
            // 999 is the historical SQLite default for the number of bound parameters in one
            // statement. Keeping each IN list at or below it keeps every query within that bound.
            if (policiesByCar.size() <= 999) {
                StringBuilder builder = SqlStrings.newStringBuilder();
                builder.append("SELECT `id`,`carId`,`endDate`,`startDate`,`issuedPago`,`editable` FROM `RcaPolicyEntity` WHERE `carId` IN (");
                int size = keys.size();
                // Appends one placeholder per key, so the IN list has exactly size parameters.
                // This matches the count passed to SqlQuery.obtain below.
                SqlStrings.appendPlaceholders(builder, size);
                char[] encoded = {'\0'};
                Object[] decoded = new Object[1];
                // The suffix appended after the placeholders comes from decodeString with reverse
                // set, rotation 1, one input character and an offset of 137.
                decodeString(true, 1, encoded, 1, 137, decoded);
                // The final SQL text and the parameter count are fixed here. The count must equal
                // the number of binds in the loop below.
                SqlQuery query = SqlQuery.obtain(builder.append(((String) decoded[0]).intern()).toString(), size);
                Iterator<String> iterator = keys.iterator();
                int i = flowParity + 17;
                flowCounter = i % 128;
                int argIndex;
                if (i % 2 != 0) {
                    argIndex = 1;
                } else {
                    argIndex = 1;
                }
                // Parameters are 1-based and follow the key set's iteration order. A null key
                // binds NULL, and NULL never matches in an IN list, so such a key's list stays
                // empty.
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (key != null) {
                        query.bindString(argIndex, key);
                    } else {
                        query.bindNull(argIndex);
                    }
                    argIndex++;
                }
                Cursor cursor = CursorQueries.query(database, query, false);
                try {
                    // Position of the column whose value selects the target list. If the lookup
                    // returns -1, the method returns and every list stays empty.
                    int carIdIndex = CursorColumns.columnIndex(cursor, "");
                    if (carIdIndex == -1) {
                        return;
                    }
                    while (cursor.moveToNext()) {
                        int i2 = flowParity + 27;
                        flowCounter = i2 % 128;
                        int i3 = i2 % 2;
                        // Rows whose key value has no entry in the map are skipped. Only lists the
                        // caller created receive policies.
                        ArrayList<RcaPolicyEntity> policies = policiesByCar.get(cursor.getString(carIdIndex));
                        if (policies == null) {
                            continue;
                        }
                        int i4 = flowParity + 119;
                        flowCounter = i4 % 128;
                        int i5 = i4 % 2;
                        String id;
                        // Columns are read by fixed positions 0 to 5, which follow the SELECT list
                        // order: id, carId, endDate, startDate, the issued flag and editable.
                        // Changing that column list requires changing these indexes.
                        if (!cursor.isNull(0)) {
                            id = cursor.getString(0);
                        } else {
                            int i6 = flowParity + 11;
                            flowCounter = i6 % 128;
                            int i7 = i6 % 2;
                            id = null;
                        }
                        String carId;
                        if (!cursor.isNull(1)) {
                            carId = cursor.getString(1);
                        } else {
                            int i6 = flowCounter + 45;
                            flowParity = i6 % 128;
                            if (i6 % 2 == 0) {
                                int trap = 80 / 0;
                                carId = null;
                            } else {
                                carId = null;
                            }
                        }
                        Long endDate = cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2));
                        Long startDate;
                        if (!cursor.isNull(3)) {
                            startDate = cursor.getLong(3);
                        } else {
                            int i6 = flowParity + 27;
                            flowCounter = i6 % 128;
                            if (i6 % 2 != 0) {
                                int trap = 9 / 0;
                                startDate = null;
                            } else {
                                startDate = null;
                            }
                        }
                        // The issued and editable integers map to Booleans the same way as the car
                        // flags: NULL gives null, 0 gives false and any nonzero value gives true.
                        Integer issuedValue = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                        Boolean issued;
                        if (issuedValue == null) {
                            issued = null;
                        } else {
                            issued = issuedValue.intValue() != 0;
                        }
                        Integer editableValue;
                        if (!cursor.isNull(5)) {
                            editableValue = cursor.getInt(5);
                        } else {
                            int i6 = flowCounter + 31;
                            flowParity = i6 % 128;
                            int i7 = i6 % 2;
                            editableValue = null;
                        }
                        Boolean editable = editableValue == null ? null
                                : Boolean.valueOf(editableValue.intValue() != 0);
                        // Adds to the list object the caller put in the map, so the results are
                        // visible to the read method without returning anything.
                        policies.add(new RcaPolicyEntity(id, carId, endDate, startDate, issued, editable));
                    }
                    // A map at or below the limit needs only one query, so the method ends after
                    // its cursor is closed in the finally block.
                    return;
                } finally {
                    cursor.close();
                }
            }
            // Oversized maps are copied, entry by entry in index order, into chunks of at most 999
            // keys. Each full chunk is handled by a recursive call that takes the direct query
            // path.
            KeyedArrayMap<String, ArrayList<RcaPolicyEntity>> chunk = new KeyedArrayMap<>(999);
            int size = policiesByCar.size();
            int i = 0;
            int count = 0;
            while (i < size) {
                // The chunk receives the same list objects as the original map. Policies added
                // while processing a chunk therefore land in the lists the calling read method
                // will look up.
                chunk.put(policiesByCar.keyAt(i), policiesByCar.valueAt(i));
                i++;
                count++;
                if (count == 999) {
                    fetchPoliciesForCars(chunk);
                    chunk = new KeyedArrayMap<>(999);
                    count = 0;
                }
            }
            // Leftover keys become the map for the next loop pass. For 2500 keys, two recursive
            // calls handle 999 keys each, and the remaining 502 are queried on the next pass.
            if (count > 0) {
                int i2 = flowCounter + 57;
                flowParity = i2 % 128;
                if (i2 % 2 == 0) {}
                policiesByCar = chunk;
                continue;
            }
            int i2 = flowCounter + 83;
            flowParity = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Reached when the key count is an exact multiple of 999. For 1998 keys, two recursive
            // calls handle everything and count ends at 0, so nothing is left to query.
            return;
        }
    }

    // Unpacks {dao, list, continuation} and runs the default bulk insert.
    private static Object invokeInsertCarsWithPolicies(Object[] args) {
        // The array must hold this DAO, the list and the continuation in that order.
        // callInsertCarsWithPolicies packs them that way, and a different order would fail with a
        // ClassCastException here.
        CarDao_Impl dao = (CarDao_Impl) args[0];
        List list = (List) args[1];
        Continuation continuation = (Continuation) args[2];
        int i2 = flowParity + 55;
        flowCounter = i2 % 128;
        Object result;
        if (i2 % 2 != 0) {
            // Both counter branches call insertCarsWithPoliciesDefault with the unpacked list and
            // continuation.
            result = dao.insertCarsWithPoliciesDefault(list, continuation);
            int length = ((Object[]) null).length;
        } else {
            result = dao.insertCarsWithPoliciesDefault(list, continuation);
        }
        int i6 = flowParity + 15;
        flowCounter = i6 % 128;
        int i8 = i6 % 2;
        return result;
    }

    /**
     * Packs the three arguments in the order invokeInsertCarsWithPolicies unpacks them and passes
     * them through dispatch. The third key is the current time in milliseconds truncated to int,
     * so it varies from call to call.
     */
    public static Object callInsertCarsWithPolicies(CarDao_Impl dao, List list, Continuation continuation) {
        return (Object) dispatch(new Object[]{dao, list, continuation}, 641745083, -641745083,
                (int) System.currentTimeMillis());
    }

    // Rebuilds a method name from keyBytes into out[0].
    private static void decodeMethodName(byte length, short offset, int base, Object[] out) {
        // The output holds length * 4 + 1 bytes. For example, a length of 2 produces a 9-byte
        // name. The start value is 122 minus three times base, and the table position starts at 3
        // minus twice offset.
        int size = length * 4 + 1;
        int value = 122 - base * 3;
        int index = 3 - offset * 2;
        byte[] table = keyBytes;
        byte[] result = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            value += index;
        } else {
            position = 0;
        }
        // Each step writes the running value and stops once size bytes are written. Otherwise it
        // advances the table position and adds the signed byte found there, so each output byte is
        // the previous one plus one table delta, truncated to a byte.
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into
                // the char with that low byte value, so no charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = table[index];
            position = next;
            value += delta;
        }
    }

    /**
     * The unchecked cast to the type variable T is erased at runtime, so any Throwable, checked
     * ones included, is thrown as it is without being declared. The RuntimeException return type
     * lets callers write `throw rethrow(e)`, although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
