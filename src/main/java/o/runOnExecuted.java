/*
 * Read-only holder that exposes five fields through the AutoMigration_14_15 contract and two extra
 * getters. The array getters return the stored arrays themselves, so callers share them and can
 * alter them.
 */
package o;

final class runOnExecuted implements AutoMigration_14_15 {
    private isRemoteWorkRequest remoteWorkRequest;
    private int[] indexes;
    private Migration_3_4 migration;
    private r8lambdaeYJQAasSrfZGYvwvXKm48ZpmAyw[] fieldInfos;
    private boolean enabled;

    @Override
    public isRemoteWorkRequest getRemoteWorkRequest() {
        return this.remoteWorkRequest;
    }

    public int[] getIndexes() {
        return this.indexes;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public Migration_3_4 read() {
        return this.migration;
    }

    public r8lambdaeYJQAasSrfZGYvwvXKm48ZpmAyw[] getFieldInfos() {
        return this.fieldInfos;
    }
}
