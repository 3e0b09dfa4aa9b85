package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native NonDisplayingCameraVector object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class NonDisplayingCameraVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NonDisplayingCameraVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NonDisplayingCameraVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_NonDisplayingCameraVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
