/*
 * Typesafe enumeration with the single constant SEND_LOG_FILE_MANUAL, numbered 0. swigToEnum
 * returns it for 0 and throws IllegalArgumentException for any other int.
 */
package com.alvarix.turbomeeting80;

public final class ReasonToSendLogFile {
  public final static ReasonToSendLogFile SEND_LOG_FILE_MANUAL = new ReasonToSendLogFile("SEND_LOG_FILE_MANUAL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ReasonToSendLogFile swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ReasonToSendLogFile.class + " with value " + swigValue);
  }

  private ReasonToSendLogFile(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext to swigValue+1, so a constant declared after one built this way continues the
   * numbering; for example, an explicit 5 makes the next constant 6.
   */
  private ReasonToSendLogFile(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private static ReasonToSendLogFile[] swigValues = { SEND_LOG_FILE_MANUAL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
