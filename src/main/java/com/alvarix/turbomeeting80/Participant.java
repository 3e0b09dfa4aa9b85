/*
 * Read-only view of one native participant. It has no public constructor, so instances come from
 * native lookups such as ParticipantVector.get and PhysicalGUI's participant getters, which build
 * it with ownership off. Each getter reads the live native field on every call. Five of them turn
 * the stored int into a typed constant through that type's swigToEnum.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native Participant object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class Participant {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the native participant. The lookups named above pass
   * false, so delete on their wrappers only drops the address.
   */
  protected Participant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Participant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_Participant(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getM_hStatus() {
    return ModuleVirtualGUIJNI.Participant_m_hStatus_get(swigCPtr, this);
  }

  public AudioMode getM_iAudioMode() {
    return AudioMode.swigToEnum(ModuleVirtualGUIJNI.Participant_m_iAudioMode_get(swigCPtr, this));
  }

  public int getM_iAudioStatus() {
    return ModuleVirtualGUIJNI.Participant_m_iAudioStatus_get(swigCPtr, this);
  }

  public ClientProductType getM_iClientProductType() {
    return ClientProductType.swigToEnum(ModuleVirtualGUIJNI.Participant_m_iClientProductType_get(swigCPtr, this));
  }

  public ClientType getM_iClientType() {
    return ClientType.swigToEnum(ModuleVirtualGUIJNI.Participant_m_iClientType_get(swigCPtr, this));
  }

  public ParticipantContentType getM_iParticipantContentType() {
    // Only 0 and 1 map to ParticipantContentType constants; any other stored value makes
    // swigToEnum throw IllegalArgumentException.
    return ParticipantContentType.swigToEnum(ModuleVirtualGUIJNI.Participant_m_iParticipantContentType_get(swigCPtr, this));
  }

  public int getM_iParticipantId() {
    return ModuleVirtualGUIJNI.Participant_m_iParticipantId_get(swigCPtr, this);
  }

  public UserAgent getM_iUserAgent() {
    return UserAgent.swigToEnum(ModuleVirtualGUIJNI.Participant_m_iUserAgent_get(swigCPtr, this));
  }

  public int getM_iUserId() {
    return ModuleVirtualGUIJNI.Participant_m_iUserId_get(swigCPtr, this);
  }

  public int getM_iUserType() {
    return ModuleVirtualGUIJNI.Participant_m_iUserType_get(swigCPtr, this);
  }

  public String getM_sUserName() {
    return ModuleVirtualGUIJNI.Participant_m_sUserName_get(swigCPtr, this);
  }

  public String getM_sUserUid() {
    return ModuleVirtualGUIJNI.Participant_m_sUserUid_get(swigCPtr, this);
  }
}
