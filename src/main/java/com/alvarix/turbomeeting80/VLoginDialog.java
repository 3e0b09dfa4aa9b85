/*
 * Fills a native login dialog with server address, email, password and remember-me flag, then
 * Login or CancelLogin acts on it; GetErrorMessage and GetErrorMessageID return strings from the
 * native side.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VLoginDialog object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VLoginDialog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VLoginDialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VLoginDialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Only a wrapper built with ownership frees the native dialog; handles from
    // VirtualGUI.getM_oVLoginDialog are built without it, so delete on them just zeroes the
    // pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VLoginDialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void CancelLogin() {
    ModuleVirtualGUIJNI.VLoginDialog_CancelLogin(swigCPtr, this);
  }

  public String GetErrorMessage() {
    return ModuleVirtualGUIJNI.VLoginDialog_GetErrorMessage(swigCPtr, this);
  }

  public String GetErrorMessageID() {
    return ModuleVirtualGUIJNI.VLoginDialog_GetErrorMessageID(swigCPtr, this);
  }

  public void Login() {
    // Login returns void; the two error getters are this wrapper's only way to read anything back.
    ModuleVirtualGUIJNI.VLoginDialog_Login(swigCPtr, this);
  }

  public void SetEmail(String arg0) {
    ModuleVirtualGUIJNI.VLoginDialog_SetEmail(swigCPtr, this, arg0);
  }

  public void SetPassword(String arg0) {
    ModuleVirtualGUIJNI.VLoginDialog_SetPassword(swigCPtr, this, arg0);
  }

  public void SetRememberMe(boolean arg0) {
    ModuleVirtualGUIJNI.VLoginDialog_SetRememberMe(swigCPtr, this, arg0);
  }

  public void SetServerAddress(String arg0) {
    ModuleVirtualGUIJNI.VLoginDialog_SetServerAddress(swigCPtr, this, arg0);
  }
}
