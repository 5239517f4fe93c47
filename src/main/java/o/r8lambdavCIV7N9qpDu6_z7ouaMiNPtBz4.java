/*
 * Declares an empty public final class with no fields, methods or behavior.
 */
package o;

public final class r8lambdavCIV7N9qpDu6_z7ouaMiNPtBz4 {
}
