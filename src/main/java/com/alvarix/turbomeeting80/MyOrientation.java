/*
 * Fixed set of three screen orientations, each pairing its name with the int the native core uses;
 * swigToEnum maps an int back to its constant.
 */
package com.alvarix.turbomeeting80;

public final class MyOrientation {
  /**
   * Values come from a counter starting at 0: FREE is 0, LANDSCAPE 1 and PORTRAIT 2.
   */
  public final static MyOrientation MY_ORIENTATION_FREE = new MyOrientation("MY_ORIENTATION_FREE");
  public final static MyOrientation MY_ORIENTATION_LANDSCAPE = new MyOrientation("MY_ORIENTATION_LANDSCAPE");
  public final static MyOrientation MY_ORIENTATION_PORTRAIT = new MyOrientation("MY_ORIENTATION_PORTRAIT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MyOrientation swigToEnum(int swigValue) {
    // Each value equals its array index, so 0 to 2 are found here directly; any other value falls
    // through the scan and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MyOrientation.class + " with value " + swigValue);
  }

  private MyOrientation(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MyOrientation(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private static MyOrientation[] swigValues = { MY_ORIENTATION_FREE, MY_ORIENTATION_LANDSCAPE, MY_ORIENTATION_PORTRAIT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
