package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VAttendeePollingDialog object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VAttendeePollingDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VAttendeePollingDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VAttendeePollingDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VAttendeePollingDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void RespondPolling(String arg0, int arg1) {
    ModuleVirtualGUIJNI.VAttendeePollingDialog_RespondPolling(swigCPtr, this, arg0, arg1);
  }
}
