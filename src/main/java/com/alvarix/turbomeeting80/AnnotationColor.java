/*
 * Defines the twelve annotation colours as fixed singleton objects, each pairing a name with an
 * int code that crosses to native code. The one-argument constructor numbers the constants in
 * declaration order, from ANNOTATION_COLOR_RED as 0 to ANNOTATION_COLOR_DARK_GREEN as 11. The
 * lookup array lists the constants in that same order, so swigToEnum can turn a code back into its
 * constant.
 */
package com.alvarix.turbomeeting80;

public final class AnnotationColor {
  /**
   * Inserting or reordering a constant here shifts the code of every constant after it by one.
   */
  public final static AnnotationColor ANNOTATION_COLOR_RED = new AnnotationColor("ANNOTATION_COLOR_RED");
  public final static AnnotationColor ANNOTATION_COLOR_GREEN = new AnnotationColor("ANNOTATION_COLOR_GREEN");
  public final static AnnotationColor ANNOTATION_COLOR_BLUE = new AnnotationColor("ANNOTATION_COLOR_BLUE");
  public final static AnnotationColor ANNOTATION_COLOR_YELLOW = new AnnotationColor("ANNOTATION_COLOR_YELLOW");
  public final static AnnotationColor ANNOTATION_COLOR_BLACK = new AnnotationColor("ANNOTATION_COLOR_BLACK");
  public final static AnnotationColor ANNOTATION_COLOR_PINK = new AnnotationColor("ANNOTATION_COLOR_PINK");
  public final static AnnotationColor ANNOTATION_COLOR_PURPLE = new AnnotationColor("ANNOTATION_COLOR_PURPLE");
  public final static AnnotationColor ANNOTATION_COLOR_ORANGE = new AnnotationColor("ANNOTATION_COLOR_ORANGE");
  public final static AnnotationColor ANNOTATION_COLOR_BROWN = new AnnotationColor("ANNOTATION_COLOR_BROWN");
  public final static AnnotationColor ANNOTATION_COLOR_GRAY = new AnnotationColor("ANNOTATION_COLOR_GRAY");
  public final static AnnotationColor ANNOTATION_COLOR_LIGHT_BLUE = new AnnotationColor("ANNOTATION_COLOR_LIGHT_BLUE");
  public final static AnnotationColor ANNOTATION_COLOR_DARK_GREEN = new AnnotationColor("ANNOTATION_COLOR_DARK_GREEN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * When the code equals its array index, which holds for all twelve constants, the lookup takes
   * one step: 2 returns ANNOTATION_COLOR_BLUE.
   */
  public static AnnotationColor swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // This linear scan finds codes that no longer match their array position. A code such as 12 or
    // -1 fails both checks and reaches the exception.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AnnotationColor.class + " with value " + swigValue);
  }

  private AnnotationColor(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code, and the next constant built with the one-argument constructor continues
   * from that code plus one.
   */
  private AnnotationColor(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * This declaration must stay below the constants. Static fields initialise in textual order, so
   * an earlier array would hold nulls and swigToEnum would throw NullPointerException.
   */
  private static AnnotationColor[] swigValues = { ANNOTATION_COLOR_RED, ANNOTATION_COLOR_GREEN, ANNOTATION_COLOR_BLUE, ANNOTATION_COLOR_YELLOW, ANNOTATION_COLOR_BLACK, ANNOTATION_COLOR_PINK, ANNOTATION_COLOR_PURPLE, ANNOTATION_COLOR_ORANGE, ANNOTATION_COLOR_BROWN, ANNOTATION_COLOR_GRAY, ANNOTATION_COLOR_LIGHT_BLUE, ANNOTATION_COLOR_DARK_GREEN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
