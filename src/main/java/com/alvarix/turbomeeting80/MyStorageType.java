/*
 * Name and native int pair type for storage kinds; it declares no constants, so its value table is
 * empty.
 */
package com.alvarix.turbomeeting80;

public final class MyStorageType {

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MyStorageType swigToEnum(int swigValue) {
    // With an empty table both the direct lookup and the scan find nothing, so every value throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MyStorageType.class + " with value " + swigValue);
  }

  private MyStorageType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static MyStorageType[] swigValues = {};
  private final int swigValue;
  private final String swigName;
}
