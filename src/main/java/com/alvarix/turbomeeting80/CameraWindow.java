/*
 * Holds one camera view: getters read its validity flag, owner user id and name, viewer platform,
 * position and size. Four setters write the X, Y, width and height back. Only the protected
 * constructor exists, so an instance wraps a native address that code in this package or a
 * subclass supplies.
 */
package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native CameraWindow object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class CameraWindow {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CameraWindow(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CameraWindow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, and clears the flag first so the
   * finaliser cannot free it again. The address becomes 0 in either case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_CameraWindow(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getM_bIsValid() {
    return ModuleVirtualGUIJNI.CameraWindow_m_bIsValid_get(swigCPtr, this);
  }

  public int getM_hCameraUserId() {
    return ModuleVirtualGUIJNI.CameraWindow_m_hCameraUserId_get(swigCPtr, this);
  }

  public CameraViewerPlatform getM_iCameraViewerPlatform() {
    // The platform is stored natively as an int and mapped through
    // CameraViewerPlatform.swigToEnum. Any value other than 0 or 1 throws
    // IllegalArgumentException.
    return CameraViewerPlatform.swigToEnum(ModuleVirtualGUIJNI.CameraWindow_m_iCameraViewerPlatform_get(swigCPtr, this));
  }

  public int getM_iHeight() {
    return ModuleVirtualGUIJNI.CameraWindow_m_iHeight_get(swigCPtr, this);
  }

  public int getM_iWidth() {
    return ModuleVirtualGUIJNI.CameraWindow_m_iWidth_get(swigCPtr, this);
  }

  public int getM_iX() {
    return ModuleVirtualGUIJNI.CameraWindow_m_iX_get(swigCPtr, this);
  }

  public int getM_iY() {
    return ModuleVirtualGUIJNI.CameraWindow_m_iY_get(swigCPtr, this);
  }

  public String getM_sCameraUserName() {
    return ModuleVirtualGUIJNI.CameraWindow_m_sCameraUserName_get(swigCPtr, this);
  }

  /**
   * Each geometry setter writes one field in its own native call, so moving and resizing a view
   * takes up to four calls.
   */
  public void setM_iHeight(int arg0) {
    ModuleVirtualGUIJNI.CameraWindow_m_iHeight_set(swigCPtr, this, arg0);
  }

  public void setM_iWidth(int arg0) {
    ModuleVirtualGUIJNI.CameraWindow_m_iWidth_set(swigCPtr, this, arg0);
  }

  public void setM_iX(int arg0) {
    ModuleVirtualGUIJNI.CameraWindow_m_iX_set(swigCPtr, this, arg0);
  }

  public void setM_iY(int arg0) {
    ModuleVirtualGUIJNI.CameraWindow_m_iY_set(swigCPtr, this, arg0);
  }
}
