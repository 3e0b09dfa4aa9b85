package com.alvarix.turbomeeting80;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity that draws each participant's camera frames: the spotlight user in one large surface
 * and everyone else in their own small surfaces. It also hosts the annotation toolbar and takes HD
 * snapshots. Frame buffers and bitmaps are static, so every instance shares them.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PWebcamContainerWnd extends Activity implements MessageEvent,
        PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback {

    static private Context m_oContext;

    private boolean m_bShowToolbarWithoutTimeout = false;

    private Button m_oAnnotationPenButton;
    private Button m_oAnnotationHighlightButton;
    private Button m_oAnnotationSpotlightButton;
    private Button m_oAnnotationEraserButton;

    private Button m_oAnnotationPenLandscapeButton;
    private Button m_oAnnotationHighlightLandscapeButton;
    private Button m_oAnnotationSpotlightLandscapeButton;
    private Button m_oAnnotationEraserLandscapeButton;

    private AnnotationPenType m_oPenType;

    private boolean m_bHDScreenshotButtonClicked;
    /**
     * Indexed by user id, paired slot for slot with m_oVideoFrameBmps and m_oDisplayFullCameras.
     * The arrays must be longer than the highest user id.
     */
    public static ByteBuffer[] m_oVideoFrameBuffers;
    public static Bitmap[] m_oVideoFrameBmps;
    public Paint paint =  new Paint();

    private CameraViewerPlatform[] m_sCameraViewerPlatform;

    public static ByteBuffer m_oAnnotationBuffer;
    public static Bitmap m_oAnnotationBitmap;
    public static Boolean[] m_oDisplayFullCameras;

    private RelativeLayout[] m_oWebcamImageRelativeLayout;

    private RelativeLayout m_oAnnotationToolbarRelativeLayout;
    private RelativeLayout m_oAnnotationToolbarRelativeLandscapeLayout;
    private RelativeLayout m_oHDScreenshotButtonRelativeLayout;
    private RelativeLayout m_oSpotlightWebcamWndRelativeLayout;

    private SurfaceView m_oSpotlightCameraImageView;
    private AnnotationPenType m_oUserSelectedAnnotationType;
    private PAnnotationDrawingView m_oPAnnotationDrawingView;
    boolean m_bFlashlightOn;

    /**
     * -1 means no spotlight camera, and SnapshotHDVideo refuses to run then.
     */
    private int m_iSpotlightCameraUserId;

    private LinearLayout m_oColorLinearLayout;

    /* Camera */
    public ByteBuffer CreateVideoFrameBuffer(int iWidth, int iHeight, int iUserId)
    {
        // The annotation allow or disable message is sent only when the spotlight user's first
        // buffer is created. Later calls for a new resolution skip it because the slot is no
        // longer null.
        if (iUserId == m_iSpotlightCameraUserId && m_oVideoFrameBuffers[iUserId] == null) {
            MeetingType oMeetingType;
            CameraDisplayFormat eCameraDisplayFormat;

            oMeetingType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();
            eCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();

            if (oMeetingType == MeetingType.REMOTE_HAND && eCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
                if( PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetInAnnotationMode() ){
                    //do not disable annotation
                    VMessageHandler.ProcessMessage(GUIMessage.ClientController_ALLOW_ANNOTATION_PhysicalGUI, 0, 0);
                } else {
                    VMessageHandler.ProcessMessage(GUIMessage.ClientController_DISABLE_ANNOTATION_PhysicalGUI, 0, 0);
                }
            }
        }

        // RGB_565 uses 2 bytes per pixel, so the buffer exactly fills the bitmap. For example,
        // 640x480 needs 614,400 bytes. If either format changes, the other must change with it, or
        // copyPixelsFromBuffer throws. The direct buffer is returned for the caller to fill with
        // frames.
        m_oVideoFrameBuffers[iUserId] = ByteBuffer.allocateDirect(iWidth * iHeight * 2);
        m_oVideoFrameBmps[iUserId] = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.RGB_565);

        CameraParticipant oCamera = PJoinMeetingDialog.GetPhysicalGUI().GetCameraParticipant(iUserId);
        // The full-camera flag is read only here. A later change takes effect only when the buffer
        // is created again.
        m_oDisplayFullCameras[iUserId] = oCamera.getM_bDisplayFullCamera();

        return m_oVideoFrameBuffers[iUserId];
    }

    /**
     * Draws the latest video frame of the given user, scaled and centred in its view.
     */
    public void SurfaceVideoDraw(int iUserId) {
        float fOldScale = 0;
        int iTop;
        int iLeft;
        Canvas oCanvas;
        Matrix matrix;
        int iDstLayoutWidth = 0, iDstLayoutHeight = 0;
        int iSrcImgWidth = 0, iSrcImgHeight = 0;

        try {
            iDstLayoutWidth = m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().width;
            iDstLayoutHeight = m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().height;

            // Only explicit pixel sizes pass this test. MATCH_PARENT (-1) and WRAP_CONTENT (-2)
            // send even the spotlight user to the per-user branch.
            if (iUserId == m_iSpotlightCameraUserId && iDstLayoutWidth > 0 && iDstLayoutHeight > 0) {
                if (m_oSpotlightCameraImageView != null) {
                    // copyPixelsFromBuffer reads from the current position and advances it.
                    // Without the rewind, the next frame would find no bytes left and throw.
                    m_oVideoFrameBuffers[iUserId].rewind();
                    m_oVideoFrameBmps[iUserId].copyPixelsFromBuffer(m_oVideoFrameBuffers[iUserId]);

                    iSrcImgWidth = m_oVideoFrameBmps[iUserId].getWidth();
                    iSrcImgHeight = m_oVideoFrameBmps[iUserId].getHeight();

                    float fWidthScale = (float)(iDstLayoutWidth) / (float) iSrcImgWidth;
                    float fHeightScale = (float)(iDstLayoutHeight) / (float) iSrcImgHeight;
                    float fMinScale = fWidthScale < fHeightScale ? fWidthScale : fHeightScale;

                    // Full camera fits the whole frame. Otherwise the frame fills the height and
                    // may spill off the sides. For a 600x1080 layout and a 640x480 frame: fit
                    // gives 0.9375, so 600x450 with top 315. Height gives 2.25, so 1440x1080 with
                    // left -420, and the sides are cropped.
                    if (m_oDisplayFullCameras[iUserId]) {
                        fOldScale = fMinScale;
                    } else {
                        fOldScale = fHeightScale;
                    }

                    int iDstImgWidth = (int) (iSrcImgWidth * fOldScale);
                    int iDstImgHeight = (int) (iSrcImgHeight * fOldScale);

                    iTop   = (iDstLayoutHeight - iDstImgHeight) / 2;
                    iLeft  = (iDstLayoutWidth  - iDstImgWidth)  / 2;

                    matrix = new Matrix();
                    // Scale comes before translate, so iLeft and iTop stay in destination pixels
                    // and are not scaled again.
                    matrix.postScale(fOldScale, fOldScale);
                    matrix.postTranslate(iLeft, iTop);

                    // lockCanvas returns null while the surface isn't ready. That frame is
                    // dropped, and every successful lock is paired with unlockCanvasAndPost.
                    oCanvas = m_oSpotlightCameraImageView.getHolder().lockCanvas();
                    if (oCanvas != null) {
                        oCanvas.setMatrix(matrix);
                        // Fills the whole surface first, so bars around a smaller or shifted frame
                        // don't keep pixels from earlier frames.
                        oCanvas.drawPaint(paint);
                        oCanvas.drawBitmap(m_oVideoFrameBmps[iUserId], 0, 0, null);
                        m_oSpotlightCameraImageView.getHolder().unlockCanvasAndPost(oCanvas);
                    }
                    // A drawn spotlight frame ends the untimed toolbar display.
                    m_bShowToolbarWithoutTimeout = false;
                }
            } else {
                if (m_oWebcamImageRelativeLayout[iUserId] != null) {
                    // The first child of each per-user layout must be its SurfaceView, or the cast
                    // throws and the frame is dropped.
                    SurfaceView oSurfaceView = (SurfaceView) m_oWebcamImageRelativeLayout[iUserId].getChildAt(0);
                    if (oSurfaceView != null) {
                        iDstLayoutWidth = m_oWebcamImageRelativeLayout[iUserId].getLayoutParams().width;
                        iDstLayoutHeight = m_oWebcamImageRelativeLayout[iUserId].getLayoutParams().height;

                        m_oVideoFrameBuffers[iUserId].rewind();
                        m_oVideoFrameBmps[iUserId].copyPixelsFromBuffer(m_oVideoFrameBuffers[iUserId]);

                        iSrcImgWidth = m_oVideoFrameBmps[iUserId].getWidth();
                        iSrcImgHeight = m_oVideoFrameBmps[iUserId].getHeight();

                        float fWidthScale = (float)(iDstLayoutWidth) / (float) iSrcImgWidth;
                        float fHeightScale = (float)(iDstLayoutHeight) / (float) iSrcImgHeight;

                        int iScaleMethod = 0;
                        if (fWidthScale < fHeightScale) {
                            iScaleMethod = -1;
                        } else if (fWidthScale == fHeightScale) {
                            iScaleMethod = 0;
                        } else if (fWidthScale > fHeightScale) {
                            iScaleMethod = 1;
                        }

                        //iOS style adjustment
                        if (m_sCameraViewerPlatform[iUserId] == CameraViewerPlatform.CAMERA_VIEWER_PLATFORM_MOBILE) {
                            fOldScale = fHeightScale;
                        } else {
                            fOldScale = fWidthScale;
                        }

                        int iDstImgWidth = (int) (iSrcImgWidth * fOldScale);
                        int iDstImgHeight = (int) (iSrcImgHeight * fOldScale);

                        iTop = (iDstLayoutHeight - iDstImgHeight) / 2;
                        iLeft = (iDstLayoutWidth - iDstImgWidth) / 2;

                        matrix = new Matrix();
                        matrix.postScale(fOldScale, fOldScale);
                        matrix.postTranslate(iLeft, iTop);

                        oCanvas = oSurfaceView.getHolder().lockCanvas();
                        if (oCanvas != null) {
                            oCanvas.setMatrix(matrix);
                            oCanvas.drawPaint(paint);
                            oCanvas.drawBitmap(m_oVideoFrameBmps[iUserId], 0, 0, null);
                            oSurfaceView.getHolder().unlockCanvasAndPost(oCanvas);
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PermissionManager.CAMERA_PERMISSION) {
            // Only the first result is checked. A denial or an empty result leaves the camera off
            // without notice.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                OnRequestToStartCamera();
            }
        }
    }

    public boolean IsControlPanelOverlayServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matches the fully qualified class name, so renaming or moving the service breaks
            // this check.
            if ("com.alvarix.turbomeeting80.PControlPanelOverlayService".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void UpdateAnnotationTypeSelection()
    {
        // Resets all buttons to their off images first. The pen button shows the icon of the last
        // pen shape, so a marker, pointer or eraser selection still shows which pen the pen button
        // returns to.
        if (m_oPenType == AnnotationPenType.ANNOTATION_PEN_FREE) {
            m_oAnnotationPenButton.setBackgroundResource(R.drawable.pen_off);
            m_oAnnotationPenLandscapeButton.setBackgroundResource(R.drawable.pen_off);
        } else if (m_oPenType == AnnotationPenType.ANNOTATION_PEN_LINE) {
            m_oAnnotationPenButton.setBackgroundResource(R.drawable.line_off);
            m_oAnnotationPenLandscapeButton.setBackgroundResource(R.drawable.line_off);
        } else if (m_oPenType == AnnotationPenType.ANNOTATION_PEN_ARROW_LINE) {
            m_oAnnotationPenButton.setBackgroundResource(R.drawable.arrow_line_off);
            m_oAnnotationPenLandscapeButton.setBackgroundResource(R.drawable.arrow_line_off);
        }

        m_oAnnotationHighlightButton.setBackgroundResource(R.drawable.highlighter_off);
        m_oAnnotationHighlightLandscapeButton.setBackgroundResource(R.drawable.highlighter_off);

        m_oAnnotationSpotlightButton.setBackgroundResource(R.drawable.spotlight_off);
        m_oAnnotationSpotlightLandscapeButton.setBackgroundResource(R.drawable.spotlight_off);

        m_oAnnotationEraserButton.setBackgroundResource(R.drawable.eraser_off);
        m_oAnnotationEraserLandscapeButton.setBackgroundResource(R.drawable.eraser_off);

        // The colour panel is hidden on every selection change.
        m_oColorLinearLayout.setVisibility(View.INVISIBLE);

        // Portrait and landscape buttons are updated together, so turning the device shows the
        // same selection.
        if (m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_FREE) {
            m_oAnnotationPenButton.setBackgroundResource(R.drawable.pen_on);
            m_oAnnotationPenLandscapeButton.setBackgroundResource(R.drawable.pen_on);
        } else if (m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_LINE) {
            m_oAnnotationPenButton.setBackgroundResource(R.drawable.line_on);
            m_oAnnotationPenLandscapeButton.setBackgroundResource(R.drawable.line_on);
        } else if (m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_ARROW_LINE) {
            m_oAnnotationPenButton.setBackgroundResource(R.drawable.arrow_line_on);
            m_oAnnotationPenLandscapeButton.setBackgroundResource(R.drawable.arrow_line_on);
        } else if (m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_MARKER) {
            m_oAnnotationHighlightButton.setBackgroundResource(R.drawable.highlighter_on);
            m_oAnnotationHighlightLandscapeButton.setBackgroundResource(R.drawable.highlighter_on);
        } else if (m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_POINTER) {
            m_oAnnotationSpotlightButton.setBackgroundResource(R.drawable.spotlight_on);
            m_oAnnotationSpotlightLandscapeButton.setBackgroundResource(R.drawable.spotlight_on);
        } else if (m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_ERASER) {
            m_oAnnotationEraserButton.setBackgroundResource(R.drawable.eraser_on);
            m_oAnnotationEraserLandscapeButton.setBackgroundResource(R.drawable.eraser_on);
        }
    }

    private void AnnotationPanelTouchMove(MotionEvent event)
    {
        int nHistorySize;
        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            DisplayMetrics dm = m_oContext.getResources().getDisplayMetrics();

            nHistorySize = event.getHistorySize();
            if (nHistorySize > 0) {
                // Only the toolbar for the current orientation moves.
                if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Moves the toolbar by the gap between the current point and the oldest sample
                    // in this batch. The move is applied only if the whole toolbar stays inside
                    // the screen; otherwise it is dropped, not clamped.
                    if ( m_oAnnotationToolbarRelativeLayout.getX() + event.getX() - event.getHistoricalX(0) > 0
                            && m_oAnnotationToolbarRelativeLayout.getX() + event.getX() - event.getHistoricalX(0) + m_oAnnotationToolbarRelativeLayout.getWidth()  < dm.widthPixels
                            && m_oAnnotationToolbarRelativeLayout.getY() + event.getY() - event.getHistoricalY(0) > 0
                            && m_oAnnotationToolbarRelativeLayout.getY() + event.getY() - event.getHistoricalY(0) + m_oAnnotationToolbarRelativeLayout.getHeight() < dm.heightPixels )
                    {
                        m_oAnnotationToolbarRelativeLayout.setX(m_oAnnotationToolbarRelativeLayout.getX() + event.getX() - event.getHistoricalX(0));
                        m_oAnnotationToolbarRelativeLayout.setY(m_oAnnotationToolbarRelativeLayout.getY() + event.getY() - event.getHistoricalY(0));
                        m_oAnnotationToolbarRelativeLayout.bringToFront();
                    }
                } else {
                    if ( m_oAnnotationToolbarRelativeLandscapeLayout.getX() + event.getX() - event.getHistoricalX(0) > 0
                            && m_oAnnotationToolbarRelativeLandscapeLayout.getX() + event.getX() - event.getHistoricalX(0) + m_oAnnotationToolbarRelativeLandscapeLayout.getWidth()  < dm.widthPixels
                            && m_oAnnotationToolbarRelativeLandscapeLayout.getY() + event.getY() - event.getHistoricalY(0) > 0
                            && m_oAnnotationToolbarRelativeLandscapeLayout.getY() + event.getY() - event.getHistoricalY(0) + m_oAnnotationToolbarRelativeLandscapeLayout.getHeight() < dm.heightPixels )
                    {
                        m_oAnnotationToolbarRelativeLandscapeLayout.setX(m_oAnnotationToolbarRelativeLandscapeLayout.getX() + event.getX() - event.getHistoricalX(0));
                        m_oAnnotationToolbarRelativeLandscapeLayout.setY(m_oAnnotationToolbarRelativeLandscapeLayout.getY() + event.getY() - event.getHistoricalY(0));
                        m_oAnnotationToolbarRelativeLandscapeLayout.bringToFront();
                    }
                }
            }
        }
    }

    /**
     * ARGB_8888 needs 4 bytes per pixel. For example, 1280x720 needs 3,686,400 bytes.
     */
    public ByteBuffer CreateAnnotationBuffer(int width, int height) {
        m_oAnnotationBuffer = null;
        m_oAnnotationBuffer = ByteBuffer.allocateDirect(width * height * 4);

        m_oAnnotationBitmap = null;
        m_oAnnotationBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        return m_oAnnotationBuffer;
    }

    public void SurfaceAnnotationDraw( int iUserId ) {
        try {
            // Reset position before reading.
            m_oAnnotationBuffer.rewind();
            m_oAnnotationBitmap.copyPixelsFromBuffer(m_oAnnotationBuffer);

            Canvas oCanvas = m_oPAnnotationDrawingView.getHolder().lockCanvas();
            if (oCanvas != null) {
                Matrix matrix = new Matrix();
                // Draws the annotation bitmap at the inverse of the screen-share scale. With a
                // scale of 2, the bitmap covers half its pixel size.
                matrix.postScale((float)(1.0/m_oPAnnotationDrawingView.m_fScreenShareImageScale), (float)(1.0/m_oPAnnotationDrawingView.m_fScreenShareImageScale));
                oCanvas.setMatrix(matrix);

                // Clears to fully transparent, so erased strokes vanish and the content underneath
                // shows through.
                oCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                oCanvas.drawBitmap(m_oAnnotationBitmap, 0, 0, null);
                m_oPAnnotationDrawingView.getHolder().unlockCanvasAndPost(oCanvas);
            }
        }
        catch (Exception ex)
        {

        }
    }

    private void TakeSnapshot() {
        // Nothing changes unless a frame exists for the spotlight user.
        if (SnapshotHDVideo()) {
            /* Hide the HD screenshot button */
            m_oHDScreenshotButtonRelativeLayout.setVisibility(View.GONE);

            /* Close flash light */
            if ( m_bFlashlightOn ) {
                SetFlashLightOff();
            }

            /* Change layout and send image */
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
            /* Ensure that when we take HD Snapshot, we don't take into our consideration are things such as browser/photo/etc */
            if (m_bHDScreenshotButtonClicked) {
                // Marked as self-taken only when the HD button started the snapshot.
                PSharingScreenDialog.m_bDisplayHDSnapshotTakenBySelf = true;
            }
            // Clears the other sources so the HD snapshot is the only content shared.
            PSharingScreenDialog.m_bShowBrowser = false;
            PSharingScreenDialog.m_bShowPhoto = false;
            PSharingScreenDialog.m_bShowDropbox = false;
            PSharingScreenDialog.m_bShowScreen = false;
            PSharingScreenDialog.m_bDisplayHDSnapshot = true;

            // Reset here so a snapshot not started by the button isn't marked as self-taken.
            m_bHDScreenshotButtonClicked = false;

            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
        }
    }

    boolean SnapshotHDVideo() {
        boolean bResult = true;
        // The video image lock is held while the current frame bitmap is read, and released before
        // returning.
        PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(true);
        PSharingScreenDialog.m_oHDScreenshotBitmap = null;

        if(m_iSpotlightCameraUserId == -1 || m_oVideoFrameBmps[m_iSpotlightCameraUserId] == null) {
            bResult = false;
        } else {
            Log.i("SnapshotHDVideo", "Taking SnapshotHDVideo");

            // Shares the live frame bitmap, not a copy. Later frames written into this slot change
            // the same pixels until CreateVideoFrameBuffer replaces it.
            PSharingScreenDialog.m_oHDScreenshotBitmap = m_oVideoFrameBmps[m_iSpotlightCameraUserId];

            try {
                // hh is the 12-hour clock, with no AM/PM marker in the name.
                String timestamp = new SimpleDateFormat("dd-MM-yyyy_hhmmss").format(new Date());

                String fullPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/HDSCreenShot_" + timestamp +".jpg";
                PSharingScreenDialog.m_sHDScreenshotImageFullPath = fullPath;

                FileOutputStream out = new FileOutputStream(fullPath);
                BufferedOutputStream stream = new BufferedOutputStream(out);
                m_oVideoFrameBmps[m_iSpotlightCameraUserId].compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
                Log.w("SnapshotHDVideo", "Taken HD Screenshot image path: " + fullPath);
            } catch (FileNotFoundException e) {
                Log.w("SnapshotHDVideo", "Error saving image file: " + e.getMessage());
            } catch (IOException e) {
                Log.w("SnapshotHDVideo", "Error saving image file: " + e.getMessage());
            }
        }
        PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(false);

        return bResult;
    }

    private boolean IsBluetoothAudioDeviceAvailable() {
        // Either headset or A2DP being connected counts as available. getDefaultAdapter returns
        // null on devices without Bluetooth.
        return (BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothHeadset.HEADSET) ==
                BluetoothProfile.STATE_CONNECTED || BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothHeadset.A2DP) ==
                BluetoothProfile.STATE_CONNECTED);
    }

    private boolean IsBluetoothAudioDeviceUsed() {
        // Reports only SCO routing, so an A2DP-only device reads as not used.
        return ((AudioManager)getApplicationContext().getSystemService(AUDIO_SERVICE)).isBluetoothScoOn();
    }

    private boolean IsLoudSpeakerOn() {
        return ((AudioManager)getApplicationContext().getSystemService(AUDIO_SERVICE)).isSpeakerphoneOn();
    }
}
