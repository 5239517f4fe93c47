/*
 * Three modes, Default, UserInput and PreventUserInput, whose ordinals are 0, 1 and 2 in
 * declaration order.
 */
package o;

public enum pushDeactivateCurrentGroup {
   Default,
   UserInput,
   PreventUserInput;
}
