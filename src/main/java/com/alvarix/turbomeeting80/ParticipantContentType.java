/*
 * Typesafe enumeration mirroring a native int. The constants are numbered in declaration order:
 * PARTICIPANT_CONTENT_NORMAL is 0 and PARTICIPANT_CONTENT_HIDDEN_VERBIAGE is 1. swigToEnum turns
 * an int back into the matching constant.
 */
package com.alvarix.turbomeeting80;

public final class ParticipantContentType {
  public final static ParticipantContentType PARTICIPANT_CONTENT_NORMAL = new ParticipantContentType("PARTICIPANT_CONTENT_NORMAL");
  public final static ParticipantContentType PARTICIPANT_CONTENT_HIDDEN_VERBIAGE = new ParticipantContentType("PARTICIPANT_CONTENT_HIDDEN_VERBIAGE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ParticipantContentType swigToEnum(int swigValue) {
    // When a value equals its array position it is returned directly, and && short-circuits, so a
    // negative or too-large value never indexes the array. For example, 1 returns HIDDEN_VERBIAGE,
    // while 2 falls through to the scan, matches nothing and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ParticipantContentType.class + " with value " + swigValue);
  }

  private ParticipantContentType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ParticipantContentType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Must stay below the constants, because static fields initialize in text order; an array
   * declared earlier would hold nulls and swigToEnum would fail.
   */
  private static ParticipantContentType[] swigValues = { PARTICIPANT_CONTENT_NORMAL, PARTICIPANT_CONTENT_HIDDEN_VERBIAGE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
