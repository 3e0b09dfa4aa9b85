package com.alvarix.turbomeeting80;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Draws the annotation over other apps while the phone's own screen is shared and no meeting
 * window runs. The message router calls StartAnnotationByViewer / StopAnnotationByViewer when a
 * viewer starts or stops annotating; the drawing view then lies over the whole screen in screen
 * coordinates.
 */
public class PAnnotationOverlayService extends Service {
    public static PAnnotationOverlayService instance = null;

    private WindowManager m_oWindowManager;
    private PAnnotationDrawingView m_oPAnnotationDrawingView = null;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        m_oWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public int onStartCommand(Intent oIntent, int iFlags, int iStartId) {
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        RemoveDrawingView();
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent oIntent) {
        return null;
    }

    /** Shows the drawing view over the screen and starts the annotation, as the meeting window does. */
    public void StartAnnotationByViewer() {
        if (m_oPAnnotationDrawingView != null) {
            return;
        }
        PAnnotationDrawingView oView = new PAnnotationDrawingView(this, null);
        oView.ResetScaleForOverLayService(true);
        oView.setWillNotDraw(false);
        oView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        oView.SetAnnotationColor(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetAnnotationPenColor());

        WindowManager.LayoutParams oParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        oParams.gravity = Gravity.TOP | Gravity.START;
        try {
            m_oWindowManager.addView(oView, oParams);
        } catch (RuntimeException e) {
            // No overlay permission: nothing can be drawn over other apps.
            Log.w("PAnnotationOverlayService", "StartAnnotationByViewer: " + e);
            return;
        }
        m_oPAnnotationDrawingView = oView;
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().StartAnnotation();
    }

    /** Clears and removes the drawing view and stops the annotation. */
    public void StopAnnotationByViewer() {
        if (m_oPAnnotationDrawingView == null) {
            return;
        }
        m_oPAnnotationDrawingView.EraseAll();
        RemoveDrawingView();
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().StopAnnotation();
    }

    /** Remote strokes (5164) and stroke acknowledgements (5161) for the view, while it is shown. */
    public void OnAnnotationMessage(int iMessage, int iParam1, int iParam2) {
        if (m_oPAnnotationDrawingView == null) {
            return;
        }
        if (iMessage == GUIMessage.VirtualGUI_SHOW_ANNOTATION_BUFFER_PhysicalGUI.swigValue()) {
            m_oPAnnotationDrawingView.OnDisplayAnnotationBuffer();
        } else if (iMessage == GUIMessage.VirtualGUI_ANNOTATION_COMMAND_PhysicalGUI.swigValue()) {
            m_oPAnnotationDrawingView.OnAnnotationCommand(iParam1, iParam2);
        }
    }

    private void RemoveDrawingView() {
        if (m_oPAnnotationDrawingView != null) {
            m_oWindowManager.removeView(m_oPAnnotationDrawingView);
            m_oPAnnotationDrawingView = null;
        }
    }
}
