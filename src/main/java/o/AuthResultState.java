/*
 * Four authentication outcomes: none, cancelled, redirected, and cancelled after a redirect.
 */
package o;

public enum AuthResultState
{
    None, 
    Cancelled, 
    Redirected, 
    RedirectCancelled;
}
