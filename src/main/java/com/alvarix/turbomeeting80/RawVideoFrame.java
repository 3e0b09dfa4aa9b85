package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native RawVideoFrame object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class RawVideoFrame {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RawVideoFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RawVideoFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_RawVideoFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getM_hHeight() {
    return ModuleVirtualGUIJNI.RawVideoFrame_m_hHeight_get(swigCPtr, this);
  }

  public int getM_hUserId() {
    return ModuleVirtualGUIJNI.RawVideoFrame_m_hUserId_get(swigCPtr, this);
  }

  public int getM_hWidth() {
    return ModuleVirtualGUIJNI.RawVideoFrame_m_hWidth_get(swigCPtr, this);
  }
}
