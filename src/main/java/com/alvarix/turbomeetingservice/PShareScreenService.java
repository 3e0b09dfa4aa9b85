/*
 * Captures the device screen for sharing: a MediaProjection mirrors the display into a virtual
 * display that draws into an ImageReader, and each frame is copied into a shared direct RGBA
 * buffer and handed to native code. onCreate builds the projection from m_oScreenCaptureIntent, so
 * that intent must be set first. onStartCommand and onConfigurationChanged call AdjustResolution,
 * which sizes the buffer, reader and display together. Frames arrive in onImageAvailable on a
 * static handler thread, which fills the buffer and calls SendScreenShot.
 */
package com.alvarix.turbomeetingservice;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.nio.ByteBuffer;

public class PShareScreenService extends Service implements ImageReader.OnImageAvailableListener {

	/**
	 * Set in onCreate and cleared in onDestroy; ForegroundEnablingService reads it to reach the
	 * running service.
	 */
	public static PShareScreenService instance = null;

	private final int NOTIFICATION_ID = 10000;

	static public MediaProjection m_oMediaProjection = null;
	static public Intent m_oScreenCaptureIntent = null;
    public double m_fDPIScale = 1.0;

    /**
     * Set when a frame has been copied into m_oShareScreenBuffer, and cleared once SendScreenShot
     * passes the frame on.
     */
    static public boolean m_bNewShareScreen = false;
    static public ByteBuffer m_oShareScreenBuffer = null;
    /**
     * Extra divisor for both buffer dimensions when DPI scaling is on; it must be nonzero.
     */
    static public int m_iScale = 1;
    static public int m_iShareScreenWidth = 0;
    static public int m_iShareScreenHeight = 0;
    static public boolean m_bUseDPIForImageBuffer = false;
    private VirtualDisplay m_oShareScreenVirtualDisplay = null;
	private ImageReader m_oShareScreenImageReader = null;
    private int m_iDPI = DisplayMetrics.DENSITY_DEFAULT;

    /**
     * Static, so the first onCreate creates one frame-delivery thread and later instances reuse
     * it.
     */
    private static HandlerThread m_oShareScreenImageReaderHandlerThread = null;
    private static Handler m_oShareScreenImageReaderHandler = null;

	public PShareScreenService() {
		super();
	}

	@Override
    public void onCreate() {
		Log.i("PShareScreenService", "onCreate()");
        super.onCreate();

        instance = this;
        m_oShareScreenBuffer = null;
        m_iShareScreenWidth = 0;
        m_iShareScreenHeight = 0;

		if (m_oShareScreenImageReaderHandlerThread == null)
		{
			m_oShareScreenImageReaderHandlerThread = new HandlerThread("ShareScreenImageReader");
			m_oShareScreenImageReaderHandlerThread.start();
			m_oShareScreenImageReaderHandler = new Handler(m_oShareScreenImageReaderHandlerThread.getLooper());
		}

        startForeground(this);
        // The projection is built with RESULT_OK from the static intent, and AdjustResolution
        // needs it to create the virtual display.
        m_oMediaProjection = ((MediaProjectionManager)getSystemService(Context.MEDIA_PROJECTION_SERVICE)).getMediaProjection(Activity.RESULT_OK , m_oScreenCaptureIntent);
    }

	private void startForeground(Service service) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String NOTIFICATION_CHANNEL_ID = "com.alvarix.turbomeeting";
			String channelName = "TuboMeeting Background Service";
			NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
			chan.setLightColor(Color.BLUE);
			chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
			NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			manager.createNotificationChannel(chan);

