/*
 * Name and native int pair type for video codecs; no constants are declared, which leaves its
 * value table empty.
 */
package com.alvarix.turbomeeting80;

public final class MyVideoCodec {

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MyVideoCodec swigToEnum(int swigValue) {
    // Since the table is empty, neither branch can match, and every call throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MyVideoCodec.class + " with value " + swigValue);
  }

  private MyVideoCodec(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static MyVideoCodec[] swigValues = {};
  private final int swigValue;
  private final String swigName;
}
