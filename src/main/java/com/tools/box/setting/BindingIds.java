package com.tools.box.setting;

/**
 * Simple class that holds constant IDs that map to the `bind` variables. This is useful when
 * you want to reference the values of the variables by their corresponding identification
 * numbers.
 */
public class BindingIds {
  /**
   * Id 0 is the data binding id that signals a change to every bound property at once.
   */
  public static final int ALL = 0;
}
