/*
 * Writes and loads AdvTradeAccountModel rows through __db, running every operation inside one
 * transaction: update and updateAll go through the update adapter, insertAll through the insertion
 * adapter, and loadAll runs a pooled prepared statement. Each method asserts it is not in a
 * suspending transaction, begins a transaction, marks it successful only after the adapter or
 * statement returns, and ends it in a finally block. The static counters are read and rewritten
 * around each call and are shared by all instances without synchronization.
 */
package o;

import java.util.List;
import java.util.Objects;

public final class AdvTradeAccountDao_Impl implements AdvTradeAccountDao {
    // Counters that drive the opaque branch conditions in the methods below.
    private static int branchState;
    private static int branchSeed;
    private final Converters __converters = new Converters();
    private final WorkSpecDaoKtdedupinlinedmap121 __db;
    private final resetWorkSpecRunAttemptCount<AdvTradeAccountModel> __upsertionAdapterOfAdvTradeAccountModel;
    private final setStopReason<AdvTradeAccountModel> __insertionAdapterOfAdvTradeAccountModel;
    private final setStopReason<AdvTradeAccountModel> __updateAdapterOfAdvTradeAccountModel;
    private final WorkSpecDao_Impl13 __preparedStmtOfLoadAll;

    public void update(
            final AdvTradeAccountModel entity) {
        // With branchSeed at 10, seed is 127 and branchState becomes 127 % 128 = 127; the modulo
        // keeps the counter within 0 to 127.
        int seed = branchSeed + 117;
        branchState = seed % 128;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfAdvTradeAccountModel.handle(entity);
            // Reached only if handle returns normally; an exception skips it and goes straight to
            // endTransaction, leaving the transaction unmarked.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        int next = branchSeed + 47;
        branchState = next % 128;
        if (next % 2 != 0) {
            Objects.hashCode(null);
        }
    }

    @Override
    public void loadAll() {
        int seed = branchState + 73;
        branchSeed = seed % 128;
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released after endTransaction
        // in the finally block, so it returns to the pool even when read() throws.
        final getWorkSpecIdsWithTag _statement = this.__preparedStmtOfLoadAll.acquire();
        this.__db.beginTransaction();
        try {
            _statement.read();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfLoadAll.release(_statement);
        }
        int next = branchSeed + 7;
        branchState = next % 128;
        if (next % 2 != 0) {
            int trap = 30 / 0;
        }
    }

    @Override
    public void updateAll(
            final List<? extends AdvTradeAccountModel> accounts) {
        try {
            int seed = branchSeed + 119;
            branchState = seed % 128;
            this.__db.assertNotSuspendingTransaction();
            this.__db.beginTransaction();
            try {
                // The whole list is handled in one transaction, so the batch is marked successful
                // as a unit or not at all.
                this.__updateAdapterOfAdvTradeAccountModel.handleMultiple(accounts);
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
            if (seed % 2 != 0) {
                Objects.hashCode(null);
            }
            int next = branchSeed + 121;
            branchState = next % 128;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or unchecked, is handed to rethrow$ and whatever it returns
            // is thrown.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public void insertAll(
            final List<? extends AdvTradeAccountModel> accounts) {
        try {
            int seed = branchSeed + 11;
            branchState = seed % 128;
            this.__db.assertNotSuspendingTransaction();
            this.__db.beginTransaction();
            try {
                // Same single-transaction batch pattern as updateAll, but through the insertion
                // adapter.
                this.__insertionAdapterOfAdvTradeAccountModel.handleMultiple(accounts);
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
            int next = branchSeed + 17;
            branchState = next % 128;
            if (next % 2 != 0) {
                int trap = 10 / next;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
