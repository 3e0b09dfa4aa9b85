/*
 * Wraps one native meeting record so Java can read its id, type, subject and title; the pointer
 * and the ownership flag decide whether delete frees the native record or only forgets it.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native ScheduledMeeting object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class ScheduledMeeting {
  private long swigCPtr;
  /**
   * When true, delete frees the native object; wrappers handed out by ScheduledMeetingVector.get
   * are built with false, so dropping or deleting them never frees memory the vector still holds.
   */
  protected boolean swigCMemOwn;

  protected ScheduledMeeting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScheduledMeeting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_ScheduledMeeting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getM_iMeetingId() {
    return ModuleVirtualGUIJNI.ScheduledMeeting_m_iMeetingId_get(swigCPtr, this);
  }

  public MeetingType getM_iMeetingType() {
    return MeetingType.swigToEnum(ModuleVirtualGUIJNI.ScheduledMeeting_m_iMeetingType_get(swigCPtr, this));
  }

  public String getM_sMeetingSubject() {
    return ModuleVirtualGUIJNI.ScheduledMeeting_m_sMeetingSubject_get(swigCPtr, this);
  }

  public String getM_sMeetingTitle() {
    return ModuleVirtualGUIJNI.ScheduledMeeting_m_sMeetingTitle_get(swigCPtr, this);
  }
}
