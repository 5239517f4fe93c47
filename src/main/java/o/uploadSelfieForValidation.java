/*
 * Groups cancelFlow and r8lambdaKaX31r47N1p7fMhodZRlg8NJM0 under one type, adding no members.
 */
package o;

public interface uploadSelfieForValidation extends cancelFlow, r8lambdaKaX31r47N1p7fMhodZRlg8NJM0 {
}
