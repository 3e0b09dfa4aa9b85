/*
 * Wraps one native Parameter_GUIMessage record by holding its address and an ownership flag, so
 * the field values exist only on the native side. The public constructor allocates a fresh record
 * and owns it; delete, with finalize as a fallback, frees it once.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native Parameter_GUIMessage object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class Parameter_GUIMessage {
  private long swigCPtr;
  /**
   * When true, delete frees the native record; when false, delete only forgets the address.
   */
  protected boolean swigCMemOwn;

  protected Parameter_GUIMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Parameter_GUIMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete and the address is zeroed after it, so a
        // repeat call, including the one from finalize, does nothing.
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_Parameter_GUIMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Parameter_GUIMessage() {
    this(ModuleVirtualGUIJNI.new_Parameter_GUIMessage(), true);
  }

  public GUIMessage getM_iGUIMessage() {
    return GUIMessage.swigToEnum(ModuleVirtualGUIJNI.Parameter_GUIMessage_m_iGUIMessage_get(swigCPtr, this));
  }

  public int getM_iParameter() {
    return ModuleVirtualGUIJNI.Parameter_GUIMessage_m_iParameter_get(swigCPtr, this);
  }

  public int getM_lParameter() {
    return ModuleVirtualGUIJNI.Parameter_GUIMessage_m_lParameter_get(swigCPtr, this);
  }

  public void setM_iGUIMessage(GUIMessage arg0) {
    // The enum travels as its swigValue int, so a null arg0 throws NullPointerException before any
    // native call is made.
    ModuleVirtualGUIJNI.Parameter_GUIMessage_m_iGUIMessage_set(swigCPtr, this, arg0.swigValue());
  }

  public void setM_iParameter(int arg0) {
    ModuleVirtualGUIJNI.Parameter_GUIMessage_m_iParameter_set(swigCPtr, this, arg0);
  }

  public void setM_lParameter(int arg0) {
    ModuleVirtualGUIJNI.Parameter_GUIMessage_m_lParameter_set(swigCPtr, this, arg0);
  }
}
