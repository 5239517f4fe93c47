/*
 * Extends ViewDataProvider without declaring any actions or defaults of its own.
 */
package domain;

public interface SimpleViewActions extends ViewDataProvider {

}
