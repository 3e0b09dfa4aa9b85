/*
 * Fills a native join dialog with server address, meeting id, password and attendee name and
 * email, then JoinMeeting and CancelJoinMeeting act on it, and two getters return an error message
 * and an error message ID as strings.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VJoinMeetingDialog object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VJoinMeetingDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VJoinMeetingDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VJoinMeetingDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VJoinMeetingDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void CancelJoinMeeting() {
    ModuleVirtualGUIJNI.VJoinMeetingDialog_CancelJoinMeeting(swigCPtr, this);
  }

  public String GetErrorMessage() {
    return ModuleVirtualGUIJNI.VJoinMeetingDialog_GetErrorMessage(swigCPtr, this);
  }

  public String GetErrorMessageID() {
    return ModuleVirtualGUIJNI.VJoinMeetingDialog_GetErrorMessageID(swigCPtr, this);
  }

  public void JoinMeeting() {
    // JoinMeeting returns void, unlike StartMeeting on the host dialog, so no success flag comes
    // back to Java from this call.
    ModuleVirtualGUIJNI.VJoinMeetingDialog_JoinMeeting(swigCPtr, this);
  }

  public void SetAttendeeEmail(String arg0) {
    // Strings go to native code unchanged; an empty string is passed as is.
    ModuleVirtualGUIJNI.VJoinMeetingDialog_SetAttendeeEmail(swigCPtr, this, arg0);
  }

  public void SetAttendeeName(String arg0) {
    ModuleVirtualGUIJNI.VJoinMeetingDialog_SetAttendeeName(swigCPtr, this, arg0);
  }

  public void SetMeetingId(String arg0) {
    // The meeting id goes over as a String, with no parsing or trimming in Java.
    ModuleVirtualGUIJNI.VJoinMeetingDialog_SetMeetingId(swigCPtr, this, arg0);
  }

  public void SetMeetingPassword(String arg0) {
    ModuleVirtualGUIJNI.VJoinMeetingDialog_SetMeetingPassword(swigCPtr, this, arg0);
  }

  public void SetServerAddress(String arg0) {
    ModuleVirtualGUIJNI.VJoinMeetingDialog_SetServerAddress(swigCPtr, this, arg0);
  }
}
