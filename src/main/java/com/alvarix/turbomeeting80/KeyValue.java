package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native KeyValue object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class KeyValue {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected KeyValue(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(KeyValue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_KeyValue(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetValue(String arg0) {
    return ModuleVirtualGUIJNI.KeyValue_GetValue(swigCPtr, this, arg0);
  }
}
