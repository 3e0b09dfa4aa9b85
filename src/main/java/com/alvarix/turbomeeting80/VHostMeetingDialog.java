/*
 * Fills a native host-meeting dialog through setters for id, password, subject, type and the
 * attendee-email rule, then StartMeeting reports a boolean and GetErrorMessage returns a string
 * from the native side.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VHostMeetingDialog object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VHostMeetingDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VHostMeetingDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VHostMeetingDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VHostMeetingDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetErrorMessage() {
    return ModuleVirtualGUIJNI.VHostMeetingDialog_GetErrorMessage(swigCPtr, this);
  }

  public void SetMeetingId(int arg0) {
    // Takes the id as an int, whereas VJoinMeetingDialog.SetMeetingId takes a String.
    ModuleVirtualGUIJNI.VHostMeetingDialog_SetMeetingId(swigCPtr, this, arg0);
  }

  public void SetMeetingPassword(String arg0) {
    ModuleVirtualGUIJNI.VHostMeetingDialog_SetMeetingPassword(swigCPtr, this, arg0);
  }

  public void SetMeetingSubject(String arg0) {
    ModuleVirtualGUIJNI.VHostMeetingDialog_SetMeetingSubject(swigCPtr, this, arg0);
  }

  public void SetMeetingType(MeetingType arg0) {
    // The constant is reduced to its integer code with swigValue(); a null MeetingType throws
    // NullPointerException here in Java before any native call.
    ModuleVirtualGUIJNI.VHostMeetingDialog_SetMeetingType(swigCPtr, this, arg0.swigValue());
  }

  public void SetRequireAttendeeEmail(boolean arg0) {
    ModuleVirtualGUIJNI.VHostMeetingDialog_SetRequireAttendeeEmail(swigCPtr, this, arg0);
  }

  public boolean StartMeeting() {
    // The result comes straight from the native call; Java adds no retry or state of its own.
    return ModuleVirtualGUIJNI.VHostMeetingDialog_StartMeeting(swigCPtr, this);
  }
}
