package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VMessageHandler object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VMessageHandler {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VMessageHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VMessageHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VMessageHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static void ProcessMessage(GUIMessage arg0, int arg1, int arg2) {
    ModuleVirtualGUIJNI.VMessageHandler_ProcessMessage(arg0.swigValue(), arg1, arg2);
  }
}
