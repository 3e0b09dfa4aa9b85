/*
 * Wraps a native meeting object held by address: the instance keeps a pointer and an ownership
 * flag, and every getter and action hands that pointer to a static entry point in
 * ModuleVirtualGUIJNI. Release is explicit through delete, with finalize calling it as a fallback.
 * Enum-valued getters turn the native int back into MeetingType or MyOrientation constants.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native GUIMeeting object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class GUIMeeting {
  /**
   * Address of the native object; 0 means there is none, either for a null argument to getCPtr or
   * once delete has run. Calls made after delete still pass this 0 to native code.
   */
  private long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native object. The creator decides this
   * in the constructor, so a wrapper around an object owned elsewhere never frees it.
   */
  protected boolean swigCMemOwn;

  /**
   * Only code in this package or subclasses can wrap an address, and nothing here checks that cPtr
   * is nonzero.
   */
  protected GUIMeeting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GUIMeeting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    // Runs when the garbage collector reclaims the wrapper, so an owned native object that was
    // never deleted by hand is freed at that point; calling delete yourself frees it at a known
    // time instead.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so a later call, whether explicit or from
        // finalize, never frees the same object twice, even if the native call throws.
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUIMeeting(swigCPtr);
      }
      // Zeroed whether or not this wrapper owned the object, so the handle is dead after delete in
      // both cases.
      swigCPtr = 0;
    }
  }

  public void AllowAllPanelistToAnnotate(boolean arg0) {
    // Passing this as well as the address keeps the wrapper reachable for the length of the native
    // call, so finalize cannot free the object while it is in use.
    ModuleVirtualGUIJNI.GUIMeeting_AllowAllPanelistToAnnotate(swigCPtr, this, arg0);
  }

  public void AllowAllViewerToAnnotate(boolean arg0, boolean arg1) {
    ModuleVirtualGUIJNI.GUIMeeting_AllowAllViewerToAnnotate(swigCPtr, this, arg0, arg1);
  }

  public boolean GetAllowAllViewerToAnnotate() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetAllowAllViewerToAnnotate(swigCPtr, this);
  }

  public boolean GetAnnotationInitiatedByMe() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetAnnotationInitiatedByMe(swigCPtr, this);
  }

  public boolean GetChatAllowed() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetChatAllowed(swigCPtr, this);
  }

  public boolean GetDisplayAnnotationIcon() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetDisplayAnnotationIcon(swigCPtr, this);
  }

  public boolean GetHostAllowAttendeeToOpenCamera() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetHostAllowAttendeeToOpenCamera(swigCPtr, this);
  }

  public boolean GetInAnnotationMode() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetInAnnotationMode(swigCPtr, this);
  }

  public MeetingType GetInitialMeetingType() {
    // The native int is mapped back through MeetingType.swigToEnum; GetMeetingType does the same
    // for the current type, and GetViewerWindowOrientation does it through MyOrientation.
    return MeetingType.swigToEnum(ModuleVirtualGUIJNI.GUIMeeting_GetInitialMeetingType(swigCPtr, this));
  }

  public boolean GetIsHandRaised() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetIsHandRaised(swigCPtr, this);
  }

  public String GetJoinMeetingURL() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetJoinMeetingURL(swigCPtr, this);
  }

  public String GetJoinMeetingURLForEmail() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetJoinMeetingURLForEmail(swigCPtr, this);
  }

  public String GetJoinViewOnlyURL() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetJoinViewOnlyURL(swigCPtr, this);
  }

  public int GetMeetingId() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetMeetingId(swigCPtr, this);
  }

  public String GetMeetingPassword() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetMeetingPassword(swigCPtr, this);
  }

  public int GetMeetingPrivilege() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetMeetingPrivilege(swigCPtr, this);
  }

  public String GetMeetingTopic() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetMeetingTopic(swigCPtr, this);
  }

  public MeetingType GetMeetingType() {
    return MeetingType.swigToEnum(ModuleVirtualGUIJNI.GUIMeeting_GetMeetingType(swigCPtr, this));
  }

  public String GetPin() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetPin(swigCPtr, this);
  }

  public boolean GetUseIntegratedAudio() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetUseIntegratedAudio(swigCPtr, this);
  }

  public boolean GetViewerCanStartAnnotationDuringMeeting() {
    return ModuleVirtualGUIJNI.GUIMeeting_GetViewerCanStartAnnotationDuringMeeting(swigCPtr, this);
  }

  public MyOrientation GetViewerWindowOrientation() {
    return MyOrientation.swigToEnum(ModuleVirtualGUIJNI.GUIMeeting_GetViewerWindowOrientation(swigCPtr, this));
  }

  public void LowerHandByHost(int arg0) {
    ModuleVirtualGUIJNI.GUIMeeting_LowerHandByHost(swigCPtr, this, arg0);
  }

  public void LowerMyHand() {
    ModuleVirtualGUIJNI.GUIMeeting_LowerMyHand(swigCPtr, this);
  }

  public void MakeHost(int arg0) {
    ModuleVirtualGUIJNI.GUIMeeting_MakeHost(swigCPtr, this, arg0);
  }

  public void RaiseMyHand() {
    ModuleVirtualGUIJNI.GUIMeeting_RaiseMyHand(swigCPtr, this);
  }

  public void RequestToBePresenter() {
    ModuleVirtualGUIJNI.GUIMeeting_RequestToBePresenter(swigCPtr, this);
  }

  public void SendLogFileToSupport(ReasonToSendLogFile arg0) {
    // arg0.swigValue() is read before the native call, so a null reason throws
    // NullPointerException and nothing is sent.
    ModuleVirtualGUIJNI.GUIMeeting_SendLogFileToSupport(swigCPtr, this, arg0.swigValue());
  }

  public void SetClientAnnotationInitiatedByMe(boolean arg0) {
    ModuleVirtualGUIJNI.GUIMeeting_SetClientAnnotationInitiatedByMe(swigCPtr, this, arg0);
  }

  public void StartAnnotation() {
    ModuleVirtualGUIJNI.GUIMeeting_StartAnnotation(swigCPtr, this);
  }

  public void StartAnnotationByViewer() {
    ModuleVirtualGUIJNI.GUIMeeting_StartAnnotationByViewer(swigCPtr, this);
  }

  public void StartToBlankRemoteScreen() {
    ModuleVirtualGUIJNI.GUIMeeting_StartToBlankRemoteScreen(swigCPtr, this);
  }

  public void StopAnnotation() {
    ModuleVirtualGUIJNI.GUIMeeting_StopAnnotation(swigCPtr, this);
  }

  public void StopAnnotationByViewer() {
    ModuleVirtualGUIJNI.GUIMeeting_StopAnnotationByViewer(swigCPtr, this);
  }

  public void StopBlankingRemoteScreen() {
    ModuleVirtualGUIJNI.GUIMeeting_StopBlankingRemoteScreen(swigCPtr, this);
  }
}
