/*
 * Acts on scheduled meetings chosen by an int argument: delete, select, start, and update with two
 * strings; select and start return a boolean straight from native code.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VScheduledDialog object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VScheduledDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VScheduledDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VScheduledDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VScheduledDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void DeleteScheduledMeeting(int arg0) {
    // Java forwards the int with no range or existence check.
    ModuleVirtualGUIJNI.VScheduledDialog_DeleteScheduledMeeting(swigCPtr, this, arg0);
  }

  public boolean SelectScheduledMeeting(int arg0) {
    return ModuleVirtualGUIJNI.VScheduledDialog_SelectScheduledMeeting(swigCPtr, this, arg0);
  }

  public boolean StartScheduledMeeting(int arg0) {
    return ModuleVirtualGUIJNI.VScheduledDialog_StartScheduledMeeting(swigCPtr, this, arg0);
  }

  public void UpdateScheduledMeeting(int arg0, String arg1, String arg2) {
    // Both strings go to native code unchanged and in the order given; swapping them would not be
    // caught in Java.
    ModuleVirtualGUIJNI.VScheduledDialog_UpdateScheduledMeeting(swigCPtr, this, arg0, arg1, arg2);
  }
}
