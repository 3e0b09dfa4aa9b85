/*
 * Wraps one native PBX-integration settings record behind a Java object, with every property read
 * or written straight through JNI calls on ModuleVirtualGUIJNI and no Java-side copy of any value.
 * The object holds only a native handle and a flag saying whether it owns the native memory. The
 * public constructor allocates a new native record and owns it. The protected constructor wraps an
 * existing handle, with ownership as the caller says. delete() frees an owned record once, and
 * finalize() calls it as a fallback, so accessors must not be called after delete().
 */
package com.alvarix.turbomeeting80;

public class PBXIntegration {
  /**
   * True only while this wrapper is responsible for freeing the native record; delete() clears it
   * before freeing so the record is released at most once.
   */
  protected boolean swigCMemOwn;
  /**
   * Native address of the wrapped record; 0 means no record, either never set or already released
   * by delete().
   */
  private long swigCPtr;

  /**
   * Adopts an existing native handle; passing cMemoryOwn false leaves freeing to whoever created
   * it, so delete() will only forget the handle.
   */
  protected PBXIntegration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps a possibly null wrapper for passing to native calls, mapping null to a 0 handle;
   * ownership is not transferred.
   */
  protected static long getCPtr(PBXIntegration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs on the garbage collector's finalizer thread and relies on delete() being repeatable, so
   * an object already deleted by hand is not freed again here.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both pass the checks and free the
   * same record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Flag is dropped before the native free, so even a re-entrant or repeated call sees it
        // false and skips the delete.
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_PBXIntegration(swigCPtr);
      }
      // Handle is zeroed whether or not this wrapper owned the record, so a non-owning wrapper
      // stops pointing at memory it does not control.
      swigCPtr = 0;
    }
  }

  /**
   * Each setter and getter forwards the current handle plus this object to the native side;
   * passing this keeps the wrapper reachable during the call, so the finalizer cannot free the
   * record mid-access. No value is checked or cached in Java.
   */
  public void setM_sName(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sName_set(swigCPtr, this, value);
  }

  public String getM_sName() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sName_get(swigCPtr, this);
  }

  public void setM_sServerAddress(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sServerAddress_set(swigCPtr, this, value);
  }

  public String getM_sServerAddress() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sServerAddress_get(swigCPtr, this);
  }

  /**
   * Port is stored as a plain int with no range check here, so any value, including negatives,
   * reaches the native record unchanged.
   */
  public void setM_iPort(int value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_iPort_set(swigCPtr, this, value);
  }

  public int getM_iPort() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_iPort_get(swigCPtr, this);
  }

  public void setM_sPhoneNumber(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sPhoneNumber_set(swigCPtr, this, value);
  }

  public String getM_sPhoneNumber() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sPhoneNumber_get(swigCPtr, this);
  }

  public void setM_bPhoneNumberEditable(boolean value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_bPhoneNumberEditable_set(swigCPtr, this, value);
  }

  public boolean getM_bPhoneNumberEditable() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_bPhoneNumberEditable_get(swigCPtr, this);
  }

  public void setM_sPhoneNumberForSIPCall(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sPhoneNumberForSIPCall_set(swigCPtr, this, value);
  }

  public String getM_sPhoneNumberForSIPCall() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sPhoneNumberForSIPCall_get(swigCPtr, this);
  }

  public void setM_sExtension(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sExtension_set(swigCPtr, this, value);
  }

  public String getM_sExtension() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sExtension_get(swigCPtr, this);
  }

  /**
   * Delay is passed through as an int; this class applies no unit conversion or bounds, so callers
   * must use whatever unit the native side expects.
   */
  public void setM_iAccessCodeDelay(int value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_iAccessCodeDelay_set(swigCPtr, this, value);
  }

  public int getM_iAccessCodeDelay() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_iAccessCodeDelay_get(swigCPtr, this);
  }

  public void setM_sHostAccessCode(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sHostAccessCode_set(swigCPtr, this, value);
  }

  public String getM_sHostAccessCode() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sHostAccessCode_get(swigCPtr, this);
  }

  public void setM_sAttendeeAccessCode(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sAttendeeAccessCode_set(swigCPtr, this, value);
  }

  public String getM_sAttendeeAccessCode() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sAttendeeAccessCode_get(swigCPtr, this);
  }

  /**
   * First of three parallel code groups (1, 2, 3); each group has the same four fields, a label, a
   * value, a displayed flag and an int delay, set independently of the other groups.
   */
  public void setM_sCode1FieldName(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sCode1FieldName_set(swigCPtr, this, value);
  }

  public String getM_sCode1FieldName() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sCode1FieldName_get(swigCPtr, this);
  }

  public void setM_sCode1Value(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sCode1Value_set(swigCPtr, this, value);
  }

  public String getM_sCode1Value() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sCode1Value_get(swigCPtr, this);
  }

  public void setM_bCode1Displayed(boolean value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_bCode1Displayed_set(swigCPtr, this, value);
  }

  public boolean getM_bCode1Displayed() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_bCode1Displayed_get(swigCPtr, this);
  }

  public void setM_iCode1Delay(int value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_iCode1Delay_set(swigCPtr, this, value);
  }

  public int getM_iCode1Delay() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_iCode1Delay_get(swigCPtr, this);
  }

  /**
   * Second code group, mirroring group 1 field for field; changing one group never touches
   * another.
   */
  public void setM_sCode2FieldName(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sCode2FieldName_set(swigCPtr, this, value);
  }

  public String getM_sCode2FieldName() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sCode2FieldName_get(swigCPtr, this);
  }

  public void setM_sCode2Value(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sCode2Value_set(swigCPtr, this, value);
  }

  public String getM_sCode2Value() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sCode2Value_get(swigCPtr, this);
  }

  public void setM_bCode2Displayed(boolean value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_bCode2Displayed_set(swigCPtr, this, value);
  }

  public boolean getM_bCode2Displayed() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_bCode2Displayed_get(swigCPtr, this);
  }

  public void setM_iCode2Delay(int value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_iCode2Delay_set(swigCPtr, this, value);
  }

  public int getM_iCode2Delay() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_iCode2Delay_get(swigCPtr, this);
  }

  /**
   * Third and last code group, with the same four-field layout as groups 1 and 2.
   */
  public void setM_sCode3FieldName(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sCode3FieldName_set(swigCPtr, this, value);
  }

  public String getM_sCode3FieldName() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sCode3FieldName_get(swigCPtr, this);
  }

  public void setM_sCode3Value(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sCode3Value_set(swigCPtr, this, value);
  }

  public String getM_sCode3Value() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sCode3Value_get(swigCPtr, this);
  }

  public void setM_bCode3Displayed(boolean value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_bCode3Displayed_set(swigCPtr, this, value);
  }

  public boolean getM_bCode3Displayed() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_bCode3Displayed_get(swigCPtr, this);
  }

  public void setM_iCode3Delay(int value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_iCode3Delay_set(swigCPtr, this, value);
  }

  public int getM_iCode3Delay() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_iCode3Delay_get(swigCPtr, this);
  }

  /**
   * This flag and the allow flag below are separate native fields; nothing here stops the use flag
   * being true while the allow flag is false.
   */
  public void setM_bUseManufacturerNumber(boolean value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_bUseManufacturerNumber_set(swigCPtr, this, value);
  }

  public boolean getM_bUseManufacturerNumber() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_bUseManufacturerNumber_get(swigCPtr, this);
  }

  public void setM_bAllowToUseManufacturerNumber(boolean value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_bAllowToUseManufacturerNumber_set(swigCPtr, this, value);
  }

  public boolean getM_bAllowToUseManufacturerNumber() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_bAllowToUseManufacturerNumber_get(swigCPtr, this);
  }

  public void setM_bUseMeetingIdAsAccessCode(boolean value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_bUseMeetingIdAsAccessCode_set(swigCPtr, this, value);
  }

  public boolean getM_bUseMeetingIdAsAccessCode() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_bUseMeetingIdAsAccessCode_get(swigCPtr, this);
  }

  public void setM_bAccessCodeRequired(boolean value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_bAccessCodeRequired_set(swigCPtr, this, value);
  }

  public boolean getM_bAccessCodeRequired() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_bAccessCodeRequired_get(swigCPtr, this);
  }

  public void setM_sAccessCodeName(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sAccessCodeName_set(swigCPtr, this, value);
  }

  public String getM_sAccessCodeName() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sAccessCodeName_get(swigCPtr, this);
  }

  /**
   * Timeout goes to the native record as an unchecked int, like the other numeric fields.
   */
  public void setM_iConnectionTimeout(int value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_iConnectionTimeout_set(swigCPtr, this, value);
  }

  public int getM_iConnectionTimeout() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_iConnectionTimeout_get(swigCPtr, this);
  }

  public void setM_sDTMFFormat(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sDTMFFormat_set(swigCPtr, this, value);
  }

  public String getM_sDTMFFormat() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sDTMFFormat_get(swigCPtr, this);
  }

  public void setM_sPrefix(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sPrefix_set(swigCPtr, this, value);
  }

  public String getM_sPrefix() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sPrefix_get(swigCPtr, this);
  }

  public void setM_bPrefixEditable(boolean value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_bPrefixEditable_set(swigCPtr, this, value);
  }

  public boolean getM_bPrefixEditable() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_bPrefixEditable_get(swigCPtr, this);
  }

  public void setM_sUserName(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sUserName_set(swigCPtr, this, value);
  }

  public String getM_sUserName() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sUserName_get(swigCPtr, this);
  }

  /**
   * Value is held in the native record and returned as an ordinary Java String by the getter.
   */
  public void setM_sPassword(String value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_sPassword_set(swigCPtr, this, value);
  }

  public String getM_sPassword() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_sPassword_get(swigCPtr, this);
  }

  public void setM_bUserNameEditable(boolean value) {
    ModuleVirtualGUIJNI.PBXIntegration_m_bUserNameEditable_set(swigCPtr, this, value);
  }

  public boolean getM_bUserNameEditable() {
    return ModuleVirtualGUIJNI.PBXIntegration_m_bUserNameEditable_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and passes true for ownership, so this wrapper's delete() or
   * finalizer frees it.
   */
  public PBXIntegration() {
    this(ModuleVirtualGUIJNI.new_PBXIntegration(), true);
  }

}
