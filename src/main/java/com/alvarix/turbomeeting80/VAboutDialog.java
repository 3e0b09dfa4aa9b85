package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VAboutDialog object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VAboutDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VAboutDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VAboutDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VAboutDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SetTraceLevel(String arg0) {
    ModuleVirtualGUIJNI.VAboutDialog_SetTraceLevel(swigCPtr, this, arg0);
  }
}
