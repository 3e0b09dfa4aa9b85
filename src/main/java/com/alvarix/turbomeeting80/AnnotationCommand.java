/*
 * Defines the four annotation command kinds as singleton objects, coded 0 to 3 in declaration
 * order. swigValue gives the int to send to native code, and swigToEnum maps a received int back
 * to its constant.
 */
package com.alvarix.turbomeeting80;

public final class AnnotationCommand {
  public final static AnnotationCommand VIEWER_CREATE_ANNOTATION_OBJECT_PRESENTER = new AnnotationCommand("VIEWER_CREATE_ANNOTATION_OBJECT_PRESENTER");
  public final static AnnotationCommand VIEWER_EXTEND_ANNOTATION_OBJECT_PRESENTER = new AnnotationCommand("VIEWER_EXTEND_ANNOTATION_OBJECT_PRESENTER");
  public final static AnnotationCommand PRESENTER_ANNOTATION_OBJECT_RECEIVED_VIEWER = new AnnotationCommand("PRESENTER_ANNOTATION_OBJECT_RECEIVED_VIEWER");
  public final static AnnotationCommand PRESENTER_REMOVE_ALL_ANNOTATION_OBJECT_VIEWER = new AnnotationCommand("PRESENTER_REMOVE_ALL_ANNOTATION_OBJECT_VIEWER");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static AnnotationCommand swigToEnum(int swigValue) {
    // Codes 0 to 3 hit their array index directly, so 3 returns
    // PRESENTER_REMOVE_ALL_ANNOTATION_OBJECT_VIEWER. A code of 4 passes through the scan without a
    // match and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AnnotationCommand.class + " with value " + swigValue);
  }

  private AnnotationCommand(String swigName) {
    this.swigName = swigName;
    // swigNext is read before its own initialiser runs, so numbering starts at the int default of
    // 0. The later "= 0" leaves the codes already assigned unchanged.
    this.swigValue = swigNext++;
  }

  private AnnotationCommand(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * The array must follow the constants in the same order, or the fast path in swigToEnum would
   * return the wrong constant or a null.
   */
  private static AnnotationCommand[] swigValues = { VIEWER_CREATE_ANNOTATION_OBJECT_PRESENTER, VIEWER_EXTEND_ANNOTATION_OBJECT_PRESENTER, PRESENTER_ANNOTATION_OBJECT_RECEIVED_VIEWER, PRESENTER_REMOVE_ALL_ANNOTATION_OBJECT_VIEWER };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
