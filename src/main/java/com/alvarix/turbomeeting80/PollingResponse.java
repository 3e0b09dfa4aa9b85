/*
 * Read-only view of native poll results, obtained without ownership from
 * PhysicalGUI.getM_uPublishPollingResponse. It exposes one int count per choice, numbered 0 to 4
 * like PollingQuestion's choice strings, plus a total.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native PollingResponse object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class PollingResponse {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PollingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PollingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // With ownership off, as for the PhysicalGUI getter, this branch is skipped and only the
      // address is cleared.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_PollingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getM_iResponseChoice0() {
    return ModuleVirtualGUIJNI.PollingResponse_m_iResponseChoice0_get(swigCPtr, this);
  }

  public int getM_iResponseChoice1() {
    return ModuleVirtualGUIJNI.PollingResponse_m_iResponseChoice1_get(swigCPtr, this);
  }

  public int getM_iResponseChoice2() {
    return ModuleVirtualGUIJNI.PollingResponse_m_iResponseChoice2_get(swigCPtr, this);
  }

  public int getM_iResponseChoice3() {
    return ModuleVirtualGUIJNI.PollingResponse_m_iResponseChoice3_get(swigCPtr, this);
  }

  public int getM_iResponseChoice4() {
    return ModuleVirtualGUIJNI.PollingResponse_m_iResponseChoice4_get(swigCPtr, this);
  }

  public int getM_iTotalResponse() {
    // The total is a separate native value, and nothing here checks that it equals the sum of the
    // five choice counts.
    return ModuleVirtualGUIJNI.PollingResponse_m_iTotalResponse_get(swigCPtr, this);
  }
}
