package domain;

/**
 * The data that StatusResult pairs with its Status. No file reads or sets a member of it, so it declares none.
 */
public final class ResultData {
}
