/*
 * Defines the app's concrete database: it builds an open helper whose callback creates, drops and
 * checks eight tables, supplies a change tracker over those same tables, wipes all their rows on
 * request, and hands out lazily built DAO objects. createOpenHelper wraps a SchemaCallback around
 * an anonymous Operations object and passes it, with the config's context and name, to the
 * config's helper factory. onOpen stores the database and starts invalidation tracking before any
 * registered callback runs. onValidateSchema builds the expected layout of each table, compares it
 * with the layout read from the live database, and stops at the first mismatch. A few column names
 * and one default value come from decode at validation time. The seven DAO getters share this
 * instance's monitor for one-time creation.
 */
package app.pago.rca.data.db;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import domain.AccessDao;
import domain.AccessDao_Impl;
import domain.BinderDao;
import domain.BinderDao_Impl;
import o.CharCipherState;
import domain.DatabaseConfig;
import domain.DbUtils;
import domain.DefaultDao;
import domain.DefaultDao_Impl;
import o.MethodCache;
import domain.MigrationSpec;
import domain.OpenHelper;
import domain.SchemaCallback;
import domain.SchemaMigration;
import domain.SpecDao;
import domain.SpecDao_Impl;
import domain.SqlDatabase;
import domain.StubDao;
import domain.StubDao_Impl;
import domain.TableChangeTracker;
import domain.TableSchema;
import domain.TrackingDao;
import domain.TrackingDao_Impl;
import domain.TrackingWorkerDao;
import domain.TrackingWorkerDao_Impl;

public final class PagoDb_Impl extends PagoDb {
  /**
   * Mixed with a second constant to seed CharCipherState.prepare, and passed unchanged to every
   * per-character call. Any change alters every decoded column name, and the schema check would
   * then stop matching the real tables.
   */
  private static final long DECODE_KEY = -3288427909508435173L;

  /**
   * Each DAO field starts null and is set at most once inside synchronized(this). volatile lets
   * the getters' unlocked first read see a fully built instance.
   */
  private volatile TrackingDao _trackingDao;

  private volatile TrackingWorkerDao _trackingWorkerDao;

  private volatile BinderDao _binderDao;

  private volatile SpecDao _workSpecDao;

  private volatile StubDao _stubDao;

  private volatile DefaultDao _defaultDao;

  private volatile AccessDao _accessDao;

  // Decodes an obfuscated string literal; each character goes through reflectively loaded helpers.
  private static String decode(final char[] encoded, final int mode) {
    // Holds the loop cursor (index) and output position (offset). The reflective advance call also
    // reads and changes it.
    final CharCipherState state = new CharCipherState();
    // The first four characters of the prepared array are a key block: they are only read through
    // index % 4 and are left out of the result.
    final char[] chars = CharCipherState.prepare(DECODE_KEY ^ 0xc2633718d77256e4L, encoded, mode);
    // Starts past the four-character key block. For a prepared array of length 6, only positions 4
    // and 5 are decoded, and the result has 2 characters.
    state.index = 4;
    // The loop has no increment of its own. state.index changes only through the advance call
    // below, which receives state, so the loop ends only when that call moves the index past the
    // array end.
    while (state.index < chars.length) {
      // Position within the output string. For index 4 it is 0, for index 5 it is 1.
      state.offset = state.index - 4;
      // Captured before any call so the decoded character goes back into the slot it came from,
      // even after advance moves state.index.
      final int position = state.index;
      // XORs the current character with one of the four key characters, cycling through them.
      // Index 4 uses chars[0], index 5 uses chars[1], and index 8 wraps back to chars[0].
      final long mixed = chars[state.index] ^ chars[state.index % 4];
      final long offset = state.offset;
      try {
        // Looks up the cached Method by its integer key. On a miss it loads the class, resolves
        // the static method, and stores it, so later characters skip the reflective lookup.
        Object decodeChar = MethodCache.methods.get(-1783642377);
        if (decodeChar == null) {
          decodeChar = ((Class<?>) MethodCache.loadClass('\0', 109, 14)).getMethod("u", long.class, long.class, long.class);
          MethodCache.methods.put(-1783642377, decodeChar);
        }
        // A null receiver works because the method is static. The boxed Character result is
        // unboxed into the working array.
        chars[position] = (Character) ((Method) decodeChar).invoke(null, mixed, offset, DECODE_KEY);
        // Same cache-or-load pattern for the second helper, which takes the state object in both
        // arguments and moves the loop forward.
        Object advance = MethodCache.methods.get(-551961777);
        if (advance == null) {
          advance = ((Class<?>) MethodCache.loadClass('\0', 109, 14)).getMethod("w", Object.class, Object.class);
          MethodCache.methods.put(-551961777, advance);
        }
        ((Method) advance).invoke(null, state, state);
      } catch (Throwable e) {
        // Reflective invoke wraps a failure of the called method as the cause of its exception.
        // Unwrapping it lets callers see the original exception rather than the reflection
        // wrapper.
        final Throwable cause = e.getCause();
        throw rethrow(cause != null ? cause : e);
      }
    }
    // Drops the four key characters. The string is built only from the decoded positions.
    return new String(chars, 4, chars.length - 4);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }

