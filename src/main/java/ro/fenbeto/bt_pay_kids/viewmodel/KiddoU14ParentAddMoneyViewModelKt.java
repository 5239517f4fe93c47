/*
 * Maximum digit counts for number input fields: two decimal and three integer.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

public final class KiddoU14ParentAddMoneyViewModelKt {
  public static final int NUMBER_INPUT_FIELD_MAX_DEC = 2;

  public static final int NUMBER_INPUT_FIELD_MAX_INT = 3;
}
