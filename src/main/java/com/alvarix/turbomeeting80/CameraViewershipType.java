/*
 * Declares no constants, so the lookup array is empty and swigToEnum throws
 * IllegalArgumentException for any int it is given.
 */
package com.alvarix.turbomeeting80;

public final class CameraViewershipType {

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CameraViewershipType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CameraViewershipType.class + " with value " + swigValue);
  }

  /**
   * The only constructor takes an explicit code, and no counter exists to assign one.
   */
  private CameraViewershipType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static CameraViewershipType[] swigValues = {};
  private final int swigValue;
  private final String swigName;
}
