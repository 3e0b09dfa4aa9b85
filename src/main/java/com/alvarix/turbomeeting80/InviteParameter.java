/*
 * Builds an invitation description inside native code. The public constructor allocates a new
 * native InviteParameter and owns it, and each setter writes one field of that object through
 * ModuleVirtualGUIJNI. There are no getters, so the values can only be read on the native side.
 * The object is released by delete or, failing that, by finalize.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native InviteParameter object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class InviteParameter {
  /**
   * Native address from new_InviteParameter, set to 0 by delete; setters called after delete still
   * forward 0.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected InviteParameter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InviteParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before freeing, so repeated calls free the native object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_InviteParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes true for ownership, so an object created here is freed by its own delete. Wrappers made
   * through the protected constructor may not own their object.
   */
  public InviteParameter() {
    this(ModuleVirtualGUIJNI.new_InviteParameter(), true);
  }

  public void setM_bCurrentTime(boolean arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_bCurrentTime_set(swigCPtr, this, arg0);
  }

  public void setM_bInvitePanelist(boolean arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_bInvitePanelist_set(swigCPtr, this, arg0);
  }

  public void setM_bIsRecurring(boolean arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_bIsRecurring_set(swigCPtr, this, arg0);
  }

  public void setM_bUseIntegratedAudio(boolean arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_bUseIntegratedAudio_set(swigCPtr, this, arg0);
  }

  public void setM_bViewOnly(boolean arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_bViewOnly_set(swigCPtr, this, arg0);
  }

  /**
   * Takes a plain int rather than a MeetingType, so no mapping or range check happens on this
   * side.
   */
  public void setM_iMeetingType(int arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_iMeetingType_set(swigCPtr, this, arg0);
  }

  public void setM_sAttendeeAccessCode(String arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_sAttendeeAccessCode_set(swigCPtr, this, arg0);
  }

  public void setM_sCallNumber(String arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_sCallNumber_set(swigCPtr, this, arg0);
  }

  public void setM_sJoinMeetingUrlForEmail(String arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_sJoinMeetingUrlForEmail_set(swigCPtr, this, arg0);
  }

  public void setM_sJoinViewOnlyURL(String arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_sJoinViewOnlyURL_set(swigCPtr, this, arg0);
  }

  public void setM_sMeetingId(String arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_sMeetingId_set(swigCPtr, this, arg0);
  }

  public void setM_sMeetingSubject(String arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_sMeetingSubject_set(swigCPtr, this, arg0);
  }

  public void setM_sOneTapDial(String arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_sOneTapDial_set(swigCPtr, this, arg0);
  }

  public void setM_sPBXAttendeeAccessCode(String arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_sPBXAttendeeAccessCode_set(swigCPtr, this, arg0);
  }

  public void setM_sPBXCallNumber(String arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_sPBXCallNumber_set(swigCPtr, this, arg0);
  }

  public void setM_sPassword(String arg0) {
    ModuleVirtualGUIJNI.InviteParameter_m_sPassword_set(swigCPtr, this, arg0);
  }
}
