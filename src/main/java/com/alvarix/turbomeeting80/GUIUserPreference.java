/*
 * Wraps a native preference object in a Java proxy. The only state kept here is the native address
 * and an ownership flag, and every accessor passes that address plus this proxy to a static method
 * of ModuleVirtualGUIJNI, so all preference values live on the native side. Objects come from the
 * public constructor, which creates a native instance and owns it, or from the protected
 * constructor, which wraps an existing address with ownership chosen by the caller. Enum settings
 * cross the boundary as ints through swigValue and swigToEnum. delete, called directly or from
 * finalize, frees an owned object once and then zeroes the address.
 */
package com.alvarix.turbomeeting80;

/**
 * Only delete is synchronized. Getters and setters take no lock, so if several threads share one
 * instance, they must keep calls apart from a concurrent delete themselves.
 */
public class GUIUserPreference {
  /**
   * True when this proxy is responsible for freeing the native object. delete clears it before
   * freeing, so the free runs at most once even if delete is reached again, for example through
   * finalize after an explicit call.
   */
  protected boolean swigCMemOwn;
  /**
   * Native address of the wrapped object, with 0 meaning none or already released. No accessor
   * checks it, so after delete each accessor passes 0 to the native side.
   */
  private long swigCPtr;

  /**
   * Wraps an address that already exists. Pass cMemoryOwn true only if this proxy should free the
   * object; with false, delete just detaches and leaves the native object alone.
   */
  protected GUIUserPreference(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the raw address to pass into native calls. A null proxy maps to 0, so callers can hand
   * over an optional object without checking it first.
   */
  protected static long getCPtr(GUIUserPreference obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the garbage collector finalizes the proxy. An owned native object that was
   * never deleted explicitly is therefore freed at an unpredictable time, and one that was already
   * deleted is left alone because swigCPtr is 0.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Can be called more than once. The first call on an owning proxy frees the native object, and
   * later calls find swigCPtr at 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so a repeated delete on this path can never
        // reach delete_GUIUserPreference a second time.
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUIUserPreference(swigCPtr);
      }
      // The address is zeroed whether or not this proxy owned the object, so a non-owning proxy
      // also stops referring to it after delete.
      swigCPtr = 0;
    }
  }

  /**
   * Creates a fresh native object and takes ownership (true), so delete or finalize will free it.
   */
  public GUIUserPreference() {
    this(ModuleVirtualGUIJNI.new_GUIUserPreference(), true);
  }

  public void SetAutoStartSharing(boolean bEnable)
    {
	// Passing this along with the address keeps the proxy reachable for the whole native call, so
	// finalize cannot run delete and free the object mid-call.
	ModuleVirtualGUIJNI.GUIUserPreference_SetAutoStartSharing(swigCPtr, this, bEnable);
    }

  public boolean GetAutoStartSharing() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetAutoStartSharing(swigCPtr, this);
  }

  public void SetDisplayMeetingPanel(boolean bDisplay)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetDisplayMeetingPanel(swigCPtr, this, bDisplay);
    }

  public boolean GetDisplayMeetingPanel() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetDisplayMeetingPanel(swigCPtr, this);
  }

  public void SetAnnotationPenSize(AnnotationPenSize penSize)
    {
	// The enum is turned into its int with swigValue before the call, so a null penSize throws
	// NullPointerException on the Java side and the native setter is never reached.
	ModuleVirtualGUIJNI.GUIUserPreference_SetAnnotationPenSize(swigCPtr, this, penSize.swigValue());
    }

  public AnnotationPenSize GetAnnotationPenSize() {
    // The native getter returns an int, and swigToEnum maps it back to the Java enum; the same
    // pattern is used for every enum getter below.
    return AnnotationPenSize.swigToEnum(ModuleVirtualGUIJNI.GUIUserPreference_GetAnnotationPenSize(swigCPtr, this));
  }

  public void SetAnnotationPenColor(AnnotationColor color)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetAnnotationPenColor(swigCPtr, this, color.swigValue());
    }

  public AnnotationColor GetAnnotationPenColor() {
    return AnnotationColor.swigToEnum(ModuleVirtualGUIJNI.GUIUserPreference_GetAnnotationPenColor(swigCPtr, this));
  }

  public void SetLocalLanguage(String language)
    {
	// The String goes straight to the native method; this class does no validation or
	// normalisation of the language value.
	ModuleVirtualGUIJNI.GUIUserPreference_SetLocalLanguage(swigCPtr, this, language);
    }

  public String GetLocalLanguage() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetLocalLanguage(swigCPtr, this);
  }

  public void SetOutlookIntegration(boolean bEnable)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetOutlookIntegration(swigCPtr, this, bEnable);
    }

  public boolean GetOutlookIntegration() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetOutlookIntegration(swigCPtr, this);
  }

  /**
   * Has no matching getter and calls a different native entry point from SetOutlookIntegration, so
   * GetOutlookIntegration does not read back what this call sets.
   */
  public void ControlOutlookAddin(boolean bEnable)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_ControlOutlookAddin(swigCPtr, this, bEnable);
    }

  public boolean GetUseLayeredWindow() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetUseLayeredWindow(swigCPtr, this);
  }

  public void SetUseLayeredWindow(boolean bEnable)
    {
    	ModuleVirtualGUIJNI.GUIUserPreference_SetUseLayeredWindow(swigCPtr, this, bEnable);
    }

  public boolean EnableUserAutoLogon(String strPassword)
    {
	// The password string is handed to native code as is, and the boolean returned is the native
	// result, which a caller can use to tell whether enabling worked.
	return ModuleVirtualGUIJNI.GUIUserPreference_EnableUserAutoLogon(swigCPtr, this, strPassword);
    }

  public boolean DisableUserAutoLogon()
    {
    	return ModuleVirtualGUIJNI.GUIUserPreference_DisableUserAutoLogon(swigCPtr, this);
    }

  public boolean GetUserPresetAutologin() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetUserPresetAutologin(swigCPtr, this);
  }

  public void SetUserPresetAutologin(boolean bEnable)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetUserPresetAutologin(swigCPtr, this, bEnable);
    }

  /**
   * Read-only here: no setter with this name exists in the class, and SetUserPresetAutologin
   * writes through a different native method.
   */
  public boolean GetAutoLogonRegistryEnableAtStart() {
	return ModuleVirtualGUIJNI.GUIUserPreference_GetAutoLogonRegistryEnableAtStart(swigCPtr, this);
  }

  public boolean RenameClientNameInRegistry()
    {
    	return ModuleVirtualGUIJNI.GUIUserPreference_RenameClientNameInRegistry(swigCPtr, this);
    }

  public boolean SwitchToServiceWithAdminLogon(String strService, String strAdminName, String strAdminPassword)
    {
      // The three strings are forwarded in order: service, admin name, admin password. Swapping
      // arguments at a call site is not caught here because all three are plain Strings.
      return ModuleVirtualGUIJNI.GUIUserPreference_SwitchToServiceWithAdminLogon(swigCPtr, this, strService, strAdminName, strAdminPassword);
    }

  public MeetingType GetPreviousMeetingType() {
    return MeetingType.swigToEnum(ModuleVirtualGUIJNI.GUIUserPreference_GetPreviousMeetingType(swigCPtr, this));
  }

  public void SetPreviousMeetingType(MeetingType eType)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetPreviousMeetingType(swigCPtr, this, eType.swigValue());
    }

  public void SetRemoveAttendeeClient(boolean bRemove)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetRemoveAttendeeClient(swigCPtr, this, bRemove);
    }

  public boolean GetRemoveAttendeeClient() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetRemoveAttendeeClient(swigCPtr, this);
  }

  public void SetMaxFreeTalkAttendee(int nMaxAttendee)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetMaxFreeTalkAttendee(swigCPtr, this, nMaxAttendee);
    }

  /**
   * Returns void and passes only the address of the int wrapper, so the value can only come back
   * through the memory that wrapper points to; pass a wrapper with valid storage.
   */
  public void GetMaxFreeTalkAttendee(SWIGTYPE_p_int pMaxAttendee)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_GetMaxFreeTalkAttendee(swigCPtr, this, SWIGTYPE_p_int.getCPtr(pMaxAttendee));
    }

  /**
   * Works like GetMaxFreeTalkAttendee: there is no return value, so the option can only come back
   * through the pointer wrapper's target, while the setter below takes a plain enum.
   */
  public void GetSortAttendeeOption(SWIGTYPE_p_SortAttendeeOption pSort)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_GetSortAttendeeOption(swigCPtr, this, SWIGTYPE_p_SortAttendeeOption.getCPtr(pSort));
    }

  public void SetSortAttendeeOption(SortAttendeeOption eSort)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetSortAttendeeOption(swigCPtr, this, eSort.swigValue());
    }

  public boolean GetShowOptionalCallNumber() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetShowOptionalCallNumber(swigCPtr, this);
  }

  public void SetShowOptionalCallNumber(boolean bDisplay)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetShowOptionalCallNumber(swigCPtr, this, bDisplay);
    }

  /**
   * Unlike most setters, this one returns the native boolean, so a caller can see whether the
   * frame rate was accepted; no range check is made on the Java side.
   */
  public boolean SetRecordFrameRate(int nFrameRate)
    {
	return ModuleVirtualGUIJNI.GUIUserPreference_SetRecordFrameRate(swigCPtr, this, nFrameRate);
    }

  /**
   * Uses both channels: the boolean return comes from native code, and the frame rate itself can
   * only arrive through the int pointer wrapper.
   */
  public boolean GetRecordFrameRate(SWIGTYPE_p_int nFrameRate)
    {
	return ModuleVirtualGUIJNI.GUIUserPreference_GetRecordFrameRate(swigCPtr, this, SWIGTYPE_p_int.getCPtr(nFrameRate));
    }

  public void SetDefaultAudioMode(AudioMode eAudio, boolean bEnable)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetDefaultAudioMode(swigCPtr, this, eAudio.swigValue(), bEnable);
    }

  /**
   * Uses two out-pointers, one for the audio mode and one for the enable flag, to mirror the two
   * arguments of SetDefaultAudioMode.
   */
  public void GetDefaultAudioMode(SWIGTYPE_p_AudioMode pAudio, SWIGTYPE_p_bool bEnable)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_GetDefaultAudioMode(swigCPtr, this, SWIGTYPE_p_AudioMode.getCPtr(pAudio), SWIGTYPE_p_bool.getCPtr(bEnable));
    }

  public void SetInGoodConnection(boolean bSet)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetInGoodConnection(swigCPtr, this, bSet);
    }

  public boolean GetInGoodConnection() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetInGoodConnection(swigCPtr, this);
  }

  /**
   * Calls a different native method from GetMyEnableTelepresence, and there is no
   * SetEnableTelepresence, so SetMyEnableTelepresence affects only the My variant's native call.
   */
  public boolean GetEnableTelepresence() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetEnableTelepresence(swigCPtr, this);
  }

  public void SetMyEnableTelepresence(boolean bSet)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetMyEnableTelepresence(swigCPtr, this, bSet);
    }

  public boolean GetMyEnableTelepresence() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetMyEnableTelepresence(swigCPtr, this);
  }

  public void SetMyCameraInMirrorImage(boolean bMirror)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetMyCameraInMirrorImage(swigCPtr, this, bMirror);
    }

  public boolean GetMyCameraInMirrorImage() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetMyCameraInMirrorImage(swigCPtr, this);
  }

  public void SetMyVideoCodec(MyVideoCodec eVideoCodec)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetMyVideoCodec(swigCPtr, this, eVideoCodec.swigValue());
    }

  public MyVideoCodec GetMyVideoCodec() {
    return MyVideoCodec.swigToEnum(ModuleVirtualGUIJNI.GUIUserPreference_GetMyVideoCodec(swigCPtr, this));
  }

  public void SetEmailClientType(EmailClientType eClientType)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetEmailClientType(swigCPtr, this, eClientType.swigValue());
    }

  public EmailClientType GetEmailClientType() {
    return EmailClientType.swigToEnum(ModuleVirtualGUIJNI.GUIUserPreference_GetEmailClientType(swigCPtr, this));
  }

  public boolean GetDisableVideoRecording() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetDisableVideoRecording(swigCPtr, this);
  }

  public void SetDisableVideoRecording(boolean bDisable)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetDisableVideoRecording(swigCPtr, this, bDisable);
    }

  public void SetUseDPIForImageBuffer(boolean bUse)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetUseDPIForImageBuffer(swigCPtr, this, bUse);
    }

  public boolean GetUseDPIForImageBuffer() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetUseDPIForImageBuffer(swigCPtr, this);
  }

  public boolean GetIsControlBannerOnTop() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetIsControlBannerOnTop(swigCPtr, this);
  }

  public void SetIsControlBannerOnTop(boolean bOnTop)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetIsControlBannerOnTop(swigCPtr, this, bOnTop);
    }

  public void SetCameraViewershipType(CameraViewershipType eType)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetCameraViewershipType(swigCPtr, this, eType.swigValue());
    }

  public CameraViewershipType GetCameraViewershipType() {
    return CameraViewershipType.swigToEnum(ModuleVirtualGUIJNI.GUIUserPreference_GetCameraViewershipType(swigCPtr, this));
  }

  public void SetDesktopSharingSpeed(DesktopSharingSpeed eSpeed)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetDesktopSharingSpeed(swigCPtr, this, eSpeed.swigValue());
    }

  public DesktopSharingSpeed GetDesktopSharingSpeed() {
    return DesktopSharingSpeed.swigToEnum(ModuleVirtualGUIJNI.GUIUserPreference_GetDesktopSharingSpeed(swigCPtr, this));
  }

  /**
   * Read-only: the class has no setter for this value.
   */
  public boolean GetIsPushPresenter() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetIsPushPresenter(swigCPtr, this);
  }

  public void SetVideoFormatInStreaming(VideoFormatInStreaming eFormat)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetVideoFormatInStreaming(swigCPtr, this, eFormat.swigValue());
    }

  public VideoFormatInStreaming GetVideoFormatInStreaming() {
    return VideoFormatInStreaming.swigToEnum(ModuleVirtualGUIJNI.GUIUserPreference_GetVideoFormatInStreaming(swigCPtr, this));
  }

  public boolean GetForceViewerInFullScreen() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetForceViewerInFullScreen(swigCPtr, this);
  }

  public void SetForceViewerInFullScreen(boolean bForce)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetForceViewerInFullScreen(swigCPtr, this, bForce);
    }

  /**
   * Read-only and separate from GetForceViewerInFullScreen, which has its own setter;
   * SetForceViewerInFullScreen does not target this native getter.
   */
  public boolean GetDisplayViewerInFullScreen() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetDisplayViewerInFullScreen(swigCPtr, this);
  }

  public void SetDisableSendClipboard(boolean bSet)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetDisableSendClipboard(swigCPtr, this, bSet);
    }

  public boolean GetDisableSendClipboard() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetDisableSendClipboard(swigCPtr, this);
  }

  public boolean GetUseClassicHostMeetingDialog() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetUseClassicHostMeetingDialog(swigCPtr, this);
  }

  public void SetUseClassicHostMeetingDialog(boolean bClassic)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetUseClassicHostMeetingDialog(swigCPtr, this, bClassic);
    }

  /**
   * The getter returns a boolean while the setter below takes a String, so the panel list passed
   * in cannot be read back through this class.
   */
  public boolean GetRemoveMeetingControlPanel() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetRemoveMeetingControlPanel(swigCPtr, this);
  }

  public void SetRemoveMeetingControlPanel(String strPanels)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetRemoveMeetingControlPanel(swigCPtr, this, strPanels);
    }

  public void SetForceSupporteeToBePresenter(boolean bValue)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetForceSupporteeToBePresenter(swigCPtr, this, bValue);
    }

  public boolean GetForceSupporteeToBePresenter() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetForceSupporteeToBePresenter(swigCPtr, this);
  }

  public void SetAllowSupportAttendeeToControl(boolean bAllow)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetAllowSupportAttendeeToControl(swigCPtr, this, bAllow);
    }

  public boolean GetAllowSupportAttendeeToControl() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetAllowSupportAttendeeToControl(swigCPtr, this);
  }

  public void SetRecordingStorageType(MyStorageType eType)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetRecordingStorageType(swigCPtr, this, eType.swigValue());
    }

  public MyStorageType GetRecordingStorageType() {
    return MyStorageType.swigToEnum(ModuleVirtualGUIJNI.GUIUserPreference_GetRecordingStorageType(swigCPtr, this));
  }

  public void SetViewerCanStartAnnotation(boolean bAllow)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetViewerCanStartAnnotation(swigCPtr, this, bAllow);
    }

  public boolean GetViewerCanStartAnnotation() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetViewerCanStartAnnotation(swigCPtr, this);
  }

  public void SetSpeakerPhoneIsOn(boolean bOpen)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetSpeakerPhoneIsOn(swigCPtr, this, bOpen);
    }

  public boolean GetSpeakerPhoneIsOn() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetSpeakerPhoneIsOn(swigCPtr, this);
  }

  /**
   * The int goes to native code unchanged; the parameter name suggests seconds, but nothing here
   * checks for zero or negative values.
   */
  public void SetBroswCameraInterval(int nSecond)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetBroswCameraInterval(swigCPtr, this, nSecond);
    }

  public int GetBroswCameraInterval() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetBroswCameraInterval(swigCPtr, this);
  }

  /**
   * Two native list wrappers receive results side by side; the method returns nothing, so both
   * lists can only be filled through their pointer targets.
   */
  public void GetBookMarkList(SWIGTYPE_p_std__listT_std__string_t portalNames, SWIGTYPE_p_std__listT_std__string_t urls)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_GetBookMarkList(swigCPtr, this, SWIGTYPE_p_std__listT_std__string_t.getCPtr(portalNames), SWIGTYPE_p_std__listT_std__string_t.getCPtr(urls));
    }

  /**
   * Name and URL go to native code as a pair; GetBookMark and DeleteBookMark below look an entry
   * up by the same name string.
   */
  public void AddBookMark(String strName, String strUrl)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_AddBookMark(swigCPtr, this, strName, strUrl);
    }

  /**
   * The name is passed in as a Java String, while the URL can only come back through the native
   * string wrapper, because the method returns void.
   */
  public void GetBookMark(String strName, SWIGTYPE_p_std__string strUrl)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_GetBookMark(swigCPtr, this, strName, SWIGTYPE_p_std__string.getCPtr(strUrl));
    }

  public void DeleteBookMark(String strName)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_DeleteBookMark(swigCPtr, this, strName);
    }

  public void SetBrowserHome(String strUrl)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetBrowserHome(swigCPtr, this, strUrl);
    }

  public String GetBrowserHome() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetBrowserHome(swigCPtr, this);
  }

  /**
   * Read-only query with no setter, returning the native boolean directly.
   */
  public boolean AllowToTakeHDScreenShot() {
    return ModuleVirtualGUIJNI.GUIUserPreference_AllowToTakeHDScreenShot(swigCPtr, this);
  }

  public void SetViewerOnlyClientProductType(boolean bSet)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetViewerOnlyClientProductType(swigCPtr, this, bSet);
    }

  public boolean GetViewerOnlyClientProductType() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetViewerOnlyClientProductType(swigCPtr, this);
  }

  public void SetHostAllowAttendeeToOpenCamera(boolean bEnable)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetHostAllowAttendeeToOpenCamera(swigCPtr, this, bEnable);
    }

  public boolean GetHostAllowAttendeeToOpenCamera() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetHostAllowAttendeeToOpenCamera(swigCPtr, this);
  }

  public void SetIsAutoSelectSpotlightCamera(boolean bAuto)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetIsAutoSelectSpotlightCamera(swigCPtr, this, bAuto);
    }

  public boolean GetIsAutoSelectSpotlightCamera() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetIsAutoSelectSpotlightCamera(swigCPtr, this);
  }

  public void SetUseMobileBackCameraForRemoteHand(boolean bSet)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetUseMobileBackCameraForRemoteHand(swigCPtr, this, bSet);
    }

  public boolean GetUseMobileBackCameraForRemoteHand() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetUseMobileBackCameraForRemoteHand(swigCPtr, this);
  }

  /**
   * Enum getter; the int from native code is mapped with swigToEnum, and SetViewerScale sends
   * eScale.swigValue(), so a null eScale throws before reaching native code.
   */
  public ViewerScale GetViewerScale() {
    return ViewerScale.swigToEnum(ModuleVirtualGUIJNI.GUIUserPreference_GetViewerScale(swigCPtr, this));
  }

  public void SetViewerScale(ViewerScale eScale)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetViewerScale(swigCPtr, this, eScale.swigValue());
    }

  public void SetAllowViewerToRequestToPresent(boolean bAllow)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetAllowViewerToRequestToPresent(swigCPtr, this, bAllow);
    }

  public boolean GetAllowViewerToRequestToPresent() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetAllowViewerToRequestToPresent(swigCPtr, this);
  }

  /**
   * Like the other boolean setters, this forwards the flag and returns nothing, so success can
   * only be checked by reading it back with GetAllowDesktopSharingOverHD.
   */
  public void SetAllowDesktopSharingOverHD(boolean bAllow)
    {
	ModuleVirtualGUIJNI.GUIUserPreference_SetAllowDesktopSharingOverHD(swigCPtr, this, bAllow);
    }

  public boolean GetAllowDesktopSharingOverHD() {
    return ModuleVirtualGUIJNI.GUIUserPreference_GetAllowDesktopSharingOverHD(swigCPtr, this);
  }

}
