/*
 * Root handle into the native GUI: a few direct calls (close confirmation, previous entry point,
 * launch type) and getters for the audio, video, HD video, meeting, system, user and
 * user-preference parts and for each native dialog. Every getter wraps the pointer native code
 * returns in a new handle built without ownership, so deleting or dropping a returned handle never
 * frees native memory.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VirtualGUI object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VirtualGUI {
  private long swigCPtr;
  /**
   * True only for handles built with ownership; the constructor is protected and this class has no
   * public one, so ownership is set by whatever code in the package creates the instance.
   */
  protected boolean swigCMemOwn;

  protected VirtualGUI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VirtualGUI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VirtualGUI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void ConfirmedClose(boolean arg0) {
    // The boolean goes to native code unchanged; nothing here records that close was confirmed.
    ModuleVirtualGUIJNI.VirtualGUI_ConfirmedClose(swigCPtr, this, arg0);
  }

  public String GetPreviousEntryPoint() {
    // Returns the native string as received; no default is substituted in Java.
    return ModuleVirtualGUIJNI.VirtualGUI_GetPreviousEntryPoint(swigCPtr, this);
  }

  public void SetLaunchToType(LaunchToType arg0) {
    // LaunchToType is reduced to its integer code; passing null throws NullPointerException before
    // native code runs.
    ModuleVirtualGUIJNI.VirtualGUI_SetLaunchToType(swigCPtr, this, arg0.swigValue());
  }

  public GUIAudio getM_oGUIAudio() {
    // Zero from native code means no object and maps to null, so callers must check for null
    // before use.
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUIAudio_get(swigCPtr, this);
    // A new wrapper is built on every call, so == between the results of two calls is always
    // false.
    return (cPtr == 0) ? null : new GUIAudio(cPtr, false);
  }

  public GUIHDVideo getM_oGUIHDVideo() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUIHDVideo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GUIHDVideo(cPtr, false);
  }

  public GUIMeeting getM_oGUIMeeting() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUIMeeting_get(swigCPtr, this);
    // The wrapper holds only the raw pointer and no reference back to this VirtualGUI.
    return (cPtr == 0) ? null : new GUIMeeting(cPtr, false);
  }

  public GUISystem getM_oGUISystem() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUISystem_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GUISystem(cPtr, false);
  }

  public GUIUser getM_oGUIUser() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUIUser_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GUIUser(cPtr, false);
  }

  public GUIUserPreference getM_oGUIUserPreference() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUIUserPreference_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GUIUserPreference(cPtr, false);
  }

  public GUIVideo getM_oGUIVideo() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oGUIVideo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GUIVideo(cPtr, false);
  }

  public VAboutDialog getM_oVAboutDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVAboutDialog_get(swigCPtr, this);
    // Dialog getters follow the same pattern; each dialog wrapper's delete only zeroes its own
    // pointer because it was built without ownership.
    return (cPtr == 0) ? null : new VAboutDialog(cPtr, false);
  }

  public VAttendeeControlDialog getM_oVAttendeeControlDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVAttendeeControlDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VAttendeeControlDialog(cPtr, false);
  }

  public VAttendeePollingDialog getM_oVAttendeePollingDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVAttendeePollingDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VAttendeePollingDialog(cPtr, false);
  }

  public VHostControlDialog getM_oVHostControlDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVHostControlDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VHostControlDialog(cPtr, false);
  }

  public VHostMeetingDialog getM_oVHostMeetingDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVHostMeetingDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VHostMeetingDialog(cPtr, false);
  }

  public VJoinMeetingDialog getM_oVJoinMeetingDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVJoinMeetingDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VJoinMeetingDialog(cPtr, false);
  }

  public VLoginDialog getM_oVLoginDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVLoginDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VLoginDialog(cPtr, false);
  }

  public VScheduledDialog getM_oVScheduledDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVScheduledDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VScheduledDialog(cPtr, false);
  }

  public VViewerFrameDialog getM_oVViewerFrameDialog() {
    long cPtr = ModuleVirtualGUIJNI.VirtualGUI_m_oVViewerFrameDialog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VViewerFrameDialog(cPtr, false);
  }
}
