package com.alvarix.turbomeeting80;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The control panel shown over other apps while the meeting runs in the background. The meeting
 * window only checks by class name whether it is running; it holds no state of its own.
 */
public class PControlPanelOverlayService extends Service {

    @Override
    public int onStartCommand(Intent oIntent, int iFlags, int iStartId) {
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent oIntent) {
        return null;
    }
}
