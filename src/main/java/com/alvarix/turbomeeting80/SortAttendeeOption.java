/*
 * Pairs a name with a native integer option code and offers a lookup from code back to object.
 */
package com.alvarix.turbomeeting80;

public final class SortAttendeeOption {

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, then scans; with the table empty, the length test
   * fails and the loop runs zero times, so every code ends in the IllegalArgumentException.
   */
  public static SortAttendeeOption swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SortAttendeeOption.class + " with value " + swigValue);
  }

  private SortAttendeeOption(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static SortAttendeeOption[] swigValues = {};
  private final int swigValue;
  private final String swigName;
}
