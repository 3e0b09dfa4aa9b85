/*
 * Host-side controls for changing the presenter, sending chat and starting sharing, all forwarded
 * to the native dialog.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VHostControlDialog object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VHostControlDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VHostControlDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VHostControlDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VHostControlDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void ChangePresenter(int arg0, String arg1) {
    // The int and String are passed through unchanged; Java checks neither, so their meaning and
    // valid range are fixed by native code.
    ModuleVirtualGUIJNI.VHostControlDialog_ChangePresenter(swigCPtr, this, arg0, arg1);
  }

  public boolean SendChatMessage(int arg0, String arg1) {
    // The boolean comes from native code as is; after delete the pointer is 0 and that zero is
    // what gets sent.
    return ModuleVirtualGUIJNI.VHostControlDialog_SendChatMessage(swigCPtr, this, arg0, arg1);
  }

  public void StartSharing() {
    ModuleVirtualGUIJNI.VHostControlDialog_StartSharing(swigCPtr, this);
  }
}
