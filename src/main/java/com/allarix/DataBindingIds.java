package com.allarix;

/**
 * Data binding variable IDs.
 */
public class DataBindingIds {
  /**
   * ID of "_all".
   */
  public static final int ALL = 0;
}
