/*
 * Cache of at most 20 entries whose misses are filled by checking the string key and loading it
 * through MRZResultSuccess.loadForKey.
 */
package o;

final class MRZResultFailed extends BoundedCache {
    final MRZResultSuccess success;

    MRZResultFailed(MRZResultSuccess mRZResultSuccess, int i) {
        super(20);
        this.success = mRZResultSuccess;
    }

    @Override
    public final Object computeValue(Object obj) {
        String mRZResultError = (String) obj;
        Validation.check(mRZResultError);
        return MRZResultSuccess.loadForKey(this.success, mRZResultError);
    }
}
