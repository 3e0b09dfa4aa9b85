package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VideoStatistics object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VideoStatistics {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VideoStatistics(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoStatistics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VideoStatistics(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
