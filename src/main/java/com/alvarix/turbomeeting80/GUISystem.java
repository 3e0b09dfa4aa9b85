/*
 * Wraps the native system-level object by address and forwards each query or setting to
 * ModuleVirtualGUIJNI. Getters report client and server configuration as booleans, strings and two
 * enums, and setters pass device details such as OS version and screen resolution down to native
 * code. Release follows the same pattern as the other handle classes: delete frees only an owned
 * object and zeroes the address.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native GUISystem object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class GUISystem {
  /**
   * Native address; it is 0 after delete, and getCPtr returns 0 for a null handle. Calls made
   * after delete still forward this 0.
   */
  private long swigCPtr;
  /**
   * Whether delete must free the native object; whoever constructs the wrapper decides this.
   */
  protected boolean swigCMemOwn;

  protected GUISystem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GUISystem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and finalize cannot both free the object. The flag is
   * cleared first, so only the first call that holds ownership reaches delete_GUISystem.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUISystem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean AllowDesktopSharing() {
    return ModuleVirtualGUIJNI.GUISystem_AllowDesktopSharing(swigCPtr, this);
  }

  public boolean DisplayMeetingPasswordField() {
    return ModuleVirtualGUIJNI.GUISystem_DisplayMeetingPasswordField(swigCPtr, this);
  }

  public String GetCachedJoinMeetingId() {
    return ModuleVirtualGUIJNI.GUISystem_GetCachedJoinMeetingId(swigCPtr, this);
  }

  public String GetClientName() {
    return ModuleVirtualGUIJNI.GUISystem_GetClientName(swigCPtr, this);
  }

  public String GetClientVersion() {
    return ModuleVirtualGUIJNI.GUISystem_GetClientVersion(swigCPtr, this);
  }

  public boolean GetDisableHostMeetingButton() {
    return ModuleVirtualGUIJNI.GUISystem_GetDisableHostMeetingButton(swigCPtr, this);
  }

  public boolean GetDisableInvite() {
    return ModuleVirtualGUIJNI.GUISystem_GetDisableInvite(swigCPtr, this);
  }

  public boolean GetDisableRememberMe() {
    return ModuleVirtualGUIJNI.GUISystem_GetDisableRememberMe(swigCPtr, this);
  }

  /**
   * Returns a String rather than the boolean that GetEnableVideoConference returns, so callers
   * must interpret the text themselves.
   */
  public String GetEnableHDVideoConference() {
    return ModuleVirtualGUIJNI.GUISystem_GetEnableHDVideoConference(swigCPtr, this);
  }

  public boolean GetEnableVideoConference() {
    return ModuleVirtualGUIJNI.GUISystem_GetEnableVideoConference(swigCPtr, this);
  }

  public String GetMobileAppDownloadURL() {
    return ModuleVirtualGUIJNI.GUISystem_GetMobileAppDownloadURL(swigCPtr, this);
  }

  public MyProductSubType GetMyProductSubType() {
    // The native int is mapped through MyProductSubType.swigToEnum; GetProductUseType does the
    // same with ProductUseType.
    return MyProductSubType.swigToEnum(ModuleVirtualGUIJNI.GUISystem_GetMyProductSubType(swigCPtr, this));
  }

  public ProductUseType GetProductUseType() {
    return ProductUseType.swigToEnum(ModuleVirtualGUIJNI.GUISystem_GetProductUseType(swigCPtr, this));
  }

  public String GetQueryScheduledMeetingURL() {
    return ModuleVirtualGUIJNI.GUISystem_GetQueryScheduledMeetingURL(swigCPtr, this);
  }

  public boolean GetSSLOnly() {
    return ModuleVirtualGUIJNI.GUISystem_GetSSLOnly(swigCPtr, this);
  }

  public String GetSystemVersion() {
    return ModuleVirtualGUIJNI.GUISystem_GetSystemVersion(swigCPtr, this);
  }

  /**
   * Passes the key string to native code and returns whatever it gives back; nothing in this class
   * treats a missing key or a null specially.
   */
  public String GetTranslation(String arg0) {
    return ModuleVirtualGUIJNI.GUISystem_GetTranslation(swigCPtr, this, arg0);
  }

  public boolean GetUseSSLManageWeb() {
    return ModuleVirtualGUIJNI.GUISystem_GetUseSSLManageWeb(swigCPtr, this);
  }

  public boolean RequireMeetingID() {
    return ModuleVirtualGUIJNI.GUISystem_RequireMeetingID(swigCPtr, this);
  }

  public void SetCachedJoinMeetingId(String arg0) {
    ModuleVirtualGUIJNI.GUISystem_SetCachedJoinMeetingId(swigCPtr, this, arg0);
  }

  public void SetClientOSBuildNumber(int arg0) {
    ModuleVirtualGUIJNI.GUISystem_SetClientOSBuildNumber(swigCPtr, this, arg0);
  }

  public void SetDesktopSharable(boolean arg0) {
    ModuleVirtualGUIJNI.GUISystem_SetDesktopSharable(swigCPtr, this, arg0);
  }

  /**
   * The two ints are forwarded in the order given, with no checks on this side.
   */
  public void SetMobileScreenResolution(int arg0, int arg1) {
    ModuleVirtualGUIJNI.GUISystem_SetMobileScreenResolution(swigCPtr, this, arg0, arg1);
  }

  public void SetOSVersion(String arg0, String arg1) {
    ModuleVirtualGUIJNI.GUISystem_SetOSVersion(swigCPtr, this, arg0, arg1);
  }
}
