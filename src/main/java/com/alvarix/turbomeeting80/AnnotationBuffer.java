package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native AnnotationBuffer object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class AnnotationBuffer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected AnnotationBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AnnotationBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_AnnotationBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static void EraseAll() {
    ModuleVirtualGUIJNI.AnnotationBuffer_EraseAll();
  }

  public static void SetupBuffer(MY_BIT_MAP arg0) {
    ModuleVirtualGUIJNI.AnnotationBuffer_SetupBuffer(MY_BIT_MAP.getCPtr(arg0), arg0);
  }

  public static void setM_fZoomRatio(float arg0) {
    ModuleVirtualGUIJNI.AnnotationBuffer_m_fZoomRatio_set(arg0);
  }
}
