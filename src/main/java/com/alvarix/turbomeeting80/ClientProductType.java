/*
 * Defines two client product kinds: STANDARD as 0 and PERSISTENT_ATTENDEE_VIEWER as 1, numbered in
 * declaration order. swigValue yields the int code, and swigToEnum maps an int back to its
 * constant.
 */
package com.alvarix.turbomeeting80;

public final class ClientProductType {
  public final static ClientProductType CLIENT_PRODUCT_TYPE_STANDARD = new ClientProductType("CLIENT_PRODUCT_TYPE_STANDARD");
  public final static ClientProductType CLIENT_PRODUCT_TYPE_PERSISTENT_ATTENDEE_VIEWER = new ClientProductType("CLIENT_PRODUCT_TYPE_PERSISTENT_ATTENDEE_VIEWER");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ClientProductType swigToEnum(int swigValue) {
    // Both codes match their index and return in one step. Any other int falls through the
    // empty-handed scan and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ClientProductType.class + " with value " + swigValue);
  }

  private ClientProductType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ClientProductType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * The array must follow the two constants in code order, because static fields are initialised
   * top to bottom.
   */
  private static ClientProductType[] swigValues = { CLIENT_PRODUCT_TYPE_STANDARD, CLIENT_PRODUCT_TYPE_PERSISTENT_ATTENDEE_VIEWER };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
