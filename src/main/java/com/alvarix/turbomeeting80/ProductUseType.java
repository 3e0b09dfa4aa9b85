/*
 * Typesafe enumeration of two values numbered in declaration order: PRODUCT_USE_TYPE_MEETING is 0
 * and PRODUCT_USE_TYPE_CLASSROOM is 1. swigToEnum maps an int back to its constant.
 */
package com.alvarix.turbomeeting80;

public final class ProductUseType {
  public final static ProductUseType PRODUCT_USE_TYPE_MEETING = new ProductUseType("PRODUCT_USE_TYPE_MEETING");
  public final static ProductUseType PRODUCT_USE_TYPE_CLASSROOM = new ProductUseType("PRODUCT_USE_TYPE_CLASSROOM");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ProductUseType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ProductUseType.class + " with value " + swigValue);
  }

  private ProductUseType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ProductUseType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private static ProductUseType[] swigValues = { PRODUCT_USE_TYPE_MEETING, PRODUCT_USE_TYPE_CLASSROOM };
  /**
   * Because static fields initialize in text order, this initializer runs after both constants are
   * built; it resets the counter to 0 without changing their values.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
