package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native GUIUser object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class GUIUser {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected GUIUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GUIUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUIUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int GetUserId() {
    return ModuleVirtualGUIJNI.GUIUser_GetUserId(swigCPtr, this);
  }

  public int GetUserType() {
    return ModuleVirtualGUIJNI.GUIUser_GetUserType(swigCPtr, this);
  }
}
