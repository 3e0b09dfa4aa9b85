/*
 * Lists the webcam states used by the native layer as a typesafe enum class whose constants each
 * carry an int code. The first code comes from a native getter, and each later constant takes the
 * previous code plus one through the shared counter swigNext, so declaration order fixes the
 * codes.
 */
package com.alvarix.turbomeeting80;

public final class WebCamStatus {
  /**
   * Only this constant takes its code from native code, and its constructor sets swigNext so that
   * the seven constants below follow it consecutively.
   */
  public final static WebCamStatus WEBCAM_IDLE = new WebCamStatus("WEBCAM_IDLE", ModuleVirtualGUIJNI.WEBCAM_IDLE_get());
  public final static WebCamStatus WEBCAM_STARTING = new WebCamStatus("WEBCAM_STARTING");
  public final static WebCamStatus WEBCAM_RUNNING = new WebCamStatus("WEBCAM_RUNNING");
  public final static WebCamStatus WEBCAM_STOPPING = new WebCamStatus("WEBCAM_STOPPING");
  public final static WebCamStatus WEBCAM_FAILED = new WebCamStatus("WEBCAM_FAILED");
  public final static WebCamStatus WEBCAM_GETLIST = new WebCamStatus("WEBCAM_GETLIST");
  public final static WebCamStatus WEBCAM_NODEVICE = new WebCamStatus("WEBCAM_NODEVICE");
  public final static WebCamStatus WEBCAM_REFUSED = new WebCamStatus("WEBCAM_REFUSED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot at the code's own position first, then scans every constant: if the first
   * code were 5, code 6 fails the direct check and is found at position 1. An unknown code throws
   * IllegalArgumentException.
   */
  public static WebCamStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + WebCamStatus.class + " with value " + swigValue);
  }

  private WebCamStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private WebCamStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private WebCamStatus(String swigName, WebCamStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static WebCamStatus[] swigValues = { WEBCAM_IDLE, WEBCAM_STARTING, WEBCAM_RUNNING, WEBCAM_STOPPING, WEBCAM_FAILED, WEBCAM_GETLIST, WEBCAM_NODEVICE, WEBCAM_REFUSED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
