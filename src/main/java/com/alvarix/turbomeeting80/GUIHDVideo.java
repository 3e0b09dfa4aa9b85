/*
 * Wraps a native video object behind a raw handle and forwards each public instance call to a
 * static native method of ModuleVirtualGUIJNI, passing the handle and, for most calls, the Java
 * object itself. The public constructor asks the native side to create the object and marks this
 * wrapper as its owner; delete, or finalize as a fallback, frees it once and then zeroes the
 * handle. Enum arguments cross the boundary as ints via swigValue and come back through
 * swigToEnum. Results that are native objects come back as new wrapper instances flagged as
 * owners. Pointer-typed parameters let the native side write results into caller-supplied storage.
 */
package com.alvarix.turbomeeting80;

public class GUIHDVideo {
  /**
   * Whether delete must free the native object; delete clears it before freeing, so the free
   * happens at most once.
   */
  protected boolean swigCMemOwn;
  /**
   * Raw native address; 0 means no object, either never set or already released by delete.
   */
  private long swigCPtr;

  /**
   * Takes an existing native address; cMemoryOwn decides whether delete will later free it or only
   * drop the reference.
   */
  protected GUIHDVideo(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * Converts a wrapper to its raw address for native calls; a null wrapper maps to 0 rather than
   * throwing.
   */
  protected static long getCPtr(GUIHDVideo video) {
    return video == null ? 0L : video.swigCPtr;
  }

  /**
   * Fallback cleanup when the wrapper is collected without an explicit delete; delete's zero check
   * makes a later second run do nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both pass the checks and
   * free the same native object twice.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      // A non-owning wrapper, made with cMemoryOwn false, only forgets the address and leaves the
      // native object alive.
      if (this.swigCMemOwn) {
        // The flag is cleared before the native free, so a repeated delete cannot reach the free
        // call again.
        this.swigCMemOwn = false;
        ModuleVirtualGUIJNI.delete_GUIHDVideo(this.swigCPtr);
      }
      // Zeroed for owning and non-owning wrappers alike; getCPtr then yields 0 for this instance.
      this.swigCPtr = 0L;
    }
  }

  /**
   * Allocates the native object first and then adopts its address with ownership true, so delete
   * or finalize will free it.
   */
  public GUIHDVideo() {
    this(ModuleVirtualGUIJNI.new_GUIHDVideo(), true);
  }

  public void setM_bUseSystemDesktopResolution(boolean value) {
    // Passing this next to the address keeps the wrapper reachable for the whole native call, so
    // finalize cannot free the object mid-call.
    ModuleVirtualGUIJNI.GUIHDVideo_m_bUseSystemDesktopResolution_set(this.swigCPtr, this, value);
  }

  public boolean getM_bUseSystemDesktopResolution() {
    return ModuleVirtualGUIJNI.GUIHDVideo_m_bUseSystemDesktopResolution_get(this.swigCPtr, this);
  }

  public void setM_bUsedByStreamingClient(boolean value) {
    ModuleVirtualGUIJNI.GUIHDVideo_m_bUsedByStreamingClient_set(this.swigCPtr, this, value);
  }

  public boolean getM_bUsedByStreamingClient() {
    return ModuleVirtualGUIJNI.GUIHDVideo_m_bUsedByStreamingClient_get(this.swigCPtr, this);
  }

  /**
   * Passes the raw pointer of the argument rather than an enum value, so the native side can write
   * the current format into it; a null argument becomes pointer 0.
   */
  public void GetCameraDisplayFormat(SWIGTYPE_p_CameraDisplayFormat format) {
    ModuleVirtualGUIJNI.GUIHDVideo_GetCameraDisplayFormat(this.swigCPtr, this, SWIGTYPE_p_CameraDisplayFormat.getCPtr(format));
  }

  public void SetDisplayFormat(CameraDisplayFormat format) {
    // format.swigValue() runs on the Java side, so a null format throws NullPointerException
    // before any native call.
    ModuleVirtualGUIJNI.GUIHDVideo_SetDisplayFormat(this.swigCPtr, this, format.swigValue());
  }

  public void SetMyDisplayFormat(CameraDisplayFormat format) {
    ModuleVirtualGUIJNI.GUIHDVideo_SetMyDisplayFormat(this.swigCPtr, this, format.swigValue());
  }

  public boolean IsCameraFormatController() {
    return ModuleVirtualGUIJNI.GUIHDVideo_IsCameraFormatController(this.swigCPtr, this);
  }

  public void SelectSpotlightCamera(int index) {
    ModuleVirtualGUIJNI.GUIHDVideo_SelectSpotlightCamera(this.swigCPtr, this, index);
  }

  public VideoDeviceVector GetMyCameraNameList() {
    // The returned vector is wrapped with ownership true, so the caller must delete it, or let it
    // be collected, to release the native copy.
    return new VideoDeviceVector(ModuleVirtualGUIJNI.GUIHDVideo_GetMyCameraNameList(this.swigCPtr, this), true);
  }

  public CameraStatus GetMyCameraStatus() {
    // The native int is mapped back through swigToEnum; the lookup for values with no enum
    // constant is in CameraStatus.
    return CameraStatus.swigToEnum(ModuleVirtualGUIJNI.GUIHDVideo_GetMyCameraStatus(this.swigCPtr, this));
  }

  public void StartMyCamera(VideoDevice device) {
    // Both the device's address and the device wrapper are passed, keeping the argument reachable
    // for the native call.
    ModuleVirtualGUIJNI.GUIHDVideo_StartMyCamera(this.swigCPtr, this, VideoDevice.getCPtr(device), device);
  }

  public void PauseMyCamera() {
    ModuleVirtualGUIJNI.GUIHDVideo_PauseMyCamera(this.swigCPtr, this);
  }

  public void StopMyCamera() {
    ModuleVirtualGUIJNI.GUIHDVideo_StopMyCamera(this.swigCPtr, this);
  }

  public void SwapMyCamera() {
    ModuleVirtualGUIJNI.GUIHDVideo_SwapMyCamera(this.swigCPtr, this);
  }

  public VideoDevice CurrentVideoDevice() {
    // Each call yields a fresh owning wrapper around a new native address, so two calls give two
    // separate Java objects.
    return new VideoDevice(ModuleVirtualGUIJNI.GUIHDVideo_CurrentVideoDevice(this.swigCPtr, this), true);
  }

  public void StopOtherCameraByPresenter(int userId) {
    ModuleVirtualGUIJNI.GUIHDVideo_StopOtherCameraByPresenter(this.swigCPtr, this, userId);
  }

  public void StopAllCameraByPresenter() {
    ModuleVirtualGUIJNI.GUIHDVideo_StopAllCameraByPresenter(this.swigCPtr, this);
  }

  public void MinimizeCamera() {
    ModuleVirtualGUIJNI.GUIHDVideo_MinimizeCamera(this.swigCPtr, this);
  }

  public void ReplaceDisplayingCamera(int first, int second) {
    ModuleVirtualGUIJNI.GUIHDVideo_ReplaceDisplayingCamera(this.swigCPtr, this, first, second);
  }

  public void GetNonDisplayingCameraList(NonDisplayingCameraVector cameras) {
    // The caller supplies the vector and the native side fills it in place; nothing is returned.
    ModuleVirtualGUIJNI.GUIHDVideo_GetNonDisplayingCameraList(this.swigCPtr, this, NonDisplayingCameraVector.getCPtr(cameras), cameras);
  }

  public void GetCameraParticipantList(SWIGTYPE_p_int count, CameraParticipant participant, NonDisplayingCameraVector cameras) {
    // count is passed as a bare pointer, while participant and cameras also pass their wrappers;
    // all three act as caller-owned storage for the native side.
    ModuleVirtualGUIJNI.GUIHDVideo_GetCameraParticipantList(this.swigCPtr, this, SWIGTYPE_p_int.getCPtr(count), CameraParticipant.getCPtr(participant), participant, NonDisplayingCameraVector.getCPtr(cameras), cameras);
  }

  public boolean GetCameraParticipant(int index, CameraParticipant participant) {
    return ModuleVirtualGUIJNI.GUIHDVideo_GetCameraParticipant(this.swigCPtr, this, index, CameraParticipant.getCPtr(participant), participant);
  }

  public int GetNumberOfCameraParticipant() {
    return ModuleVirtualGUIJNI.GUIHDVideo_GetNumberOfCameraParticipant(this.swigCPtr, this);
  }

  public void GetFullScreenVideoViewerSize(boolean flag, SWIGTYPE_p_void handle, int width, int height, SWIGTYPE_p_int outWidth, SWIGTYPE_p_int outHeight) {
    // width and height go by value while outWidth and outHeight go as pointers, so only the latter
    // can carry results back.
    ModuleVirtualGUIJNI.GUIHDVideo_GetFullScreenVideoViewerSize(this.swigCPtr, this, flag, SWIGTYPE_p_void.getCPtr(handle), width, height, SWIGTYPE_p_int.getCPtr(outWidth), SWIGTYPE_p_int.getCPtr(outHeight));
  }

  public boolean GetFullScreenVideoViewerLayout(boolean flag, SWIGTYPE_p_void handle, int width, int height, SWIGTYPE_p_int outWidth, SWIGTYPE_p_int outHeight, CameraWindow window1, CameraWindow window2, SmallCameraWindowVector smallWindows) {
    // The boolean result comes from native code; the window wrappers and the small-window vector
    // are storage the native side may fill.
    return ModuleVirtualGUIJNI.GUIHDVideo_GetFullScreenVideoViewerLayout(this.swigCPtr, this, flag, SWIGTYPE_p_void.getCPtr(handle), width, height, SWIGTYPE_p_int.getCPtr(outWidth), SWIGTYPE_p_int.getCPtr(outHeight), CameraWindow.getCPtr(window1), window1, CameraWindow.getCPtr(window2), window2, SmallCameraWindowVector.getCPtr(smallWindows), smallWindows);
  }

  public boolean GetDesktopSharingViewerLayout(boolean flag, SWIGTYPE_p_void handle, int width, int height, SWIGTYPE_p_int outWidth, SWIGTYPE_p_int outHeight, CameraWindow window1, CameraWindow window2, CameraWindow window3, CameraWindow window4, CameraWindow window5, SmallCameraWindowVector smallWindows, boolean extraFlag) {
    // Native entry point __SWIG_0 takes extraFlag; the overload below calls a separate entry
    // point, __SWIG_1, without it, so the native side picks the value in that case.
    return ModuleVirtualGUIJNI.GUIHDVideo_GetDesktopSharingViewerLayout__SWIG_0(this.swigCPtr, this, flag, SWIGTYPE_p_void.getCPtr(handle), width, height, SWIGTYPE_p_int.getCPtr(outWidth), SWIGTYPE_p_int.getCPtr(outHeight), CameraWindow.getCPtr(window1), window1, CameraWindow.getCPtr(window2), window2, CameraWindow.getCPtr(window3), window3, CameraWindow.getCPtr(window4), window4, CameraWindow.getCPtr(window5), window5, SmallCameraWindowVector.getCPtr(smallWindows), smallWindows, extraFlag);
  }

  public boolean GetDesktopSharingViewerLayout(boolean flag, SWIGTYPE_p_void handle, int width, int height, SWIGTYPE_p_int outWidth, SWIGTYPE_p_int outHeight, CameraWindow window1, CameraWindow window2, CameraWindow window3, CameraWindow window4, CameraWindow window5, SmallCameraWindowVector smallWindows) {
    return ModuleVirtualGUIJNI.GUIHDVideo_GetDesktopSharingViewerLayout__SWIG_1(this.swigCPtr, this, flag, SWIGTYPE_p_void.getCPtr(handle), width, height, SWIGTYPE_p_int.getCPtr(outWidth), SWIGTYPE_p_int.getCPtr(outHeight), CameraWindow.getCPtr(window1), window1, CameraWindow.getCPtr(window2), window2, CameraWindow.getCPtr(window3), window3, CameraWindow.getCPtr(window4), window4, CameraWindow.getCPtr(window5), window5, SmallCameraWindowVector.getCPtr(smallWindows), smallWindows);
  }

  public void GetFloatingVideoViewerLayout(SWIGTYPE_p_int outWidth, SWIGTYPE_p_int outHeight, CameraWindow window, SmallCameraWindowVector smallWindows) {
    ModuleVirtualGUIJNI.GUIHDVideo_GetFloatingVideoViewerLayout(this.swigCPtr, this, SWIGTYPE_p_int.getCPtr(outWidth), SWIGTYPE_p_int.getCPtr(outHeight), CameraWindow.getCPtr(window), window, SmallCameraWindowVector.getCPtr(smallWindows), smallWindows);
  }

  public int GetMaxNumberOfCamera() {
    return ModuleVirtualGUIJNI.GUIHDVideo_GetMaxNumberOfCamera(this.swigCPtr, this);
  }

  public void SetVideoWindowController(SWIGTYPE_p_void controller) {
    ModuleVirtualGUIJNI.GUIHDVideo_SetVideoWindowController(this.swigCPtr, this, SWIGTYPE_p_void.getCPtr(controller));
  }

  public boolean GetAutoStartCamera() {
    return ModuleVirtualGUIJNI.GUIHDVideo_GetAutoStartCamera(this.swigCPtr, this);
  }

  public static boolean NeedToPromptApplicationList() {
    // Static and handle-free, so it can be called before any GUIHDVideo instance exists.
    return ModuleVirtualGUIJNI.GUIHDVideo_NeedToPromptApplicationList();
  }

  public void ResizeSmallCameraSizeForMobile(SWIGTYPE_p_int width, SWIGTYPE_p_int height) {
    ModuleVirtualGUIJNI.GUIHDVideo_ResizeSmallCameraSizeForMobile(this.swigCPtr, this, SWIGTYPE_p_int.getCPtr(width), SWIGTYPE_p_int.getCPtr(height));
  }

  public void ResizeSmallCameraSizeForDesktop(SWIGTYPE_p_int width, SWIGTYPE_p_int height) {
    ModuleVirtualGUIJNI.GUIHDVideo_ResizeSmallCameraSizeForDesktop(this.swigCPtr, this, SWIGTYPE_p_int.getCPtr(width), SWIGTYPE_p_int.getCPtr(height));
  }

  public void SetDesktopSharingCameraFormat(DesktopSharingCameraFormat format) {
    ModuleVirtualGUIJNI.GUIHDVideo_SetDesktopSharingCameraFormat(this.swigCPtr, this, format.swigValue());
  }

  public DesktopSharingCameraFormat GetDesktopSharingCameraFormat() {
    return DesktopSharingCameraFormat.swigToEnum(ModuleVirtualGUIJNI.GUIHDVideo_GetDesktopSharingCameraFormat(this.swigCPtr, this));
  }

  public void GetFloatCameraPosition(SWIGTYPE_p_int x, SWIGTYPE_p_int y) {
    // Getter counterpart of SetFloatCameraPosition: it passes int pointers for the native side to
    // write into, while the setter passes plain ints.
    ModuleVirtualGUIJNI.GUIHDVideo_GetFloatCameraPosition(this.swigCPtr, this, SWIGTYPE_p_int.getCPtr(x), SWIGTYPE_p_int.getCPtr(y));
  }

  public void SetFloatCameraPosition(int x, int y) {
    ModuleVirtualGUIJNI.GUIHDVideo_SetFloatCameraPosition(this.swigCPtr, this, x, y);
  }

  public MyCaptureFormat AndroidGetCaptureFormat() {
    // The capture format comes back as a new owning wrapper, like CurrentVideoDevice.
    return new MyCaptureFormat(ModuleVirtualGUIJNI.GUIHDVideo_AndroidGetCaptureFormat(this.swigCPtr, this), true);
  }

  public boolean ConvertFromI420(SWIGTYPE_p_void frame, SWIGTYPE_p_unsigned_char buffer) {
    // frame and buffer are raw addresses with no wrapper passed, so keeping their memory alive
    // during the call is the caller's duty.
    return ModuleVirtualGUIJNI.GUIHDVideo_ConvertFromI420(this.swigCPtr, this, SWIGTYPE_p_void.getCPtr(frame), SWIGTYPE_p_unsigned_char.getCPtr(buffer));
  }

  public void ReleaseI420VideoFrame(SWIGTYPE_p_void frame) {
    ModuleVirtualGUIJNI.GUIHDVideo_ReleaseI420VideoFrame(this.swigCPtr, this, SWIGTYPE_p_void.getCPtr(frame));
  }

  public void NewVideoFrame(RawVideoFrame frame) {
    ModuleVirtualGUIJNI.GUIHDVideo_NewVideoFrame(this.swigCPtr, this, RawVideoFrame.getCPtr(frame), frame);
  }

  public void VideoFrameDeployed(RawVideoFrame frame) {
    ModuleVirtualGUIJNI.GUIHDVideo_VideoFrameDeployed(this.swigCPtr, this, RawVideoFrame.getCPtr(frame), frame);
  }

  public void ResetVideoFrameMask() {
    ModuleVirtualGUIJNI.GUIHDVideo_ResetVideoFrameMask(this.swigCPtr, this);
  }

  public void NewVideoStatistics(VideoStatistics statistics) {
    ModuleVirtualGUIJNI.GUIHDVideo_NewVideoStatistics(this.swigCPtr, this, VideoStatistics.getCPtr(statistics), statistics);
  }

  public boolean GetEnableCameraDevice() {
    return ModuleVirtualGUIJNI.GUIHDVideo_GetEnableCameraDevice(this.swigCPtr, this);
  }

  public void UseMyDesktopResolution(int width, int height) {
    ModuleVirtualGUIJNI.GUIHDVideo_UseMyDesktopResolution(this.swigCPtr, this, width, height);
  }

  public void GetBrowseCameraStatus(SWIGTYPE_p_bool canBrowseLeft, SWIGTYPE_p_bool canBrowseRight) {
    // Pointer arguments for the native side to write the two browse flags into; the companion
    // calls are BrowseCameraLeft and BrowseCameraRight.
    ModuleVirtualGUIJNI.GUIHDVideo_GetBrowseCameraStatus(this.swigCPtr, this, SWIGTYPE_p_bool.getCPtr(canBrowseLeft), SWIGTYPE_p_bool.getCPtr(canBrowseRight));
  }

  public void BrowseCameraLeft() {
    ModuleVirtualGUIJNI.GUIHDVideo_BrowseCameraLeft(this.swigCPtr, this);
  }

  public void BrowseCameraRight() {
    ModuleVirtualGUIJNI.GUIHDVideo_BrowseCameraRight(this.swigCPtr, this);
  }

  public void SetCameraParcipantPosition(int first, int second) {
    ModuleVirtualGUIJNI.GUIHDVideo_SetCameraParcipantPosition(this.swigCPtr, this, first, second);
  }

  public void SetCameraDisplayZoomLevel(CameraDisplayZoomLevel level, int value) {
    // The level goes over as its int swigValue together with a separate int; a null level throws
    // before the native call.
    ModuleVirtualGUIJNI.GUIHDVideo_SetCameraDisplayZoomLevel(this.swigCPtr, this, level.swigValue(), value);
  }

  public CameraDisplayZoomLevel GetCameraDisplayZoomLevel() {
    return CameraDisplayZoomLevel.swigToEnum(ModuleVirtualGUIJNI.GUIHDVideo_GetCameraDisplayZoomLevel(this.swigCPtr, this));
  }

  public boolean GetAutoBrowseCameraStarted() {
    return ModuleVirtualGUIJNI.GUIHDVideo_GetAutoBrowseCameraStarted(this.swigCPtr, this);
  }

  public void SetAutoBrowseCameraStarted(boolean started) {
    ModuleVirtualGUIJNI.GUIHDVideo_SetAutoBrowseCameraStarted(this.swigCPtr, this, started);
  }

  public void GetCameraPageIndex(SWIGTYPE_p_int pageIndex, SWIGTYPE_p_int pageCount) {
    // Page index and page count come back through caller-supplied int pointers rather than as
    // return values.
    ModuleVirtualGUIJNI.GUIHDVideo_GetCameraPageIndex(this.swigCPtr, this, SWIGTYPE_p_int.getCPtr(pageIndex), SWIGTYPE_p_int.getCPtr(pageCount));
  }

  public void StopViewingAllCamera() {
    ModuleVirtualGUIJNI.GUIHDVideo_StopViewingAllCamera(this.swigCPtr, this);
  }

  public void StartViewingAllCamera() {
    ModuleVirtualGUIJNI.GUIHDVideo_StartViewingAllCamera(this.swigCPtr, this);
  }

  public void StopViewingOtherCamera() {
    ModuleVirtualGUIJNI.GUIHDVideo_StopViewingOtherCamera(this.swigCPtr, this);
  }

  public void StartViewingOtherCamera() {
    ModuleVirtualGUIJNI.GUIHDVideo_StartViewingOtherCamera(this.swigCPtr, this);
  }

  public void PrepareToTakeHDScreenShot() {
    ModuleVirtualGUIJNI.GUIHDVideo_PrepareToTakeHDScreenShot(this.swigCPtr, this);
  }

  public int GetSpotlightCameraParticipantUserId() {
    return ModuleVirtualGUIJNI.GUIHDVideo_GetSpotlightCameraParticipantUserId(this.swigCPtr, this);
  }

  public void SetDisableAutoSelectSpotlightCamera(boolean disable) {
    // Only forwards the flag; when it is read and how it bears on SelectSpotlightCamera is decided
    // in native code.
    ModuleVirtualGUIJNI.GUIHDVideo_SetDisableAutoSelectSpotlightCamera(this.swigCPtr, this, disable);
  }
}
