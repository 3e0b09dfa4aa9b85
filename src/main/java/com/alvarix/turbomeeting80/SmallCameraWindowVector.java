/*
 * Read-only view of a native list of camera windows: size, isEmpty and indexed get each ask the
 * native list afresh.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native SmallCameraWindowVector object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class SmallCameraWindowVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SmallCameraWindowVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SmallCameraWindowVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_SmallCameraWindowVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CameraWindow get(int arg0) {
    // Java makes no bounds check on the index before this native call.
    long cPtr = ModuleVirtualGUIJNI.SmallCameraWindowVector_doGet(swigCPtr, this, arg0);
    // A zero pointer from native code becomes null; otherwise a new CameraWindow is built without
    // ownership, so deleting it never frees the list's element.
    return (cPtr == 0) ? null : new CameraWindow(cPtr, false);
  }

  public boolean isEmpty() {
    return ModuleVirtualGUIJNI.SmallCameraWindowVector_isEmpty(swigCPtr, this);
  }

  public int size() {
    return ModuleVirtualGUIJNI.SmallCameraWindowVector_doSize(swigCPtr, this);
  }
}
