/*
 * Wraps a native bitmap description whose width, height and display row, pixel and sample fields
 * live in native memory. Every getter and setter passes the stored pointer and this object to
 * ModuleVirtualGUIJNI. The public constructor allocates a new native object and owns it, so delete
 * or finalization frees it. A handle built from an existing pointer frees it only when told it
 * owns it.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native MY_BIT_MAP object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class MY_BIT_MAP {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected MY_BIT_MAP(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null handle, so native calls receive 0 for a missing object.
   */
  protected static long getCPtr(MY_BIT_MAP obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so a second delete or a later finalize
        // never frees the same object twice.
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_MY_BIT_MAP(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MY_BIT_MAP() {
    this(ModuleVirtualGUIJNI.new_MY_BIT_MAP(), true);
  }

  public int getM_hDisplayBytesPerRow() {
    return ModuleVirtualGUIJNI.MY_BIT_MAP_m_hDisplayBytesPerRow_get(swigCPtr, this);
  }

  public int getM_hHeight() {
    return ModuleVirtualGUIJNI.MY_BIT_MAP_m_hHeight_get(swigCPtr, this);
  }

  public int getM_hWidth() {
    return ModuleVirtualGUIJNI.MY_BIT_MAP_m_hWidth_get(swigCPtr, this);
  }

  public void setM_hDisplayBitsPerPixel(int arg0) {
    ModuleVirtualGUIJNI.MY_BIT_MAP_m_hDisplayBitsPerPixel_set(swigCPtr, this, arg0);
  }

  public void setM_hDisplayBitsPerSample(int arg0) {
    ModuleVirtualGUIJNI.MY_BIT_MAP_m_hDisplayBitsPerSample_set(swigCPtr, this, arg0);
  }

  public void setM_hDisplayBytesPerRow(int arg0) {
    ModuleVirtualGUIJNI.MY_BIT_MAP_m_hDisplayBytesPerRow_set(swigCPtr, this, arg0);
  }

  public void setM_hDisplaySamplesPerPixel(int arg0) {
    ModuleVirtualGUIJNI.MY_BIT_MAP_m_hDisplaySamplesPerPixel_set(swigCPtr, this, arg0);
  }

  public void setM_hHeight(int arg0) {
    ModuleVirtualGUIJNI.MY_BIT_MAP_m_hHeight_set(swigCPtr, this, arg0);
  }

  public void setM_hWidth(int arg0) {
    ModuleVirtualGUIJNI.MY_BIT_MAP_m_hWidth_set(swigCPtr, this, arg0);
  }
}
