package com.alvarix.turbomeeting80;

/**
 * Java handle for the core's native VideoDevice object, reached through ModuleVirtualGUIJNI. Each member
 * forwards to native code; nothing is cached here.
 */
public class VideoDevice {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VideoDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_VideoDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VideoDevice() {
    this(ModuleVirtualGUIJNI.new_VideoDevice(), true);
  }

  public void setM_sDeviceName(String arg0) {
    ModuleVirtualGUIJNI.VideoDevice_m_sDeviceName_set(swigCPtr, this, arg0);
  }

  public void setM_sDeviceUUID(String arg0) {
    ModuleVirtualGUIJNI.VideoDevice_m_sDeviceUUID_set(swigCPtr, this, arg0);
  }
}
