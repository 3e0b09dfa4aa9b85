/*
 * Runs a transparent touch overlay that lets the user annotate with free, marker, eraser,
 * straight-line, arrow-line and pointer pens, draws the strokes locally, and turns them into
 * annotation objects that are sent to other participants or written into a local annotation
 * buffer. Touch events go to OnMouseDown, OnMouseMove and OnMouseUp. Stroke pens batch "x,y;" text
 * through MakeDrawingPoints and SendOutDrawingPoints, while line and pointer pens send two end
 * points through SendAnnotationCommand. All senders share one static sequence id, which
 * OnAnnotationCommand matches against acknowledgements to drop local paths.
 * OnDisplayAnnotationBuffer only sets a flag; the next onDraw copies the natively filled buffer
 * into the backing bitmap.
 */
package com.alvarix.turbomeeting80;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Sits above other views with a transparent background. It keeps finished strokes as path/paint
 * pairs, the stroke in progress as a pending path, and the buffer image in a backing bitmap.
 */
public class PAnnotationDrawingView extends SurfaceView {

  // Annotation Command/Annotation Pen Type start
  static int m_iSequenceId = 0;
  /**
   * These are divisors in the camera-window mapping, which turns points into 0..65535 buffer
   * units. They need positive values before a remote-hand camera stroke is mapped.
   */
  public static int m_iAnnotationBufferWidth = 0;
  public static int m_iAnnotationBufferHeight = 0;
  // Annotation Command/Annotation Pen Type end
  
  // Drawing start
  private int m_iPaintColor = 0xFF660000;
  /**
   * This is the raw pen size carried in outgoing messages. The local stroke width is derived from
   * it: it is converted to pixels by SetBrushSize and rescaled while moving.
   */
  private float m_fBrushSize;
  /**
   * Holds the pending free, marker or line stroke. Each move appends a separate segment, and the
   * path is copied into the map on release or on any pen, colour or size change.
   */
  private Path m_oDrawPath;
  /**
   * A single oval that follows the pointer pen. It is rebuilt on every move and drawn only while
   * the pointer pen is selected.
   */
  private Path m_oSpotlightDrawPath;
  /**
   * The eraser preview square. The eraser never draws into the pending path, so only this preview
   * shows locally.
   */
  private Path m_oEraserDrawPath;
  private Paint m_oDrawPaint;
  private Paint m_oSpotlightPaint;
  private Paint m_oEraserPaint;
  private Paint m_oEraserBorderPaint;
  private Paint m_oCanvasPaint;
  private Canvas m_oCanvas;
  private Bitmap m_oCanvasBitmap;
  /**
   * Finished strokes, each stored as a copied path with a copied paint so later colour or width
   * changes leave them as drawn. HashMap iteration has no fixed order, so overlapping strokes may
   * stack differently between frames.
   */
  private HashMap<Path, Paint> m_oPathToPaintMap;
  private boolean m_bErase = false;
  /**
   * Square around the eraser position. It is drawn with the black border paint on top of the white
   * fill.
   */
  private RectF m_oEraserRect = new RectF(0, 0, 0, 0);
  /**
   * Set on down and cleared on up. Moves and ups for stroke and line pens are ignored unless a
   * down came first.
   */
  private boolean m_bTouchDown = false;
  /**
   * For stroke pens this is the previous sample and moves forward after every move. For line pens
   * it stays at the start point, because line moves never advance it.
   */
  private Point m_oTouchDownPoint = new Point();
  /**
   * The latest move sample, or the release point for stroke pens. SendOutDrawingPoints reads this
   * pair as the object's end points at the time it sends.
   */
  private Point m_oTouchUpPoint = new Point();
  /**
   * Pending point text, such as "120,45;121,47;". It is cleared after each send and never grows to
   * MAX_MESSAGE characters.
   */
  private String m_sPenMovePoints = "";
  private Path m_oStraightLineDrawPath;
  private AnnotationPenType m_oSelectedAnnotationPenType = AnnotationPenType.ANNOTATION_PEN_FREE;
  private AnnotationColor m_oAnnotationColor = AnnotationColor.ANNOTATION_COLOR_YELLOW;
  private static final short MAX_MESSAGE = 1024;
  /**
   * The offsets and scale map view pixels back to shared-content pixels for non-executives outside
   * camera-only remote hand. For example, with offset 100 and scale 0.5, x = 300 is sent as (300 -
   * 100) / 0.5 = 400.
   */
  private int m_iScreenOffsetX = 0;
  private int m_iScreenOffsetY = 0;
  private float m_fScaleFactor = 1.0f;
  /**
   * Set by OnDisplayAnnotationBuffer and cleared at the end of a successful onDraw pass. While it
   * is set, each draw first discards local paths.
   */
  private boolean m_bDisplayAnnotationBuffer = false;

  // Timer start
  Timer m_oTimer;
  TimerTask m_oTimerTask;
  final Handler m_oHandler = new Handler();
  /**
   * True from touch down until the first batch of the stroke is sent. SendOutDrawingPoints reads
   * it to choose a create command over an extend command.
   */
  private boolean m_bNewAnnotationObject = true;
  private final int ANNOTATION_TIMER = 300;
  private int m_iReceivedSequenceId = 0;
  // Timer end
  // Drawing end

  // Physical/Logical Camera/Spotligh Camera start
  public static float m_fZoomRatio = 1.0f;
  /**
   * Screen rectangle of the camera image. While it is null, remote-hand camera points are neither
   * sent nor drawn from the buffer.
   */
  public static CameraWindow m_uSpotlighCameraWindow;
  // Physical/Logical Camera/Spotlight Camera end

