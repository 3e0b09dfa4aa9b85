/*
 * Defines six pen sizes as singleton objects, coded 0 to 5 in declaration order. The code is the
 * position in the list, not the number in the name: ANNOTATION_PEN_SIZE_8 has code 3 and
 * ANNOTATION_PEN_SIZE_12 has code 5.
 */
package com.alvarix.turbomeeting80;

public final class AnnotationPenSize {
  public final static AnnotationPenSize ANNOTATION_PEN_SIZE_2 = new AnnotationPenSize("ANNOTATION_PEN_SIZE_2");
  public final static AnnotationPenSize ANNOTATION_PEN_SIZE_4 = new AnnotationPenSize("ANNOTATION_PEN_SIZE_4");
  public final static AnnotationPenSize ANNOTATION_PEN_SIZE_6 = new AnnotationPenSize("ANNOTATION_PEN_SIZE_6");
  public final static AnnotationPenSize ANNOTATION_PEN_SIZE_8 = new AnnotationPenSize("ANNOTATION_PEN_SIZE_8");
  public final static AnnotationPenSize ANNOTATION_PEN_SIZE_10 = new AnnotationPenSize("ANNOTATION_PEN_SIZE_10");
  public final static AnnotationPenSize ANNOTATION_PEN_SIZE_12 = new AnnotationPenSize("ANNOTATION_PEN_SIZE_12");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static AnnotationPenSize swigToEnum(int swigValue) {
    // Code 4 equals its index and returns ANNOTATION_PEN_SIZE_10 at once. Code 6 fails the bounds
    // check and the scan, then throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AnnotationPenSize.class + " with value " + swigValue);
  }

  private AnnotationPenSize(String swigName) {
    this.swigName = swigName;
    // Numbering starts from the int default of 0, because swigNext's own initialiser runs after
    // the constants.
    this.swigValue = swigNext++;
  }

  private AnnotationPenSize(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Static initialisation runs in textual order, so this array must stay after the constants and
   * list them in code order.
   */
  private static AnnotationPenSize[] swigValues = { ANNOTATION_PEN_SIZE_2, ANNOTATION_PEN_SIZE_4, ANNOTATION_PEN_SIZE_6, ANNOTATION_PEN_SIZE_8, ANNOTATION_PEN_SIZE_10, ANNOTATION_PEN_SIZE_12 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
