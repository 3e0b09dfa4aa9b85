/*
 * Drives a native remote-viewer frame: key events, close-and-lock, Ctrl-Alt-Del and reboot
 * requests, three boolean queries named for showing those buttons, and the viewport width and
 * height.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VViewerFrameDialog object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VViewerFrameDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VViewerFrameDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VViewerFrameDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VViewerFrameDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void KeyEvent(long arg0, boolean arg1) {
    // The key arrives as a Java long and goes over as is with its boolean; no key mapping happens
    // in Java.
    ModuleVirtualGUIJNI.VViewerFrameDialog_KeyEvent(swigCPtr, this, arg0, arg1);
  }

  public void SendCloseAndLock() {
    // SendCloseAndLock and SendCtlAltDel take no arguments and return nothing, so Java gets no
    // confirmation that they were sent.
    ModuleVirtualGUIJNI.VViewerFrameDialog_SendCloseAndLock(swigCPtr, this);
  }

  public void SendCtlAltDel() {
    ModuleVirtualGUIJNI.VViewerFrameDialog_SendCtlAltDel(swigCPtr, this);
  }

  public void SendReboot(boolean arg0) {
    ModuleVirtualGUIJNI.VViewerFrameDialog_SendReboot(swigCPtr, this, arg0);
  }

  public boolean ShowCloseAndLockButton() {
    return ModuleVirtualGUIJNI.VViewerFrameDialog_ShowCloseAndLockButton(swigCPtr, this);
  }

  public boolean ShowCtlAltDelButton() {
    return ModuleVirtualGUIJNI.VViewerFrameDialog_ShowCtlAltDelButton(swigCPtr, this);
  }

  public boolean ShowRebootButton() {
    return ModuleVirtualGUIJNI.VViewerFrameDialog_ShowRebootButton(swigCPtr, this);
  }

  public int getM_iViewportHeight() {
    // Reads the native field on each call; after delete the pointer sent is 0.
    return ModuleVirtualGUIJNI.VViewerFrameDialog_m_iViewportHeight_get(swigCPtr, this);
  }

  public int getM_iViewportWidth() {
    return ModuleVirtualGUIJNI.VViewerFrameDialog_m_iViewportWidth_get(swigCPtr, this);
  }
}
