package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native ScheduledMeetingVector object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class ScheduledMeetingVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ScheduledMeetingVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScheduledMeetingVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_ScheduledMeetingVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ScheduledMeeting get(int arg0) {
    long cPtr = ModuleVirtualGUIJNI.ScheduledMeetingVector_doGet(swigCPtr, this, arg0);
    return (cPtr == 0) ? null : new ScheduledMeeting(cPtr, false);
  }

  public int size() {
    return ModuleVirtualGUIJNI.ScheduledMeetingVector_doSize(swigCPtr, this);
  }
}
