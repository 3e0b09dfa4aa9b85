/*
 * Session audio controls. String getters return call numbers, a one-tap dial string and access
 * codes, and boolean getters report audio feature flags. The remaining methods mute or unmute
 * participants, set push-to-talk, switch to the telephone and change the microphone mode. The mode
 * crosses as an AudioMode code: GetAudioMode maps the returned int through AudioMode.swigToEnum,
 * and SetMicAudioMode sends swigValue().
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native GUIAudio object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class GUIAudio {
  /**
   * Native address passed to every call. It is 0 after delete.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native object; when false, delete only clears the address.
   */
  protected boolean swigCMemOwn;

  protected GUIAudio(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GUIAudio obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and clears ownership before the native delete, so an explicit delete followed by
   * finalisation frees the object only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUIAudio(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetAccessCodeWithoutPBX() {
    return ModuleVirtualGUIJNI.GUIAudio_GetAccessCodeWithoutPBX(swigCPtr, this);
  }

  public String GetAttendeeAccessCode() {
    return ModuleVirtualGUIJNI.GUIAudio_GetAttendeeAccessCode(swigCPtr, this);
  }

  public String GetAttendeeAccessCodeWithoutPBX() {
    return ModuleVirtualGUIJNI.GUIAudio_GetAttendeeAccessCodeWithoutPBX(swigCPtr, this);
  }

  public AudioMode GetAudioMode() {
    // A native return outside 0 to 2 throws IllegalArgumentException from AudioMode.swigToEnum
    // instead of returning a value.
    return AudioMode.swigToEnum(ModuleVirtualGUIJNI.GUIAudio_GetAudioMode(swigCPtr, this));
  }

  public String GetCallNumber() {
    return ModuleVirtualGUIJNI.GUIAudio_GetCallNumber(swigCPtr, this);
  }

  public String GetCallNumberWithoutPBX() {
    return ModuleVirtualGUIJNI.GUIAudio_GetCallNumberWithoutPBX(swigCPtr, this);
  }

  public boolean GetDisableAudioModeSelection() {
    return ModuleVirtualGUIJNI.GUIAudio_GetDisableAudioModeSelection(swigCPtr, this);
  }

  public boolean GetIntegrateWithPBX() {
    return ModuleVirtualGUIJNI.GUIAudio_GetIntegrateWithPBX(swigCPtr, this);
  }

  public int GetMyTelephoneParticipantId() {
    return ModuleVirtualGUIJNI.GUIAudio_GetMyTelephoneParticipantId(swigCPtr, this);
  }

  public String GetOneTapDial() {
    return ModuleVirtualGUIJNI.GUIAudio_GetOneTapDial(swigCPtr, this);
  }

  public boolean GetPaidAudioEnabled() {
    return ModuleVirtualGUIJNI.GUIAudio_GetPaidAudioEnabled(swigCPtr, this);
  }

  public void MuteParticipant(int arg0) {
    ModuleVirtualGUIJNI.GUIAudio_MuteParticipant(swigCPtr, this, arg0);
  }

  /**
   * The flag and both ints go to native code unchanged and in this order.
   */
  public void MuteTelephoneParticipant(boolean arg0, int arg1, int arg2) {
    ModuleVirtualGUIJNI.GUIAudio_MuteTelephoneParticipant(swigCPtr, this, arg0, arg1, arg2);
  }

  public void PushToTalk(boolean arg0) {
    ModuleVirtualGUIJNI.GUIAudio_PushToTalk(swigCPtr, this, arg0);
  }

  public void SetMicAudioMode(AudioMode arg0, short arg1) {
    // A null mode throws NullPointerException before the native call. The short is passed through
    // unchanged beside the mode's code.
    ModuleVirtualGUIJNI.GUIAudio_SetMicAudioMode(swigCPtr, this, arg0.swigValue(), arg1);
  }

  public void UnmuteParticipant(int arg0) {
    ModuleVirtualGUIJNI.GUIAudio_UnmuteParticipant(swigCPtr, this, arg0);
  }

  public void UseTelephone(boolean arg0) {
    ModuleVirtualGUIJNI.GUIAudio_UseTelephone(swigCPtr, this, arg0);
  }
}