  @Override
  public OpenHelper createOpenHelper(final DatabaseConfig config) {
    // Besides the config, the callback gets the Operations passed 17 and two hash strings. The
    // first hash equals the identity_hash written into room_master_table below.
    final SchemaCallback _openCallback = new SchemaCallback(config, new SchemaCallback.Operations(17) {
      @Override
      public void createAllTables(final SqlDatabase db) {
        // IF NOT EXISTS keeps a repeated run harmless. Each table's column list, types and NOT
        // NULL flags must agree with the matching expected schema in onValidateSchema, or
        // validation rejects the database.
        db.execute("CREATE TABLE IF NOT EXISTS `PagoCarEntity` (`uuid` TEXT NOT NULL, `categoryId` INTEGER, `brandId` INTEGER, `model` TEXT, `vin` TEXT, `cc` INTEGER, `seats` INTEGER, `power` INTEGER, `maxWeight` INTEGER, `year` INTEGER, `color` TEXT, `fuelTypeId` INTEGER, `vehiclePurposeId` INTEGER, `inLeasing` INTEGER, `idOfLeasingCompany` INTEGER, `registrationNumber` TEXT, `identityCard` TEXT, `firstRegistration` INTEGER, `addressId` TEXT, `isLocalData` INTEGER, `createdAt` INTEGER, `complete` INTEGER, PRIMARY KEY(`uuid`))");
        db.execute("CREATE TABLE IF NOT EXISTS `PagoPersonEntity` (`uuid` TEXT, `id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `cnp` TEXT, `ci` TEXT, `directInsurancePolicy` TEXT, `driverLicenseStartDate` INTEGER, `phoneNumber` TEXT, `isCompany` INTEGER, `hasDriverLicense` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is composite, so the same id may appear once per distinct type.
        db.execute("CREATE TABLE IF NOT EXISTS `RcaStaticEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `logo` TEXT, PRIMARY KEY(`id`, `type`))");
        db.execute("CREATE TABLE IF NOT EXISTS `CountyEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execute("CREATE TABLE IF NOT EXISTS `CityEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `countyId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execute("CREATE TABLE IF NOT EXISTS `RcaPolicyEntity` (`id` TEXT NOT NULL, `carId` TEXT NOT NULL, `endDate` INTEGER, `startDate` INTEGER, `issuedPago` INTEGER, `editable` INTEGER, PRIMARY KEY(`id`))");
        db.execute("CREATE TABLE IF NOT EXISTS `AddressEntity` (`uuid` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `streetName` TEXT NOT NULL, `streetNumber` TEXT NOT NULL, `building` TEXT, `apartment` TEXT, `addressAliasIconId` INTEGER NOT NULL, `addressAliasName` TEXT NOT NULL, `countyId` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // The defaults 0 and 'NON_BT' are part of the table definition. The validator compares
        // them too, with 'NON_BT' kept in its single quotes.
        db.execute("CREATE TABLE IF NOT EXISTS `UserProfileEntity` (`id` INTEGER NOT NULL, `email` TEXT, `deletedData` INTEGER NOT NULL DEFAULT 0, `consentStatus` TEXT NOT NULL DEFAULT 'NON_BT', `seePolicy` INTEGER, PRIMARY KEY(`id`))");
        // A one-row bookkeeping table. INSERT OR REPLACE on fixed id 42 overwrites the stored hash
        // instead of failing when the row already exists.
        db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46751cb9080fd01085bd9dc3b94a4eff')");
      }

      @Override
      public void dropAllTables(final SqlDatabase db) {
        // Drops only the eight entity tables, not room_master_table. Registered callbacks are told
        // of the destructive migration only after every drop has run.
        db.execute("DROP TABLE IF EXISTS `PagoCarEntity`");
        db.execute("DROP TABLE IF EXISTS `PagoPersonEntity`");
        db.execute("DROP TABLE IF EXISTS `RcaStaticEntity`");
        db.execute("DROP TABLE IF EXISTS `CountyEntity`");
        db.execute("DROP TABLE IF EXISTS `CityEntity`");
        db.execute("DROP TABLE IF EXISTS `RcaPolicyEntity`");
        db.execute("DROP TABLE IF EXISTS `AddressEntity`");
        db.execute("DROP TABLE IF EXISTS `UserProfileEntity`");
        // mCallbacks is inherited and may be null, so each forwarding loop checks it first.
        // Callbacks run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SqlDatabase db) {
        // Table creation is done in createAllTables. This hook only forwards creation to the
        // registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SqlDatabase db) {
        // The database is stored and the invalidation tracker started before user callbacks run,
        // so a callback that queries through this instance finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SqlDatabase db) {
        // Runs before any migration step, on the same database handle the migration will use.
        DbUtils.prepareMigration(db);
      }

      @Override
      public void onPostMigrate(final SqlDatabase db) {
      }

      @Override
      public SchemaCallback.CheckResult onValidateSchema(final SqlDatabase db) {
        // _keyColumn names the primary-key column (key position 1) of PagoPersonEntity,
        // RcaStaticEntity, CountyEntity, CityEntity, RcaPolicyEntity and UserProfileEntity.
        // _requiredTextColumn names the NOT NULL TEXT column of RcaStaticEntity, CountyEntity and
        // CityEntity. Both are decoded once per validation and reused across tables.
        final String _keyColumn = decode(new char[]{'\ue4d6', '\u138f', '\u40c5', '\u5a58', '\ue4bf', '\ub614'}, 1).intern();
        final String _requiredTextColumn = decode(new char[]{'\u0edd', '\ua91c', '\u6cfd', '\ufa8e', '\u0eb3', '\u0c82', '\u276e', '\u0b16'}, 1).intern();
        // Set against the CREATE statement, the third argument follows NOT NULL and the fourth the
        // column's place in the primary key, with 0 for none. uuid is TEXT NOT NULL and the sole
        // key, so it gets true and 1. The map is sized for the table's 22 columns.
        final HashMap<String, TableSchema.ColumnInfo> _columnsPagoCarEntity = new HashMap<String, TableSchema.ColumnInfo>(22);
        _columnsPagoCarEntity.put("uuid", new TableSchema.ColumnInfo("uuid", "TEXT", true, 1, null, 1));
        _columnsPagoCarEntity.put("categoryId", new TableSchema.ColumnInfo("categoryId", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("brandId", new TableSchema.ColumnInfo("brandId", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("model", new TableSchema.ColumnInfo("model", "TEXT", false, 0, null, 1));
        _columnsPagoCarEntity.put("vin", new TableSchema.ColumnInfo("vin", "TEXT", false, 0, null, 1));
        _columnsPagoCarEntity.put("cc", new TableSchema.ColumnInfo("cc", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("seats", new TableSchema.ColumnInfo("seats", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("power", new TableSchema.ColumnInfo("power", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("maxWeight", new TableSchema.ColumnInfo("maxWeight", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("year", new TableSchema.ColumnInfo("year", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("color", new TableSchema.ColumnInfo("color", "TEXT", false, 0, null, 1));
        _columnsPagoCarEntity.put("fuelTypeId", new TableSchema.ColumnInfo("fuelTypeId", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("vehiclePurposeId", new TableSchema.ColumnInfo("vehiclePurposeId", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("inLeasing", new TableSchema.ColumnInfo("inLeasing", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("idOfLeasingCompany", new TableSchema.ColumnInfo("idOfLeasingCompany", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("registrationNumber", new TableSchema.ColumnInfo("registrationNumber", "TEXT", false, 0, null, 1));
        _columnsPagoCarEntity.put("identityCard", new TableSchema.ColumnInfo("identityCard", "TEXT", false, 0, null, 1));
        _columnsPagoCarEntity.put("firstRegistration", new TableSchema.ColumnInfo("firstRegistration", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("addressId", new TableSchema.ColumnInfo("addressId", "TEXT", false, 0, null, 1));
        _columnsPagoCarEntity.put("isLocalData", new TableSchema.ColumnInfo("isLocalData", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("createdAt", new TableSchema.ColumnInfo("createdAt", "INTEGER", false, 0, null, 1));
        _columnsPagoCarEntity.put("complete", new TableSchema.ColumnInfo("complete", "INTEGER", false, 0, null, 1));
        // The table declares no foreign keys or indices, so the live table must have none either
        // for equals to hold.
        final HashSet<TableSchema.ForeignKeyInfo> _foreignKeysPagoCarEntity = new HashSet<TableSchema.ForeignKeyInfo>(0);
        final HashSet<TableSchema.IndexInfo> _indicesPagoCarEntity = new HashSet<TableSchema.IndexInfo>(0);
        final TableSchema _infoPagoCarEntity = new TableSchema("PagoCarEntity", _columnsPagoCarEntity, _foreignKeysPagoCarEntity, _indicesPagoCarEntity);
        // Reads the layout actually present in the database file, which is compared with the
        // expected layout built above.
        final TableSchema _existingPagoCarEntity = TableSchema.readFrom(db, "PagoCarEntity");
        // On a mismatch it returns failure with both layouts in the message and checks no later
        // tables. Only the first broken table is reported.
        if (!_infoPagoCarEntity.equals(_existingPagoCarEntity)) {
          return new SchemaCallback.CheckResult(false, "PagoCarEntity(app.pago.rca.data.db.entity.PagoCarEntity).\n"
                  + " Expected:\n" + _infoPagoCarEntity + "\n"
                  + " Found:\n" + _existingPagoCarEntity);
        }
        final HashMap<String, TableSchema.ColumnInfo> _columnsPagoPersonEntity = new HashMap<String, TableSchema.ColumnInfo>(12);
        _columnsPagoPersonEntity.put("uuid", new TableSchema.ColumnInfo("uuid", "TEXT", false, 0, null, 1));
        // The decoded key name serves as both map key and column name. It is TEXT NOT NULL, key
        // position 1, matching PRIMARY KEY on the TEXT NOT NULL id column in the CREATE statement.
        _columnsPagoPersonEntity.put(_keyColumn, new TableSchema.ColumnInfo(_keyColumn, "TEXT", true, 1, null, 1));
        _columnsPagoPersonEntity.put("createdAt", new TableSchema.ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        _columnsPagoPersonEntity.put("firstName", new TableSchema.ColumnInfo("firstName", "TEXT", false, 0, null, 1));
        _columnsPagoPersonEntity.put("lastName", new TableSchema.ColumnInfo("lastName", "TEXT", false, 0, null, 1));
        // Both strings decode the same character array with the same mode, so key and column name
        // come out equal, as the other entries of this map are built.
        final String _personColumnKey = decode(new char[]{'\ue7e8', '\u8bf0', '\u2a5b', '\u5b02', '\ue78b', '\u2e61', '\u61d5'}, 1).intern();
        final String _personColumnName = decode(new char[]{'\ue7e8', '\u8bf0', '\u2a5b', '\u5b02', '\ue78b', '\u2e61', '\u61d5'}, 1).intern();
        _columnsPagoPersonEntity.put(_personColumnKey, new TableSchema.ColumnInfo(_personColumnName, "TEXT", false, 0, null, 1));
        _columnsPagoPersonEntity.put("ci", new TableSchema.ColumnInfo("ci", "TEXT", false, 0, null, 1));
        _columnsPagoPersonEntity.put("directInsurancePolicy", new TableSchema.ColumnInfo("directInsurancePolicy", "TEXT", false, 0, null, 1));
        _columnsPagoPersonEntity.put("driverLicenseStartDate", new TableSchema.ColumnInfo("driverLicenseStartDate", "INTEGER", false, 0, null, 1));
        _columnsPagoPersonEntity.put("phoneNumber", new TableSchema.ColumnInfo("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsPagoPersonEntity.put("isCompany", new TableSchema.ColumnInfo("isCompany", "INTEGER", false, 0, null, 1));
        _columnsPagoPersonEntity.put("hasDriverLicense", new TableSchema.ColumnInfo("hasDriverLicense", "INTEGER", true, 0, null, 1));
        final HashSet<TableSchema.ForeignKeyInfo> _foreignKeysPagoPersonEntity = new HashSet<TableSchema.ForeignKeyInfo>(0);
        final HashSet<TableSchema.IndexInfo> _indicesPagoPersonEntity = new HashSet<TableSchema.IndexInfo>(0);
        final TableSchema _infoPagoPersonEntity = new TableSchema("PagoPersonEntity", _columnsPagoPersonEntity, _foreignKeysPagoPersonEntity, _indicesPagoPersonEntity);
        final TableSchema _existingPagoPersonEntity = TableSchema.readFrom(db, "PagoPersonEntity");
        if (!_infoPagoPersonEntity.equals(_existingPagoPersonEntity)) {
          return new SchemaCallback.CheckResult(false, "PagoPersonEntity(app.pago.rca.data.db.entity.PagoPersonEntity).\n"
                  + " Expected:\n" + _infoPagoPersonEntity + "\n"
                  + " Found:\n" + _existingPagoPersonEntity);
        }
        // Four columns. RcaStaticEntity's key spans two of them, so two entries carry a nonzero
        // key position.
        final HashMap<String, TableSchema.ColumnInfo> _columnsRcaStaticEntity = new HashMap<String, TableSchema.ColumnInfo>(4);
        _columnsRcaStaticEntity.put(_keyColumn, new TableSchema.ColumnInfo(_keyColumn, "INTEGER", true, 1, null, 1));
        _columnsRcaStaticEntity.put(_requiredTextColumn, new TableSchema.ColumnInfo(_requiredTextColumn, "TEXT", true, 0, null, 1));
        // Key position 2 marks type as the second column of PRIMARY KEY(id, type). Swapping it
        // with the key column's 1 would make equals fail.
        _columnsRcaStaticEntity.put("type", new TableSchema.ColumnInfo("type", "TEXT", true, 2, null, 1));
        _columnsRcaStaticEntity.put("logo", new TableSchema.ColumnInfo("logo", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKeyInfo> _foreignKeysRcaStaticEntity = new HashSet<TableSchema.ForeignKeyInfo>(0);
        final HashSet<TableSchema.IndexInfo> _indicesRcaStaticEntity = new HashSet<TableSchema.IndexInfo>(0);
        final TableSchema _infoRcaStaticEntity = new TableSchema("RcaStaticEntity", _columnsRcaStaticEntity, _foreignKeysRcaStaticEntity, _indicesRcaStaticEntity);
        final TableSchema _existingRcaStaticEntity = TableSchema.readFrom(db, "RcaStaticEntity");
        if (!_infoRcaStaticEntity.equals(_existingRcaStaticEntity)) {
          return new SchemaCallback.CheckResult(false, "RcaStaticEntity(app.pago.rca.data.db.entity.RcaStaticEntity).\n"
                  + " Expected:\n" + _infoRcaStaticEntity + "\n"
                  + " Found:\n" + _existingRcaStaticEntity);
        }
        // The shared decoded names let CountyEntity and CityEntity reuse the same key and name
        // column definitions, with INTEGER keys here but a TEXT key in RcaPolicyEntity.
        final HashMap<String, TableSchema.ColumnInfo> _columnsCountyEntity = new HashMap<String, TableSchema.ColumnInfo>(2);
        _columnsCountyEntity.put(_keyColumn, new TableSchema.ColumnInfo(_keyColumn, "INTEGER", true, 1, null, 1));
        _columnsCountyEntity.put(_requiredTextColumn, new TableSchema.ColumnInfo(_requiredTextColumn, "TEXT", true, 0, null, 1));
        final HashSet<TableSchema.ForeignKeyInfo> _foreignKeysCountyEntity = new HashSet<TableSchema.ForeignKeyInfo>(0);
        final HashSet<TableSchema.IndexInfo> _indicesCountyEntity = new HashSet<TableSchema.IndexInfo>(0);
        final TableSchema _infoCountyEntity = new TableSchema("CountyEntity", _columnsCountyEntity, _foreignKeysCountyEntity, _indicesCountyEntity);
        final TableSchema _existingCountyEntity = TableSchema.readFrom(db, "CountyEntity");
        if (!_infoCountyEntity.equals(_existingCountyEntity)) {
          return new SchemaCallback.CheckResult(false, "CountyEntity(app.pago.rca.data.db.entity.address.CountyEntity).\n"
                  + " Expected:\n" + _infoCountyEntity + "\n"
                  + " Found:\n" + _existingCountyEntity);
        }
        final HashMap<String, TableSchema.ColumnInfo> _columnsCityEntity = new HashMap<String, TableSchema.ColumnInfo>(3);
        _columnsCityEntity.put(_keyColumn, new TableSchema.ColumnInfo(_keyColumn, "INTEGER", true, 1, null, 1));
        _columnsCityEntity.put(_requiredTextColumn, new TableSchema.ColumnInfo(_requiredTextColumn, "TEXT", true, 0, null, 1));
        // countyId is NOT NULL and not part of the key, so it gets true and 0. No foreign key to
        // CountyEntity is declared or expected.
        _columnsCityEntity.put("countyId", new TableSchema.ColumnInfo("countyId", "INTEGER", true, 0, null, 1));
        final HashSet<TableSchema.ForeignKeyInfo> _foreignKeysCityEntity = new HashSet<TableSchema.ForeignKeyInfo>(0);
        final HashSet<TableSchema.IndexInfo> _indicesCityEntity = new HashSet<TableSchema.IndexInfo>(0);
        final TableSchema _infoCityEntity = new TableSchema("CityEntity", _columnsCityEntity, _foreignKeysCityEntity, _indicesCityEntity);
        final TableSchema _existingCityEntity = TableSchema.readFrom(db, "CityEntity");
        if (!_infoCityEntity.equals(_existingCityEntity)) {
          return new SchemaCallback.CheckResult(false, "CityEntity(app.pago.rca.data.db.entity.address.CityEntity).\n"
                  + " Expected:\n" + _infoCityEntity + "\n"
                  + " Found:\n" + _existingCityEntity);
        }
        // Unlike the other decoded-key tables, this key is TEXT. carId is its only other NOT NULL
        // column.
        final HashMap<String, TableSchema.ColumnInfo> _columnsRcaPolicyEntity = new HashMap<String, TableSchema.ColumnInfo>(6);
        _columnsRcaPolicyEntity.put(_keyColumn, new TableSchema.ColumnInfo(_keyColumn, "TEXT", true, 1, null, 1));
        _columnsRcaPolicyEntity.put("carId", new TableSchema.ColumnInfo("carId", "TEXT", true, 0, null, 1));
        _columnsRcaPolicyEntity.put("endDate", new TableSchema.ColumnInfo("endDate", "INTEGER", false, 0, null, 1));
        _columnsRcaPolicyEntity.put("startDate", new TableSchema.ColumnInfo("startDate", "INTEGER", false, 0, null, 1));
        _columnsRcaPolicyEntity.put("issuedPago", new TableSchema.ColumnInfo("issuedPago", "INTEGER", false, 0, null, 1));
        _columnsRcaPolicyEntity.put("editable", new TableSchema.ColumnInfo("editable", "INTEGER", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKeyInfo> _foreignKeysRcaPolicyEntity = new HashSet<TableSchema.ForeignKeyInfo>(0);
        final HashSet<TableSchema.IndexInfo> _indicesRcaPolicyEntity = new HashSet<TableSchema.IndexInfo>(0);
        final TableSchema _infoRcaPolicyEntity = new TableSchema("RcaPolicyEntity", _columnsRcaPolicyEntity, _foreignKeysRcaPolicyEntity, _indicesRcaPolicyEntity);
        final TableSchema _existingRcaPolicyEntity = TableSchema.readFrom(db, "RcaPolicyEntity");
        if (!_infoRcaPolicyEntity.equals(_existingRcaPolicyEntity)) {
          return new SchemaCallback.CheckResult(false, "RcaPolicyEntity(app.pago.rca.data.db.entity.RcaPolicyEntity).\n"
                  + " Expected:\n" + _infoRcaPolicyEntity + "\n"
                  + " Found:\n" + _existingRcaPolicyEntity);
        }
        // Every column except building and apartment is NOT NULL, which is why most entries pass
        // true.
        final HashMap<String, TableSchema.ColumnInfo> _columnsAddressEntity = new HashMap<String, TableSchema.ColumnInfo>(10);
        _columnsAddressEntity.put("uuid", new TableSchema.ColumnInfo("uuid", "TEXT", true, 1, null, 1));
        _columnsAddressEntity.put("createdAt", new TableSchema.ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        _columnsAddressEntity.put("streetName", new TableSchema.ColumnInfo("streetName", "TEXT", true, 0, null, 1));
        _columnsAddressEntity.put("streetNumber", new TableSchema.ColumnInfo("streetNumber", "TEXT", true, 0, null, 1));
        _columnsAddressEntity.put("building", new TableSchema.ColumnInfo("building", "TEXT", false, 0, null, 1));
        _columnsAddressEntity.put("apartment", new TableSchema.ColumnInfo("apartment", "TEXT", false, 0, null, 1));
        _columnsAddressEntity.put("addressAliasIconId", new TableSchema.ColumnInfo("addressAliasIconId", "INTEGER", true, 0, null, 1));
        _columnsAddressEntity.put("addressAliasName", new TableSchema.ColumnInfo("addressAliasName", "TEXT", true, 0, null, 1));
        _columnsAddressEntity.put("countyId", new TableSchema.ColumnInfo("countyId", "INTEGER", true, 0, null, 1));
        _columnsAddressEntity.put("cityId", new TableSchema.ColumnInfo("cityId", "INTEGER", true, 0, null, 1));
        final HashSet<TableSchema.ForeignKeyInfo> _foreignKeysAddressEntity = new HashSet<TableSchema.ForeignKeyInfo>(0);
        final HashSet<TableSchema.IndexInfo> _indicesAddressEntity = new HashSet<TableSchema.IndexInfo>(0);
        final TableSchema _infoAddressEntity = new TableSchema("AddressEntity", _columnsAddressEntity, _foreignKeysAddressEntity, _indicesAddressEntity);
        final TableSchema _existingAddressEntity = TableSchema.readFrom(db, "AddressEntity");
        if (!_infoAddressEntity.equals(_existingAddressEntity)) {
          return new SchemaCallback.CheckResult(false, "AddressEntity(app.pago.rca.data.db.entity.address.AddressEntity).\n"
                  + " Expected:\n" + _infoAddressEntity + "\n"
                  + " Found:\n" + _existingAddressEntity);
        }
        final HashMap<String, TableSchema.ColumnInfo> _columnsUserProfileEntity = new HashMap<String, TableSchema.ColumnInfo>(5);
        _columnsUserProfileEntity.put(_keyColumn, new TableSchema.ColumnInfo(_keyColumn, "INTEGER", true, 1, null, 1));
        _columnsUserProfileEntity.put("email", new TableSchema.ColumnInfo("email", "TEXT", false, 0, null, 1));
        // Decoded default expression for deletedData. It is compared against the default recorded
        // for that column in the live table.
        final String _deletedDataDefault = decode(new char[]{'\u6b1f', '\ua966', '\u8b3b', '\u9759', '\u6b2f'}, 1).intern();
        _columnsUserProfileEntity.put("deletedData", new TableSchema.ColumnInfo("deletedData", "INTEGER", true, 0, _deletedDataDefault, 1));
        // The quotes belong to the stored default expression, so the expected value is the quoted
        // literal, not the bare word.
        _columnsUserProfileEntity.put("consentStatus", new TableSchema.ColumnInfo("consentStatus", "TEXT", true, 0, "'NON_BT'", 1));
        _columnsUserProfileEntity.put("seePolicy", new TableSchema.ColumnInfo("seePolicy", "INTEGER", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKeyInfo> _foreignKeysUserProfileEntity = new HashSet<TableSchema.ForeignKeyInfo>(0);
        final HashSet<TableSchema.IndexInfo> _indicesUserProfileEntity = new HashSet<TableSchema.IndexInfo>(0);
        final TableSchema _infoUserProfileEntity = new TableSchema("UserProfileEntity", _columnsUserProfileEntity, _foreignKeysUserProfileEntity, _indicesUserProfileEntity);
        final TableSchema _existingUserProfileEntity = TableSchema.readFrom(db, "UserProfileEntity");
        if (!_infoUserProfileEntity.equals(_existingUserProfileEntity)) {
          return new SchemaCallback.CheckResult(false, "UserProfileEntity(app.pago.rca.data.db.entity.UserProfileEntity).\n"
                  + " Expected:\n" + _infoUserProfileEntity + "\n"
                  + " Found:\n" + _existingUserProfileEntity);
        }
        // Reached only when all eight tables matched their expected layout.
        return new SchemaCallback.CheckResult(true, null);
      }
    }, "46751cb9080fd01085bd9dc3b94a4eff", "6e59f70ad6bc521bee26ca624acd0999");
    // The helper config carries the context and file name from the database config, plus the
    // callback built above, which drives create, open, migrate and validate.
    final OpenHelper.Config _sqliteConfig = OpenHelper.Config.builder(config.context).name(config.name).callback(_openCallback).build();
    // The actual helper comes from the factory supplied in the config, so this class does not fix
    // the implementation.
    final OpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public TableChangeTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty. The table list that follows
    // must name every created table, or writes to a missing one would raise no change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "PagoCarEntity","PagoPersonEntity","RcaStaticEntity","CountyEntity","CityEntity","RcaPolicyEntity","AddressEntity","UserProfileEntity");
  }

  @Override
  public void clearAllTables() {
    // The thread check comes before the writable database is opened or any transaction begins.
    super.assertNotMainThread();
    final SqlDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction, so either every table is emptied or, if one
      // DELETE throws, none are.
      super.beginTransaction();
      _db.execute("DELETE FROM `PagoCarEntity`");
      _db.execute("DELETE FROM `PagoPersonEntity`");
      _db.execute("DELETE FROM `RcaStaticEntity`");
      _db.execute("DELETE FROM `CountyEntity`");
      _db.execute("DELETE FROM `CityEntity`");
      _db.execute("DELETE FROM `RcaPolicyEntity`");
      _db.execute("DELETE FROM `AddressEntity`");
      _db.execute("DELETE FROM `UserProfileEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure. Without setTransactionSuccessful having been
      // reached, the deletes roll back.
      super.endTransaction();
      // Forces a full checkpoint of the write-ahead log. The returned cursor is closed right away
      // because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is still
      // open on this connection, for example when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        _db.execute("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, for all
    // seven DAOs this class exposes.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TrackingDao.class, TrackingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackingWorkerDao.class, TrackingWorkerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecDao.class, SpecDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BinderDao.class, BinderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StubDao.class, StubDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefaultDao.class, DefaultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessDao.class, AccessDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty: no auto-migration spec classes are required.
    final HashSet<Class<? extends MigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends MigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<SchemaMigration> getAutoMigrations(
      final Map<Class<? extends MigrationSpec>, MigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are supplied, whatever specs are passed in.
    return Arrays.asList();
  }

  @Override
  public TrackingDao trackingDao() {
    if (_trackingDao != null) {
      return _trackingDao;
    } else {
      synchronized(this) {
        if(_trackingDao == null) {
          _trackingDao = new TrackingDao_Impl(this);
        }
        return _trackingDao;
      }
    }
  }

  @Override
  public TrackingWorkerDao trackingWorkerDao() {
    if (_trackingWorkerDao != null) {
      return _trackingWorkerDao;
    } else {
      synchronized(this) {
        if(_trackingWorkerDao == null) {
          _trackingWorkerDao = new TrackingWorkerDao_Impl(this);
        }
        return _trackingWorkerDao;
      }
    }
  }

  @Override
  public SpecDao workSpecDao() {
    if (_workSpecDao != null) {
      return _workSpecDao;
    } else {
      synchronized(this) {
        if(_workSpecDao == null) {
          _workSpecDao = new SpecDao_Impl(this);
        }
        return _workSpecDao;
      }
    }
  }

  @Override
  public BinderDao binderDao() {
    if (_binderDao != null) {
      return _binderDao;
    } else {
      synchronized(this) {
        if(_binderDao == null) {
          _binderDao = new BinderDao_Impl(this);
        }
        return _binderDao;
      }
    }
  }

  @Override
  public StubDao stubDao() {
    if (_stubDao != null) {
      return _stubDao;
    } else {
      synchronized(this) {
        if(_stubDao == null) {
          _stubDao = new StubDao_Impl(this);
        }
        return _stubDao;
      }
    }
  }

  @Override
  public DefaultDao defaultDao() {
    if (_defaultDao != null) {
      return _defaultDao;
    } else {
      synchronized(this) {
        if(_defaultDao == null) {
          _defaultDao = new DefaultDao_Impl(this);
        }
        return _defaultDao;
      }
    }
  }

  @Override
  public AccessDao accessDao() {
    if (_accessDao != null) {
      return _accessDao;
    } else {
      synchronized(this) {
        if(_accessDao == null) {
          _accessDao = new AccessDao_Impl(this);
        }
        return _accessDao;
      }
    }
  }
}
