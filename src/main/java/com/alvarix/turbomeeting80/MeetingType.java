/*
 * Fixed set of meeting kinds, each pairing its name with the int the native core uses; swigToEnum
 * maps an int back to its constant.
 */
package com.alvarix.turbomeeting80;

public final class MeetingType {
  public final static MeetingType MEETING_TYPE_INVALID = new MeetingType("MEETING_TYPE_INVALID", -1);
  public final static MeetingType GENERAL_MEETING = new MeetingType("GENERAL_MEETING", 0);
  /**
   * Takes the counter the previous constant left: GENERAL_MEETING is 0, so this one is 1, and so
   * on up to REMOTE_HAND at 6.
   */
  public final static MeetingType REMOTE_SUPPORT = new MeetingType("REMOTE_SUPPORT");
  public final static MeetingType REMOTE_ACCESS = new MeetingType("REMOTE_ACCESS");
  public final static MeetingType SEMINAR = new MeetingType("SEMINAR");
  public final static MeetingType VIDEO_CONFERENCE = new MeetingType("VIDEO_CONFERENCE");
  public final static MeetingType STREAMING = new MeetingType("STREAMING");
  public final static MeetingType REMOTE_HAND = new MeetingType("REMOTE_HAND");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MeetingType swigToEnum(int swigValue) {
    // Index i holds value i-1 because MEETING_TYPE_INVALID (-1) comes first, so this direct lookup
    // never matches and the scan below does the work: 2 gives REMOTE_ACCESS, and 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MeetingType.class + " with value " + swigValue);
  }

  private MeetingType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MeetingType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private static MeetingType[] swigValues = { MEETING_TYPE_INVALID, GENERAL_MEETING, REMOTE_SUPPORT, REMOTE_ACCESS, SEMINAR, VIDEO_CONFERENCE, STREAMING, REMOTE_HAND };
  /**
   * This runs after every constant above is built, so resetting to 0 leaves their values
   * unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
