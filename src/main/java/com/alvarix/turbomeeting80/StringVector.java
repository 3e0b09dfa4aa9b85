package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native StringVector object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class StringVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String get(int arg0) {
    return ModuleVirtualGUIJNI.StringVector_doGet(swigCPtr, this, arg0);
  }

  public int size() {
    return ModuleVirtualGUIJNI.StringVector_doSize(swigCPtr, this);
  }
}
