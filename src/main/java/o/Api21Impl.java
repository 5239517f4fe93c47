/*
 * Declares a per-class lookup that returns an AutoMigration_14_15, plus a check for whether a
 * class is encodable.
 */
package o;

interface Api21Impl {
    AutoMigration_14_15 getEncoder(Class<?> cls);

    boolean isEncodable(Class<?> cls);
}
