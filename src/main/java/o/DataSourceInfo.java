package o;

/**
 * The value that Builder (and app.ProgressBuilder, the same builder under another name) holds three times, and that
 * DataSourceConfig and app.CvmResult carry. No file reads or sets a member of it, so it declares none.
 */
public final class DataSourceInfo {
}
