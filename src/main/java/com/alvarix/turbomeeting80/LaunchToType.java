/*
 * Defines two launch targets as constants. They are numbered by the one-argument constructor,
 * starting from swigNext's default of 0, so LAUNCH_TO_JOIN_MEETING is 0 and LAUNCH_TO_LOGIN is 1.
 */
package com.alvarix.turbomeeting80;

public final class LaunchToType {
  public final static LaunchToType LAUNCH_TO_JOIN_MEETING = new LaunchToType("LAUNCH_TO_JOIN_MEETING");
  public final static LaunchToType LAUNCH_TO_LOGIN = new LaunchToType("LAUNCH_TO_LOGIN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static LaunchToType swigToEnum(int swigValue) {
    // Codes equal array positions here, so swigToEnum(1) passes the range and match tests and
    // returns LAUNCH_TO_LOGIN without scanning; 2 or -1 throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LaunchToType.class + " with value " + swigValue);
  }

  private LaunchToType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LaunchToType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private static LaunchToType[] swigValues = { LAUNCH_TO_JOIN_MEETING, LAUNCH_TO_LOGIN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
