/*
 * Java handle for the native PhysicalGUI object; the five-string constructor allocates it and owns
 * it. Object results come back as new wrappers built with ownership off, so the native side keeps
 * their memory, and a 0 address becomes null. Enum results pass through that type's swigToEnum,
 * and enum arguments travel as their swigValue ints. The argument list also carries the wrapper
 * itself alongside the address.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native PhysicalGUI object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class PhysicalGUI {
  private long swigCPtr;
  /**
   * Set only by the constructors. The public constructor sets it to true, so delete frees the
   * native object.
   */
  protected boolean swigCMemOwn;

  protected PhysicalGUI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PhysicalGUI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete and the address is zeroed after it, so a
        // second delete or the finalize call does nothing.
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_PhysicalGUI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PhysicalGUI(String arg0, String arg1, String arg2, String arg3, String arg4) {
    // The five strings go to the native constructor exactly as given; nothing is checked here.
    this(ModuleVirtualGUIJNI.new_PhysicalGUI(arg0, arg1, arg2, arg3, arg4), true);
  }

  public void CreateEmailMessage(InviteParameter arg0, boolean arg1, boolean arg2) {
    // A null InviteParameter is sent as address 0, and the two booleans pass through unchanged.
    ModuleVirtualGUIJNI.PhysicalGUI_CreateEmailMessage(swigCPtr, this, InviteParameter.getCPtr(arg0), arg0, arg1, arg2);
  }

  public MY_BIT_MAP GetAnnotationBuffer() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_GetAnnotationBuffer(swigCPtr, this);
    // The returned map wraps native memory without owning it, so its delete only forgets the
    // address. Each call builds a new wrapper, so == between two results compares wrappers, not
    // native buffers.
    return (cPtr == 0) ? null : new MY_BIT_MAP(cPtr, false);
  }

  public String GetAttendeeName() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetAttendeeName(swigCPtr, this);
  }

  public CameraDisplayFormat GetCameraDisplayFormat() {
    return CameraDisplayFormat.swigToEnum(ModuleVirtualGUIJNI.PhysicalGUI_GetCameraDisplayFormat(swigCPtr, this));
  }

  public CameraParticipant GetCameraParticipant(int arg0) {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_GetCameraParticipant(swigCPtr, this, arg0);
    // Whatever the index, a 0 address from native comes back as null, so callers must handle null.
    return (cPtr == 0) ? null : new CameraParticipant(cPtr, false);
  }

  public String GetEmailAddressForLogin() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetEmailAddressForLogin(swigCPtr, this);
  }

  public String GetFormatedMeetingId() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetFormatedMeetingId(swigCPtr, this);
  }

  public boolean GetFullScreenVideoViewerLayout(int arg0, int arg1) {
    // Both ints go to native unchecked, and the native boolean is returned as is.
    return ModuleVirtualGUIJNI.PhysicalGUI_GetFullScreenVideoViewerLayout(swigCPtr, this, arg0, arg1);
  }

  public boolean GetLeftButtonBrowseCameraStatus() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetLeftButtonBrowseCameraStatus(swigCPtr, this);
  }

  public OptionToControlParticipant GetOptionToControlParticipant(int arg0, int arg1) {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_GetOptionToControlParticipant(swigCPtr, this, arg0, arg1);
    return (cPtr == 0) ? null : new OptionToControlParticipant(cPtr, false);
  }

  public OptionToMiniPanel GetOptionToMiniPanel() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_GetOptionToMiniPanel(swigCPtr, this);
    return (cPtr == 0) ? null : new OptionToMiniPanel(cPtr, false);
  }

  public Participant GetParticipantByUserId(int arg0) {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_GetParticipantByUserId(swigCPtr, this, arg0);
    // Each lookup wraps a fresh non-owning Participant, so reaching the same native participant
    // twice yields two distinct Java objects.
    return (cPtr == 0) ? null : new Participant(cPtr, false);
  }

  public Participant GetParticipantByUserType(int arg0) {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_GetParticipantByUserType(swigCPtr, this, arg0);
    return (cPtr == 0) ? null : new Participant(cPtr, false);
  }

  public Participant GetParticipantIsMe() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_GetParticipantIsMe(swigCPtr, this);
    return (cPtr == 0) ? null : new Participant(cPtr, false);
  }

  public ParticipantVector GetParticipantList(boolean arg0) {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_GetParticipantList(swigCPtr, this, arg0);
    // The returned list is not owned by Java. clear on it changes the native list, but delete on
    // it frees nothing.
    return (cPtr == 0) ? null : new ParticipantVector(cPtr, false);
  }

  public ParticipantVector GetParticipantListForChatTo() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_GetParticipantListForChatTo(swigCPtr, this);
    return (cPtr == 0) ? null : new ParticipantVector(cPtr, false);
  }

  public Participant GetParticipantToBePresenter() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_GetParticipantToBePresenter(swigCPtr, this);
    return (cPtr == 0) ? null : new Participant(cPtr, false);
  }

  public String GetPasswordForLogin() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetPasswordForLogin(swigCPtr, this);
  }

  public String GetPushedURL() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetPushedURL(swigCPtr, this);
  }

  public RawVideoFrame GetRawVideoFrame(boolean arg0) {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_GetRawVideoFrame(swigCPtr, this, arg0);
    // The frame wrapper reads its width, height and user id from native memory on each call, and
    // Java does not own it.
    return (cPtr == 0) ? null : new RawVideoFrame(cPtr, false);
  }

  public boolean GetRememberMe() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetRememberMe(swigCPtr, this);
  }

  public boolean GetRightButtonBrowseCameraStatus() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetRightButtonBrowseCameraStatus(swigCPtr, this);
  }

  public ScheduledMeetingVector GetScheduledMeetingList() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_GetScheduledMeetingList(swigCPtr, this);
    return (cPtr == 0) ? null : new ScheduledMeetingVector(cPtr, false);
  }

  public String GetServerAddress() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetServerAddress(swigCPtr, this);
  }

  public String GetServerAddressForLogin() {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetServerAddressForLogin(swigCPtr, this);
  }

  public String GetTranslation(String arg0) {
    return ModuleVirtualGUIJNI.PhysicalGUI_GetTranslation(swigCPtr, this, arg0);
  }

  public void Log(String arg0) {
    // The string is passed straight through; nothing is buffered on the Java side.
    ModuleVirtualGUIJNI.PhysicalGUI_Log(swigCPtr, this, arg0);
  }

  public KeyValue ParseWebCommandLine(String arg0) {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_ParseWebCommandLine(swigCPtr, this, arg0);
    return (cPtr == 0) ? null : new KeyValue(cPtr, false);
  }

  public void ReleaseCameraUser(int arg0) {
    ModuleVirtualGUIJNI.PhysicalGUI_ReleaseCameraUser(swigCPtr, this, arg0);
  }

  public void SendAnnotationCommand(int arg0, AnnotationCommand arg1, AnnotationObject arg2, String arg3) {
    // arg1 is sent as its swigValue int, so a null command throws NullPointerException here. A
    // null arg2 is sent as address 0.
    ModuleVirtualGUIJNI.PhysicalGUI_SendAnnotationCommand(swigCPtr, this, arg0, arg1.swigValue(), AnnotationObject.getCPtr(arg2), arg2, arg3);
  }

  public void SetSharingType(int arg0) {
    ModuleVirtualGUIJNI.PhysicalGUI_SetSharingType(swigCPtr, this, arg0);
  }

  public boolean ShowBlankRemoteScreenOption() {
    return ModuleVirtualGUIJNI.PhysicalGUI_ShowBlankRemoteScreenOption(swigCPtr, this);
  }

  public void Start(String arg0) {
    ModuleVirtualGUIJNI.PhysicalGUI_Start(swigCPtr, this, arg0);
  }

  public String URLEncode(String arg0) {
    // The native call does all the encoding, and its string is returned unchanged.
    return ModuleVirtualGUIJNI.PhysicalGUI_URLEncode(swigCPtr, this, arg0);
  }

  public void UpdateScheduledMeetingList() {
    ModuleVirtualGUIJNI.PhysicalGUI_UpdateScheduledMeetingList(swigCPtr, this);
  }

  public void UseVideoImageLock(boolean arg0) {
    ModuleVirtualGUIJNI.PhysicalGUI_UseVideoImageLock(swigCPtr, this, arg0);
  }

  public void WriteAnnotationBuffer(int arg0, AnnotationCommand arg1, AnnotationObject arg2, String arg3) {
    // Converts its arguments the same way as SendAnnotationCommand but calls a different native
    // entry point.
    ModuleVirtualGUIJNI.PhysicalGUI_WriteAnnotationBuffer(swigCPtr, this, arg0, arg1.swigValue(), AnnotationObject.getCPtr(arg2), arg2, arg3);
  }

  public boolean getM_bDisplayStartOption() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_bDisplayStartOption_get(swigCPtr, this);
  }

  public boolean getM_bShowChangeToBePresenter() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_bShowChangeToBePresenter_get(swigCPtr, this);
  }

  public int getM_iSendResponseToUserId() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_iSendResponseToUserId_get(swigCPtr, this);
  }

  public int getM_iUserIdForRequestToStartCamera() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_iUserIdForRequestToStartCamera_get(swigCPtr, this);
  }

  public ReasonToSendLogFile getM_oReasonToSendLogFile() {
    // Only 0, SEND_LOG_FILE_MANUAL, maps to a constant; any other stored value makes swigToEnum
    // throw IllegalArgumentException.
    return ReasonToSendLogFile.swigToEnum(ModuleVirtualGUIJNI.PhysicalGUI_m_oReasonToSendLogFile_get(swigCPtr, this));
  }

  public SmallCameraWindowVector getM_oSmallCameraWindowVector() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_oSmallCameraWindowVector_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SmallCameraWindowVector(cPtr, false);
  }

  public StringVector getM_oSpeakerIdVector() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_oSpeakerIdVector_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  public VirtualGUI getM_oVirtualGUI() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_oVirtualGUI_get(swigCPtr, this);
    // The VirtualGUI wrapper does not own its object and is new on each call, so keep the
    // reference rather than comparing two results with ==.
    return (cPtr == 0) ? null : new VirtualGUI(cPtr, false);
  }

  public String getM_sAlertMessage() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_sAlertMessage_get(swigCPtr, this);
  }

  public String getM_sAssignOrReclaimPresenterMessage() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_sAssignOrReclaimPresenterMessage_get(swigCPtr, this);
  }

  public String getM_sEmailInvitationMessageBody() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_sEmailInvitationMessageBody_get(swigCPtr, this);
  }

  public String getM_sOnCloseMessage() {
    return ModuleVirtualGUIJNI.PhysicalGUI_m_sOnCloseMessage_get(swigCPtr, this);
  }

  public ChatMessageStructure getM_uChatMessageStructure() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_uChatMessageStructure_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ChatMessageStructure(cPtr, false);
  }

  public PollingQuestion getM_uPollingQuestion() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_uPollingQuestion_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PollingQuestion(cPtr, false);
  }

  /**
   * Reads a different native field from getM_uPollingQuestion, into the same PollingQuestion type.
   */
  public PollingQuestion getM_uPublishPollingQuestion() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_uPublishPollingQuestion_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PollingQuestion(cPtr, false);
  }

  public PollingResponse getM_uPublishPollingResponse() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_uPublishPollingResponse_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PollingResponse(cPtr, false);
  }

  public CameraWindow getM_uSmallCameraContainer() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_uSmallCameraContainer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CameraWindow(cPtr, false);
  }

  public CameraWindow getM_uSpotlighCameraWindow() {
    long cPtr = ModuleVirtualGUIJNI.PhysicalGUI_m_uSpotlighCameraWindow_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CameraWindow(cPtr, false);
  }
}
