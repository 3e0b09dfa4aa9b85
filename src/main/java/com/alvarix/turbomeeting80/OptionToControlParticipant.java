/*
 * Read-only view of three native participant-control flags: raise hand, mute all and unmute all.
 * It has no setters.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native OptionToControlParticipant object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class OptionToControlParticipant {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * The only constructor takes an existing native pointer; cMemoryOwn decides whether delete frees
   * it or only drops the reference.
   */
  protected OptionToControlParticipant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(OptionToControlParticipant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free so a repeat delete or finalize frees nothing
        // twice; the pointer is zeroed either way.
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_OptionToControlParticipant(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getM_bCanRaiseHand() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bCanRaiseHand_get(swigCPtr, this);
  }

  public boolean getM_bMuteAll() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bMuteAll_get(swigCPtr, this);
  }

  public boolean getM_bUnmuteAll() {
    return ModuleVirtualGUIJNI.OptionToControlParticipant_m_bUnmuteAll_get(swigCPtr, this);
  }
}
