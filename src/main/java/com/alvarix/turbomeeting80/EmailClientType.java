/*
 * Declares no constants, so swigValues has length 0 and swigToEnum throws IllegalArgumentException
 * for every int it is given.
 */
package com.alvarix.turbomeeting80;

public final class EmailClientType {

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EmailClientType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EmailClientType.class + " with value " + swigValue);
  }

  /**
   * The code must be explicit here, because this class has no swigNext counter.
   */
  private EmailClientType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static EmailClientType[] swigValues = {};
  private final int swigValue;
  private final String swigName;
}
