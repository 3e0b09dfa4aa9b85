/*
 * Lets an attendee hand over or take back the presenter role, send chat and set presenter
 * auto-share, each call going straight to the native dialog with this wrapper's pointer.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VAttendeeControlDialog object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VAttendeeControlDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VAttendeeControlDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VAttendeeControlDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the ownership flag before the native delete and zeroing the pointer after make a
   * second delete, explicit or from finalize, do nothing; synchronized keeps two threads from both
   * passing these checks.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VAttendeeControlDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void AssignToBePresenter(boolean arg0) {
    // Passing this along with the raw pointer keeps the wrapper reachable during the native call,
    // so its finalizer cannot free the object mid-call.
    ModuleVirtualGUIJNI.VAttendeeControlDialog_AssignToBePresenter(swigCPtr, this, arg0);
  }

  public void ReclaimToBePresenter(boolean arg0) {
    ModuleVirtualGUIJNI.VAttendeeControlDialog_ReclaimToBePresenter(swigCPtr, this, arg0);
  }

  public boolean SendChatMessage(int arg0, String arg1) {
    return ModuleVirtualGUIJNI.VAttendeeControlDialog_SendChatMessage(swigCPtr, this, arg0, arg1);
  }

  public void SetPresenterAutoShare(boolean arg0) {
    ModuleVirtualGUIJNI.VAttendeeControlDialog_SetPresenterAutoShare(swigCPtr, this, arg0);
  }
}
