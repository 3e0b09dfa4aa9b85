/*
 * Gives a read-only view of one chat message: the sender id, recipient id and text, each fetched
 * from the native record when asked for. With only the protected constructor, an instance wraps a
 * native address that code in this package or a subclass supplies.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native ChatMessageStructure object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class ChatMessageStructure {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ChatMessageStructure(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ChatMessageStructure obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the ownership flag before the native delete, and zeroing the address afterwards,
   * makes repeated calls harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_ChatMessageStructure(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getM_iFromUserId() {
    return ModuleVirtualGUIJNI.ChatMessageStructure_m_iFromUserId_get(swigCPtr, this);
  }

  public int getM_iToUserId() {
    return ModuleVirtualGUIJNI.ChatMessageStructure_m_iToUserId_get(swigCPtr, this);
  }

  public String getM_sMessage() {
    return ModuleVirtualGUIJNI.ChatMessageStructure_m_sMessage_get(swigCPtr, this);
  }
}