  public PAnnotationDrawingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.setBackgroundColor(Color.argb(0, 0, 0, 0));
    SetupDrawing();
    // Places the surface above its window, so strokes show over other content while the
    // transparent background keeps lower views visible.
    this.setZOrderOnTop(true);
  }

  private void SetupDrawing() {
    // The draw paint starts at this raw width of 4. It is not converted from dp until SetBrushSize
    // runs.
    m_fBrushSize = 4;

    m_oDrawPath = new Path();
    m_oSpotlightDrawPath = new Path();
    m_oEraserDrawPath = new Path();
    m_oStraightLineDrawPath = new Path();

    m_oDrawPaint = new Paint();
    m_oDrawPaint.setColor(m_iPaintColor);
    m_oDrawPaint.setAntiAlias(true);
    m_oDrawPaint.setStrokeWidth(m_fBrushSize);
    m_oDrawPaint.setStyle(Paint.Style.STROKE);
    m_oDrawPaint.setStrokeJoin(Paint.Join.ROUND);
    m_oDrawPaint.setStrokeCap(Paint.Cap.ROUND);

    m_oSpotlightPaint = new Paint();
    m_oSpotlightPaint.setColor(Color.argb(150, 255, 0, 0));
    m_oSpotlightPaint.setAntiAlias(true);
    m_oSpotlightPaint.setStrokeWidth(m_fBrushSize);
    m_oSpotlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    m_oSpotlightPaint.setStrokeJoin(Paint.Join.ROUND);
    m_oSpotlightPaint.setStrokeCap(Paint.Cap.ROUND);

    m_oEraserPaint = new Paint();
    m_oEraserPaint.setColor(Color.WHITE);
    m_oEraserPaint.setStrokeWidth(4);
    m_oEraserPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    // A square cap keeps the eraser preview's corners sharp.
    m_oEraserPaint.setStrokeCap(Paint.Cap.SQUARE);

    m_oEraserBorderPaint = new Paint();
    m_oEraserBorderPaint.setColor(Color.BLACK);
    // The border is wider than the fill's stroke, so the outline stays visible around the white
    // square.
    m_oEraserBorderPaint.setStrokeWidth(8);
    m_oEraserBorderPaint.setStyle(Paint.Style.STROKE);
    m_oEraserBorderPaint.setStrokeCap(Paint.Cap.SQUARE);

    // Dithering is used only when the backing bitmap is copied to the screen.
    m_oCanvasPaint = new Paint(Paint.DITHER_FLAG);

    m_oPathToPaintMap = new HashMap<Path, Paint>();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // A new, empty bitmap is made on every size change, so a buffer image drawn earlier is lost
    // until the next display request. onDraw blits this bitmap, and EraseAll and the buffer copy
    // draw into it through m_oCanvas.
    m_oCanvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    m_oCanvas = new Canvas(m_oCanvasBitmap);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (m_bDisplayAnnotationBuffer) {
      // Local strokes are dropped before the buffer image is painted, so the frame shows the
      // buffer instead of both. ResetPath also schedules another draw.
      ResetPath();
    }

    // The user type is treated as executive when the value 4 bit is set. The same test decides
    // coordinate mapping in every sender.
    int iUserType = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUIUser().GetUserType();
    boolean bIsExecutive = ((iUserType & 4) != 0);

    // The backing bitmap is blitted before this pass copies a new buffer into it, so a freshly
    // read buffer appears on the following frame.
    canvas.drawBitmap(m_oCanvasBitmap, 0, 0, m_oCanvasPaint);

    // While the pointer pen is selected, stored strokes stay in the map but are not drawn.
    if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_POINTER) {
      canvas.drawPath(m_oSpotlightDrawPath, m_oSpotlightPaint);
    } else {
      // Draw the stored paths with their paints
      for (Path oPath : m_oPathToPaintMap.keySet()) {
        canvas.drawPath(oPath, m_oPathToPaintMap.get(oPath));
      }

      canvas.drawPath(m_oDrawPath, m_oDrawPaint);
    }

    // The straight-line preview is drawn over the stored strokes until release adds it to the
    // pending path.
    if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_LINE ||
        m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_ARROW_LINE) {
      canvas.drawPath(m_oStraightLineDrawPath, m_oDrawPaint);
    }

    if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_ERASER) {
      canvas.drawPath(m_oEraserDrawPath, m_oEraserPaint);
      canvas.drawRect(m_oEraserRect, m_oEraserBorderPaint);
    }

    if (m_bDisplayAnnotationBuffer) {
      MY_BIT_MAP uAnnotationBuffer = PJoinMeetingDialog.GetPhysicalGUI().GetAnnotationBuffer();

      // An empty buffer returns early without clearing the display flag, so every later draw
      // retries and keeps clearing local paths until a buffer with size arrives.
      if (uAnnotationBuffer.getM_hWidth() <= 0 || uAnnotationBuffer.getM_hHeight() <= 0) {
        return;
      }

      // copyPixelsFromBuffer reads packed 4-byte ARGB pixels with no row padding, so bytes per row
      // should equal width × 4. For example, 1280 × 4 = 5120 bytes per row × 720 rows = 3,686,400
      // bytes.
      int iLength = uAnnotationBuffer.getM_hDisplayBytesPerRow() * uAnnotationBuffer.getM_hHeight();
      ByteBuffer oBuffer = ByteBuffer.allocateDirect(iLength);

      Log.i(
          "OnDisplayAnnotationBuffer()",
          "width = "
              + uAnnotationBuffer.getM_hWidth()
              + ", height = "
              + uAnnotationBuffer.getM_hHeight()
              + ". length = "
              + iLength);

      if (oBuffer == null) {
        Log.i("OnDisplayAnnotationBuffer()", "oBuffer == null");
        return;
      }

      // A direct buffer is allocated so the native call can write into its memory, and it is sized
      // to the full row stride times the height.
      ReadAnnoationBuffer(oBuffer, iLength);

      Bitmap oBitmap =
          Bitmap.createBitmap(
              uAnnotationBuffer.getM_hWidth(),
              uAnnotationBuffer.getM_hHeight(),
              Bitmap.Config.ARGB_8888);
      oBitmap.copyPixelsFromBuffer(oBuffer);

      // Before the first size change there is no canvas, so the image is dropped but the flag is
      // still cleared below.
      if (m_oCanvas != null) {
        // Erase all first
        m_oCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        CameraDisplayFormat iCameraDisplayFormat =
            PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
        MeetingType iMeetingType =
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();
        // There are three placements, chosen by the same test the senders use. A non-executive
        // outside camera-only remote hand sees the buffer at the origin, unscaled. Camera-only
        // remote hand stretches it into the camera window. An executive uses the overlay or scaled
        // path.
        if (!bIsExecutive
            && (iMeetingType != MeetingType.REMOTE_HAND
                || iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)) {
          m_oCanvas.drawBitmap(oBitmap, 0, 0, null);
        } else {
          int anLocationOnScreen[] = new int[2];
          // The view's position on screen converts between screen and view coordinates for the
          // camera window and overlay modes.
          getLocationOnScreen(anLocationOnScreen);

          if (iMeetingType == MeetingType.REMOTE_HAND
              && iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
            if (m_uSpotlighCameraWindow == null) {
              // A missing camera window leaves the display flag set, so the copy is retried on
              // later draws.
              return;
            }

            m_uSrcRect.left = 0;
            m_uSrcRect.top = 0;
            m_uSrcRect.right = uAnnotationBuffer.getM_hWidth();
            m_uSrcRect.bottom = uAnnotationBuffer.getM_hHeight();
            // For example, a camera window at screen (400, 300) sized 640 × 360, with the view at
            // (0, 80), gives a destination of (400, 220) to (1040, 580). The whole buffer is
            // stretched into it.
            m_uDstRect.left = m_uSpotlighCameraWindow.getM_iX() - anLocationOnScreen[0];
            m_uDstRect.top = m_uSpotlighCameraWindow.getM_iY() - anLocationOnScreen[1];
            m_uDstRect.right = m_uDstRect.left + m_uSpotlighCameraWindow.getM_iWidth();
            m_uDstRect.bottom = m_uDstRect.top + m_uSpotlighCameraWindow.getM_iHeight();

            m_oCanvas.drawBitmap(oBitmap, m_uSrcRect, m_uDstRect, null);
          } else if (m_bResetScaleForOverLayService) {
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetUseDPIForImageBuffer()) {
              DisplayMetrics oDisplayMetrics = new DisplayMetrics();
              getDisplay().getRealMetrics(oDisplayMetrics);
              // This public scale is also read by every outgoing point path. A new value here
              // changes how later strokes are mapped.
              m_fScreenShareImageScale = 160d / oDisplayMetrics.densityDpi;
            } else {
              m_fScreenShareImageScale = 1.0;
            }

            int iOverlayWidth =
                (int) (uAnnotationBuffer.getM_hWidth() / m_fScreenShareImageScale + 0.5);
            int iOverlayHeight =
                (int) (uAnnotationBuffer.getM_hHeight() / m_fScreenShareImageScale + 0.5);

            // The source starts at the view's screen position converted to buffer pixels. With
            // scale 1/3 and the view at y = 72, the source top is 24, and the destination is
            // shortened by the same 72 view pixels.
            m_uSrcRect.left = (int) (anLocationOnScreen[0] * m_fScreenShareImageScale + 0.5);
            m_uSrcRect.top = (int) (anLocationOnScreen[1] * m_fScreenShareImageScale + 0.5);
            m_uSrcRect.right = uAnnotationBuffer.getM_hWidth();
            m_uSrcRect.bottom = uAnnotationBuffer.getM_hHeight();
            m_uDstRect.left = 0;
            m_uDstRect.top = 0;
            m_uDstRect.right = iOverlayWidth - anLocationOnScreen[0];
            m_uDstRect.bottom = iOverlayHeight - anLocationOnScreen[1];

            m_oCanvas.drawBitmap(oBitmap, m_uSrcRect, m_uDstRect, null);
          }

          else {
            // For the executive without the overlay, the buffer is shrunk or enlarged by 1/scale
            // from the origin. At scale 2, a 1920 × 1080 buffer is shown as 960 × 540.
            double iOverlayWidth =
                uAnnotationBuffer.getM_hWidth() / m_fScreenShareImageScale;
            double iOverlayHeight =
                uAnnotationBuffer.getM_hHeight() / m_fScreenShareImageScale;

            m_uSrcRect.left = 0;
            m_uSrcRect.top = 0;
            m_uDstRect.left = 0;
            m_uDstRect.top = 0;
            m_uSrcRect.right = uAnnotationBuffer.getM_hWidth();
            m_uSrcRect.bottom = uAnnotationBuffer.getM_hHeight();
            m_uDstRect.right = (int) (iOverlayWidth+0.5);
            m_uDstRect.bottom = (int) (iOverlayHeight+0.5);

            m_oCanvas.drawBitmap(oBitmap, m_uSrcRect, m_uDstRect, null);
          }
        }
      }

      // The temporary bitmap's pixel memory is released on every display. Clearing the flag stops
      // later frames from reading the buffer again.
      oBitmap.recycle();
      m_bDisplayAnnotationBuffer = false;
    }
  }

  /**
   * Buffer pixels per view pixel. Outgoing executive and remote-hand points are multiplied by it,
   * and the executive's moving stroke width is divided by it.
   */
  public double m_fScreenShareImageScale = 1.0;
  /**
   * Set through ResetScaleForOverLayService. It adds the view's screen position to outgoing points
   * and selects the overlay drawing branch.
   */
  private boolean m_bResetScaleForOverLayService = false;

  /**
   * These rectangles are reused on every buffer draw instead of being allocated per frame.
   */
  Rect m_uSrcRect = new Rect(0, 0, 0, 0);
  Rect m_uDstRect = new Rect(0, 0, 0, 0);

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    onSaveInstanceState();
  }

  /**
   * The pointer pen never starts a stroke path. Marking a new object makes the first batch of this
   * stroke a create command rather than an extend. Free, marker and eraser strokes batch the down
   * point as their first point.
   */
  private void OnMouseDown(float fX, float fY) {
    CameraDisplayFormat iCameraDisplayFormat =
        PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
    MeetingType iMeetingType =
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();
    if (m_oSelectedAnnotationPenType != AnnotationPenType.ANNOTATION_PEN_POINTER) {
      m_oDrawPath.moveTo(fX, fY);
    }
    m_bTouchDown = true;
    m_bNewAnnotationObject = true;
    // The down point is truncated to whole pixels. The segments drawn and the coordinates sent for
    // this stroke all start from these integer values.
    m_oTouchDownPoint.x = (int) fX;
    m_oTouchDownPoint.y = (int) fY;
    if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_FREE
        || m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_MARKER
        || m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_ERASER) {
      MakeDrawingPoints((int) fX, (int) fY, false);
    }
  }

  /**
   * Called once per touch sample, historical ones included. Stroke pens append a segment from the
   * previous point, batch the new point and advance. Line pens rebuild a preview from the fixed
   * start. The eraser moves its square, and the pointer moves the spotlight and sends every sample
   * as its own object.
   */
  private void OnMouseMove(float fX, float fY) {
    int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
    boolean bIsExecutive = ((iUserType & 4) != 0);
    CameraDisplayFormat iCameraDisplayFormat =
        PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
    MeetingType iMeetingType =
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();

    if (m_bTouchDown) {
      m_oTouchUpPoint.x = (int) fX;
      m_oTouchUpPoint.y = (int) fY;

      if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_FREE
          || m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_MARKER
          || m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_ERASER) {
        if (m_oSelectedAnnotationPenType != AnnotationPenType.ANNOTATION_PEN_ERASER) {
          if (!bIsExecutive) {
            // For a non-executive the width follows the content scale, for example 4 × 1.5 + 0.5 =
            // 6.5. For the executive it is divided by the image scale, for example 4 / 0.5 + 0.5 =
            // 8.5.
            m_oDrawPaint.setStrokeWidth((m_fBrushSize * m_fScaleFactor + 0.5f));
          } else {
            m_oDrawPaint.setStrokeWidth(
                (float) (m_fBrushSize / m_fScreenShareImageScale) + 0.5f);
          }
          // Each segment starts its own subpath at the previous sample. The round caps make the
          // separate segments look like one line.
          m_oDrawPath.moveTo(m_oTouchDownPoint.x, m_oTouchDownPoint.y);
          m_oDrawPath.lineTo(m_oTouchUpPoint.x, m_oTouchUpPoint.y);
        }

        // Eraser points are batched and sent like pen points, even though nothing is added to the
        // local path for them.
        MakeDrawingPoints((int) fX, (int) fY, false);

        if (m_sPenMovePoints.length() >= MAX_MESSAGE) {
          SendOutDrawingPoints(m_sPenMovePoints, false);
          m_bNewAnnotationObject = false;
          m_sPenMovePoints = "";
        }

        // Advancing the previous point makes the next sample draw only the new segment.
        m_oTouchDownPoint.x = (int) fX;
        m_oTouchDownPoint.y = (int) fY;
      }

      if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_LINE
          || m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_ARROW_LINE) {
        // For the executive the line width is left as it was last set, without the scale
        // adjustment.
        if (!bIsExecutive) {
          m_oDrawPaint.setStrokeWidth((m_fBrushSize * m_fScaleFactor + 0.5f));
        }

        // The preview is rebuilt on each sample, so only the segment from the fixed start to the
        // latest point remains.
        m_oStraightLineDrawPath.reset();
        m_oStraightLineDrawPath.moveTo(m_oTouchDownPoint.x, m_oTouchDownPoint.y);
        m_oStraightLineDrawPath.lineTo(m_oTouchUpPoint.x, m_oTouchUpPoint.y);
      }
    }

    if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_ERASER) {
      // The square is not centred on its right side. If dpToPx gives 40 for 20 and 10 for 5, it
      // spans x - 20 to x + 10 and y - 20 to y + 20.
      int iHalfSize = PUtility.dpToPx(20, getContext()) / 2;
      m_oEraserDrawPath.reset();
      m_oEraserRect =
          new RectF(
              fX - iHalfSize,
              fY - iHalfSize,
              (iHalfSize - PUtility.dpToPx(5, getContext())) + fX,
              iHalfSize + fY);
      m_oEraserDrawPath.addRect(m_oEraserRect, Path.Direction.CCW);
    }

    if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_POINTER) {
      // The oval's top-left corner, not its centre, sits at the touch point. Every sample sends a
      // separate object and uses up a sequence id.
      int fSize = PUtility.dpToPx(22, getContext());
      m_oSpotlightDrawPath.reset();
      m_oSpotlightDrawPath.addOval(new RectF(fX, fY, fX + fSize, fY + fSize), Path.Direction.CCW);
      Point oPoint = new Point();
      oPoint.x = (int) fX;
      oPoint.y = (int) fY;
      SendAnnotationCommand(oPoint, oPoint);
    }
  }

  /**
   * Finishes a stroke that a down started. Stroke pens add the last segment and send the remaining
   * batch with the button-up flag. Line pens send one two-point object only if the release is
   * close to the last move. Any pending path is then stored.
   */
  private void OnMouseUp(float fX, float fY) {
    int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
    CameraDisplayFormat iCameraDisplayFormat =
        PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
    MeetingType iMeetingType =
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();
    if (m_bTouchDown) {
      m_bTouchDown = false;

      if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_FREE
          || m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_MARKER
          || m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_ERASER) {
        m_oTouchUpPoint.x = (int) fX;
        m_oTouchUpPoint.y = (int) fY;
        // This adds the segment from the last move sample to the release point, which may be the
        // same point.
        m_oDrawPath.moveTo(m_oTouchDownPoint.x, m_oTouchDownPoint.y);
        m_oDrawPath.lineTo(m_oTouchUpPoint.x, m_oTouchUpPoint.y);

        MakeDrawingPoints(m_oTouchUpPoint.x, m_oTouchUpPoint.y, true);

        // If a null camera window kept every point out of the batch, the batch is empty and
        // nothing is sent.
        if (m_sPenMovePoints.length() > 0) {
          SendOutDrawingPoints(m_sPenMovePoints, true);
          m_bNewAnnotationObject = false;
          m_sPenMovePoints = "";
        }
      }

      if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_LINE
          || m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_ARROW_LINE) {
        // The release is compared with the last move sample, not with the start. If the last move
        // was (200, 150) and the release is (205, 148), the deltas are 5 and 2, so the line is
        // sent and kept. A jump of more than 10 pixels on either axis drops it.
        int iDeltaX =
            (int)
                ((fX > m_oTouchUpPoint.x)
                    ? (fX - m_oTouchUpPoint.x)
                    : (m_oTouchUpPoint.x - fX));
        int iDeltaY =
            (int)
                ((fY > m_oTouchUpPoint.y)
                    ? (fY - m_oTouchUpPoint.y)
                    : (m_oTouchUpPoint.y - fY));

        if ((iDeltaX == 0 || (iDeltaX <= 10)) && (iDeltaY == 0 || (iDeltaY <= 10))) {
          SendAnnotationCommand(m_oTouchDownPoint, m_oTouchUpPoint);
          // Copying the preview into the pending path lets the store below keep the line with the
          // current paint.
          m_oDrawPath.addPath(m_oStraightLineDrawPath);
        }
      }

      if (!m_oDrawPath.isEmpty()) {
        // Copying both path and paint keeps the stored stroke unchanged by the reset below and by
        // later paint changes.
        m_oPathToPaintMap.put(new Path(m_oDrawPath), new Paint(m_oDrawPaint));
        m_oDrawPath.reset();
      }
    }
  }

  /**
   * Sends one object with two end points and no point data. Camera-only remote hand goes to every
   * other participant and into the local buffer. Other non-executives send only to the executive,
   * and the executive writes only its local buffer. Each object sent bumps the shared sequence id
   * that OnAnnotationCommand compares with acknowledgements.
   */
  public void SendAnnotationCommand(Point oTouchDownPoint, Point oTouchUpPoint) {
    m_iSequenceId++;

    int iMyUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
    // The executive is looked up by user type 4 on each call. The result is used only when a
    // non-executive sends outside camera-only remote hand.
    int iExecutiveUserId =
        PJoinMeetingDialog.GetPhysicalGUI()
            .GetParticipantByUserType(4)
            .getM_iUserId();
    int iMyUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
    AnnotationCommand iAnnotationCommand =
        AnnotationCommand.VIEWER_CREATE_ANNOTATION_OBJECT_PRESENTER;
    AnnotationObject uAnnotationObject = new AnnotationObject();

    uAnnotationObject.setM_iSequenceId(m_iSequenceId);
    uAnnotationObject.setM_iAnnotationPenType(m_oSelectedAnnotationPenType);
    uAnnotationObject.setM_hUserId(iMyUserId);

    CameraDisplayFormat iCameraDisplayFormat =
        PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
    MeetingType iMeetingType =
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();
    boolean bIsExecutive = ((iMyUserType & 4) != 0);

    if (!bIsExecutive
        && (iMeetingType != MeetingType.REMOTE_HAND
            || iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)) {
      // The two points are returned to content pixels with the offset and scale from
      // SetScaleFactor. With offset 0 and scale 2, (300, 200) becomes (150, 100).
      uAnnotationObject.setM_hX1((int) ((oTouchDownPoint.x - m_iScreenOffsetX) / m_fScaleFactor));
      uAnnotationObject.setM_hY1((int) ((oTouchDownPoint.y - m_iScreenOffsetY) / m_fScaleFactor));
      uAnnotationObject.setM_hX2((int) ((oTouchUpPoint.x - m_iScreenOffsetX) / m_fScaleFactor));
      uAnnotationObject.setM_hY2((int) ((oTouchUpPoint.y - m_iScreenOffsetY) / m_fScaleFactor));
    } else {
      int iX1 = oTouchDownPoint.x;
      int iY1 = oTouchDownPoint.y;
      int iX2 = oTouchUpPoint.x;
      int iY2 = oTouchUpPoint.y;

      int anLocationOnScreen[] = new int[2];
      getLocationOnScreen(anLocationOnScreen);

      if (iMeetingType == MeetingType.REMOTE_HAND
          && iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
        if (m_uSpotlighCameraWindow == null) {
          // Nothing is sent, so the sequence id goes back to the last one sent.
          m_iSequenceId--;
          return;
        }
        // Map the points into the camera window's annotation buffer, scaled to 0..65535
        uAnnotationObject.setM_hX1(
            (int) ((iX1 - m_uSpotlighCameraWindow.getM_iX() + anLocationOnScreen[0])
                * m_fZoomRatio * 65535.0f / m_iAnnotationBufferWidth));
        uAnnotationObject.setM_hY1(
            (int) ((iY1 - m_uSpotlighCameraWindow.getM_iY() + anLocationOnScreen[1])
                * m_fZoomRatio * 65535.0f / m_iAnnotationBufferHeight));
        uAnnotationObject.setM_hX2(
            (int) ((iX2 - m_uSpotlighCameraWindow.getM_iX() + anLocationOnScreen[0])
                * m_fZoomRatio * 65535.0f / m_iAnnotationBufferWidth));
        uAnnotationObject.setM_hY2(
            (int) ((iY2 - m_uSpotlighCameraWindow.getM_iY() + anLocationOnScreen[1])
                * m_fZoomRatio * 65535.0f / m_iAnnotationBufferHeight));
      } else {
        // In overlay mode view coordinates become screen coordinates before scaling.
        if (m_bResetScaleForOverLayService) {
          iX1 += anLocationOnScreen[0];
          iY1 += anLocationOnScreen[1];
          iX2 += anLocationOnScreen[0];
          iY2 += anLocationOnScreen[1];
        }

        // Truncating casts drop fractions, so at scale 0.75 a point at 301 becomes 225.
        uAnnotationObject.setM_hX1((int) (iX1 * m_fScreenShareImageScale));
        uAnnotationObject.setM_hY1((int) (iY1 * m_fScreenShareImageScale));
        uAnnotationObject.setM_hX2((int) (iX2 * m_fScreenShareImageScale));
        uAnnotationObject.setM_hY2((int) (iY2 * m_fScreenShareImageScale));
      }
    }

    // The eraser sends its width in pixels from dp to non-executives outside camera-only remote
    // hand, and a fixed 20 otherwise. The other pens send the raw brush size.
    if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_ERASER) {
      if (!bIsExecutive
          && (iMeetingType != MeetingType.REMOTE_HAND
              || iCameraDisplayFormat
                  == CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)) {
        uAnnotationObject.setM_hWidth(PUtility.dpToPx(20, getContext()));
      } else {
        uAnnotationObject.setM_hWidth(20);
      }
    } else {
      uAnnotationObject.setM_hWidth((int) m_fBrushSize);
    }
    uAnnotationObject.setM_hHeight(0);
    uAnnotationObject.setM_hLength(0);
    uAnnotationObject.setM_iAnnotationColor(m_oAnnotationColor);
    uAnnotationObject.setM_iDataSize(0);

    if (iMeetingType == MeetingType.REMOTE_HAND
        && iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
      ParticipantVector oParticipantList =
          PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(false);

      // The participant list is fetched again for each object, and this user is skipped by
      // comparing user ids.
      for (int i = 0; i < oParticipantList.size(); i++) {
        Participant oParticipant = oParticipantList.get(i);

        if (iMyUserId != oParticipant.getM_iUserId()) {
          PJoinMeetingDialog.GetPhysicalGUI()
              .SendAnnotationCommand(
                  oParticipant.getM_iUserId(), iAnnotationCommand, uAnnotationObject, "");
        }
      }

      PJoinMeetingDialog.GetPhysicalGUI()
          .WriteAnnotationBuffer(iMyUserId, iAnnotationCommand, uAnnotationObject, "");
    } else if (!bIsExecutive) {
      PJoinMeetingDialog.GetPhysicalGUI()
          .SendAnnotationCommand(
              iExecutiveUserId, iAnnotationCommand, uAnnotationObject, "");
    } else {
      PJoinMeetingDialog.GetPhysicalGUI()
          .WriteAnnotationBuffer(iMyUserId, iAnnotationCommand, uAnnotationObject, "");
    }
  }

  /**
   * Converts one touch point into "x,y;" text, using the same three coordinate mappings as the
   * senders, and appends it to the pending batch. A remote-hand camera point is dropped when no
   * camera window is known.
   */
  public void MakeDrawingPoints(int iX, int iY, boolean bLButtonUp) {
    int iMyUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
    CameraDisplayFormat iCameraDisplayFormat =
        PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
    MeetingType iMeetingType =
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();
    boolean bIsExecutive = ((iMyUserType & 4) != 0);

    String sPoints = "";

    if (!bIsExecutive
        && (iMeetingType != MeetingType.REMOTE_HAND
            || iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)) {
      // Integer casts truncate, so (301 - 0) / 2 gives "150," rather than 150.5.
      sPoints =
          ((int) ((iX - m_iScreenOffsetX) / m_fScaleFactor))
              + ","
              + ((int) ((iY - m_iScreenOffsetY) / m_fScaleFactor))
              + ";";
    } else {
      int anLocationOnScreen[] = new int[2];
      getLocationOnScreen(anLocationOnScreen);

      if (iMeetingType == MeetingType.REMOTE_HAND
          && iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
        if (m_uSpotlighCameraWindow == null) {
          return;
        }

        // Map the point into the camera window's annotation buffer, scaled to 0..65535
        sPoints =
            (int) ((iX - m_uSpotlighCameraWindow.getM_iX() + anLocationOnScreen[0])
                    * m_fZoomRatio * 65535.0f / m_iAnnotationBufferWidth)
                + ","
                + (int) ((iY - m_uSpotlighCameraWindow.getM_iY() + anLocationOnScreen[1])
                    * m_fZoomRatio * 65535.0f / m_iAnnotationBufferHeight)
                + ";";
      } else {
        if (m_bResetScaleForOverLayService) {
          iX += anLocationOnScreen[0];
          iY += anLocationOnScreen[1];
        }

        sPoints =
            (int) (iX * m_fScreenShareImageScale)
                + ","
                + (int) (iY * m_fScreenShareImageScale)
                + ";";
      }
    }
    // Accumulate points; once the message would reach MAX_MESSAGE characters, send out the pending points and start over
    int iLength = m_sPenMovePoints.length();
    int iPointsLength = sPoints.length();
    // Example: 1020 pending characters plus "123,456;" would make 1028, so the 1020 are sent and
    // the batch restarts with the new point. The flushed batch never carries button up; the
    // remainder sent on release does. Later batches of this stroke become extend commands.
    if ((iLength + iPointsLength) >= MAX_MESSAGE) {
      SendOutDrawingPoints(m_sPenMovePoints, false);
      m_bNewAnnotationObject = false;
      // The new point opens the next batch, so it is not lost when the full batch goes out.
      m_sPenMovePoints = sPoints;
    } else {
      m_sPenMovePoints += sPoints;
    }
  }

  /**
   * Sends one batch of point text as a single object. The batch is a create command for the first
   * batch of a stroke and an extend command after that. The object's end points are the touch
   * points at send time, not the batch's first and last points. Empty text sends nothing and uses
   * no sequence id.
   */
  public void SendOutDrawingPoints(String sPoints, boolean bLButtonUp) {
    int iMyUserType =
        PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe().getM_iUserType();
    AnnotationCommand iAnnotationCommand =
        AnnotationCommand.VIEWER_CREATE_ANNOTATION_OBJECT_PRESENTER;
    int iMyUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
    int iExecutiveUserId =
        PJoinMeetingDialog.GetPhysicalGUI()
            .GetParticipantByUserType(4)
            .getM_iUserId();
    CameraDisplayFormat iCameraDisplayFormat =
        PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
    MeetingType iMeetingType =
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();

    if (sPoints.length() > 0) {
      m_iSequenceId++;
      // The flag is cleared by callers only after this call, so the batch that reads true is the
      // one sent as the create command.
      if (m_bNewAnnotationObject) {
        iAnnotationCommand = AnnotationCommand.VIEWER_CREATE_ANNOTATION_OBJECT_PRESENTER;
      } else {
        iAnnotationCommand = AnnotationCommand.VIEWER_EXTEND_ANNOTATION_OBJECT_PRESENTER;
      }

      AnnotationObject uAnnotationObject = new AnnotationObject();
      uAnnotationObject.setM_iSequenceId(m_iSequenceId);
      uAnnotationObject.setM_iAnnotationPenType(m_oSelectedAnnotationPenType);
      uAnnotationObject.setM_hUserId(iMyUserId);
      boolean bIsExecutive = ((iMyUserType & 4) != 0);
      if (!bIsExecutive
          && (iMeetingType != MeetingType.REMOTE_HAND
              || iCameraDisplayFormat
                  == CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)) {
        uAnnotationObject.setM_hX1(
            (int) ((m_oTouchDownPoint.x - m_iScreenOffsetX) / m_fScaleFactor));
        uAnnotationObject.setM_hY1(
            (int) ((m_oTouchDownPoint.y - m_iScreenOffsetY) / m_fScaleFactor));
        uAnnotationObject.setM_hX2((int) ((m_oTouchUpPoint.x - m_iScreenOffsetX) / m_fScaleFactor));
        uAnnotationObject.setM_hY2((int) ((m_oTouchUpPoint.y - m_iScreenOffsetY) / m_fScaleFactor));
      } else {
        int iX1 = m_oTouchDownPoint.x;
        int iY1 = m_oTouchDownPoint.y;
        int iX2 = m_oTouchUpPoint.x;
        int iY2 = m_oTouchUpPoint.y;

        int anLocationOnScreen[] = new int[2];
        getLocationOnScreen(anLocationOnScreen);

        if (iMeetingType == MeetingType.REMOTE_HAND
            && iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
          if (m_uSpotlighCameraWindow == null) {
            // Nothing is sent, so the sequence id goes back to the last one sent.
            m_iSequenceId--;
            return;
          }

          // Map the points into the camera window's annotation buffer, scaled to 0..65535
          uAnnotationObject.setM_hX1(
              (int) ((iX1 - m_uSpotlighCameraWindow.getM_iX() + anLocationOnScreen[0])
                  * m_fZoomRatio * 65535.0f / m_iAnnotationBufferWidth));
          uAnnotationObject.setM_hY1(
              (int) ((iY1 - m_uSpotlighCameraWindow.getM_iY() + anLocationOnScreen[1])
                  * m_fZoomRatio * 65535.0f / m_iAnnotationBufferHeight));
          uAnnotationObject.setM_hX2(
              (int) ((iX2 - m_uSpotlighCameraWindow.getM_iX() + anLocationOnScreen[0])
                  * m_fZoomRatio * 65535.0f / m_iAnnotationBufferWidth));
          uAnnotationObject.setM_hY2(
              (int) ((iY2 - m_uSpotlighCameraWindow.getM_iY() + anLocationOnScreen[1])
                  * m_fZoomRatio * 65535.0f / m_iAnnotationBufferHeight));
        } else {
          if (m_bResetScaleForOverLayService) {
            iX1 += anLocationOnScreen[0];
            iY1 += anLocationOnScreen[1];
            iX2 += anLocationOnScreen[0];
            iY2 += anLocationOnScreen[1];
          }

          uAnnotationObject.setM_hX1((int) (iX1 * m_fScreenShareImageScale));
          uAnnotationObject.setM_hY1((int) (iY1 * m_fScreenShareImageScale));
          uAnnotationObject.setM_hX2((int) (iX2 * m_fScreenShareImageScale));
          uAnnotationObject.setM_hY2((int) (iY2 * m_fScreenShareImageScale));
        }
      }
      if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_ERASER) {
        if (!bIsExecutive
            && (iMeetingType != MeetingType.REMOTE_HAND
                || iCameraDisplayFormat
                    == CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)) {
          uAnnotationObject.setM_hWidth(PUtility.dpToPx(20, getContext()));
        } else {
          uAnnotationObject.setM_hWidth(20);
        }
      } else {
        uAnnotationObject.setM_hWidth((int) m_fBrushSize);
      }
      uAnnotationObject.setM_hHeight(0);
      uAnnotationObject.setM_hLength(0);
      uAnnotationObject.setM_iAnnotationColor(m_oAnnotationColor);
      // The data size is the character count of the point text, for example 12 for "10,20;30,40;".
      uAnnotationObject.setM_iDataSize(sPoints.length());
      // Only the batch sent on release carries the button-up flag. Batches flushed because they
      // are full carry false.
      uAnnotationObject.setM_bLButtonUp(bLButtonUp);

      if (iMeetingType == MeetingType.REMOTE_HAND
          && iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
        ParticipantVector oParticipantList =
            PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(false);

        for (int i = 0; i < oParticipantList.size(); i++) {
          Participant oParticipant = oParticipantList.get(i);

          if (iMyUserId != oParticipant.getM_iUserId()) {
            PJoinMeetingDialog.GetPhysicalGUI()
                .SendAnnotationCommand(
                    oParticipant.getM_iUserId(), iAnnotationCommand, uAnnotationObject, sPoints);
          }
        }

        PJoinMeetingDialog.GetPhysicalGUI()
            .WriteAnnotationBuffer(iMyUserId, iAnnotationCommand, uAnnotationObject, sPoints);
      } else if (!bIsExecutive) {
        PJoinMeetingDialog.GetPhysicalGUI()
            .SendAnnotationCommand(iExecutiveUserId, iAnnotationCommand, uAnnotationObject, sPoints);
      } else {
        PJoinMeetingDialog.GetPhysicalGUI()
            .WriteAnnotationBuffer(iMyUserId, iAnnotationCommand, uAnnotationObject, sPoints);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent oMotionEvent) {

    float fX = oMotionEvent.getX();
    float fY = oMotionEvent.getY();

    switch (oMotionEvent.getAction()) {
      case MotionEvent.ACTION_DOWN:
        OnMouseDown(fX, fY);
        break;
      case MotionEvent.ACTION_MOVE:
        // step through historical points
        int iHistorySize = oMotionEvent.getHistorySize();
        // Historical samples are replayed oldest first, before the current sample, so fast strokes
        // keep every intermediate point.
        for (int i = 0; i < iHistorySize; i++) {
          float fHistoricalX = oMotionEvent.getHistoricalX(i);
          float fHistoricalY = oMotionEvent.getHistoricalY(i);
          OnMouseMove(fHistoricalX, fHistoricalY);
        }
        OnMouseMove(fX, fY);
        break;
      case MotionEvent.ACTION_UP:
        OnMouseUp(fX, fY);
        break;
      default:
        // Cancel and secondary-pointer actions return false without calling OnMouseUp. The stroke
        // state is reset at the next down.
        return false;
    }

    // Schedules a repaint
    invalidate();
    return true;
  }

  /**
   * Stores the pending stroke with its old paint, then sets the colour from a colour string. The
   * string is mapped to an enum value by exact text comparison with the colour resources. An
   * unmatched string changes the local colour but keeps the previous enum sent in messages. A null
   * string keeps the colour but reapplies the marker alpha.
   */
  public void SetAnnotationColor(String sColor) {
    if (!m_oDrawPath.isEmpty()) {
      // Store the current paint in the map along with the drawn path
      m_oPathToPaintMap.put(new Path(m_oDrawPath), new Paint(m_oDrawPaint));
      m_oDrawPath.reset();
    }

    this.invalidate();

    m_oDrawPath.reset();
    m_oStraightLineDrawPath.reset();

    if (sColor != null) {
      // Color.parseColor throws IllegalArgumentException for text it cannot parse, before any enum
      // value is chosen.
      m_iPaintColor = Color.parseColor(sColor);
      if (getResources().getString(R.color.annotation_01_red).equals(sColor)) {
        m_oAnnotationColor = AnnotationColor.ANNOTATION_COLOR_RED;
      } else if (getResources().getString(R.color.annotation_02_green).equals(sColor)) {
        m_oAnnotationColor = AnnotationColor.ANNOTATION_COLOR_GREEN;
      } else if (getResources().getString(R.color.annotation_03_blue).equals(sColor)) {
        m_oAnnotationColor = AnnotationColor.ANNOTATION_COLOR_BLUE;
      } else if (getResources().getString(R.color.annotation_04_yellow).equals(sColor)) {
        m_oAnnotationColor = AnnotationColor.ANNOTATION_COLOR_YELLOW;
      } else if (getResources().getString(R.color.annotation_05_black).equals(sColor)) {
        m_oAnnotationColor = AnnotationColor.ANNOTATION_COLOR_BLACK;
      } else if (getResources().getString(R.color.annotation_06_pink).equals(sColor)) {
        m_oAnnotationColor = AnnotationColor.ANNOTATION_COLOR_PINK;
      } else if (getResources().getString(R.color.annotation_07_purple).equals(sColor)) {
        m_oAnnotationColor = AnnotationColor.ANNOTATION_COLOR_PURPLE;
      } else if (getResources().getString(R.color.annotation_08_orange).equals(sColor)) {
        m_oAnnotationColor = AnnotationColor.ANNOTATION_COLOR_ORANGE;
      } else if (getResources().getString(R.color.annotation_09_brown).equals(sColor)) {
        m_oAnnotationColor = AnnotationColor.ANNOTATION_COLOR_BROWN;
      } else if (getResources().getString(R.color.annotation_10_gray).equals(sColor)) {
        m_oAnnotationColor = AnnotationColor.ANNOTATION_COLOR_GRAY;
      } else if (getResources().getString(R.color.annotation_11_light_blue).equals(sColor)) {
        m_oAnnotationColor = AnnotationColor.ANNOTATION_COLOR_LIGHT_BLUE;
      } else if (getResources().getString(R.color.annotation_12_dark_green).equals(sColor)) {
        m_oAnnotationColor = AnnotationColor.ANNOTATION_COLOR_DARK_GREEN;
      }
    }

    // The marker keeps the RGB value but sets the alpha to 48 of 255. For example, 0xFFFF0000
    // becomes 0x30FF0000.
    if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_MARKER) {
      int iR = Color.red(m_iPaintColor);
      int iG = Color.green(m_iPaintColor);
      int iB = Color.blue(m_iPaintColor);
      m_oDrawPaint.setColor(Color.argb(48, iR, iG, iB));
    } else {
      m_oDrawPaint.setColor(m_iPaintColor);
    }
  }

  /**
   * Same storing and marker handling as the string overload. The enum is stored as given, and a
   * value outside the twelve listed keeps the previous local colour.
   */
  public void SetAnnotationColor(AnnotationColor iAnnotationColor) {
    if (!m_oDrawPath.isEmpty()) {
      // Store the current paint in the map along with the drawn path
      m_oPathToPaintMap.put(new Path(m_oDrawPath), new Paint(m_oDrawPaint));
      m_oDrawPath.reset();
    }

    this.invalidate();

    m_oDrawPath.reset();
    m_oStraightLineDrawPath.reset();

    m_oAnnotationColor = iAnnotationColor;

    if (iAnnotationColor == AnnotationColor.ANNOTATION_COLOR_RED) {
      m_iPaintColor = Color.parseColor(getResources().getString(R.color.annotation_01_red));
    } else if (iAnnotationColor == AnnotationColor.ANNOTATION_COLOR_GREEN) {
      m_iPaintColor = Color.parseColor(getResources().getString(R.color.annotation_02_green));
    } else if (iAnnotationColor == AnnotationColor.ANNOTATION_COLOR_BLUE) {
      m_iPaintColor = Color.parseColor(getResources().getString(R.color.annotation_03_blue));
    } else if (iAnnotationColor == AnnotationColor.ANNOTATION_COLOR_YELLOW) {
      m_iPaintColor = Color.parseColor(getResources().getString(R.color.annotation_04_yellow));
    } else if (iAnnotationColor == AnnotationColor.ANNOTATION_COLOR_BLACK) {
      m_iPaintColor = Color.parseColor(getResources().getString(R.color.annotation_05_black));
    } else if (iAnnotationColor == AnnotationColor.ANNOTATION_COLOR_PINK) {
      m_iPaintColor = Color.parseColor(getResources().getString(R.color.annotation_06_pink));
    } else if (iAnnotationColor == AnnotationColor.ANNOTATION_COLOR_PURPLE) {
      m_iPaintColor = Color.parseColor(getResources().getString(R.color.annotation_07_purple));
    } else if (iAnnotationColor == AnnotationColor.ANNOTATION_COLOR_ORANGE) {
      m_iPaintColor = Color.parseColor(getResources().getString(R.color.annotation_08_orange));
    } else if (iAnnotationColor == AnnotationColor.ANNOTATION_COLOR_BROWN) {
      m_iPaintColor = Color.parseColor(getResources().getString(R.color.annotation_09_brown));
    } else if (iAnnotationColor == AnnotationColor.ANNOTATION_COLOR_GRAY) {
      m_iPaintColor = Color.parseColor(getResources().getString(R.color.annotation_10_gray));
    } else if (iAnnotationColor == AnnotationColor.ANNOTATION_COLOR_LIGHT_BLUE) {
      m_iPaintColor = Color.parseColor(getResources().getString(R.color.annotation_11_light_blue));
    } else if (iAnnotationColor == AnnotationColor.ANNOTATION_COLOR_DARK_GREEN) {
      m_iPaintColor = Color.parseColor(getResources().getString(R.color.annotation_12_dark_green));
    }

    if (m_oSelectedAnnotationPenType == AnnotationPenType.ANNOTATION_PEN_MARKER) {
      int iR = Color.red(m_iPaintColor);
      int iG = Color.green(m_iPaintColor);
      int iB = Color.blue(m_iPaintColor);
      m_oDrawPaint.setColor(Color.argb(48, iR, iG, iB));
    } else {
      m_oDrawPaint.setColor(m_iPaintColor);
    }
  }

  /**
   * The draw paint gets the size converted from dp while messages carry the raw size, and moving a
   * free or line pen overwrites the width again from the scale. The pending path is stored
   * before the width is set, so that path keeps the width it was drawn with.
   */
  public void SetBrushSize(float fBrushSize) {
    m_fBrushSize = fBrushSize;
    if (!m_oDrawPath.isEmpty()) {
      // Store the current paint in the map along with the drawn path
      m_oPathToPaintMap.put(new Path(m_oDrawPath), new Paint(m_oDrawPaint));
      m_oDrawPath.reset();
    }
    m_oDrawPaint.setStrokeWidth(PUtility.dpToPx((int) m_fBrushSize, getContext()));
  }

  public void SetBrushSize(AnnotationPenSize oAnnotationPenSize) {
    // A size outside the six listed leaves the brush size unchanged, but the width is still
    // reapplied below.
    if (oAnnotationPenSize == AnnotationPenSize.ANNOTATION_PEN_SIZE_2) {
      m_fBrushSize = 2;
    } else if (oAnnotationPenSize == AnnotationPenSize.ANNOTATION_PEN_SIZE_4) {
      m_fBrushSize = 4;
    } else if (oAnnotationPenSize == AnnotationPenSize.ANNOTATION_PEN_SIZE_6) {
      m_fBrushSize = 6;
    } else if (oAnnotationPenSize == AnnotationPenSize.ANNOTATION_PEN_SIZE_8) {
      m_fBrushSize = 8;
    } else if (oAnnotationPenSize == AnnotationPenSize.ANNOTATION_PEN_SIZE_10) {
      m_fBrushSize = 10;
    } else if (oAnnotationPenSize == AnnotationPenSize.ANNOTATION_PEN_SIZE_12) {
      m_fBrushSize = 12;
    }
    if (!m_oDrawPath.isEmpty()) {
      // Store the current paint in the map along with the drawn path
      m_oPathToPaintMap.put(new Path(m_oDrawPath), new Paint(m_oDrawPaint));
      m_oDrawPath.reset();
    }
    m_oDrawPaint.setStrokeWidth(PUtility.dpToPx((int) m_fBrushSize, getContext()));
  }

  /**
   * Clears only the local strokes and previews. The backing bitmap and the shared buffer are
   * untouched.
   */
  public void ResetPath() {
    m_oPathToPaintMap.clear();
    m_oDrawPath.reset();
    m_oStraightLineDrawPath.reset();
    this.invalidate();
  }

  /**
   * Clears the backing bitmap and every local stroke. The shared annotation buffer is cleared only
   * where this view writes to it locally: for the executive or in camera-only remote hand.
   */
  public void EraseAll() {
    if (m_oCanvas != null) {
      m_oCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }

    m_oDrawPath.reset();
    m_oStraightLineDrawPath.reset();

    this.invalidate();

    int iUserType = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe().getM_iUserType();
    boolean bIsExecutive = ((iUserType & 4) != 0);
    CameraDisplayFormat iCameraDisplayFormat =
        PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
    MeetingType iMeetingType =
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();

    if (bIsExecutive
        || (iMeetingType == MeetingType.REMOTE_HAND
            && iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)) {
      AnnotationBuffer.EraseAll();
    }

    m_oPathToPaintMap.clear();
  }

  /**
   * Only commits the pending path. The marker alpha is applied by SetAnnotationColor, so switching
   * pens keeps the current opacity until a colour is set again.
   */
  public void SetAnnotationType(AnnotationPenType oAnnotationPenType) {
    m_oSelectedAnnotationPenType = oAnnotationPenType;

    if (!m_oDrawPath.isEmpty()) {
      // Store the current paint in the map along with the drawn path
      m_oPathToPaintMap.put(new Path(m_oDrawPath), new Paint(m_oDrawPaint));
      m_oDrawPath.reset();
    }
  }

  /**
   * A remove-all command erases everything. An acknowledgement clears local strokes only when its
   * id equals the latest id sent. For example, after sending 41 and 42, an acknowledgement of 41
   * is ignored and one of 42 clears.
   */
  public void OnAnnotationCommand(int iAnnotationCommand, int iSequenceId) {
    if (iAnnotationCommand == AnnotationCommand.PRESENTER_REMOVE_ALL_ANNOTATION_OBJECT_VIEWER.swigValue()) {
      EraseAll();
    }
    // Clear local paths once the last sent object has been received
    else if (iAnnotationCommand == AnnotationCommand.PRESENTER_ANNOTATION_OBJECT_RECEIVED_VIEWER.swigValue() && m_iSequenceId == iSequenceId) {
      m_oPathToPaintMap.clear();
      m_oDrawPath.reset();
      m_oStraightLineDrawPath.reset();
      this.invalidate();
    }
  }

  /**
   * Stores the offset and scale used by later non-executive sends outside camera-only remote hand.
   * Points already batched keep the mapping they were converted with.
   */
  public void SetScaleFactor(int iScreenOffsetX, int iScreenOffsetY, float fScaleFactor) {
    // File logging started
    if (PJoinMeetingDialog.m_oPhysicalGUI != null) {
      PJoinMeetingDialog.m_oPhysicalGUI.Log(
          "PAnnotationDrawingView.SetScaleFactor(): iScreenOffsetX = "
              + Integer.toString(iScreenOffsetX)
              + ", "
              + "iScreenOffsetY = "
              + Integer.toString(iScreenOffsetY)
              + ", "
              + "fScaleFactor = "
              + Float.toString(fScaleFactor));
    }
    // File logging ended
    m_iScreenOffsetX = iScreenOffsetX;
    m_iScreenOffsetY = iScreenOffsetY;
    m_fScaleFactor = fScaleFactor;
  }

  /**
   * Implemented in native code. onDraw passes a direct buffer together with its capacity in bytes.
   */
  public native void ReadAnnoationBuffer(ByteBuffer oBuffer, int iLength);

  /**
   * The buffer is read later on the UI thread inside onDraw, so several calls before one draw
   * produce a single copy.
   */
  public void OnDisplayAnnotationBuffer() {
    m_bDisplayAnnotationBuffer = true;
    this.invalidate();
  }

  /**
   * Takes effect for points mapped and buffers displayed after the call.
   */
  public void ResetScaleForOverLayService(boolean bResetScale) {
    m_bResetScaleForOverLayService = bResetScale;
  }

  /**
   * Shows the spotlight at the given view coordinates and sends it as a two-point object with
   * whichever pen type is selected. The oval is visible only while the pointer pen is selected.
   */
  public void RemoteViewerMouseEvent(int iX, int iY) {
    int fSize = PUtility.dpToPx(22, getContext());
    m_oSpotlightDrawPath.reset();
    m_oSpotlightDrawPath.addOval(new RectF(iX, iY, iX + fSize, iY + fSize), Path.Direction.CCW);

    Point oPoint = new Point();
    oPoint.x = iX;
    oPoint.y = iY;
    SendAnnotationCommand(oPoint, oPoint);

    // SurfaceView turns drawing off by default. Clearing that flag lets invalidate reach onDraw.
    setWillNotDraw(false);
    this.invalidate();
  }
}
