/*
 * Defines five camera layout choices as singleton objects, coded 0 to 4 in declaration order.
 * CAMERA_DISPLAY_EQUAL_SIZED is 0 and CAMERA_DISPLAY_WITH_DESKTOP_SHARING is 4. swigValue and
 * swigToEnum convert between a constant and its int code.
 */
package com.alvarix.turbomeeting80;

public final class CameraDisplayFormat {
  public final static CameraDisplayFormat CAMERA_DISPLAY_EQUAL_SIZED = new CameraDisplayFormat("CAMERA_DISPLAY_EQUAL_SIZED");
  public final static CameraDisplayFormat CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT = new CameraDisplayFormat("CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT");
  public final static CameraDisplayFormat CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP = new CameraDisplayFormat("CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP");
  public final static CameraDisplayFormat CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP = new CameraDisplayFormat("CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP");
  public final static CameraDisplayFormat CAMERA_DISPLAY_WITH_DESKTOP_SHARING = new CameraDisplayFormat("CAMERA_DISPLAY_WITH_DESKTOP_SHARING");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CameraDisplayFormat swigToEnum(int swigValue) {
    // Returns directly when the code equals its index, so 1 gives
    // CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT. Codes of 5 or above fall through to the scan and then
    // throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CameraDisplayFormat.class + " with value " + swigValue);
  }

  private CameraDisplayFormat(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and moves swigNext to that code plus one, so the following one-argument
   * constants continue from there.
   */
  private CameraDisplayFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * This array must be declared after the constants, because a Java static initialiser reading a
   * constant not yet assigned would store null.
   */
  private static CameraDisplayFormat[] swigValues = { CAMERA_DISPLAY_EQUAL_SIZED, CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT, CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP, CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP, CAMERA_DISPLAY_WITH_DESKTOP_SHARING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
