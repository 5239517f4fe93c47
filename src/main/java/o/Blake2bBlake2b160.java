/*
 * Declares two operations with shouldShowLivenessIntroVideo results: a Boolean for a pair of longs
 * and a Long for a single long.
 */
package o;

public interface Blake2bBlake2b160 {
    shouldShowLivenessIntroVideo<Boolean> ActivityViewModelLazyKt(long first, long second);

    shouldShowLivenessIntroVideo<Long> RemoteActionCompatParcelizer(long value);
}
