/*
 * Fixed set of two product sub types, each pairing its name with the int the native core uses;
 * swigToEnum maps an int back to its constant.
 */
package com.alvarix.turbomeeting80;

public final class MyProductSubType {
  /**
   * STANDARD is 0 and SINGLE_MEETING 1, taken in order from a counter starting at 0.
   */
  public final static MyProductSubType PRODUCT_SUB_TYPE_STANDARD = new MyProductSubType("PRODUCT_SUB_TYPE_STANDARD");
  public final static MyProductSubType PRODUCT_SUB_TYPE_SINGLE_MEETING = new MyProductSubType("PRODUCT_SUB_TYPE_SINGLE_MEETING");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MyProductSubType swigToEnum(int swigValue) {
    // Values equal their indexes, so 0 and 1 resolve here at once; anything else, e.g. -1 or 2,
    // ends in IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MyProductSubType.class + " with value " + swigValue);
  }

  private MyProductSubType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MyProductSubType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private static MyProductSubType[] swigValues = { PRODUCT_SUB_TYPE_STANDARD, PRODUCT_SUB_TYPE_SINGLE_MEETING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
