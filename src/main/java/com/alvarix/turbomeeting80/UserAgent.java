package com.alvarix.turbomeeting80;

/**
 * Three named agent constants with codes 0, 1 and 2, and a lookup that turns a native code back
 * into its constant.
 */
public final class UserAgent {
  public final static UserAgent USER_AGENT_NATIVE = new UserAgent("USER_AGENT_NATIVE");
  public final static UserAgent USER_AGENT_FLASH = new UserAgent("USER_AGENT_FLASH");
  public final static UserAgent USER_AGENT_JAVASCRIPT = new UserAgent("USER_AGENT_JAVASCRIPT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static UserAgent swigToEnum(int swigValue) {
    // The fast path assumes code equals index: swigToEnum(1) finds swigValues[1] holding 1 and
    // returns USER_AGENT_FLASH; a code like 5 fails the bound, the scan finds no match, and the
    // method throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + UserAgent.class + " with value " + swigValue);
  }

  private UserAgent(String swigName) {
    this.swigName = swigName;
    // Numbers constants in declaration order; the constants are built before swigNext's own
    // initializer runs, counting from its default 0, and the later "= 0" resets the counter only
    // after they hold 0, 1 and 2.
    this.swigValue = swigNext++;
  }

  private UserAgent(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private static UserAgent[] swigValues = { USER_AGENT_NATIVE, USER_AGENT_FLASH, USER_AGENT_JAVASCRIPT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
