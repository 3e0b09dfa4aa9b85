/*
 * Defines six pen modes as singleton objects, coded 0 to 5 in declaration order. AnnotationObject
 * stores a chosen pen type through swigValue, and swigToEnum maps an int code back to its
 * constant.
 */
package com.alvarix.turbomeeting80;

public final class AnnotationPenType {
  public final static AnnotationPenType ANNOTATION_PEN_FREE = new AnnotationPenType("ANNOTATION_PEN_FREE");
  public final static AnnotationPenType ANNOTATION_PEN_LINE = new AnnotationPenType("ANNOTATION_PEN_LINE");
  public final static AnnotationPenType ANNOTATION_PEN_ARROW_LINE = new AnnotationPenType("ANNOTATION_PEN_ARROW_LINE");
  public final static AnnotationPenType ANNOTATION_PEN_MARKER = new AnnotationPenType("ANNOTATION_PEN_MARKER");
  public final static AnnotationPenType ANNOTATION_PEN_POINTER = new AnnotationPenType("ANNOTATION_PEN_POINTER");
  public final static AnnotationPenType ANNOTATION_PEN_ERASER = new AnnotationPenType("ANNOTATION_PEN_ERASER");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static AnnotationPenType swigToEnum(int swigValue) {
    // The fast path applies to every declared constant: 5 returns ANNOTATION_PEN_ERASER in one
    // step.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Any code outside 0 to 5 ends here with an IllegalArgumentException that names the class and
    // the value.
    throw new IllegalArgumentException("No enum " + AnnotationPenType.class + " with value " + swigValue);
  }

  private AnnotationPenType(String swigName) {
    this.swigName = swigName;
    // Each constant built with this constructor takes the next code in sequence, so inserting a
    // constant renumbers all later ones.
    this.swigValue = swigNext++;
  }

  private AnnotationPenType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private static AnnotationPenType[] swigValues = { ANNOTATION_PEN_FREE, ANNOTATION_PEN_LINE, ANNOTATION_PEN_ARROW_LINE, ANNOTATION_PEN_MARKER, ANNOTATION_PEN_POINTER, ANNOTATION_PEN_ERASER };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
