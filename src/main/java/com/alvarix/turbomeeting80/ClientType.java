/*
 * Defines six client platforms as singleton objects, coded 0 to 5 in declaration order.
 * CLIENT_TYPE_PC is 0, CLIENT_TYPE_IOS is 3 and CLIENT_TYPE_VIRTUAL is 5. swigValue and swigToEnum
 * convert between a constant and its int.
 */
package com.alvarix.turbomeeting80;

public final class ClientType {
  public final static ClientType CLIENT_TYPE_PC = new ClientType("CLIENT_TYPE_PC");
  public final static ClientType CLIENT_TYPE_MAC = new ClientType("CLIENT_TYPE_MAC");
  public final static ClientType CLIENT_TYPE_ANDROID = new ClientType("CLIENT_TYPE_ANDROID");
  public final static ClientType CLIENT_TYPE_IOS = new ClientType("CLIENT_TYPE_IOS");
  public final static ClientType CLIENT_TYPE_LINUX = new ClientType("CLIENT_TYPE_LINUX");
  public final static ClientType CLIENT_TYPE_VIRTUAL = new ClientType("CLIENT_TYPE_VIRTUAL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ClientType swigToEnum(int swigValue) {
    // Code 4 equals its index and returns CLIENT_TYPE_LINUX directly. Code 6 or a negative code
    // misses both the fast path and the scan, then throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ClientType.class + " with value " + swigValue);
  }

  private ClientType(String swigName) {
    this.swigName = swigName;
    // Each call takes the current counter and advances it, so the constants receive 0 through 5 in
    // the order they are declared.
    this.swigValue = swigNext++;
  }

  private ClientType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * This array must stay after the constants and in the same order, or the fast path would return
   * the wrong constant or null.
   */
  private static ClientType[] swigValues = { CLIENT_TYPE_PC, CLIENT_TYPE_MAC, CLIENT_TYPE_ANDROID, CLIENT_TYPE_IOS, CLIENT_TYPE_LINUX, CLIENT_TYPE_VIRTUAL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