			Notification.Builder notificationBuilder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID);
			Notification notification = notificationBuilder.setOngoing(true)
					.setContentTitle("App is running in background")
					.setPriority(Notification.PRIORITY_HIGH)
					.setCategory(Notification.CATEGORY_SERVICE)
					.build();
			startForeground(NOTIFICATION_ID, notification);
		}
		else {
			service.startForeground(NOTIFICATION_ID, new Notification.Builder(service).getNotification());
		}
	}

	/**
	 * Derives the buffer size from the real screen size. With DPI scaling, a 1080x1920 screen at
	 * 480 dpi with scale 1 gives 1080*160/480 = 360 by 1920*160/480 = 640 and m_fDPIScale ≈ 0.333,
	 * and scale 2 gives 180x320. Exceptions, including one from a zero m_iScale, are only printed.
	 */
	public void AdjustResolution()
    {
    	try
    	{
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();

			Point ScreenSize = new Point();
	    	display.getRealSize(ScreenSize);

    		DisplayMetrics metrics = new DisplayMetrics();
    		display.getRealMetrics(metrics);

    		m_iDPI = metrics.densityDpi;

    		int iWidth, iHeight;

    		if (m_bUseDPIForImageBuffer)
    		{
    			m_fDPIScale = (double)DisplayMetrics.DENSITY_DEFAULT / (double)m_iDPI;
	    		iWidth = (ScreenSize.x * DisplayMetrics.DENSITY_DEFAULT / m_iDPI) / m_iScale;
	    		iHeight = (ScreenSize.y * DisplayMetrics.DENSITY_DEFAULT / m_iDPI) / m_iScale;
    		}
    		else
    		{
        		m_fDPIScale = 1.0;
	    		iWidth = ScreenSize.x;
	    		iHeight = ScreenSize.y;
    		}

    		Log.i("AdjustResolution","m_iDPI = " + Integer.toString(m_iDPI) + ", m_fDPIScale = " + Double.toString(m_fDPIScale));
    		Log.i("AdjustResolution","ScreenSize.x = " + Integer.toString(ScreenSize.x) + ", ScreenSize.y = " + Integer.toString(ScreenSize.y));
    		Log.i("AdjustResolution","iWidth = " + Integer.toString(iWidth) + ", iHeight = " + Integer.toString(iHeight));

    		if ((m_oShareScreenVirtualDisplay != null) && (m_oShareScreenImageReader != null))
        	{
        		// An equal size means the reader already fits, so a configuration change that
        		// keeps the size rebuilds nothing.
        		if ((m_oShareScreenImageReader.getWidth() == iWidth) && (m_oShareScreenImageReader.getHeight() == iHeight))
        		{
        			// Seems to have already been initialized
        			return;
        		}

        		// The old display and reader are released before their replacements are built.
        		m_oShareScreenVirtualDisplay.release();
        		m_oShareScreenVirtualDisplay = null;
        		m_oShareScreenImageReader.close();

        		// Each RGBA_8888 pixel takes four bytes, so 360x640 needs 921,600 bytes; a direct
        		// buffer can be read in place by native code.
        		m_oShareScreenBuffer = ByteBuffer.allocateDirect(iWidth * iHeight * 4);
        		m_iShareScreenWidth = iWidth;
    			m_iShareScreenHeight = iHeight;

    			m_oShareScreenImageReader = ImageReader.newInstance(iWidth, iHeight, PixelFormat.RGBA_8888, 2);

    			// The virtual display mirrors the screen at the buffer size into the reader's
    			// surface, so frames arrive already scaled.
    			m_oShareScreenVirtualDisplay = m_oMediaProjection.createVirtualDisplay("Screenshotter", iWidth, iHeight, m_iDPI,
    					DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, m_oShareScreenImageReader.getSurface(), null, null);

    			m_oShareScreenImageReader.setOnImageAvailableListener(this, m_oShareScreenImageReaderHandler);

        	}
    		else
    		{
	    		// Covers first use, when nothing exists yet, and the case where only one of the
	    		// two objects is left.
	    		if (m_oShareScreenVirtualDisplay != null)
	    		{
	    			m_oShareScreenVirtualDisplay.release();
	    			m_oShareScreenVirtualDisplay = null;
	    		}
	    		if (m_oShareScreenImageReader != null)
	    		{
	    			m_oShareScreenImageReader.close();
	    		}

	    		m_oShareScreenBuffer = ByteBuffer.allocateDirect(iWidth * iHeight * 4); // alloc room for RGBA (4 bytes/pixel)
				m_iShareScreenWidth = iWidth;
	    		m_iShareScreenHeight = iHeight;

				m_oShareScreenImageReader = ImageReader.newInstance(iWidth, iHeight, PixelFormat.RGBA_8888, 2);

				m_oShareScreenVirtualDisplay = m_oMediaProjection.createVirtualDisplay("Screenshotter", iWidth, iHeight, m_iDPI,
						DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, m_oShareScreenImageReader.getSurface(), null, null);

				m_oShareScreenImageReader.setOnImageAvailableListener(this, m_oShareScreenImageReaderHandler);
    		}
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    	}
    }

    public native boolean GetSendScreenShot();
    public native void SetSendScreenShot(boolean bSend);
    public native void NewScreenShot(byte bytes[], int size, int width, int height);
    public native void NewScreenShot2(ByteBuffer buffer, int size, int width, int height);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("PShareScreenService", "onStartCommand()");

        AdjustResolution();

        return Service.START_STICKY;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rotation swaps width and height, so the capture objects are resized before the
        // superclass handles the change.
        AdjustResolution();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // Cleared first, so ForegroundEnablingService no longer finds this instance while it is
        // being torn down.
        instance = null;
    	if (m_oShareScreenVirtualDisplay != null)
    	{
    		m_oShareScreenVirtualDisplay.release();
    	}
    	if (m_oShareScreenImageReader != null)
    	{
    		m_oShareScreenImageReader.close();
    	}
    	if (m_oMediaProjection != null)
    	{
    		m_oMediaProjection.stop();
    	}

    	// The buffer and sizes are cleared together, so SendScreenShot and onImageAvailable see no
    	// frame.
    	m_oShareScreenBuffer = null;

        m_iShareScreenWidth = 0;
        m_iShareScreenHeight = 0;

    	stopSelf();
        super.onDestroy();
    }

	/**
	 * Passes the latest frame to native code at most once, because the flag is cleared before the
	 * call. The size passed is the whole capacity, such as 921,600 for 360x640.
	 */
	public void SendScreenShot()
	{
        if ((m_oShareScreenBuffer != null) && m_bNewShareScreen)
        {
            m_bNewShareScreen = false;

            NewScreenShot2(m_oShareScreenBuffer, m_oShareScreenBuffer.capacity(), m_iShareScreenWidth, m_iShareScreenHeight);

	        SetSendScreenShot(false);
        }
	}

	/**
	 * Runs on the handler thread and drains up to getMaxImages frames, stopping early when
	 * acquireNextImage returns null.
	 */
	@Override
	public void onImageAvailable(ImageReader reader)
	{
		try
		{
			int iMaxImages = reader.getMaxImages();
	        for (int ii = 0; ii < iMaxImages; ii++)
	        {
				final Image image = reader.acquireNextImage();
				if (image == null)
				{
					break;
				}

				final Image.Plane[] planes = image.getPlanes();

				final int iPixelStride = planes[0].getPixelStride();
				final int iRowStride = planes[0].getRowStride();

				// Width taken from the row stride includes row padding: a 1472-byte stride with
				// 4-byte pixels gives 368 against a 360-pixel buffer.
				final int iWidth = iRowStride / iPixelStride;
				final int iHeight = image.getHeight();

	        	if (m_oShareScreenBuffer != null)
	        	{

					final ByteBuffer oTempBuffer = planes[0].getBuffer();
	        		
	        		// When the sizes differ, rows are copied one at a time, taking
	        		// m_iShareScreenWidth*4 bytes from the start of each padded row and only as
	        		// many rows as both heights allow.
	        		if ((m_iShareScreenWidth != iWidth) || (m_iShareScreenHeight != iHeight))
	        		{
	        			final byte[] byteArray = new byte[oTempBuffer.capacity()];
	        			oTempBuffer.get(byteArray);
		        			
	        			final int iCopyLines = m_iShareScreenHeight < iHeight ? m_iShareScreenHeight : iHeight;
	        			
	        			for (int rr = 0; rr < iCopyLines; rr++)
	        			{
	        				int iStartIndex = rr * iRowStride; // Source begin
	        				
							m_oShareScreenBuffer.put(byteArray, iStartIndex, m_iShareScreenWidth * 4); // int bytesPerPixel = 4;
	        			}
	        			       		
	        			// Rewinding lets native code read from offset zero and lets the next frame
	        			// overwrite from the start.
	        			m_oShareScreenBuffer.position(0);
	        		}
	        		else
	        		{
						m_oShareScreenBuffer.put(oTempBuffer);
						m_oShareScreenBuffer.position(0);
	        		}

	        		m_bNewShareScreen = true;
		            SendScreenShot();

	        	}
	        	
	        	// Closing frees the reader's slot; with only two slots, unclosed images would stop
	        	// further frames from being acquired.
	        	image.close();
	        }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
