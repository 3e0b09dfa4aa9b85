/*
 * Read-only view of three native mini panel flags: become presenter, change host menu item and to
 * present. It has no setters.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native OptionToMiniPanel object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class OptionToMiniPanel {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Wraps a pointer made elsewhere; delete releases the native object only when cMemoryOwn is
   * true.
   */
  protected OptionToMiniPanel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(OptionToMiniPanel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_OptionToMiniPanel(swigCPtr);
      }
      // The pointer is zeroed whether or not this handle owned the object, so getCPtr then returns
      // 0 for it.
      swigCPtr = 0;
    }
  }

  public boolean getM_bBecomePresenter() {
    return ModuleVirtualGUIJNI.OptionToMiniPanel_m_bBecomePresenter_get(swigCPtr, this);
  }

  public boolean getM_bChangeHostMenuItem() {
    return ModuleVirtualGUIJNI.OptionToMiniPanel_m_bChangeHostMenuItem_get(swigCPtr, this);
  }

  public boolean getM_bToPresent() {
    return ModuleVirtualGUIJNI.OptionToMiniPanel_m_bToPresent_get(swigCPtr, this);
  }
}
