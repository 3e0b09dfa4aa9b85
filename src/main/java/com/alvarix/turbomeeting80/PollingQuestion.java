/*
 * Read-only view of one native poll question. It has no public constructor and comes from
 * PhysicalGUI's polling getters, which build it with ownership off. Each getter reads its native
 * field on every call, and the five choice strings are numbered 0 to 4.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native PollingQuestion object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class PollingQuestion {
  private long swigCPtr;
  /**
   * Stays false for the wrappers PhysicalGUI hands out, so delete only drops the address and never
   * frees the question.
   */
  protected boolean swigCMemOwn;

  protected PollingQuestion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PollingQuestion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_PollingQuestion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getM_iPollingId() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_iPollingId_get(swigCPtr, this);
  }

  public String getM_sChoice0() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_sChoice0_get(swigCPtr, this);
  }

  public String getM_sChoice1() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_sChoice1_get(swigCPtr, this);
  }

  public String getM_sChoice2() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_sChoice2_get(swigCPtr, this);
  }

  public String getM_sChoice3() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_sChoice3_get(swigCPtr, this);
  }

  public String getM_sChoice4() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_sChoice4_get(swigCPtr, this);
  }

  public String getM_sIsSingleResponse() {
    // The single-response flag comes back as a String, not a boolean, and no conversion is done
    // here.
    return ModuleVirtualGUIJNI.PollingQuestion_m_sIsSingleResponse_get(swigCPtr, this);
  }

  public String getM_sQuestion() {
    return ModuleVirtualGUIJNI.PollingQuestion_m_sQuestion_get(swigCPtr, this);
  }
}
