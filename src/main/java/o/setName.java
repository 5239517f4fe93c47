package o;

/**
 * The handle that DetailsSource.Factory.create receives with the details; no caller reads a member of it.
 */
public interface setName {
}
