package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VideoDeviceVector object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VideoDeviceVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VideoDeviceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoDeviceVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VideoDeviceVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
