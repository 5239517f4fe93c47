/*
 * Hands a freshly made exception and a "_BOUNDARY" marker to StackFrames.build to get a frame.
 */
package o;

public final class CallerLookup{
public final StackTraceElement callerFrame(){
return StackFrames.build(
new Exception(),
"_BOUNDARY");
} 
}
