/*
 * Defines two viewer platforms, STANDARD as 0 and MOBILE as 1, numbered in declaration order.
 * CameraWindow.getM_iCameraViewerPlatform turns the native int into one of these through
 * swigToEnum.
 */
package com.alvarix.turbomeeting80;

public final class CameraViewerPlatform {
  public final static CameraViewerPlatform CAMERA_VIEWER_PLATFORM_STANDARD = new CameraViewerPlatform("CAMERA_VIEWER_PLATFORM_STANDARD");
  public final static CameraViewerPlatform CAMERA_VIEWER_PLATFORM_MOBILE = new CameraViewerPlatform("CAMERA_VIEWER_PLATFORM_MOBILE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CameraViewerPlatform swigToEnum(int swigValue) {
    // Codes 0 and 1 return at once. Any other native value makes
    // CameraWindow.getM_iCameraViewerPlatform throw IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CameraViewerPlatform.class + " with value " + swigValue);
  }

  private CameraViewerPlatform(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CameraViewerPlatform(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * This array must stay after the two constants, in the same order, for the index lookup above to
   * return them.
   */
  private static CameraViewerPlatform[] swigValues = { CAMERA_VIEWER_PLATFORM_STANDARD, CAMERA_VIEWER_PLATFORM_MOBILE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
