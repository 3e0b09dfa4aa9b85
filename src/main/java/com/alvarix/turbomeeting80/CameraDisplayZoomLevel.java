/*
 * Declares no constants, so swigValues is empty and swigToEnum throws IllegalArgumentException for
 * every int. The bounds check fails on length 0, and the scan runs zero times.
 */
package com.alvarix.turbomeeting80;

public final class CameraDisplayZoomLevel {

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CameraDisplayZoomLevel swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CameraDisplayZoomLevel.class + " with value " + swigValue);
  }

  /**
   * The only constructor is private and needs an explicit code, since this class has no swigNext
   * counter.
   */
  private CameraDisplayZoomLevel(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static CameraDisplayZoomLevel[] swigValues = {};
  private final int swigValue;
  private final String swigName;
}
