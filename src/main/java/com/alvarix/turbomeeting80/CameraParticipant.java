package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native CameraParticipant object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class CameraParticipant {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CameraParticipant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CameraParticipant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_CameraParticipant(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getM_bDisplayFullCamera() {
    return ModuleVirtualGUIJNI.CameraParticipant_m_bDisplayFullCamera_get(swigCPtr, this);
  }
}
