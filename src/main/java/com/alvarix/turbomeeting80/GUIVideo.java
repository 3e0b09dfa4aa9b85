package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native GUIVideo object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class GUIVideo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected GUIVideo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GUIVideo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUIVideo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean GetWebcamStartedByUser() {
    return ModuleVirtualGUIJNI.GUIVideo_GetWebcamStartedByUser(swigCPtr, this);
  }

  public void SetWebcamStartedByUser(boolean arg0) {
    ModuleVirtualGUIJNI.GUIVideo_SetWebcamStartedByUser(swigCPtr, this, arg0);
  }
}
