package com.tools.box.syst4em;

/**
 * Simple class that holds constant IDs that map to the `bind` variables. This is useful when
 * you want to reference the values of the variables by their corresponding identification
 * numbers.
 */
public class SystemBindingIds {
  /**
   * Zero matches the "_all" name registered in the id-to-name map of DataBinderMapperImpl.
   */
  public static final int ALL = 0;
}
