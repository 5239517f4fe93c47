/*
 * Empty interface with no methods.
 */
package core;

public interface Tagged {}
