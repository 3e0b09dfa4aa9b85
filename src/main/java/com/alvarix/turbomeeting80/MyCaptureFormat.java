package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native MyCaptureFormat object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class MyCaptureFormat {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected MyCaptureFormat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MyCaptureFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_MyCaptureFormat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getM_iHeight() {
    return ModuleVirtualGUIJNI.MyCaptureFormat_m_iHeight_get(swigCPtr, this);
  }

  public int getM_iMaxFrameRate() {
    return ModuleVirtualGUIJNI.MyCaptureFormat_m_iMaxFrameRate_get(swigCPtr, this);
  }

  public int getM_iWidth() {
    return ModuleVirtualGUIJNI.MyCaptureFormat_m_iWidth_get(swigCPtr, this);
  }
}
