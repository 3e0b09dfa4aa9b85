/*
 * STAND-IN for the product's native meeting core (libModuleVirtualGUI.so, reached through SWIG) and the
 * meeting server it talks to. Neither can run here, so this in-process class takes their place: it keeps
 * each native object's state and computes every answer from what the app handed it and from the small data
 * file stubs/core-data.txt (servers it answers to, accounts, meetings, participants). Requests that the real
 * core answers later are answered the same way: from the stand-in's own thread, through
 * PJoinMeetingDialog.ProcessMessage(id, p1, p2) on the instance handed over by NativeContextInit.
 * What other participants do in a meeting enters through the Remote* methods at the end.
 */
package com.alvarix.turbomeeting80;

import java.io.*;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.*;

public class ModuleVirtualGUIJNI {

  /** A native object: its members by name. */
  static class Rec extends HashMap<String, Object> {
    Rec with(String k, Object v) { put(k, v); return this; }
  }

  /** Every native object the app holds a handle to. The core's facets all share CORE. */
  static final Map<Long, Rec> heap = new ConcurrentHashMap<>();
  static final AtomicLong nextHandle = new AtomicLong(2);
  static final long CORE = 1;

  static long put(Rec r) { long p = nextHandle.getAndIncrement(); heap.put(p, r); return p; }
  /**
   * Leaves CORE in place, so passing the handle that new_PhysicalGUI returns frees nothing, and
   * the core's state and facets outlive the proxy. SWIG's generated delete_ wrappers instead run
   * C++ delete on whatever pointer they are given.
   */
  static void drop(long p) { if (p != CORE) heap.remove(p); }
  static Rec rec(long p) { Rec r = heap.get(p); return r != null ? r : heap.computeIfAbsent(p, k -> new Rec()); }
  static Rec core() { return rec(CORE); }
  static void set(long p, String k, Object v) { rec(p).put(k, v); }
  static int i(long p, String k) { Object v = rec(p).get(k); return v instanceof Number ? ((Number) v).intValue() : 0; }
  static short h(long p, String k) { return (short) i(p, k); }
  static long l(long p, String k) { Object v = rec(p).get(k); return v instanceof Number ? ((Number) v).longValue() : 0; }
  static float f(long p, String k) { Object v = rec(p).get(k); return v instanceof Number ? ((Number) v).floatValue() : 0; }
  static boolean b(long p, String k) { return Boolean.TRUE.equals(rec(p).get(k)); }
  static String s(long p, String k) { Object v = rec(p).get(k); return v == null ? "" : v.toString(); }
  @SuppressWarnings("unchecked")
  static <T> List<T> list(long p) { return (List<T>) rec(p).computeIfAbsent("items", k -> new ArrayList<T>()); }
  static long vector(List<?> items) { Rec r = new Rec(); r.put("items", new ArrayList<>(items)); return put(r); }

  // ---- the core's constants
  public static int MAX_USER_get() { return 64; }
  public static int STAFF_USER_ID_get() { return 0xFFFF; }
  public static int AUDIO_STATUS_OK_get() { return 0; }
  public static int AUDIO_STATUS_MUTED_BY_SELF_get() { return 1; }
  public static int AUDIO_STATUS_MUTED_BY_HOST_get() { return 2; }
  public static int AUDIO_STATUS_MUTED_BY_COMPUTER_get() { return 4; }
  public static String PREVIOUS_ENTRY_POINT_JOIN_get() { return "Join"; }
  public static String WAPI_DISPLAY_PAGE_get() { return "/wapi/display_page"; }
  public static String HTML_TEMPLATE_VIEW_ONLY_ENTRY_get() { return "view_only_entry"; }

  // ---- the server's data (stubs/core-data.txt) and the core's cache (Cache.xml in the storage folder)
  static final List<String> servers = new ArrayList<>();
  static final Map<String, Rec> accounts = new LinkedHashMap<>();
  static final Map<Integer, Rec> meetings = new LinkedHashMap<>();
  static final Properties cache = new Properties();
  static String dialIn = "";
  static String storage = "/sdcard";

  static {
    try (BufferedReader in = new BufferedReader(new InputStreamReader(
        ModuleVirtualGUIJNI.class.getResourceAsStream("/core-data.txt"), "UTF-8"))) {
      for (String line; (line = in.readLine()) != null; ) {
        String[] f = line.split("\\|", -1);
        if (line.startsWith("#") || f.length < 2) continue;
        switch (f[0]) {
          case "server": servers.add(f[1]); break;
          case "account": accounts.put(f[1].toLowerCase(), new Rec().with("email", f[1]).with("password", f[2])
              .with("privilege", Integer.decode(f[3])).with("name", f[4])); break;
          case "meeting": meetings.put(Integer.valueOf(f[1]), new Rec().with("id", Integer.valueOf(f[1])).with("password", f[2])
              .with("type", Integer.valueOf(f[3])).with("started", f[4].equals("started")).with("email", f[5].equals("email"))
              .with("host", f[6].toLowerCase()).with("topic", f[7]).with("people", new ArrayList<String[]>())); break;
          case "participant": ((List<String[]>) meetings.get(Integer.valueOf(f[1])).get("people")).add(f); break;
          case "dialin": dialIn = f[1].replace("\\n", "\r\n"); break;
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  static File cacheFile() { return new File(storage + "/Turbomeeting/Cache.xml"); }
  static String cached(String k) { return cache.getProperty(k, ""); }
  static void cache(String k, String v) {
    cache.setProperty(k, v == null ? "" : v);
    try (OutputStream out = new FileOutputStream(cacheFile())) { cache.storeToXML(out, null); } catch (IOException e) { }
  }

  static boolean knownServer(String address) {
    String a = address.trim().toLowerCase().replaceFirst("^https?://", "").replaceFirst("/.*$", "");
    return servers.contains(a);
  }

  // ---- messages to the screens, posted from the core's own thread as the native core does
  static PJoinMeetingDialog context;
  static PWebcamContainerWnd videoWindow;
  static boolean sendScreenShot;
  static final ScheduledExecutorService poster = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "core"); t.setDaemon(true); return t; });

  static void post(int id, int p1, int p2) {
    poster.execute(() -> { if (context != null) context.ProcessMessage(id, p1, p2); });
  }

  // ---- the natives the screens declare (stubs/native hands them over here)
  public static void NativeContextInit(Object dialog) { context = (PJoinMeetingDialog) dialog; }
  public static void VideoFrameInit(Object window, boolean on) { if (window instanceof PWebcamContainerWnd) videoWindow = on ? (PWebcamContainerWnd) window : null; }
  public static void SetSendScreenShot(boolean on) { sendScreenShot = on; }
  public static boolean GetSendScreenShot() { return sendScreenShot; }
  public static void NewScreenShot2(java.nio.ByteBuffer buffer, int size, int width, int height) {
    set(CORE, "screenShots", i(CORE, "screenShots") + 1);
    set(CORE, "screenShotSize", width + "x" + height);
  }
  /** Draws the annotation the core keeps into the app's buffer: the rows of GetAnnotationBuffer's bitmap, 4 bytes (RGBA) a pixel. */
  public static void ReadAnnoationBuffer(java.nio.ByteBuffer buffer, int length) {
    long bitmap = PhysicalGUI_GetAnnotationBuffer(CORE, null);
    int w = i(bitmap, "m_hWidth"), h = i(bitmap, "m_hHeight"), row = i(bitmap, "m_hDisplayBytesPerRow");
    boolean camera = bitmap == l(CORE, "annotationBitmap");
    int[] px = drawAnnotation(w, h, camera ? w / 65535f : 1, camera ? h / 65535f : 1);
    int red = rgba() ? 0 : 2;
    for (int y = 0; y < h; y++)
      for (int x = 0; x < w && y * row + x * 4 + 3 < length; x++) {
        int c = px[y * w + x], a = c >>> 24, k = y * row + x * 4;
        buffer.put(k + red, (byte) ((c >> 16 & 255) * a / 255)).put(k + 1, (byte) ((c >> 8 & 255) * a / 255)).put(k + 2 - red, (byte) ((c & 255) * a / 255)).put(k + 3, (byte) a);
      }
  }

  /** Whether the platform's ARGB_8888 pixels lie in memory as R, G, B, A (Android) rather than B, G, R, A (some hosts). */
  static boolean rgba() {
    if (!core().containsKey("rgba")) {
      android.graphics.Bitmap probe = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
      probe.copyPixelsFromBuffer(java.nio.ByteBuffer.wrap(new byte[] { (byte) 255, 0, 0, (byte) 255 }));
      core().put("rgba", probe.getPixel(0, 0) != 0xFF0000FF);
    }
    return b(CORE, "rgba");
  }

  static void alert(String header, String content) {
    core().put("m_sAlertMessage", "<HEADER>" + header + "</HEADER><CONTENT>" + content + "</CONTENT>");
    post(GUIMessage.VirtualGUI_ALERT_MESSAGE_PhysicalGUI.swigValue(), 0, 0);
  }

  static void log(String line) {
    try (Writer w = new FileWriter(storage + "/Turbomeeting/rsp1024h.txt", true)) { w.write(line + "\n"); } catch (IOException e) { }
  }

  // ---- translations: dictionary_client_<language>.tmd in the storage folder, one key=text line each
  static final Map<String, Map<String, String>> dictionaries = new HashMap<>();
  static String translate(String key) {
    String lang = cached("LocalLanguage");
    Map<String, String> d = dictionary(lang.isEmpty() ? "ENG" : lang);
    String text = d.get(key);
    if (text == null) text = dictionary("ENG").get(key);
    return text != null ? text : key;
  }
  static Map<String, String> dictionary(String lang) {
    return dictionaries.computeIfAbsent(lang, k -> {
      Map<String, String> d = new HashMap<>();
      try (BufferedReader in = new BufferedReader(new InputStreamReader(
          new FileInputStream(storage + "/Turbomeeting/dictionary_client_" + k + ".tmd"), "UTF-8"))) {
        for (String line; (line = in.readLine()) != null; ) {
          int eq = line.indexOf('=');
          if (eq > 0) d.put(line.substring(0, eq), line.substring(eq + 1));
        }
      } catch (IOException e) { }
      return d;
    });
  }

  // ---- the core's facets (VirtualGUI.getM_oGUISystem() and the like): one native object each
  static final Map<String, Long> facets = new ConcurrentHashMap<>();
  static long facet(String name) { return facets.computeIfAbsent(name, k -> put(new Rec())); }

  static String version() {
    try {
      return new String(java.nio.file.Files.readAllBytes(new File(storage + "/Turbomeeting/version.txt").toPath()), "UTF-8").trim();
    } catch (IOException e) {
      return "";
    }
  }

  static String format(int id) { String s = String.valueOf(id); return s.length() > 3 ? s.substring(0, 3) + "-" + s.substring(3) : s; }
  static Rec account() { Rec a = accounts.get(cached("LoginEmail").toLowerCase()); return a != null ? a : new Rec(); }
  static List<Long> people() { return list(facet("people")); }

  /** The server's answer to a join request, from its data. */
  static void join(long dialog, Rec form) {
    if (core().get("joining") != form) return;
    String server = s(dialog, "ServerAddress"), id = form.getOrDefault("MeetingId", "").toString().replace("-", "").trim();
    Rec m = id.matches("\\d+") ? meetings.get(Integer.valueOf(id)) : null;
    String error = null, errorId = null;
    if (!knownServer(server)) { errorId = "ClientInterface::Connect.server_not_found"; error = "Cannot connect to the meeting server \"" + server + "\"."; }
    else if (id.isEmpty()) { errorId = "ClientInterface::JoinMeeting.meeting_id_required"; error = "Please enter the meeting ID."; }
    else if (m == null) { errorId = "server.*.meeting_not_found"; error = "Meeting " + format(Integer.parseInt(id)) + " does not exist."; }
    else if (!m.get("password").equals(form.getOrDefault("MeetingPassword", ""))) { errorId = "server.*.wrong_meeting_password"; error = "The password of meeting " + format((Integer) m.get("id")) + " is not correct."; }
    if (error != null) {
      core().remove("joining");
      set(dialog, "ErrorMessageID", errorId);
      set(dialog, "ErrorMessage", error);
      post(GUIMessage.VirtualGUI_JOIN_MEETING_FAILED_PhysicalGUI.swigValue(), 0, 0);
    } else if (Boolean.TRUE.equals(m.get("email")) && !form.getOrDefault("AttendeeEmail", "").toString().contains("@")) {
      core().remove("joining");
      post(GUIMessage.VirtualGUI_ASK_ATTENDEE_EMAIL_PhysicalGUI.swigValue(), 0, 0);
    } else if (!Boolean.TRUE.equals(m.get("started"))) {
      core().put("waiting", m);
      core().put("waitingDialog", dialog);
      post(GUIMessage.VirtualGUI_MEETING_NOT_STARTED_PhysicalGUI.swigValue(), 0, 0);
    } else {
      core().remove("joining");
      enterMeeting(m, form.getOrDefault("AttendeeName", "").toString(), form.getOrDefault("AttendeeEmail", "").toString(), false);
      post(GUIMessage.VirtualGUI_JOIN_MEETING_SUCCEEDED_PhysicalGUI.swigValue(), 0, 0);
    }
  }

  /** The server's answer to a sign-in, from its accounts. */
  static void login(long dialog, Rec form) {
    String email = form.getOrDefault("Email", "").toString().trim(), server = form.getOrDefault("ServerAddress", "").toString();
    Rec a = accounts.get(email.toLowerCase());
    String error = null, errorId = null;
    if (b(dialog, "canceled")) { set(dialog, "canceled", false); return; }
    if (!knownServer(server)) { errorId = "ClientInterface::Connect.server_not_found"; error = "Cannot connect to the meeting server \"" + server + "\"."; }
    else if (a == null) { errorId = "server.*.account_not_found"; error = "There is no account " + email + " on " + server + "."; }
    else if (!a.get("password").equals(form.getOrDefault("Password", ""))) { errorId = "server.*.wrong_password"; error = "The password for " + email + " is not correct."; }
    if (error != null) {
      set(dialog, "ErrorMessageID", errorId);
      set(dialog, "ErrorMessage", error);
      post(GUIMessage.VirtualGUI_LOGIN_FAILED_PhysicalGUI.swigValue(), 0, 0);
      return;
    }
    boolean remember = Boolean.TRUE.equals(form.get("RememberMe"));
    cache("LoginEmail", email);
    cache("LoginServerAddress", server);
    cache("RememberMe", remember ? "Y" : "N");
    cache("LoginPassword", remember ? a.get("password").toString() : "");
    cache("PreviousEntryPoint", "Login");
    set(facet("GUIMeeting"), "MeetingPrivilege", a.get("privilege"));
    post(GUIMessage.VirtualGUI_LOGIN_SUCCEEDED_PhysicalGUI.swigValue(), 0, 0);
  }

  /** Starts a meeting of the signed-in account, as the host. */
  static boolean host(long dialog) {
    Rec a = account();
    int type = i(dialog, "MeetingType"), id = i(dialog, "MeetingId");
    set(dialog, "MeetingId", 0);
    int[] bits = { 0x1, 0x2, 0x4, 0x8, 0x280, 0x4000, 0x10000 };
    if (a.isEmpty()) { set(dialog, "ErrorMessage", "Please sign in first."); return false; }
    if (type < 0 || type >= bits.length || ((Integer) a.get("privilege") & bits[type]) == 0) {
      set(dialog, "ErrorMessage", "Your account may not host this type of meeting.");
      return false;
    }
    Rec m = id != 0 ? meetings.get(id) : null;
    if (m != null && scheduled(id) == null) {
      set(dialog, "ErrorMessage", "Meeting " + format(id) + " is not one of your meetings.");
      return false;
    }
    if (m == null) {
      id = 1000000 + new Random().nextInt(9000000);
      while (meetings.containsKey(id)) id++;
      m = new Rec().with("id", id).with("password", s(dialog, "MeetingPassword")).with("type", type).with("email", b(dialog, "RequireAttendeeEmail"))
          .with("host", a.get("email").toString().toLowerCase()).with("topic", s(dialog, "MeetingSubject")).with("people", new ArrayList<String[]>());
      meetings.put(id, m);
    }
    m.put("started", true);
    set(facet("GUIUserPreference"), "PreviousMeetingType", type);
    enterMeeting(m, a.get("name").toString(), a.get("email").toString(), true);
    return true;
  }

  static long participant(int userId, String name, int userType) {
    return put(new Rec().with("m_iUserId", userId).with("m_iParticipantId", userId).with("m_sUserName", name).with("m_iUserType", userType)
        .with("m_sUserUid", "uid-" + userId).with("m_iAudioStatus", AUDIO_STATUS_OK_get()).with("m_iAudioMode", AudioMode.MIC_AUTO_TALK.swigValue())
        .with("m_iClientType", ClientType.CLIENT_TYPE_ANDROID.swigValue()).with("m_hStatus", 0));
  }

  /** Joins me into the meeting with its other participants from the data file. */
  @SuppressWarnings("unchecked")
  static void enterMeeting(Rec m, String name, String email, boolean host) {
    core().remove("waiting");
    people().clear();
    int me = 1;
    for (String[] f : (List<String[]>) m.get("people")) {
      long p = participant(Integer.parseInt(f[2]), f[3], Integer.decode(f[4]));
      set(p, "camera", f.length > 5 && f[5].equals("camera"));
      people().add(p);
      me = Math.max(me, Integer.parseInt(f[2]) + 1);
    }
    int type = host ? 1 | 4 : 0;
    long p = participant(me, name, type);
    people().add(p);
    core().put("me", p);
    core().put("meeting", m);
    core().remove("m_sOnCloseMessage");
    core().put("CameraDisplayFormat", CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT.swigValue());
    core().put("spotlight", 0);
    core().put("cameraPage", 0);
    set(facet("GUIVideo"), "WebcamStartedByUser", false);
    long g = describe(m);
    set(g, "ChatAllowed", true);
    set(g, "DisplayAnnotationIcon", true);
    set(g, "UseIntegratedAudio", true);
    set(g, "HostAllowAttendeeToOpenCamera", true);
    set(facet("GUIUser"), "UserId", me);
    set(facet("GUIUser"), "UserType", type);
    set(facet("GUIAudio"), "AudioMode", AudioMode.MIC_AUTO_TALK.swigValue());
    set(g, "Pin", String.format("%04d", me));
    log("Joined meeting " + m.get("id") + " as " + name + (email.isEmpty() ? "" : " <" + email + ">"));
  }

  /** Makes the GUIMeeting facet describe the meeting: id, password, type, topic and join URLs; and its dial-in. */
  static long describe(Rec m) {
    long g = facet("GUIMeeting");
    String server = PhysicalGUI_GetServerAddress(CORE, null), url = "http://" + server + "/join?meeting_id=" + m.get("id");
    set(g, "MeetingId", m.get("id"));
    set(g, "MeetingPassword", m.get("password"));
    set(g, "MeetingType", m.get("type"));
    set(g, "InitialMeetingType", m.get("type"));
    set(g, "MeetingTopic", m.get("topic"));
    set(g, "JoinMeetingURL", url);
    set(g, "JoinMeetingURLForEmail", url);
    set(g, "JoinViewOnlyURL", url + "&view_only=1");
    set(facet("GUIAudio"), "CallNumberWithoutPBX", dialIn);
    set(facet("GUIAudio"), "AttendeeAccessCodeWithoutPBX", dialIn.isEmpty() ? "" : m.get("id").toString());
    return g;
  }

  /** The signed-in account's meeting with that id, or null. */
  static Rec scheduled(int id) {
    Rec m = meetings.get(id);
    return m != null && m.get("host").equals(cached("LoginEmail").toLowerCase()) ? m : null;
  }

  static void leaveMeeting() {
    Rec m = (Rec) core().remove("meeting");
    people().clear();
    core().remove("me");
    if (m != null) log("Left meeting " + m.get("id"));
  }

  /** Mutes or unmutes a participant, or everyone else for 0: me by myself, the others by me as the host. */
  static void mute(int userId, boolean muted) {
    int me = i(l(CORE, "me"), "m_iUserId"), host = (i(l(CORE, "me"), "m_iUserType") & 1) != 0 ? AUDIO_STATUS_MUTED_BY_HOST_get() : 0;
    for (long p : people())
      if (userId == 0 ? i(p, "m_iUserId") != me : i(p, "m_iUserId") == userId)
        mute(p, i(p, "m_iUserId") == me ? AUDIO_STATUS_MUTED_BY_SELF_get() : host, muted);
    post(GUIMessage.VirtualGUI_UPDATE_ATTENDEE_AUDIO_PhysicalGUI.swigValue(), 0, 0);
  }

  static void mute(long p, int bit, boolean muted) {
    set(p, "m_iAudioStatus", muted ? i(p, "m_iAudioStatus") | bit : i(p, "m_iAudioStatus") & ~bit);
  }

  static boolean chat(int toUserId, String message) {
    if (message.isEmpty() || core().get("meeting") == null) return false;
    log("Chat to " + toUserId + ": " + message);
    return true;
  }

  static final int CAMERAS_PER_PAGE = 3;

  /** The cameras that are on, the spotlight one first: the one chosen, else the first in the meeting. */
  static List<Long> cameras() {
    List<Long> on = new ArrayList<>();
    for (long p : people()) if (b(p, "camera")) on.add(p);
    int spot = i(CORE, "spotlight");
    on.sort((x, y) -> Boolean.compare(i(y, "m_iUserId") == spot, i(x, "m_iUserId") == spot));
    return on;
  }

  static boolean equalSized() { return i(CORE, "CameraDisplayFormat") == CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED.swigValue(); }

  /** The cameras of the strip, all but the spotlight one (all of them in the equal-sized format), shown a page at a time. */
  static List<Long> strip() { List<Long> on = cameras(); return on.isEmpty() || equalSized() ? on : on.subList(1, on.size()); }
  static int pages() { return Math.max(1, (strip().size() + CAMERAS_PER_PAGE - 1) / CAMERAS_PER_PAGE); }
  static int page() { return Math.min(i(CORE, "cameraPage"), pages() - 1); }

  /**
   * Places the cameras that are on by the display format: the spotlight one over the screen (A, B) or its upper
   * half (C), none in the equal-sized format (D); the strip's page in a column at the right (A), a row at the top
   * (B), the lower half (C) or rows over the screen (D). Small windows lie within the strip's container.
   */
  static boolean layout(int w, int h) {
    List<Long> on = cameras(), strip = strip();
    int format = i(CORE, "CameraDisplayFormat"), first = page() * CAMERAS_PER_PAGE;
    List<Long> shown = strip.subList(Math.min(first, strip.size()), Math.min(strip.size(), first + CAMERAS_PER_PAGE));
    boolean top = format == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP.swigValue();
    boolean half = format == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP.swigValue();
    long big = on.isEmpty() || equalSized() ? put(new Rec().with("m_bIsValid", false).with("m_hCameraUserId", -1))
        : window(on.get(0), 0, 0, w, half ? h / 2 : h);
    int n = shown.size(), sw = w / 4, sh = sw * 3 / 4, rows = h / CAMERAS_PER_PAGE, cols = w / CAMERAS_PER_PAGE;
    int[] box = equalSized() ? new int[] { 0, 0, w, h } : half ? new int[] { 0, h / 2, w, h / 2 } : top ? new int[] { 0, 0, n * sw, sh } : new int[] { w - sw, 0, sw, n * sh };
    List<Long> small = new ArrayList<>();
    for (int k = 0; k < n; k++)
      small.add(equalSized() ? window(shown.get(k), 0, k * rows, w, rows) : half ? window(shown.get(k), k * cols, 0, cols, h / 2)
          : top ? window(shown.get(k), k * sw, 0, sw, sh) : window(shown.get(k), 0, k * sh, sw, sh));
    core().put("m_uSpotlighCameraWindow", big);
    core().put("m_uSmallCameraContainer", put(new Rec().with("m_bIsValid", n > 0).with("m_iX", box[0]).with("m_iY", box[1]).with("m_iWidth", box[2]).with("m_iHeight", box[3])));
    core().put("m_oSmallCameraWindowVector", vector(small));
    return true;
  }

  // ---- the cameras' video: each camera in the layout sends the meeting window frames of a plain picture of its own
  static final Map<Integer, java.nio.ByteBuffer> frames = new ConcurrentHashMap<>();
  static final short[] colours = { (short) 0xF800, 0x07E0, 0x001F, (short) 0xFFE0, (short) 0xF81F, 0x07FF };

  /** While the app holds it, it lays out or reads the cameras' buffers, and no frame is sent. */
  static final java.util.concurrent.locks.ReentrantLock videoImageLock = new java.util.concurrent.locks.ReentrantLock();

  /** One frame of each camera laid out: into a buffer from CreateVideoFrameBuffer until the window releases it, then SurfaceVideoDraw. */
  static void sendFrames() {
    PWebcamContainerWnd window = videoWindow;
    if (window == null || core().get("meeting") == null || !core().containsKey("m_oSmallCameraWindowVector") || !videoImageLock.tryLock()) return;
    try {
      List<Long> shown = new ArrayList<>(list(l(CORE, "m_oSmallCameraWindowVector")));
      shown.add(l(CORE, "m_uSpotlighCameraWindow"));
      for (long w : shown) {
        int id = i(w, "m_hCameraUserId");
        if (!b(w, "m_bIsValid")) continue;
        try {
          java.nio.ByteBuffer buffer = frames.get(id);
          if (buffer == null) frames.put(id, buffer = window.CreateVideoFrameBuffer(160, 120, id));
          buffer.order(java.nio.ByteOrder.nativeOrder()).clear();
          while (buffer.remaining() > 1) buffer.putShort(colours[id % colours.length]);
          window.SurfaceVideoDraw(id);
        } catch (RuntimeException e) {
          frames.remove(id);
        }
      }
    } finally {
      videoImageLock.unlock();
    }
  }

  static { poster.scheduleWithFixedDelay(() -> { try { sendFrames(); } catch (RuntimeException e) { } }, 200, 200, TimeUnit.MILLISECONDS); }

  static long window(long p, int x, int y, int w, int h) {
    return put(new Rec().with("m_bIsValid", true).with("m_hCameraUserId", i(p, "m_iUserId")).with("m_sCameraUserName", s(p, "m_sUserName"))
        .with("m_iCameraViewerPlatform", CameraViewerPlatform.CAMERA_VIEWER_PLATFORM_MOBILE.swigValue())
        .with("m_iX", x).with("m_iY", y).with("m_iWidth", w).with("m_iHeight", h));
  }

  /** The asker of the poll counts an answer ("<__ChoiceN__>Y" for each choice picked). */
  static void vote(String answer) {
    long votes = l(CORE, "pollVotes");
    if (votes == 0 || !answer.contains("<__PollingId__>" + i(CORE, "pollId") + "</__PollingId__>")) return;
    for (int k = 0; k < 5; k++) if (answer.contains("<__Choice" + k + "__>Y</__Choice" + k + "__>")) set(votes, "m_iResponseChoice" + k, i(votes, "m_iResponseChoice" + k) + 1);
    set(votes, "m_iTotalResponse", i(votes, "m_iTotalResponse") + 1);
  }

  /** A stroke joins the annotation the core keeps, and the screens are told to show it. */
  static void annotation(int userId, int command, long object, String points) {
    Rec o = new Rec(); o.putAll(rec(object));
    o.with("user", userId).with("command", command).with("points", points);
    list(CORE).add(o);
    post(GUIMessage.VirtualGUI_SHOW_ANNOTATION_BUFFER_PhysicalGUI.swigValue(), 0, 0);
  }

  /** A viewer's stroke sent to the presenter, who draws it into the shared annotation and acknowledges it. */
  static void sendAnnotation(int toUserId, int command, long object, String points) {
    long to = PhysicalGUI_GetParticipantByUserId(CORE, null, toUserId);
    if (to == 0 || (i(to, "m_iUserType") & 4) == 0) { log("Annotation to " + toUserId); return; }
    post(GUIMessage.VirtualGUI_ANNOTATION_COMMAND_PhysicalGUI.swigValue(), AnnotationCommand.PRESENTER_ANNOTATION_OBJECT_RECEIVED_VIEWER.swigValue(), i(object, "m_iSequenceId"));
    annotation(toUserId, command, object, points);
  }

  static final int[] PALETTE = { 0xFF0000, 0x00C000, 0x0000FF, 0xFFFF00, 0x000000, 0xFF69B4, 0x800080, 0xFFA500, 0x8B4513, 0x808080, 0x00BFFF, 0x006400 };
  static int v(Rec o, String k) { Object x = o.get(k); return x instanceof Number ? ((Number) x).intValue() : 0; }

  /**
   * The kept annotation as ARGB pixels, points scaled by sx, sy: free strokes, highlighter (translucent), lines,
   * arrows, the eraser (clears), and each user's last pointer position.
   */
  static int[] drawAnnotation(int w, int h, float sx, float sy) {
    int[] px = new int[Math.max(0, w * h)];
    Map<Integer, float[]> last = new HashMap<>(), pointer = new HashMap<>();
    for (Rec o : new ArrayList<Rec>(list(CORE))) {
      int pen = v(o, "m_iAnnotationPenType"), user = v(o, "m_hUserId");
      List<float[]> pts = new ArrayList<>();
      if (pen == AnnotationPenType.ANNOTATION_PEN_LINE.swigValue() || pen == AnnotationPenType.ANNOTATION_PEN_ARROW_LINE.swigValue() || pen == AnnotationPenType.ANNOTATION_PEN_POINTER.swigValue()) {
        pts.add(new float[] { v(o, "m_hX1") * sx, v(o, "m_hY1") * sy });
        pts.add(new float[] { v(o, "m_hX2") * sx, v(o, "m_hY2") * sy });
      } else {
        if (v(o, "command") == AnnotationCommand.VIEWER_EXTEND_ANNOTATION_OBJECT_PRESENTER.swigValue() && last.containsKey(user)) pts.add(last.get(user));
        for (String xy : o.getOrDefault("points", "").toString().split(";"))
          if (xy.contains(",")) pts.add(new float[] { Integer.parseInt(xy.split(",")[0].trim()) * sx, Integer.parseInt(xy.split(",")[1].trim()) * sy });
      }
      if (pts.isEmpty()) continue;
      last.put(user, pts.get(pts.size() - 1));
      if (pen == AnnotationPenType.ANNOTATION_PEN_POINTER.swigValue()) { pointer.put(user, pts.get(0)); continue; }
      float r = Math.max(1, v(o, "m_hWidth")) / 2f;
      boolean[] mask = new boolean[px.length];
      for (int k = 0; k < pts.size(); k++) segment(mask, w, h, pts.get(Math.max(0, k - 1)), pts.get(k), r);
      if (pen == AnnotationPenType.ANNOTATION_PEN_ARROW_LINE.swigValue()) {
        float[] a = pts.get(0), b = pts.get(1);
        double angle = Math.atan2(b[1] - a[1], b[0] - a[0]), head = 4 * r + 8;
        for (double turn : new double[] { Math.PI - 0.5, Math.PI + 0.5 })
          segment(mask, w, h, b, new float[] { (float) (b[0] + head * Math.cos(angle + turn)), (float) (b[1] + head * Math.sin(angle + turn)) }, r);
      }
      int color = (pen == AnnotationPenType.ANNOTATION_PEN_MARKER.swigValue() ? 48 << 24 : 0xFF000000) | PALETTE[Math.floorMod(v(o, "m_iAnnotationColor"), PALETTE.length)];
      for (int k = 0; k < px.length; k++) if (mask[k]) px[k] = pen == AnnotationPenType.ANNOTATION_PEN_ERASER.swigValue() ? 0 : over(color, px[k]);
    }
    for (float[] p : pointer.values()) {
      boolean[] mask = new boolean[px.length];
      segment(mask, w, h, p, p, 11);
      for (int k = 0; k < px.length; k++) if (mask[k]) px[k] = over(0x96FF0000, px[k]);
    }
    return px;
  }

  /** Marks the pixels within r of the segment a-b. */
  static void segment(boolean[] mask, int w, int h, float[] a, float[] b, float r) {
    float dx = b[0] - a[0], dy = b[1] - a[1], len = dx * dx + dy * dy;
    for (int y = Math.max(0, (int) (Math.min(a[1], b[1]) - r)); y <= Math.min(h - 1, Math.max(a[1], b[1]) + r); y++)
      for (int x = Math.max(0, (int) (Math.min(a[0], b[0]) - r)); x <= Math.min(w - 1, Math.max(a[0], b[0]) + r); x++) {
        float t = len == 0 ? 0 : Math.max(0, Math.min(1, ((x - a[0]) * dx + (y - a[1]) * dy) / len));
        float ex = a[0] + t * dx - x, ey = a[1] + t * dy - y;
        if (ex * ex + ey * ey <= r * r) mask[y * w + x] = true;
      }
  }

  /** ARGB colour c over d. */
  static int over(int c, int d) {
    int ca = c >>> 24, da = (d >>> 24) * (255 - ca) / 255, a = ca + da;
    if (a == 0) return 0;
    int rgb = 0;
    for (int s = 0; s < 24; s += 8) rgb |= (((c >> s & 255) * ca + (d >> s & 255) * da) / a) << s;
    return a << 24 | rgb;
  }

  /** A command to the supported computer: logged and kept, in the order sent. */
  static void command(long viewer, String command) {
    log(command);
    ModuleVirtualGUIJNI.<String>list(viewer).add(command);
  }

  /** Sends report.zip from the storage folder to support and tells what was sent. */
  static void sendLog() {
    File zip = new File(storage + "/Turbomeeting/report.zip");
    List<String> names = new ArrayList<>();
    try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new FileInputStream(zip))) {
      for (java.util.zip.ZipEntry e; (e = in.getNextEntry()) != null; ) names.add(e.getName());
    } catch (IOException e) { }
    if (names.isEmpty()) alert("Send log file", "No log file could be sent.");
    else alert("Send log file", "Sent " + String.join(", ", names) + " (" + zip.length() + " bytes) to support.");
  }

  // ---- the JNI entry points the proxies call
  // VirtualGUI
  public static void delete_VirtualGUI(long a0) { drop(a0); }
  public static void VirtualGUI_ConfirmedClose(long a0, VirtualGUI a1, boolean a2) { leaveMeeting(); }
  public static String VirtualGUI_GetPreviousEntryPoint(long a0, VirtualGUI a1) { return cached("PreviousEntryPoint").isEmpty() ? PREVIOUS_ENTRY_POINT_JOIN_get() : cached("PreviousEntryPoint"); }
  public static void VirtualGUI_SetLaunchToType(long a0, VirtualGUI a1, int a2) { cache("PreviousEntryPoint", a2 == LaunchToType.LAUNCH_TO_LOGIN.swigValue() ? "Login" : PREVIOUS_ENTRY_POINT_JOIN_get()); }
  /**
   * Ignores a0: any VirtualGUI handle, even 0, gets the same shared facet handle from facet().
   * SWIG's generated member getters instead read the member out of the object that a0 points to.
   */
  public static long VirtualGUI_m_oGUIAudio_get(long a0, VirtualGUI a1) { return facet("GUIAudio"); }
  public static long VirtualGUI_m_oGUIHDVideo_get(long a0, VirtualGUI a1) { return facet("GUIHDVideo"); }
  public static long VirtualGUI_m_oGUIMeeting_get(long a0, VirtualGUI a1) { return facet("GUIMeeting"); }
  public static long VirtualGUI_m_oGUISystem_get(long a0, VirtualGUI a1) { return facet("GUISystem"); }
  public static long VirtualGUI_m_oGUIUser_get(long a0, VirtualGUI a1) { return facet("GUIUser"); }
  public static long VirtualGUI_m_oGUIUserPreference_get(long a0, VirtualGUI a1) { return facet("GUIUserPreference"); }
  public static long VirtualGUI_m_oGUIVideo_get(long a0, VirtualGUI a1) { return facet("GUIVideo"); }
  public static long VirtualGUI_m_oVAboutDialog_get(long a0, VirtualGUI a1) { return facet("VAboutDialog"); }
  public static long VirtualGUI_m_oVAttendeeControlDialog_get(long a0, VirtualGUI a1) { return facet("VAttendeeControlDialog"); }
  public static long VirtualGUI_m_oVAttendeePollingDialog_get(long a0, VirtualGUI a1) { return facet("VAttendeePollingDialog"); }
  public static long VirtualGUI_m_oVHostControlDialog_get(long a0, VirtualGUI a1) { return facet("VHostControlDialog"); }
  public static long VirtualGUI_m_oVHostMeetingDialog_get(long a0, VirtualGUI a1) { return facet("VHostMeetingDialog"); }
  public static long VirtualGUI_m_oVJoinMeetingDialog_get(long a0, VirtualGUI a1) { return facet("VJoinMeetingDialog"); }
  public static long VirtualGUI_m_oVLoginDialog_get(long a0, VirtualGUI a1) { return facet("VLoginDialog"); }
  public static long VirtualGUI_m_oVScheduledDialog_get(long a0, VirtualGUI a1) { return facet("VScheduledDialog"); }
  public static long VirtualGUI_m_oVViewerFrameDialog_get(long a0, VirtualGUI a1) { return facet("VViewerFrameDialog"); }

  // PhysicalGUI
  public static long new_PhysicalGUI(String a0, String a1, String a2, String a3, String a4) {
    storage = a4;
    new File(storage + "/Turbomeeting").mkdirs();
    try (InputStream in = new FileInputStream(cacheFile())) { cache.loadFromXML(in); } catch (IOException e) { }
    core().put("Language", a0);
    // Every call returns the same handle CORE and reloads the cache file into the one shared
    // state. SWIG's generated new_ wrapper instead allocates a fresh C++ object with new on each
    // call.
    return CORE;
  }
  public static void delete_PhysicalGUI(long a0) { drop(a0); }
  /** The invitation's body: a panelist gets the join link marked as a panelist's, anyone else invited view-only the view-only link. */
  public static void PhysicalGUI_CreateEmailMessage(long a0, PhysicalGUI a1, long a2, InviteParameter a3, boolean a4, boolean a5) {
    boolean panelist = b(a2, "m_bInvitePanelist");
    String link = panelist ? s(a2, "m_sJoinMeetingUrlForEmail") + "&plst=Y" : b(a2, "m_bViewOnly") ? s(a2, "m_sJoinViewOnlyURL") : s(a2, "m_sJoinMeetingUrlForEmail");
    set(CORE, "m_sEmailInvitationMessageBody", "You are invited " + (panelist ? "as a panelist " : "") + "to meeting " + s(a2, "m_sMeetingId") + (s(a2, "m_sPassword").isEmpty() ? "" : ", password " + s(a2, "m_sPassword")) + ".\n"
        + "Join: " + link + "\n" + (s(a2, "m_sCallNumber").isEmpty() ? "" : "Dial in: " + s(a2, "m_sCallNumber") + ", access code " + s(a2, "m_sAttendeeAccessCode") + "\n"));
  }
  /** The camera's buffer once SetupBuffer gave one, else a buffer of the screen size the app reported. */
  public static long PhysicalGUI_GetAnnotationBuffer(long a0, PhysicalGUI a1) {
    if (l(CORE, "annotationBitmap") != 0) return l(CORE, "annotationBitmap");
    long g = facet("GUISystem"), b = l(CORE, "screenBitmap") != 0 ? l(CORE, "screenBitmap") : put(new Rec());
    core().put("screenBitmap", b);
    set(b, "m_hWidth", i(g, "ScreenWidth"));
    set(b, "m_hHeight", i(g, "ScreenHeight"));
    set(b, "m_hDisplayBytesPerRow", i(g, "ScreenWidth") * 4);
    return b;
  }
  public static String PhysicalGUI_GetAttendeeName(long a0, PhysicalGUI a1) { return cached("AttendeeName"); }
  public static int PhysicalGUI_GetCameraDisplayFormat(long a0, PhysicalGUI a1) { return i(CORE, "CameraDisplayFormat"); }
  public static long PhysicalGUI_GetCameraParticipant(long a0, PhysicalGUI a1, int a2) {
    for (long p : people()) if (i(p, "m_iUserId") == a2) return put(new Rec().with("m_bDisplayFullCamera", b(p, "camera")));
    return 0;
  }
  public static String PhysicalGUI_GetEmailAddressForLogin(long a0, PhysicalGUI a1) { return cached("LoginEmail"); }
  public static String PhysicalGUI_GetFormatedMeetingId(long a0, PhysicalGUI a1) { return format(i(facet("GUIMeeting"), "MeetingId")); }
  public static boolean PhysicalGUI_GetFullScreenVideoViewerLayout(long a0, PhysicalGUI a1, int a2, int a3) { return layout(a2, a3); }
  public static boolean PhysicalGUI_GetLeftButtonBrowseCameraStatus(long a0, PhysicalGUI a1) { return page() > 0; }
  public static long PhysicalGUI_GetOptionToControlParticipant(long a0, PhysicalGUI a1, int a2, int a3) {
    boolean host = (i(l(CORE, "me"), "m_iUserType") & 1) != 0, muted = false, unmuted = false;
    for (long p : people())
      if (p != l(CORE, "me")) { if ((i(p, "m_iAudioStatus") & AUDIO_STATUS_MUTED_BY_HOST_get()) != 0) muted = true; else unmuted = true; }
    return put(new Rec().with("m_bMuteAll", host && unmuted).with("m_bUnmuteAll", host && muted).with("m_bCanRaiseHand", !host));
  }
  public static long PhysicalGUI_GetOptionToMiniPanel(long a0, PhysicalGUI a1) {
    int type = i(l(CORE, "me"), "m_iUserType");
    return put(new Rec().with("m_bBecomePresenter", (type & 5) == 1).with("m_bToPresent", (type & 5) == 0)
        .with("m_bChangeHostMenuItem", (type & 1) != 0 && people().size() > 1));
  }
  public static long PhysicalGUI_GetParticipantByUserId(long a0, PhysicalGUI a1, int a2) {
    for (long p : people()) if (i(p, "m_iUserId") == a2) return p;
    return 0;
  }
  public static long PhysicalGUI_GetParticipantByUserType(long a0, PhysicalGUI a1, int a2) {
    for (long p : people()) if ((i(p, "m_iUserType") & a2) != 0) return p;
    return 0;
  }
  public static long PhysicalGUI_GetParticipantIsMe(long a0, PhysicalGUI a1) { return l(CORE, "me"); }
  public static long PhysicalGUI_GetParticipantList(long a0, PhysicalGUI a1, boolean a2) { return vector(people()); }
  public static long PhysicalGUI_GetParticipantListForChatTo(long a0, PhysicalGUI a1) {
    List<Long> list = new ArrayList<>(people());
    list.remove(Long.valueOf(l(CORE, "me")));
    list.add(0, participant(0, "", 0));
    list.add(1, participant(STAFF_USER_ID_get(), "", 0));
    return vector(list);
  }
  public static long PhysicalGUI_GetParticipantToBePresenter(long a0, PhysicalGUI a1) { return l(a0, "ParticipantToBePresenter"); }
  public static String PhysicalGUI_GetPasswordForLogin(long a0, PhysicalGUI a1) { return cached("RememberMe").equals("Y") ? cached("LoginPassword") : ""; }
  public static String PhysicalGUI_GetPushedURL(long a0, PhysicalGUI a1) { return s(a0, "PushedURL"); }
  public static long PhysicalGUI_GetRawVideoFrame(long a0, PhysicalGUI a1, boolean a2) { return l(CORE, "rawFrame"); }
  public static boolean PhysicalGUI_GetRememberMe(long a0, PhysicalGUI a1) { return cached("RememberMe").equals("Y"); }
  public static boolean PhysicalGUI_GetRightButtonBrowseCameraStatus(long a0, PhysicalGUI a1) { return page() < pages() - 1; }
  public static long PhysicalGUI_GetScheduledMeetingList(long a0, PhysicalGUI a1) {
    List<Long> list = new ArrayList<>();
    for (Rec m : meetings.values())
      if (m.get("host").equals(cached("LoginEmail").toLowerCase()) && !Boolean.TRUE.equals(m.get("started")))
        list.add(put(new Rec().with("m_iMeetingId", m.get("id")).with("m_iMeetingType", m.get("type")).with("m_sMeetingTitle", m.get("topic"))
            .with("m_sMeetingSubject", m.getOrDefault("subject", ""))));
    return vector(list);
  }
  public static String PhysicalGUI_GetServerAddress(long a0, PhysicalGUI a1) { return cached("ServerAddress").isEmpty() ? servers.get(0) : cached("ServerAddress"); }
  public static String PhysicalGUI_GetServerAddressForLogin(long a0, PhysicalGUI a1) { return cached("LoginServerAddress").isEmpty() ? PhysicalGUI_GetServerAddress(a0, a1) : cached("LoginServerAddress"); }
  public static String PhysicalGUI_GetTranslation(long a0, PhysicalGUI a1, String a2) { return translate(a2); }
  public static void PhysicalGUI_Log(long a0, PhysicalGUI a1, String a2) { log(a2); }
  public static long PhysicalGUI_ParseWebCommandLine(long a0, PhysicalGUI a1, String a2) {
    Rec r = new Rec();
    for (String pair : a2.substring(a2.indexOf('?') + 1).split("&")) {
      int eq = pair.indexOf('=');
      try {
        if (eq > 0) r.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      } catch (UnsupportedEncodingException e) { }
    }
    return put(r);
  }
  public static void PhysicalGUI_ReleaseCameraUser(long a0, PhysicalGUI a1, int a2) { log("ReleaseCameraUser " + a2); if (a2 == -1) frames.clear(); else frames.remove(a2); }
  public static void PhysicalGUI_SendAnnotationCommand(long a0, PhysicalGUI a1, int a2, int a3, long a4, AnnotationObject a5, String a6) { sendAnnotation(a2, a3, a4, a6); }
  public static void PhysicalGUI_SetSharingType(long a0, PhysicalGUI a1, int a2) { set(CORE, "SharingType", a2); }
  public static boolean PhysicalGUI_ShowBlankRemoteScreenOption(long a0, PhysicalGUI a1) {
    int t = i(facet("GUIMeeting"), "MeetingType");
    return t == MeetingType.REMOTE_SUPPORT.swigValue() || t == MeetingType.REMOTE_ACCESS.swigValue();
  }
  public static void PhysicalGUI_Start(long a0, PhysicalGUI a1, String a2) {
    log("Start " + a2);
    set(facet("GUISystem"), "MyProductSubType", 0);
    if (a2.startsWith("--program ")) {
      try {
        String xml = new String(java.nio.file.Files.readAllBytes(new File(a2.substring(10).trim()).toPath()), "UTF-8");
        Matcher m = Pattern.compile("<__(\\w+)__>(.*?)</__\\1__>").matcher(xml);
        Rec launch = new Rec();
        while (m.find()) launch.put(m.group(1), m.group(2));
        core().put("launch", launch);
        if (launch.getOrDefault("MyProductSubType", "").toString().matches("\\d+")) set(facet("GUISystem"), "MyProductSubType", Integer.valueOf(launch.get("MyProductSubType").toString()));
        String[][] keep = { { "AccountServerIP", "ServerAddress" }, { "AccountServerIP", "LoginServerAddress" }, { "Email", "LoginEmail" },
            { "MeetingId", "CachedJoinMeetingId" }, { "AttendeeName", "AttendeeName" } };
        for (String[] k : keep)
          if (!launch.getOrDefault(k[0], "null").equals("null") && !launch.get(k[0]).toString().isEmpty()) cache(k[1], launch.get(k[0]).toString());
      } catch (IOException e) {
        log("Start: " + e);
      }
    }
  }
  public static String PhysicalGUI_URLEncode(long a0, PhysicalGUI a1, String a2) { try { return URLEncoder.encode(a2, "UTF-8"); } catch (UnsupportedEncodingException e) { return a2; } }
  public static void PhysicalGUI_UpdateScheduledMeetingList(long a0, PhysicalGUI a1) { post(GUIMessage.VirtualGUI_UPDATE_SCHEDULED_LIST_PhysicalGUI.swigValue(), 0, 0); }
  public static void PhysicalGUI_UseVideoImageLock(long a0, PhysicalGUI a1, boolean a2) { if (a2) videoImageLock.lock(); else if (videoImageLock.isHeldByCurrentThread()) videoImageLock.unlock(); }
  public static void PhysicalGUI_WriteAnnotationBuffer(long a0, PhysicalGUI a1, int a2, int a3, long a4, AnnotationObject a5, String a6) { annotation(a2, a3, a4, a6); }
  public static boolean PhysicalGUI_m_bDisplayStartOption_get(long a0, PhysicalGUI a1) { return !b(facet("GUIMeeting"), "Blanking"); }
  public static boolean PhysicalGUI_m_bShowChangeToBePresenter_get(long a0, PhysicalGUI a1) { return b(a0, "m_bShowChangeToBePresenter"); }
  public static int PhysicalGUI_m_iSendResponseToUserId_get(long a0, PhysicalGUI a1) { return i(a0, "m_iSendResponseToUserId"); }
  public static int PhysicalGUI_m_iUserIdForRequestToStartCamera_get(long a0, PhysicalGUI a1) { return i(a0, "m_iUserIdForRequestToStartCamera"); }
  public static int PhysicalGUI_m_oReasonToSendLogFile_get(long a0, PhysicalGUI a1) { return i(a0, "m_oReasonToSendLogFile"); }
  public static long PhysicalGUI_m_oSmallCameraWindowVector_get(long a0, PhysicalGUI a1) { return l(a0, "m_oSmallCameraWindowVector"); }
  public static long PhysicalGUI_m_oSpeakerIdVector_get(long a0, PhysicalGUI a1) { return l(a0, "m_oSpeakerIdVector"); }
  /**
   * Ignores a0 as well, returning the shared VirtualGUI facet for any PhysicalGUI handle. A SWIG
   * member getter dereferences the object it is given.
   */
  public static long PhysicalGUI_m_oVirtualGUI_get(long a0, PhysicalGUI a1) { return facet("VirtualGUI"); }
  public static String PhysicalGUI_m_sAlertMessage_get(long a0, PhysicalGUI a1) { return s(a0, "m_sAlertMessage"); }
  public static String PhysicalGUI_m_sAssignOrReclaimPresenterMessage_get(long a0, PhysicalGUI a1) { return s(a0, "m_sAssignOrReclaimPresenterMessage"); }
  public static String PhysicalGUI_m_sEmailInvitationMessageBody_get(long a0, PhysicalGUI a1) { return s(a0, "m_sEmailInvitationMessageBody"); }
  public static String PhysicalGUI_m_sOnCloseMessage_get(long a0, PhysicalGUI a1) { return s(a0, "m_sOnCloseMessage"); }
  public static long PhysicalGUI_m_uChatMessageStructure_get(long a0, PhysicalGUI a1) { return l(a0, "m_uChatMessageStructure"); }
  public static long PhysicalGUI_m_uPollingQuestion_get(long a0, PhysicalGUI a1) { return l(a0, "m_uPollingQuestion"); }
  public static long PhysicalGUI_m_uPublishPollingQuestion_get(long a0, PhysicalGUI a1) { return l(a0, "m_uPublishPollingQuestion"); }
  public static long PhysicalGUI_m_uPublishPollingResponse_get(long a0, PhysicalGUI a1) { return l(a0, "m_uPublishPollingResponse"); }
  public static long PhysicalGUI_m_uSmallCameraContainer_get(long a0, PhysicalGUI a1) { return l(a0, "m_uSmallCameraContainer"); }
  public static long PhysicalGUI_m_uSpotlighCameraWindow_get(long a0, PhysicalGUI a1) { return l(a0, "m_uSpotlighCameraWindow"); }

  // GUISystem
  public static void delete_GUISystem(long a0) { drop(a0); }
  public static boolean GUISystem_AllowDesktopSharing(long a0, GUISystem a1) { return b(a0, "DesktopSharable"); }
  public static boolean GUISystem_DisplayMeetingPasswordField(long a0, GUISystem a1) { return true; }
  public static String GUISystem_GetCachedJoinMeetingId(long a0, GUISystem a1) { return cached("CachedJoinMeetingId"); }
  public static String GUISystem_GetClientName(long a0, GUISystem a1) { return translate("DataObject.ServiceCompany.client_name"); }
  public static String GUISystem_GetClientVersion(long a0, GUISystem a1) { return version(); }
  public static boolean GUISystem_GetDisableHostMeetingButton(long a0, GUISystem a1) { return b(a0, "DisableHostMeetingButton"); }
  public static boolean GUISystem_GetDisableInvite(long a0, GUISystem a1) { return b(a0, "DisableInvite"); }
  public static boolean GUISystem_GetDisableRememberMe(long a0, GUISystem a1) { return b(a0, "DisableRememberMe"); }
  /** The video conference settings follow the signed-in account's HD VC (0x80) and VC (0x200) bits; with no sign-in they are on. */
  static boolean video(int bit) { int p = i(facet("GUIMeeting"), "MeetingPrivilege"); return p == 0 || (p & bit) != 0; }
  public static String GUISystem_GetEnableHDVideoConference(long a0, GUISystem a1) { return video(0x80) ? "Y" : "N"; }
  public static boolean GUISystem_GetEnableVideoConference(long a0, GUISystem a1) { return video(0x200); }
  public static String GUISystem_GetMobileAppDownloadURL(long a0, GUISystem a1) { return s(a0, "MobileAppDownloadURL"); }
  public static int GUISystem_GetMyProductSubType(long a0, GUISystem a1) { return i(a0, "MyProductSubType"); }
  public static int GUISystem_GetProductUseType(long a0, GUISystem a1) { return i(a0, "ProductUseType"); }
  public static String GUISystem_GetQueryScheduledMeetingURL(long a0, GUISystem a1) { return s(a0, "QueryScheduledMeetingURL"); }
  public static boolean GUISystem_GetSSLOnly(long a0, GUISystem a1) { return b(a0, "SSLOnly"); }
  public static String GUISystem_GetSystemVersion(long a0, GUISystem a1) { return version(); }
  public static String GUISystem_GetTranslation(long a0, GUISystem a1, String a2) { return translate(a2); }
  public static boolean GUISystem_GetUseSSLManageWeb(long a0, GUISystem a1) { return b(a0, "UseSSLManageWeb"); }
  public static boolean GUISystem_RequireMeetingID(long a0, GUISystem a1) { return true; }
  public static void GUISystem_SetCachedJoinMeetingId(long a0, GUISystem a1, String a2) { cache("CachedJoinMeetingId", a2); }
  public static void GUISystem_SetClientOSBuildNumber(long a0, GUISystem a1, int a2) { set(a0, "ClientOSBuildNumber", a2); }
  public static void GUISystem_SetDesktopSharable(long a0, GUISystem a1, boolean a2) { set(a0, "DesktopSharable", a2); }
  public static void GUISystem_SetMobileScreenResolution(long a0, GUISystem a1, int a2, int a3) { set(a0, "ScreenWidth", a2); set(a0, "ScreenHeight", a3); }
  public static void GUISystem_SetOSVersion(long a0, GUISystem a1, String a2, String a3) { set(a0, "OSModel", a2); set(a0, "OSVersion", a3); }

  // GUIMeeting
  public static void delete_GUIMeeting(long a0) { drop(a0); }
  public static void GUIMeeting_AllowAllPanelistToAnnotate(long a0, GUIMeeting a1, boolean a2) { set(a0, "AllowAllPanelistToAnnotate", a2); }
  public static void GUIMeeting_AllowAllViewerToAnnotate(long a0, GUIMeeting a1, boolean a2, boolean a3) { set(a0, "AllowAllViewerToAnnotate", a2); }
  public static boolean GUIMeeting_GetAllowAllViewerToAnnotate(long a0, GUIMeeting a1) { return b(a0, "AllowAllViewerToAnnotate"); }
  public static boolean GUIMeeting_GetAnnotationInitiatedByMe(long a0, GUIMeeting a1) { return b(a0, "AnnotationInitiatedByMe"); }
  public static boolean GUIMeeting_GetChatAllowed(long a0, GUIMeeting a1) { return b(a0, "ChatAllowed"); }
  public static boolean GUIMeeting_GetDisplayAnnotationIcon(long a0, GUIMeeting a1) { return b(a0, "DisplayAnnotationIcon"); }
  public static boolean GUIMeeting_GetHostAllowAttendeeToOpenCamera(long a0, GUIMeeting a1) { return b(a0, "HostAllowAttendeeToOpenCamera"); }
  public static boolean GUIMeeting_GetInAnnotationMode(long a0, GUIMeeting a1) { return b(a0, "InAnnotationMode"); }
  public static int GUIMeeting_GetInitialMeetingType(long a0, GUIMeeting a1) { return i(a0, "InitialMeetingType"); }
  public static boolean GUIMeeting_GetIsHandRaised(long a0, GUIMeeting a1) { return b(l(CORE, "me"), "hand"); }
  public static String GUIMeeting_GetJoinMeetingURL(long a0, GUIMeeting a1) { return s(a0, "JoinMeetingURL"); }
  public static String GUIMeeting_GetJoinMeetingURLForEmail(long a0, GUIMeeting a1) { return s(a0, "JoinMeetingURLForEmail"); }
  public static String GUIMeeting_GetJoinViewOnlyURL(long a0, GUIMeeting a1) { return s(a0, "JoinViewOnlyURL"); }
  public static int GUIMeeting_GetMeetingId(long a0, GUIMeeting a1) { return i(a0, "MeetingId"); }
  public static String GUIMeeting_GetMeetingPassword(long a0, GUIMeeting a1) { return s(a0, "MeetingPassword"); }
  public static int GUIMeeting_GetMeetingPrivilege(long a0, GUIMeeting a1) { return i(a0, "MeetingPrivilege"); }
  public static String GUIMeeting_GetMeetingTopic(long a0, GUIMeeting a1) { return s(a0, "MeetingTopic"); }
  public static int GUIMeeting_GetMeetingType(long a0, GUIMeeting a1) { return i(a0, "MeetingType"); }
  public static String GUIMeeting_GetPin(long a0, GUIMeeting a1) { return s(a0, "Pin"); }
  public static boolean GUIMeeting_GetUseIntegratedAudio(long a0, GUIMeeting a1) { return b(a0, "UseIntegratedAudio"); }
  public static boolean GUIMeeting_GetViewerCanStartAnnotationDuringMeeting(long a0, GUIMeeting a1) { return b(a0, "ViewerCanStartAnnotationDuringMeeting"); }
  public static int GUIMeeting_GetViewerWindowOrientation(long a0, GUIMeeting a1) { return i(a0, "ViewerWindowOrientation"); }
  public static void GUIMeeting_LowerHandByHost(long a0, GUIMeeting a1, int a2) {
    for (long p : people()) if (a2 == 0 || i(p, "m_iUserId") == a2) set(p, "hand", false);
    post(GUIMessage.VirtualGUI_UPDATE_ATTENDEE_STATUS_PhysicalGUI.swigValue(), 0, 0);
  }
  public static void GUIMeeting_LowerMyHand(long a0, GUIMeeting a1) { set(l(CORE, "me"), "hand", false); post(GUIMessage.VirtualGUI_UPDATE_ATTENDEE_STATUS_PhysicalGUI.swigValue(), 0, 0); }
  public static void GUIMeeting_MakeHost(long a0, GUIMeeting a1, int a2) {
    for (long p : people()) {
      int t = i(p, "m_iUserType");
      set(p, "m_iUserType", i(p, "m_iUserId") == a2 ? t | 1 : t & ~1);
    }
    set(facet("GUIUser"), "UserType", i(l(CORE, "me"), "m_iUserType"));
    post(GUIMessage.VirtualGUI_UPDATE_HOST_PhysicalGUI.swigValue(), 0, 0);
  }
  public static void GUIMeeting_RaiseMyHand(long a0, GUIMeeting a1) { set(l(CORE, "me"), "hand", true); post(GUIMessage.VirtualGUI_RAISE_HAND_PhysicalGUI.swigValue(), 0, 0); }
  public static void GUIMeeting_RequestToBePresenter(long a0, GUIMeeting a1) {
    log("RequestToBePresenter " + i(l(CORE, "me"), "m_iUserId"));
    alert(translate("PCGUI.BUTTON.OK"), "Your request to present was sent to the host.");
  }
  public static void GUIMeeting_SendLogFileToSupport(long a0, GUIMeeting a1, int a2) { sendLog(); }
  public static void GUIMeeting_SetClientAnnotationInitiatedByMe(long a0, GUIMeeting a1, boolean a2) { set(a0, "AnnotationInitiatedByMe", a2); }
  public static void GUIMeeting_StartAnnotation(long a0, GUIMeeting a1) { set(a0, "InAnnotationMode", true); set(a0, "AnnotationInitiatedByMe", true); }
  public static void GUIMeeting_StartAnnotationByViewer(long a0, GUIMeeting a1) { set(a0, "InAnnotationMode", true); }
  public static void GUIMeeting_StartToBlankRemoteScreen(long a0, GUIMeeting a1) { set(a0, "Blanking", true); log("StartToBlankRemoteScreen"); }
  public static void GUIMeeting_StopAnnotation(long a0, GUIMeeting a1) { set(a0, "InAnnotationMode", false); set(a0, "AnnotationInitiatedByMe", false); }
  public static void GUIMeeting_StopAnnotationByViewer(long a0, GUIMeeting a1) { set(a0, "InAnnotationMode", false); }
  public static void GUIMeeting_StopBlankingRemoteScreen(long a0, GUIMeeting a1) { set(a0, "Blanking", false); log("StopBlankingRemoteScreen"); }

  // GUIAudio
  public static void delete_GUIAudio(long a0) { drop(a0); }
  public static String GUIAudio_GetAccessCodeWithoutPBX(long a0, GUIAudio a1) { return s(a0, "AccessCodeWithoutPBX"); }
  public static String GUIAudio_GetAttendeeAccessCode(long a0, GUIAudio a1) { return s(a0, "AttendeeAccessCode"); }
  public static String GUIAudio_GetAttendeeAccessCodeWithoutPBX(long a0, GUIAudio a1) { return s(a0, "AttendeeAccessCodeWithoutPBX"); }
  public static int GUIAudio_GetAudioMode(long a0, GUIAudio a1) { return i(a0, "AudioMode"); }
  public static String GUIAudio_GetCallNumber(long a0, GUIAudio a1) { return s(a0, "CallNumber"); }
  public static String GUIAudio_GetCallNumberWithoutPBX(long a0, GUIAudio a1) { return s(a0, "CallNumberWithoutPBX"); }
  public static boolean GUIAudio_GetDisableAudioModeSelection(long a0, GUIAudio a1) { return b(a0, "DisableAudioModeSelection"); }
  public static boolean GUIAudio_GetIntegrateWithPBX(long a0, GUIAudio a1) { return b(a0, "IntegrateWithPBX"); }
  public static int GUIAudio_GetMyTelephoneParticipantId(long a0, GUIAudio a1) { return i(a0, "MyTelephoneParticipantId"); }
  public static String GUIAudio_GetOneTapDial(long a0, GUIAudio a1) { return s(a0, "OneTapDial"); }
  public static boolean GUIAudio_GetPaidAudioEnabled(long a0, GUIAudio a1) { return b(a0, "PaidAudioEnabled"); }
  public static void GUIAudio_MuteParticipant(long a0, GUIAudio a1, int a2) { mute(a2, true); }
  public static void GUIAudio_MuteTelephoneParticipant(long a0, GUIAudio a1, boolean a2, int a3, int a4) { mute(a4, a2); }
  public static void GUIAudio_PushToTalk(long a0, GUIAudio a1, boolean a2) {
    set(a0, "Talking", a2);
    set(CORE, "m_oSpeakerIdVector", vector(a2 ? Collections.singletonList(String.valueOf(i(l(CORE, "me"), "m_iUserId"))) : Collections.emptyList()));
    post(GUIMessage.VirtualGUI_UPDATE_ACTIVE_SPEAKER_PhysicalGUI.swigValue(), 0, 0);
  }
  public static void GUIAudio_SetMicAudioMode(long a0, GUIAudio a1, int a2, short a3) { set(a0, "AudioMode", a2); set(l(CORE, "me"), "m_iAudioMode", a2); post(GUIMessage.VirtualGUI_UPDATE_ATTENDEE_AUDIO_PhysicalGUI.swigValue(), 0, 0); }
  public static void GUIAudio_UnmuteParticipant(long a0, GUIAudio a1, int a2) { mute(a2, false); }
  public static void GUIAudio_UseTelephone(long a0, GUIAudio a1, boolean a2) {
    int mode = a2 ? AudioMode.USE_TELEPHONE.swigValue() : AudioMode.MIC_AUTO_TALK.swigValue();
    set(a0, "AudioMode", mode); set(l(CORE, "me"), "m_iAudioMode", mode); post(GUIMessage.VirtualGUI_UPDATE_ATTENDEE_AUDIO_PhysicalGUI.swigValue(), 0, 0);
  }

  // GUIVideo
  public static void delete_GUIVideo(long a0) { drop(a0); }
  public static boolean GUIVideo_GetWebcamStartedByUser(long a0, GUIVideo a1) { return b(a0, "WebcamStartedByUser"); }
  public static void GUIVideo_SetWebcamStartedByUser(long a0, GUIVideo a1, boolean a2) { set(a0, "WebcamStartedByUser", a2); }

  // GUIUser
  public static void delete_GUIUser(long a0) { drop(a0); }
  public static int GUIUser_GetUserId(long a0, GUIUser a1) { return i(a0, "UserId"); }
  public static int GUIUser_GetUserType(long a0, GUIUser a1) { return i(a0, "UserType"); }

  // VJoinMeetingDialog
  public static void delete_VJoinMeetingDialog(long a0) { drop(a0); }
  public static void VJoinMeetingDialog_CancelJoinMeeting(long a0, VJoinMeetingDialog a1) { core().remove("joining"); post(GUIMessage.VirtualGUI_JOIN_MEETING_CANCELED_PhysicalGUI.swigValue(), 0, 0); }
  public static String VJoinMeetingDialog_GetErrorMessage(long a0, VJoinMeetingDialog a1) { return s(a0, "ErrorMessage"); }
  public static String VJoinMeetingDialog_GetErrorMessageID(long a0, VJoinMeetingDialog a1) { return s(a0, "ErrorMessageID"); }
  public static void VJoinMeetingDialog_JoinMeeting(long a0, VJoinMeetingDialog a1) {
    Rec form = new Rec(); form.putAll(rec(a0));
    cache("AttendeeName", s(a0, "AttendeeName"));
    cache("ServerAddress", s(a0, "ServerAddress"));
    cache("PreviousEntryPoint", PREVIOUS_ENTRY_POINT_JOIN_get());
    core().put("joining", form);
    poster.schedule(() -> join(a0, form), 50, TimeUnit.MILLISECONDS);
  }
  public static void VJoinMeetingDialog_SetAttendeeEmail(long a0, VJoinMeetingDialog a1, String a2) { set(a0, "AttendeeEmail", a2); }
  public static void VJoinMeetingDialog_SetAttendeeName(long a0, VJoinMeetingDialog a1, String a2) { set(a0, "AttendeeName", a2); }
  public static void VJoinMeetingDialog_SetMeetingId(long a0, VJoinMeetingDialog a1, String a2) { set(a0, "MeetingId", a2); }
  public static void VJoinMeetingDialog_SetMeetingPassword(long a0, VJoinMeetingDialog a1, String a2) { set(a0, "MeetingPassword", a2); }
  public static void VJoinMeetingDialog_SetServerAddress(long a0, VJoinMeetingDialog a1, String a2) { set(a0, "ServerAddress", a2); }

  // VLoginDialog
  public static void delete_VLoginDialog(long a0) { drop(a0); }
  public static void VLoginDialog_CancelLogin(long a0, VLoginDialog a1) { set(a0, "canceled", true); }
  public static String VLoginDialog_GetErrorMessage(long a0, VLoginDialog a1) { return s(a0, "ErrorMessage"); }
  public static String VLoginDialog_GetErrorMessageID(long a0, VLoginDialog a1) { return s(a0, "ErrorMessageID"); }
  public static void VLoginDialog_Login(long a0, VLoginDialog a1) {
    Rec form = new Rec(); form.putAll(rec(a0));
    poster.schedule(() -> login(a0, form), 50, TimeUnit.MILLISECONDS);
  }
  public static void VLoginDialog_SetEmail(long a0, VLoginDialog a1, String a2) { set(a0, "Email", a2); }
  public static void VLoginDialog_SetPassword(long a0, VLoginDialog a1, String a2) { set(a0, "Password", a2); }
  public static void VLoginDialog_SetRememberMe(long a0, VLoginDialog a1, boolean a2) { set(a0, "RememberMe", a2); }
  public static void VLoginDialog_SetServerAddress(long a0, VLoginDialog a1, String a2) { set(a0, "ServerAddress", a2); }

  // VHostMeetingDialog
  public static void delete_VHostMeetingDialog(long a0) { drop(a0); }
  public static String VHostMeetingDialog_GetErrorMessage(long a0, VHostMeetingDialog a1) { return s(a0, "ErrorMessage"); }
  public static void VHostMeetingDialog_SetMeetingId(long a0, VHostMeetingDialog a1, int a2) { set(a0, "MeetingId", a2); }
  public static void VHostMeetingDialog_SetMeetingPassword(long a0, VHostMeetingDialog a1, String a2) { set(a0, "MeetingPassword", a2); }
  public static void VHostMeetingDialog_SetMeetingSubject(long a0, VHostMeetingDialog a1, String a2) { set(a0, "MeetingSubject", a2); }
  public static void VHostMeetingDialog_SetMeetingType(long a0, VHostMeetingDialog a1, int a2) { set(a0, "MeetingType", a2); }
  public static void VHostMeetingDialog_SetRequireAttendeeEmail(long a0, VHostMeetingDialog a1, boolean a2) { set(a0, "RequireAttendeeEmail", a2); }
  public static boolean VHostMeetingDialog_StartMeeting(long a0, VHostMeetingDialog a1) { return host(a0); }

  // VScheduledDialog
  public static void delete_VScheduledDialog(long a0) { drop(a0); }
  public static void VScheduledDialog_DeleteScheduledMeeting(long a0, VScheduledDialog a1, int a2) { meetings.remove(a2); }
  public static boolean VScheduledDialog_SelectScheduledMeeting(long a0, VScheduledDialog a1, int a2) {
    Rec m = scheduled(a2);
    if (m != null) describe(m);
    return m != null;
  }
  public static boolean VScheduledDialog_StartScheduledMeeting(long a0, VScheduledDialog a1, int a2) {
    Rec m = scheduled(a2);
    if (m == null || Boolean.TRUE.equals(m.get("started"))) {
      core().put("m_sAlertMessage", "<HEADER>" + translate("PCGUI.CHostMeeting.StartFailed") + "</HEADER><CONTENT>Meeting " + format(a2)
          + (m == null ? " is not one of your scheduled meetings." : " has already been started.") + "</CONTENT>");
      return false;
    }
    m.put("started", true);
    enterMeeting(m, account().get("name").toString(), cached("LoginEmail"), true);
    return true;
  }
  public static void VScheduledDialog_UpdateScheduledMeeting(long a0, VScheduledDialog a1, int a2, String a3, String a4) {
    Rec m = scheduled(a2);
    if (m == null) return;
    m.put("topic", a3);
    m.put("subject", a4);
    post(GUIMessage.VirtualGUI_UPDATE_SCHEDULED_LIST_PhysicalGUI.swigValue(), 0, 0);
  }

  // VHostControlDialog
  public static void delete_VHostControlDialog(long a0) { drop(a0); }
  public static void VHostControlDialog_ChangePresenter(long a0, VHostControlDialog a1, int a2, String a3) {
    for (long p : people()) {
      int t = i(p, "m_iUserType");
      set(p, "m_iUserType", i(p, "m_iUserId") == a2 ? t | 4 : t & ~4);
    }
    set(facet("GUIUser"), "UserType", i(l(CORE, "me"), "m_iUserType"));
    // Who is no longer the presenter stops sharing: the camera layout comes back.
    if ((i(l(CORE, "me"), "m_iUserType") & 4) == 0 && i(CORE, "CameraDisplayFormat") == CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING.swigValue()) {
      set(CORE, "CameraDisplayFormat", CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT.swigValue());
      post(GUIMessage.VirtualGUI_UPDATE_CAMERA_LAYOUT_PhysicalGUI.swigValue(), 0, 0);
    }
    post(GUIMessage.VirtualGUI_UPDATE_PRESENTER_PhysicalGUI.swigValue(), 0, 0);
  }
  public static boolean VHostControlDialog_SendChatMessage(long a0, VHostControlDialog a1, int a2, String a3) { return chat(a2, a3); }
  public static void VHostControlDialog_StartSharing(long a0, VHostControlDialog a1) {
    set(CORE, "CameraDisplayFormat", CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING.swigValue());
    post(GUIMessage.VirtualGUI_START_SHARING_SCREEN_PhysicalGUI.swigValue(), 0, 0);
  }

  // VAttendeeControlDialog
  public static void delete_VAttendeeControlDialog(long a0) { drop(a0); }
  public static void VAttendeeControlDialog_AssignToBePresenter(long a0, VAttendeeControlDialog a1, boolean a2) { if (a2) VHostControlDialog_ChangePresenter(a0, null, i(l(CORE, "me"), "m_iUserId"), ""); }
  public static void VAttendeeControlDialog_ReclaimToBePresenter(long a0, VAttendeeControlDialog a1, boolean a2) {
    if (a2) {
      long host = PhysicalGUI_GetParticipantByUserType(CORE, null, 1);
      VHostControlDialog_ChangePresenter(a0, null, i(host, "m_iUserId"), "");
    }
  }
  public static boolean VAttendeeControlDialog_SendChatMessage(long a0, VAttendeeControlDialog a1, int a2, String a3) { return chat(a2, a3); }
  public static void VAttendeeControlDialog_SetPresenterAutoShare(long a0, VAttendeeControlDialog a1, boolean a2) { set(a0, "PresenterAutoShare", a2); }

  // VAttendeePollingDialog
  public static void delete_VAttendeePollingDialog(long a0) { drop(a0); }
  public static void VAttendeePollingDialog_RespondPolling(long a0, VAttendeePollingDialog a1, String a2, int a3) { log("RespondPolling to " + a3 + ": " + a2); set(a0, "LastResponse", a2); vote(a2); }

  // VAboutDialog
  public static void delete_VAboutDialog(long a0) { drop(a0); }
  public static void VAboutDialog_SetTraceLevel(long a0, VAboutDialog a1, String a2) { set(a0, "TraceLevel", a2); log("TraceLevel " + a2); }

  // VViewerFrameDialog
  public static void delete_VViewerFrameDialog(long a0) { drop(a0); }
  public static void VViewerFrameDialog_KeyEvent(long a0, VViewerFrameDialog a1, long a2, boolean a3) { log("KeyEvent " + a2 + (a3 ? " down" : " up")); }
  public static void VViewerFrameDialog_SendCloseAndLock(long a0, VViewerFrameDialog a1) { command(a0, "SendCloseAndLock"); }
  public static void VViewerFrameDialog_SendCtlAltDel(long a0, VViewerFrameDialog a1) { command(a0, "SendCtlAltDel"); }
  public static void VViewerFrameDialog_SendReboot(long a0, VViewerFrameDialog a1, boolean a2) { command(a0, "SendReboot" + (a2 ? " safe mode" : "")); }
  public static boolean VViewerFrameDialog_ShowCloseAndLockButton(long a0, VViewerFrameDialog a1) { return PhysicalGUI_ShowBlankRemoteScreenOption(CORE, null); }
  public static boolean VViewerFrameDialog_ShowCtlAltDelButton(long a0, VViewerFrameDialog a1) { return PhysicalGUI_ShowBlankRemoteScreenOption(CORE, null); }
  public static boolean VViewerFrameDialog_ShowRebootButton(long a0, VViewerFrameDialog a1) { return PhysicalGUI_ShowBlankRemoteScreenOption(CORE, null); }
  public static int VViewerFrameDialog_m_iViewportHeight_get(long a0, VViewerFrameDialog a1) { return i(a0, "m_iViewportHeight"); }
  public static int VViewerFrameDialog_m_iViewportWidth_get(long a0, VViewerFrameDialog a1) { return i(a0, "m_iViewportWidth"); }

  // VMessageHandler
  public static void delete_VMessageHandler(long a0) { drop(a0); }
  public static void VMessageHandler_ProcessMessage(int a0, int a1, int a2) { log("ProcessMessage " + a0); set(facet("GUIMeeting"), "ViewerCanStartAnnotationDuringMeeting", a0 == GUIMessage.ClientController_ALLOW_ANNOTATION_PhysicalGUI.swigValue()); }

  // Participant
  public static void delete_Participant(long a0) { drop(a0); }
  public static int Participant_m_hStatus_get(long a0, Participant a1) { return i(a0, "m_hStatus"); }
  public static int Participant_m_iAudioMode_get(long a0, Participant a1) { return i(a0, "m_iAudioMode"); }
  public static int Participant_m_iAudioStatus_get(long a0, Participant a1) { return i(a0, "m_iAudioStatus"); }
  public static int Participant_m_iClientProductType_get(long a0, Participant a1) { return i(a0, "m_iClientProductType"); }
  public static int Participant_m_iClientType_get(long a0, Participant a1) { return i(a0, "m_iClientType"); }
  public static int Participant_m_iParticipantContentType_get(long a0, Participant a1) { return i(a0, "m_iParticipantContentType"); }
  public static int Participant_m_iParticipantId_get(long a0, Participant a1) { return i(a0, "m_iParticipantId"); }
  public static int Participant_m_iUserAgent_get(long a0, Participant a1) { return i(a0, "m_iUserAgent"); }
  public static int Participant_m_iUserId_get(long a0, Participant a1) { return i(a0, "m_iUserId"); }
  public static int Participant_m_iUserType_get(long a0, Participant a1) { return i(a0, "m_iUserType"); }
  public static String Participant_m_sUserName_get(long a0, Participant a1) { return s(a0, "m_sUserName"); }
  public static String Participant_m_sUserUid_get(long a0, Participant a1) { return s(a0, "m_sUserUid"); }

  // KeyValue
  public static void delete_KeyValue(long a0) { drop(a0); }
  public static String KeyValue_GetValue(long a0, KeyValue a1, String a2) { return s(a0, a2); }

  // Parameter_GUIMessage
  public static long new_Parameter_GUIMessage() { return put(new Rec()); }
  public static void delete_Parameter_GUIMessage(long a0) { drop(a0); }
  public static int Parameter_GUIMessage_m_iGUIMessage_get(long a0, Parameter_GUIMessage a1) { return i(a0, "m_iGUIMessage"); }
  public static int Parameter_GUIMessage_m_iParameter_get(long a0, Parameter_GUIMessage a1) { return i(a0, "m_iParameter"); }
  public static int Parameter_GUIMessage_m_lParameter_get(long a0, Parameter_GUIMessage a1) { return i(a0, "m_lParameter"); }
  public static void Parameter_GUIMessage_m_iGUIMessage_set(long a0, Parameter_GUIMessage a1, int a2) { set(a0, "m_iGUIMessage", a2); }
  public static void Parameter_GUIMessage_m_iParameter_set(long a0, Parameter_GUIMessage a1, int a2) { set(a0, "m_iParameter", a2); }
  public static void Parameter_GUIMessage_m_lParameter_set(long a0, Parameter_GUIMessage a1, int a2) { set(a0, "m_lParameter", a2); }

  // InviteParameter
  public static long new_InviteParameter() { return put(new Rec()); }
  public static void delete_InviteParameter(long a0) { drop(a0); }
  public static void InviteParameter_m_bCurrentTime_set(long a0, InviteParameter a1, boolean a2) { set(a0, "m_bCurrentTime", a2); }
  public static void InviteParameter_m_bInvitePanelist_set(long a0, InviteParameter a1, boolean a2) { set(a0, "m_bInvitePanelist", a2); }
  public static void InviteParameter_m_bIsRecurring_set(long a0, InviteParameter a1, boolean a2) { set(a0, "m_bIsRecurring", a2); }
  public static void InviteParameter_m_bUseIntegratedAudio_set(long a0, InviteParameter a1, boolean a2) { set(a0, "m_bUseIntegratedAudio", a2); }
  public static void InviteParameter_m_bViewOnly_set(long a0, InviteParameter a1, boolean a2) { set(a0, "m_bViewOnly", a2); }
  public static void InviteParameter_m_iMeetingType_set(long a0, InviteParameter a1, int a2) { set(a0, "m_iMeetingType", a2); }
  public static void InviteParameter_m_sAttendeeAccessCode_set(long a0, InviteParameter a1, String a2) { set(a0, "m_sAttendeeAccessCode", a2); }
  public static void InviteParameter_m_sCallNumber_set(long a0, InviteParameter a1, String a2) { set(a0, "m_sCallNumber", a2); }
  public static void InviteParameter_m_sJoinMeetingUrlForEmail_set(long a0, InviteParameter a1, String a2) { set(a0, "m_sJoinMeetingUrlForEmail", a2); }
  public static void InviteParameter_m_sJoinViewOnlyURL_set(long a0, InviteParameter a1, String a2) { set(a0, "m_sJoinViewOnlyURL", a2); }
  public static void InviteParameter_m_sMeetingId_set(long a0, InviteParameter a1, String a2) { set(a0, "m_sMeetingId", a2); }
  public static void InviteParameter_m_sMeetingSubject_set(long a0, InviteParameter a1, String a2) { set(a0, "m_sMeetingSubject", a2); }
  public static void InviteParameter_m_sOneTapDial_set(long a0, InviteParameter a1, String a2) { set(a0, "m_sOneTapDial", a2); }
  public static void InviteParameter_m_sPBXAttendeeAccessCode_set(long a0, InviteParameter a1, String a2) { set(a0, "m_sPBXAttendeeAccessCode", a2); }
  public static void InviteParameter_m_sPBXCallNumber_set(long a0, InviteParameter a1, String a2) { set(a0, "m_sPBXCallNumber", a2); }
  public static void InviteParameter_m_sPassword_set(long a0, InviteParameter a1, String a2) { set(a0, "m_sPassword", a2); }

  // EmailInvitation
  public static long new_EmailInvitation() { return put(new Rec()); }
  public static void delete_EmailInvitation(long a0) { drop(a0); }
  public static String EmailInvitation_CreateEmailSubject(long a0, EmailInvitation a1, long a2, InviteParameter a3) { return "Invitation: " + (s(a2, "m_sMeetingSubject").isEmpty() ? "meeting " + s(a2, "m_sMeetingId") : s(a2, "m_sMeetingSubject")); }

  // CameraWindow
  public static void delete_CameraWindow(long a0) { drop(a0); }
  public static boolean CameraWindow_m_bIsValid_get(long a0, CameraWindow a1) { return b(a0, "m_bIsValid"); }
  public static int CameraWindow_m_hCameraUserId_get(long a0, CameraWindow a1) { return i(a0, "m_hCameraUserId"); }
  public static int CameraWindow_m_iCameraViewerPlatform_get(long a0, CameraWindow a1) { return i(a0, "m_iCameraViewerPlatform"); }
  public static int CameraWindow_m_iHeight_get(long a0, CameraWindow a1) { return i(a0, "m_iHeight"); }
  public static int CameraWindow_m_iWidth_get(long a0, CameraWindow a1) { return i(a0, "m_iWidth"); }
  public static int CameraWindow_m_iX_get(long a0, CameraWindow a1) { return i(a0, "m_iX"); }
  public static int CameraWindow_m_iY_get(long a0, CameraWindow a1) { return i(a0, "m_iY"); }
  public static String CameraWindow_m_sCameraUserName_get(long a0, CameraWindow a1) { return s(a0, "m_sCameraUserName"); }
  public static void CameraWindow_m_iHeight_set(long a0, CameraWindow a1, int a2) { set(a0, "m_iHeight", a2); }
  public static void CameraWindow_m_iWidth_set(long a0, CameraWindow a1, int a2) { set(a0, "m_iWidth", a2); }
  public static void CameraWindow_m_iX_set(long a0, CameraWindow a1, int a2) { set(a0, "m_iX", a2); }
  public static void CameraWindow_m_iY_set(long a0, CameraWindow a1, int a2) { set(a0, "m_iY", a2); }

  // CameraParticipant
  public static void delete_CameraParticipant(long a0) { drop(a0); }
  public static boolean CameraParticipant_m_bDisplayFullCamera_get(long a0, CameraParticipant a1) { return b(a0, "m_bDisplayFullCamera"); }

  // VideoDevice
  public static long new_VideoDevice() { return put(new Rec()); }
  public static void delete_VideoDevice(long a0) { drop(a0); }
  public static void VideoDevice_m_sDeviceName_set(long a0, VideoDevice a1, String a2) { set(a0, "m_sDeviceName", a2); }
  public static void VideoDevice_m_sDeviceUUID_set(long a0, VideoDevice a1, String a2) { set(a0, "m_sDeviceUUID", a2); }

  // MyCaptureFormat
  public static void delete_MyCaptureFormat(long a0) { drop(a0); }
  public static int MyCaptureFormat_m_iHeight_get(long a0, MyCaptureFormat a1) { return i(a0, "m_iHeight"); }
  public static int MyCaptureFormat_m_iMaxFrameRate_get(long a0, MyCaptureFormat a1) { return i(a0, "m_iMaxFrameRate"); }
  public static int MyCaptureFormat_m_iWidth_get(long a0, MyCaptureFormat a1) { return i(a0, "m_iWidth"); }

  // RawVideoFrame
  public static void delete_RawVideoFrame(long a0) { drop(a0); }
  public static int RawVideoFrame_m_hHeight_get(long a0, RawVideoFrame a1) { return i(a0, "m_hHeight"); }
  public static int RawVideoFrame_m_hUserId_get(long a0, RawVideoFrame a1) { return i(a0, "m_hUserId"); }
  public static int RawVideoFrame_m_hWidth_get(long a0, RawVideoFrame a1) { return i(a0, "m_hWidth"); }

  // VideoStatistics
  public static void delete_VideoStatistics(long a0) { drop(a0); }

  // OptionToControlParticipant
  public static void delete_OptionToControlParticipant(long a0) { drop(a0); }
  public static boolean OptionToControlParticipant_m_bCanRaiseHand_get(long a0, OptionToControlParticipant a1) { return b(a0, "m_bCanRaiseHand"); }
  public static boolean OptionToControlParticipant_m_bMuteAll_get(long a0, OptionToControlParticipant a1) { return b(a0, "m_bMuteAll"); }
  public static boolean OptionToControlParticipant_m_bUnmuteAll_get(long a0, OptionToControlParticipant a1) { return b(a0, "m_bUnmuteAll"); }

  // OptionToMiniPanel
  public static void delete_OptionToMiniPanel(long a0) { drop(a0); }
  public static boolean OptionToMiniPanel_m_bBecomePresenter_get(long a0, OptionToMiniPanel a1) { return b(a0, "m_bBecomePresenter"); }
  public static boolean OptionToMiniPanel_m_bChangeHostMenuItem_get(long a0, OptionToMiniPanel a1) { return b(a0, "m_bChangeHostMenuItem"); }
  public static boolean OptionToMiniPanel_m_bToPresent_get(long a0, OptionToMiniPanel a1) { return b(a0, "m_bToPresent"); }

  // PollingQuestion
  public static void delete_PollingQuestion(long a0) { drop(a0); }
  public static int PollingQuestion_m_iPollingId_get(long a0, PollingQuestion a1) { return i(a0, "m_iPollingId"); }
  public static String PollingQuestion_m_sChoice0_get(long a0, PollingQuestion a1) { return s(a0, "m_sChoice0"); }
  public static String PollingQuestion_m_sChoice1_get(long a0, PollingQuestion a1) { return s(a0, "m_sChoice1"); }
  public static String PollingQuestion_m_sChoice2_get(long a0, PollingQuestion a1) { return s(a0, "m_sChoice2"); }
  public static String PollingQuestion_m_sChoice3_get(long a0, PollingQuestion a1) { return s(a0, "m_sChoice3"); }
  public static String PollingQuestion_m_sChoice4_get(long a0, PollingQuestion a1) { return s(a0, "m_sChoice4"); }
  public static String PollingQuestion_m_sIsSingleResponse_get(long a0, PollingQuestion a1) { return s(a0, "m_sIsSingleResponse"); }
  public static String PollingQuestion_m_sQuestion_get(long a0, PollingQuestion a1) { return s(a0, "m_sQuestion"); }

  // PollingResponse
  public static void delete_PollingResponse(long a0) { drop(a0); }
  public static int PollingResponse_m_iResponseChoice0_get(long a0, PollingResponse a1) { return i(a0, "m_iResponseChoice0"); }
  public static int PollingResponse_m_iResponseChoice1_get(long a0, PollingResponse a1) { return i(a0, "m_iResponseChoice1"); }
  public static int PollingResponse_m_iResponseChoice2_get(long a0, PollingResponse a1) { return i(a0, "m_iResponseChoice2"); }
  public static int PollingResponse_m_iResponseChoice3_get(long a0, PollingResponse a1) { return i(a0, "m_iResponseChoice3"); }
  public static int PollingResponse_m_iResponseChoice4_get(long a0, PollingResponse a1) { return i(a0, "m_iResponseChoice4"); }
  public static int PollingResponse_m_iTotalResponse_get(long a0, PollingResponse a1) { return i(a0, "m_iTotalResponse"); }

  // ChatMessageStructure
  public static void delete_ChatMessageStructure(long a0) { drop(a0); }
  public static int ChatMessageStructure_m_iFromUserId_get(long a0, ChatMessageStructure a1) { return i(a0, "m_iFromUserId"); }
  public static int ChatMessageStructure_m_iToUserId_get(long a0, ChatMessageStructure a1) { return i(a0, "m_iToUserId"); }
  public static String ChatMessageStructure_m_sMessage_get(long a0, ChatMessageStructure a1) { return s(a0, "m_sMessage"); }

  // MY_BIT_MAP
  public static long new_MY_BIT_MAP() { return put(new Rec()); }
  public static void delete_MY_BIT_MAP(long a0) { drop(a0); }
  public static int MY_BIT_MAP_m_hDisplayBytesPerRow_get(long a0, MY_BIT_MAP a1) { return i(a0, "m_hDisplayBytesPerRow"); }
  public static int MY_BIT_MAP_m_hHeight_get(long a0, MY_BIT_MAP a1) { return i(a0, "m_hHeight"); }
  public static int MY_BIT_MAP_m_hWidth_get(long a0, MY_BIT_MAP a1) { return i(a0, "m_hWidth"); }
  public static void MY_BIT_MAP_m_hDisplayBitsPerPixel_set(long a0, MY_BIT_MAP a1, int a2) { set(a0, "m_hDisplayBitsPerPixel", a2); }
  public static void MY_BIT_MAP_m_hDisplayBitsPerSample_set(long a0, MY_BIT_MAP a1, int a2) { set(a0, "m_hDisplayBitsPerSample", a2); }
  public static void MY_BIT_MAP_m_hDisplayBytesPerRow_set(long a0, MY_BIT_MAP a1, int a2) { set(a0, "m_hDisplayBytesPerRow", a2); }
  public static void MY_BIT_MAP_m_hDisplaySamplesPerPixel_set(long a0, MY_BIT_MAP a1, int a2) { set(a0, "m_hDisplaySamplesPerPixel", a2); }
  public static void MY_BIT_MAP_m_hHeight_set(long a0, MY_BIT_MAP a1, int a2) { set(a0, "m_hHeight", a2); }
  public static void MY_BIT_MAP_m_hWidth_set(long a0, MY_BIT_MAP a1, int a2) { set(a0, "m_hWidth", a2); }

  // AnnotationObject
  public static long new_AnnotationObject() { return put(new Rec()); }
  public static void delete_AnnotationObject(long a0) { drop(a0); }
  public static void AnnotationObject_m_bLButtonUp_set(long a0, AnnotationObject a1, boolean a2) { set(a0, "m_bLButtonUp", a2); }
  public static void AnnotationObject_m_hHeight_set(long a0, AnnotationObject a1, int a2) { set(a0, "m_hHeight", a2); }
  public static void AnnotationObject_m_hLength_set(long a0, AnnotationObject a1, int a2) { set(a0, "m_hLength", a2); }
  public static void AnnotationObject_m_hUserId_set(long a0, AnnotationObject a1, int a2) { set(a0, "m_hUserId", a2); }
  public static void AnnotationObject_m_hWidth_set(long a0, AnnotationObject a1, int a2) { set(a0, "m_hWidth", a2); }
  public static void AnnotationObject_m_hX1_set(long a0, AnnotationObject a1, int a2) { set(a0, "m_hX1", a2); }
  public static void AnnotationObject_m_hX2_set(long a0, AnnotationObject a1, int a2) { set(a0, "m_hX2", a2); }
  public static void AnnotationObject_m_hY1_set(long a0, AnnotationObject a1, int a2) { set(a0, "m_hY1", a2); }
  public static void AnnotationObject_m_hY2_set(long a0, AnnotationObject a1, int a2) { set(a0, "m_hY2", a2); }
  public static void AnnotationObject_m_iAnnotationColor_set(long a0, AnnotationObject a1, int a2) { set(a0, "m_iAnnotationColor", a2); }
  public static void AnnotationObject_m_iAnnotationPenType_set(long a0, AnnotationObject a1, int a2) { set(a0, "m_iAnnotationPenType", a2); }
  public static void AnnotationObject_m_iDataSize_set(long a0, AnnotationObject a1, int a2) { set(a0, "m_iDataSize", a2); }
  public static void AnnotationObject_m_iSequenceId_set(long a0, AnnotationObject a1, int a2) { set(a0, "m_iSequenceId", a2); }

  // AnnotationBuffer
  public static void delete_AnnotationBuffer(long a0) { drop(a0); }
  public static void AnnotationBuffer_EraseAll() { list(CORE).clear(); }
  public static void AnnotationBuffer_SetupBuffer(long a0, MY_BIT_MAP a1) { Rec b = new Rec(); b.putAll(rec(a0)); set(CORE, "annotationBitmap", put(b)); list(CORE).clear(); }
  public static void AnnotationBuffer_m_fZoomRatio_set(float a0) { set(CORE, "m_fZoomRatio", a0); }

  // ScheduledMeeting
  public static void delete_ScheduledMeeting(long a0) { drop(a0); }
  public static int ScheduledMeeting_m_iMeetingId_get(long a0, ScheduledMeeting a1) { return i(a0, "m_iMeetingId"); }
  public static int ScheduledMeeting_m_iMeetingType_get(long a0, ScheduledMeeting a1) { return i(a0, "m_iMeetingType"); }
  public static String ScheduledMeeting_m_sMeetingSubject_get(long a0, ScheduledMeeting a1) { return s(a0, "m_sMeetingSubject"); }
  public static String ScheduledMeeting_m_sMeetingTitle_get(long a0, ScheduledMeeting a1) { return s(a0, "m_sMeetingTitle"); }

  // ParticipantVector
  public static long new_ParticipantVector__SWIG_0() { return vector(new ArrayList<>()); }
  public static void delete_ParticipantVector(long a0) { drop(a0); }
  public static int ParticipantVector_doSize(long a0, ParticipantVector a1) { return list(a0).size(); }
  public static long ParticipantVector_doGet(long a0, ParticipantVector a1, int a2) { return (Long) list(a0).get(a2); }
  public static void ParticipantVector_doAdd__SWIG_0(long a0, ParticipantVector a1, long a2, Participant a3) { list(a0).add(a2); }
  public static boolean ParticipantVector_isEmpty(long a0, ParticipantVector a1) { return list(a0).isEmpty(); }
  public static void ParticipantVector_clear(long a0, ParticipantVector a1) { list(a0).clear(); }

  // SmallCameraWindowVector
  public static void delete_SmallCameraWindowVector(long a0) { drop(a0); }
  public static int SmallCameraWindowVector_doSize(long a0, SmallCameraWindowVector a1) { return list(a0).size(); }
  public static long SmallCameraWindowVector_doGet(long a0, SmallCameraWindowVector a1, int a2) { return (Long) list(a0).get(a2); }
  public static boolean SmallCameraWindowVector_isEmpty(long a0, SmallCameraWindowVector a1) { return list(a0).isEmpty(); }

  // NonDisplayingCameraVector
  public static void delete_NonDisplayingCameraVector(long a0) { drop(a0); }

  // VideoDeviceVector
  public static void delete_VideoDeviceVector(long a0) { drop(a0); }

  // ScheduledMeetingVector
  public static void delete_ScheduledMeetingVector(long a0) { drop(a0); }
  public static int ScheduledMeetingVector_doSize(long a0, ScheduledMeetingVector a1) { return list(a0).size(); }
  public static long ScheduledMeetingVector_doGet(long a0, ScheduledMeetingVector a1, int a2) { return (Long) list(a0).get(a2); }

  // StringVector
  public static void delete_StringVector(long a0) { drop(a0); }
  public static int StringVector_doSize(long a0, StringVector a1) { return list(a0).size(); }
  public static String StringVector_doGet(long a0, StringVector a1, int a2) { return (String) list(a0).get(a2); }

  // GUIUserPreference
  public static void delete_GUIUserPreference(long a0) { drop(a0); }
  public static long new_GUIUserPreference() { return put(new Rec()); }
  public static void GUIUserPreference_SetAutoStartSharing(long a0, GUIUserPreference a1, boolean a2) { set(a0, "AutoStartSharing", a2); }
  public static boolean GUIUserPreference_GetAutoStartSharing(long a0, GUIUserPreference a1) { return b(a0, "AutoStartSharing"); }
  public static void GUIUserPreference_SetDisplayMeetingPanel(long a0, GUIUserPreference a1, boolean a2) { set(a0, "DisplayMeetingPanel", a2); }
  public static boolean GUIUserPreference_GetDisplayMeetingPanel(long a0, GUIUserPreference a1) { return b(a0, "DisplayMeetingPanel"); }
  public static void GUIUserPreference_SetAnnotationPenSize(long a0, GUIUserPreference a1, int a2) { set(a0, "AnnotationPenSize", a2); }
  public static int GUIUserPreference_GetAnnotationPenSize(long a0, GUIUserPreference a1) { return i(a0, "AnnotationPenSize"); }
  public static void GUIUserPreference_SetAnnotationPenColor(long a0, GUIUserPreference a1, int a2) { set(a0, "AnnotationPenColor", a2); }
  public static int GUIUserPreference_GetAnnotationPenColor(long a0, GUIUserPreference a1) { return i(a0, "AnnotationPenColor"); }
  public static void GUIUserPreference_SetLocalLanguage(long a0, GUIUserPreference a1, String a2) { cache("LocalLanguage", a2); }
  public static String GUIUserPreference_GetLocalLanguage(long a0, GUIUserPreference a1) { return cached("LocalLanguage"); }
  public static void GUIUserPreference_SetOutlookIntegration(long a0, GUIUserPreference a1, boolean a2) { set(a0, "OutlookIntegration", a2); }
  public static boolean GUIUserPreference_GetOutlookIntegration(long a0, GUIUserPreference a1) { return b(a0, "OutlookIntegration"); }
  public static void GUIUserPreference_ControlOutlookAddin(long a0, GUIUserPreference a1, boolean a2) { }
  public static boolean GUIUserPreference_GetUseLayeredWindow(long a0, GUIUserPreference a1) { return b(a0, "UseLayeredWindow"); }
  public static void GUIUserPreference_SetUseLayeredWindow(long a0, GUIUserPreference a1, boolean a2) { set(a0, "UseLayeredWindow", a2); }
  public static boolean GUIUserPreference_EnableUserAutoLogon(long a0, GUIUserPreference a1, String a2) { return false; }
  public static boolean GUIUserPreference_DisableUserAutoLogon(long a0, GUIUserPreference a1) { return false; }
  public static boolean GUIUserPreference_GetUserPresetAutologin(long a0, GUIUserPreference a1) { return b(a0, "UserPresetAutologin"); }
  public static void GUIUserPreference_SetUserPresetAutologin(long a0, GUIUserPreference a1, boolean a2) { set(a0, "UserPresetAutologin", a2); }
  public static boolean GUIUserPreference_GetAutoLogonRegistryEnableAtStart(long a0, GUIUserPreference a1) { return b(a0, "AutoLogonRegistryEnableAtStart"); }
  public static boolean GUIUserPreference_RenameClientNameInRegistry(long a0, GUIUserPreference a1) { return false; }
  public static boolean GUIUserPreference_SwitchToServiceWithAdminLogon(long a0, GUIUserPreference a1, String a2, String a3, String a4) { return false; }
  public static int GUIUserPreference_GetPreviousMeetingType(long a0, GUIUserPreference a1) { return i(a0, "PreviousMeetingType"); }
  public static void GUIUserPreference_SetPreviousMeetingType(long a0, GUIUserPreference a1, int a2) { set(a0, "PreviousMeetingType", a2); }
  public static void GUIUserPreference_SetRemoveAttendeeClient(long a0, GUIUserPreference a1, boolean a2) { set(a0, "RemoveAttendeeClient", a2); }
  public static boolean GUIUserPreference_GetRemoveAttendeeClient(long a0, GUIUserPreference a1) { return b(a0, "RemoveAttendeeClient"); }
  public static void GUIUserPreference_SetMaxFreeTalkAttendee(long a0, GUIUserPreference a1, int a2) { set(a0, "MaxFreeTalkAttendee", a2); }
  public static void GUIUserPreference_GetMaxFreeTalkAttendee(long a0, GUIUserPreference a1, long a2) { }
  public static void GUIUserPreference_GetSortAttendeeOption(long a0, GUIUserPreference a1, long a2) { }
  public static void GUIUserPreference_SetSortAttendeeOption(long a0, GUIUserPreference a1, int a2) { set(a0, "SortAttendeeOption", a2); }
  public static boolean GUIUserPreference_GetShowOptionalCallNumber(long a0, GUIUserPreference a1) { return b(a0, "ShowOptionalCallNumber"); }
  public static void GUIUserPreference_SetShowOptionalCallNumber(long a0, GUIUserPreference a1, boolean a2) { set(a0, "ShowOptionalCallNumber", a2); }
  public static boolean GUIUserPreference_SetRecordFrameRate(long a0, GUIUserPreference a1, int a2) { return false; }
  public static boolean GUIUserPreference_GetRecordFrameRate(long a0, GUIUserPreference a1, long a2) { return false; }
  public static void GUIUserPreference_SetDefaultAudioMode(long a0, GUIUserPreference a1, int a2, boolean a3) { }
  public static void GUIUserPreference_GetDefaultAudioMode(long a0, GUIUserPreference a1, long a2, long a3) { }
  public static void GUIUserPreference_SetInGoodConnection(long a0, GUIUserPreference a1, boolean a2) { set(a0, "InGoodConnection", a2); }
  public static boolean GUIUserPreference_GetInGoodConnection(long a0, GUIUserPreference a1) { return b(a0, "InGoodConnection"); }
  public static boolean GUIUserPreference_GetEnableTelepresence(long a0, GUIUserPreference a1) { return b(a0, "EnableTelepresence"); }
  public static void GUIUserPreference_SetMyEnableTelepresence(long a0, GUIUserPreference a1, boolean a2) { set(a0, "MyEnableTelepresence", a2); }
  public static boolean GUIUserPreference_GetMyEnableTelepresence(long a0, GUIUserPreference a1) { return b(a0, "MyEnableTelepresence"); }
  public static void GUIUserPreference_SetMyCameraInMirrorImage(long a0, GUIUserPreference a1, boolean a2) { set(a0, "MyCameraInMirrorImage", a2); }
  public static boolean GUIUserPreference_GetMyCameraInMirrorImage(long a0, GUIUserPreference a1) { return b(a0, "MyCameraInMirrorImage"); }
  public static void GUIUserPreference_SetMyVideoCodec(long a0, GUIUserPreference a1, int a2) { set(a0, "MyVideoCodec", a2); }
  public static int GUIUserPreference_GetMyVideoCodec(long a0, GUIUserPreference a1) { return i(a0, "MyVideoCodec"); }
  public static void GUIUserPreference_SetEmailClientType(long a0, GUIUserPreference a1, int a2) { set(a0, "EmailClientType", a2); }
  public static int GUIUserPreference_GetEmailClientType(long a0, GUIUserPreference a1) { return i(a0, "EmailClientType"); }
  public static boolean GUIUserPreference_GetDisableVideoRecording(long a0, GUIUserPreference a1) { return b(a0, "DisableVideoRecording"); }
  public static void GUIUserPreference_SetDisableVideoRecording(long a0, GUIUserPreference a1, boolean a2) { set(a0, "DisableVideoRecording", a2); }
  public static void GUIUserPreference_SetUseDPIForImageBuffer(long a0, GUIUserPreference a1, boolean a2) { set(a0, "UseDPIForImageBuffer", a2); }
  public static boolean GUIUserPreference_GetUseDPIForImageBuffer(long a0, GUIUserPreference a1) { return b(a0, "UseDPIForImageBuffer"); }
  public static boolean GUIUserPreference_GetIsControlBannerOnTop(long a0, GUIUserPreference a1) { return b(a0, "IsControlBannerOnTop"); }
  public static void GUIUserPreference_SetIsControlBannerOnTop(long a0, GUIUserPreference a1, boolean a2) { set(a0, "IsControlBannerOnTop", a2); }
  public static void GUIUserPreference_SetCameraViewershipType(long a0, GUIUserPreference a1, int a2) { set(a0, "CameraViewershipType", a2); }
  public static int GUIUserPreference_GetCameraViewershipType(long a0, GUIUserPreference a1) { return i(a0, "CameraViewershipType"); }
  public static void GUIUserPreference_SetDesktopSharingSpeed(long a0, GUIUserPreference a1, int a2) { set(a0, "DesktopSharingSpeed", a2); }
  public static int GUIUserPreference_GetDesktopSharingSpeed(long a0, GUIUserPreference a1) { return i(a0, "DesktopSharingSpeed"); }
  public static boolean GUIUserPreference_GetIsPushPresenter(long a0, GUIUserPreference a1) { return b(a0, "IsPushPresenter"); }
  public static void GUIUserPreference_SetVideoFormatInStreaming(long a0, GUIUserPreference a1, int a2) { set(a0, "VideoFormatInStreaming", a2); }
  public static int GUIUserPreference_GetVideoFormatInStreaming(long a0, GUIUserPreference a1) { return i(a0, "VideoFormatInStreaming"); }
  public static boolean GUIUserPreference_GetForceViewerInFullScreen(long a0, GUIUserPreference a1) { return b(a0, "ForceViewerInFullScreen"); }
  public static void GUIUserPreference_SetForceViewerInFullScreen(long a0, GUIUserPreference a1, boolean a2) { set(a0, "ForceViewerInFullScreen", a2); }
  public static boolean GUIUserPreference_GetDisplayViewerInFullScreen(long a0, GUIUserPreference a1) { return b(a0, "DisplayViewerInFullScreen"); }
  public static void GUIUserPreference_SetDisableSendClipboard(long a0, GUIUserPreference a1, boolean a2) { set(a0, "DisableSendClipboard", a2); }
  public static boolean GUIUserPreference_GetDisableSendClipboard(long a0, GUIUserPreference a1) { return b(a0, "DisableSendClipboard"); }
  public static boolean GUIUserPreference_GetUseClassicHostMeetingDialog(long a0, GUIUserPreference a1) { return b(a0, "UseClassicHostMeetingDialog"); }
  public static void GUIUserPreference_SetUseClassicHostMeetingDialog(long a0, GUIUserPreference a1, boolean a2) { set(a0, "UseClassicHostMeetingDialog", a2); }
  public static boolean GUIUserPreference_GetRemoveMeetingControlPanel(long a0, GUIUserPreference a1) { return b(a0, "RemoveMeetingControlPanel"); }
  public static void GUIUserPreference_SetRemoveMeetingControlPanel(long a0, GUIUserPreference a1, String a2) { set(a0, "RemoveMeetingControlPanel", a2); }
  public static void GUIUserPreference_SetForceSupporteeToBePresenter(long a0, GUIUserPreference a1, boolean a2) { set(a0, "ForceSupporteeToBePresenter", a2); }
  public static boolean GUIUserPreference_GetForceSupporteeToBePresenter(long a0, GUIUserPreference a1) { return b(a0, "ForceSupporteeToBePresenter"); }
  public static void GUIUserPreference_SetAllowSupportAttendeeToControl(long a0, GUIUserPreference a1, boolean a2) { set(a0, "AllowSupportAttendeeToControl", a2); }
  public static boolean GUIUserPreference_GetAllowSupportAttendeeToControl(long a0, GUIUserPreference a1) { return b(a0, "AllowSupportAttendeeToControl"); }
  public static void GUIUserPreference_SetRecordingStorageType(long a0, GUIUserPreference a1, int a2) { set(a0, "RecordingStorageType", a2); }
  public static int GUIUserPreference_GetRecordingStorageType(long a0, GUIUserPreference a1) { return i(a0, "RecordingStorageType"); }
  public static void GUIUserPreference_SetViewerCanStartAnnotation(long a0, GUIUserPreference a1, boolean a2) { set(a0, "ViewerCanStartAnnotation", a2); }
  public static boolean GUIUserPreference_GetViewerCanStartAnnotation(long a0, GUIUserPreference a1) { return b(a0, "ViewerCanStartAnnotation"); }
  public static void GUIUserPreference_SetSpeakerPhoneIsOn(long a0, GUIUserPreference a1, boolean a2) { set(a0, "SpeakerPhoneIsOn", a2); }
  public static boolean GUIUserPreference_GetSpeakerPhoneIsOn(long a0, GUIUserPreference a1) { return b(a0, "SpeakerPhoneIsOn"); }
  public static void GUIUserPreference_SetBroswCameraInterval(long a0, GUIUserPreference a1, int a2) { set(a0, "BroswCameraInterval", a2); }
  public static int GUIUserPreference_GetBroswCameraInterval(long a0, GUIUserPreference a1) { return i(a0, "BroswCameraInterval"); }
  public static void GUIUserPreference_GetBookMarkList(long a0, GUIUserPreference a1, long a2, long a3) { }
  public static void GUIUserPreference_AddBookMark(long a0, GUIUserPreference a1, String a2, String a3) { }
  public static void GUIUserPreference_GetBookMark(long a0, GUIUserPreference a1, String a2, long a3) { }
  public static void GUIUserPreference_DeleteBookMark(long a0, GUIUserPreference a1, String a2) { }
  public static void GUIUserPreference_SetBrowserHome(long a0, GUIUserPreference a1, String a2) { set(a0, "BrowserHome", a2); }
  public static String GUIUserPreference_GetBrowserHome(long a0, GUIUserPreference a1) { return s(a0, "BrowserHome"); }
  public static boolean GUIUserPreference_AllowToTakeHDScreenShot(long a0, GUIUserPreference a1) { return i(facet("GUIMeeting"), "MeetingType") == MeetingType.REMOTE_HAND.swigValue(); }
  public static void GUIUserPreference_SetViewerOnlyClientProductType(long a0, GUIUserPreference a1, boolean a2) { set(a0, "ViewerOnlyClientProductType", a2); }
  public static boolean GUIUserPreference_GetViewerOnlyClientProductType(long a0, GUIUserPreference a1) { return b(a0, "ViewerOnlyClientProductType"); }
  public static void GUIUserPreference_SetHostAllowAttendeeToOpenCamera(long a0, GUIUserPreference a1, boolean a2) { set(a0, "HostAllowAttendeeToOpenCamera", a2); }
  public static boolean GUIUserPreference_GetHostAllowAttendeeToOpenCamera(long a0, GUIUserPreference a1) { return b(a0, "HostAllowAttendeeToOpenCamera"); }
  public static void GUIUserPreference_SetIsAutoSelectSpotlightCamera(long a0, GUIUserPreference a1, boolean a2) { set(a0, "IsAutoSelectSpotlightCamera", a2); }
  public static boolean GUIUserPreference_GetIsAutoSelectSpotlightCamera(long a0, GUIUserPreference a1) { return b(a0, "IsAutoSelectSpotlightCamera"); }
  public static void GUIUserPreference_SetUseMobileBackCameraForRemoteHand(long a0, GUIUserPreference a1, boolean a2) { set(a0, "UseMobileBackCameraForRemoteHand", a2); }
  public static boolean GUIUserPreference_GetUseMobileBackCameraForRemoteHand(long a0, GUIUserPreference a1) { return b(a0, "UseMobileBackCameraForRemoteHand"); }
  public static int GUIUserPreference_GetViewerScale(long a0, GUIUserPreference a1) { return i(a0, "ViewerScale"); }
  public static void GUIUserPreference_SetViewerScale(long a0, GUIUserPreference a1, int a2) { set(a0, "ViewerScale", a2); }
  public static void GUIUserPreference_SetAllowViewerToRequestToPresent(long a0, GUIUserPreference a1, boolean a2) { set(a0, "AllowViewerToRequestToPresent", a2); }
  public static boolean GUIUserPreference_GetAllowViewerToRequestToPresent(long a0, GUIUserPreference a1) { return b(a0, "AllowViewerToRequestToPresent"); }
  public static void GUIUserPreference_SetAllowDesktopSharingOverHD(long a0, GUIUserPreference a1, boolean a2) { set(a0, "AllowDesktopSharingOverHD", a2); }
  public static boolean GUIUserPreference_GetAllowDesktopSharingOverHD(long a0, GUIUserPreference a1) { return b(a0, "AllowDesktopSharingOverHD"); }

  // GUIHDVideo
  public static void delete_GUIHDVideo(long a0) { drop(a0); }
  public static long new_GUIHDVideo() { return put(new Rec()); }
  public static void GUIHDVideo_m_bUseSystemDesktopResolution_set(long a0, GUIHDVideo a1, boolean a2) { set(a0, "m_bUseSystemDesktopResolution", a2); }
  public static boolean GUIHDVideo_m_bUseSystemDesktopResolution_get(long a0, GUIHDVideo a1) { return b(a0, "m_bUseSystemDesktopResolution"); }
  public static void GUIHDVideo_m_bUsedByStreamingClient_set(long a0, GUIHDVideo a1, boolean a2) { set(a0, "m_bUsedByStreamingClient", a2); }
  public static boolean GUIHDVideo_m_bUsedByStreamingClient_get(long a0, GUIHDVideo a1) { return b(a0, "m_bUsedByStreamingClient"); }
  public static void GUIHDVideo_GetCameraDisplayFormat(long a0, GUIHDVideo a1, long a2) { set(a2, "value", i(CORE, "CameraDisplayFormat")); }
  public static void GUIHDVideo_SetDisplayFormat(long a0, GUIHDVideo a1, int a2) { set(CORE, "CameraDisplayFormat", a2); post(GUIMessage.VirtualGUI_UPDATE_CAMERA_LAYOUT_PhysicalGUI.swigValue(), 0, 0); }
  public static void GUIHDVideo_SetMyDisplayFormat(long a0, GUIHDVideo a1, int a2) { set(CORE, "CameraDisplayFormat", a2); }
  public static boolean GUIHDVideo_IsCameraFormatController(long a0, GUIHDVideo a1) { return false; }
  public static void GUIHDVideo_SelectSpotlightCamera(long a0, GUIHDVideo a1, int a2) { set(CORE, "spotlight", a2); post(GUIMessage.VirtualGUI_UPDATE_CAMERA_LAYOUT_PhysicalGUI.swigValue(), 0, 0); }
  public static long GUIHDVideo_GetMyCameraNameList(long a0, GUIHDVideo a1) { return l(a0, "MyCameraNameList"); }
  public static int GUIHDVideo_GetMyCameraStatus(long a0, GUIHDVideo a1) { return i(a0, "MyCameraStatus"); }
  public static void GUIHDVideo_StartMyCamera(long a0, GUIHDVideo a1, long a2, VideoDevice a3) { set(l(CORE, "me"), "camera", true); set(facet("GUIVideo"), "WebcamStartedByUser", true); post(GUIMessage.VirtualGUI_UPDATE_CAMERA_LAYOUT_PhysicalGUI.swigValue(), 0, 0); }
  public static void GUIHDVideo_PauseMyCamera(long a0, GUIHDVideo a1) { }
  public static void GUIHDVideo_StopMyCamera(long a0, GUIHDVideo a1) { set(l(CORE, "me"), "camera", false); post(GUIMessage.VirtualGUI_UPDATE_CAMERA_LAYOUT_PhysicalGUI.swigValue(), 0, 0); }
  public static void GUIHDVideo_SwapMyCamera(long a0, GUIHDVideo a1) { }
  public static long GUIHDVideo_CurrentVideoDevice(long a0, GUIHDVideo a1) { return 0; }
  public static void GUIHDVideo_StopOtherCameraByPresenter(long a0, GUIHDVideo a1, int a2) { }
  public static void GUIHDVideo_StopAllCameraByPresenter(long a0, GUIHDVideo a1) { }
  public static void GUIHDVideo_MinimizeCamera(long a0, GUIHDVideo a1) { }
  public static void GUIHDVideo_ReplaceDisplayingCamera(long a0, GUIHDVideo a1, int a2, int a3) { }
  public static void GUIHDVideo_GetNonDisplayingCameraList(long a0, GUIHDVideo a1, long a2, NonDisplayingCameraVector a3) { }
  public static void GUIHDVideo_GetCameraParticipantList(long a0, GUIHDVideo a1, long a2, long a3, CameraParticipant a4, long a5, NonDisplayingCameraVector a6) { }
  public static boolean GUIHDVideo_GetCameraParticipant(long a0, GUIHDVideo a1, int a2, long a3, CameraParticipant a4) { return false; }
  public static int GUIHDVideo_GetNumberOfCameraParticipant(long a0, GUIHDVideo a1) {
    int n = 0;
    for (long p : people()) if (b(p, "camera")) n++;
    return n;
  }
  public static void GUIHDVideo_GetFullScreenVideoViewerSize(long a0, GUIHDVideo a1, boolean a2, long a3, int a4, int a5, long a6, long a7) { }
  public static boolean GUIHDVideo_GetFullScreenVideoViewerLayout(long a0, GUIHDVideo a1, boolean a2, long a3, int a4, int a5, long a6, long a7, long a8, CameraWindow a9, long a10, CameraWindow a11, long a12, SmallCameraWindowVector a13) { return false; }
  public static boolean GUIHDVideo_GetDesktopSharingViewerLayout__SWIG_0(long a0, GUIHDVideo a1, boolean a2, long a3, int a4, int a5, long a6, long a7, long a8, CameraWindow a9, long a10, CameraWindow a11, long a12, CameraWindow a13, long a14, CameraWindow a15, long a16, CameraWindow a17, long a18, SmallCameraWindowVector a19, boolean a20) { return false; }
  public static boolean GUIHDVideo_GetDesktopSharingViewerLayout__SWIG_1(long a0, GUIHDVideo a1, boolean a2, long a3, int a4, int a5, long a6, long a7, long a8, CameraWindow a9, long a10, CameraWindow a11, long a12, CameraWindow a13, long a14, CameraWindow a15, long a16, CameraWindow a17, long a18, SmallCameraWindowVector a19) { return false; }
  public static void GUIHDVideo_GetFloatingVideoViewerLayout(long a0, GUIHDVideo a1, long a2, long a3, long a4, CameraWindow a5, long a6, SmallCameraWindowVector a7) { }
  public static int GUIHDVideo_GetMaxNumberOfCamera(long a0, GUIHDVideo a1) { return i(a0, "MaxNumberOfCamera"); }
  public static void GUIHDVideo_SetVideoWindowController(long a0, GUIHDVideo a1, long a2) { set(a0, "VideoWindowController", a2); }
  public static boolean GUIHDVideo_GetAutoStartCamera(long a0, GUIHDVideo a1) { return b(a0, "AutoStartCamera"); }
  public static boolean GUIHDVideo_NeedToPromptApplicationList() { return false; }
  public static void GUIHDVideo_ResizeSmallCameraSizeForMobile(long a0, GUIHDVideo a1, long a2, long a3) { }
  public static void GUIHDVideo_ResizeSmallCameraSizeForDesktop(long a0, GUIHDVideo a1, long a2, long a3) { }
  public static void GUIHDVideo_SetDesktopSharingCameraFormat(long a0, GUIHDVideo a1, int a2) { set(a0, "DesktopSharingCameraFormat", a2); }
  public static int GUIHDVideo_GetDesktopSharingCameraFormat(long a0, GUIHDVideo a1) { return i(a0, "DesktopSharingCameraFormat"); }
  public static void GUIHDVideo_GetFloatCameraPosition(long a0, GUIHDVideo a1, long a2, long a3) { }
  public static void GUIHDVideo_SetFloatCameraPosition(long a0, GUIHDVideo a1, int a2, int a3) { }
  public static long GUIHDVideo_AndroidGetCaptureFormat(long a0, GUIHDVideo a1) { return put(new Rec().with("m_iWidth", 640).with("m_iHeight", 480).with("m_iMaxFrameRate", 15)); }
  public static boolean GUIHDVideo_ConvertFromI420(long a0, GUIHDVideo a1, long a2, long a3) { return false; }
  public static void GUIHDVideo_ReleaseI420VideoFrame(long a0, GUIHDVideo a1, long a2) { }
  public static void GUIHDVideo_NewVideoFrame(long a0, GUIHDVideo a1, long a2, RawVideoFrame a3) { }
  public static void GUIHDVideo_VideoFrameDeployed(long a0, GUIHDVideo a1, long a2, RawVideoFrame a3) { }
  public static void GUIHDVideo_ResetVideoFrameMask(long a0, GUIHDVideo a1) { }
  public static void GUIHDVideo_NewVideoStatistics(long a0, GUIHDVideo a1, long a2, VideoStatistics a3) { }
  public static boolean GUIHDVideo_GetEnableCameraDevice(long a0, GUIHDVideo a1) { return b(a0, "EnableCameraDevice"); }
  public static void GUIHDVideo_UseMyDesktopResolution(long a0, GUIHDVideo a1, int a2, int a3) { }
  public static void GUIHDVideo_GetBrowseCameraStatus(long a0, GUIHDVideo a1, long a2, long a3) { }
  public static void GUIHDVideo_BrowseCameraLeft(long a0, GUIHDVideo a1) { set(CORE, "cameraPage", Math.max(0, page() - 1)); post(GUIMessage.VirtualGUI_UPDATE_CAMERA_LAYOUT_PhysicalGUI.swigValue(), 0, 0); }
  public static void GUIHDVideo_BrowseCameraRight(long a0, GUIHDVideo a1) { set(CORE, "cameraPage", Math.min(pages() - 1, page() + 1)); post(GUIMessage.VirtualGUI_UPDATE_CAMERA_LAYOUT_PhysicalGUI.swigValue(), 0, 0); }
  public static void GUIHDVideo_SetCameraParcipantPosition(long a0, GUIHDVideo a1, int a2, int a3) { }
  public static void GUIHDVideo_SetCameraDisplayZoomLevel(long a0, GUIHDVideo a1, int a2, int a3) { }
  public static int GUIHDVideo_GetCameraDisplayZoomLevel(long a0, GUIHDVideo a1) { return i(a0, "CameraDisplayZoomLevel"); }
  public static boolean GUIHDVideo_GetAutoBrowseCameraStarted(long a0, GUIHDVideo a1) { return b(a0, "AutoBrowseCameraStarted"); }
  public static void GUIHDVideo_SetAutoBrowseCameraStarted(long a0, GUIHDVideo a1, boolean a2) { set(a0, "AutoBrowseCameraStarted", a2); }
  public static void GUIHDVideo_GetCameraPageIndex(long a0, GUIHDVideo a1, long a2, long a3) { }
  public static void GUIHDVideo_StopViewingAllCamera(long a0, GUIHDVideo a1) { }
  public static void GUIHDVideo_StartViewingAllCamera(long a0, GUIHDVideo a1) { }
  public static void GUIHDVideo_StopViewingOtherCamera(long a0, GUIHDVideo a1) { }
  public static void GUIHDVideo_StartViewingOtherCamera(long a0, GUIHDVideo a1) { }
  public static void GUIHDVideo_PrepareToTakeHDScreenShot(long a0, GUIHDVideo a1) { post(GUIMessage.VirtualGUI_TAKE_SNAPSHOT_PhysicalGUI.swigValue(), 0, 0); }
  public static int GUIHDVideo_GetSpotlightCameraParticipantUserId(long a0, GUIHDVideo a1) { return i(CORE, "spotlight"); }
  public static void GUIHDVideo_SetDisableAutoSelectSpotlightCamera(long a0, GUIHDVideo a1, boolean a2) { set(a0, "DisableAutoSelectSpotlightCamera", a2); }

  // PBXIntegration
  public static void delete_PBXIntegration(long a0) { drop(a0); }
  public static void PBXIntegration_m_sName_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sName", a2); }
  public static String PBXIntegration_m_sName_get(long a0, PBXIntegration a1) { return s(a0, "m_sName"); }
  public static void PBXIntegration_m_sServerAddress_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sServerAddress", a2); }
  public static String PBXIntegration_m_sServerAddress_get(long a0, PBXIntegration a1) { return s(a0, "m_sServerAddress"); }
  public static void PBXIntegration_m_iPort_set(long a0, PBXIntegration a1, int a2) { set(a0, "m_iPort", a2); }
  public static int PBXIntegration_m_iPort_get(long a0, PBXIntegration a1) { return i(a0, "m_iPort"); }
  public static void PBXIntegration_m_sPhoneNumber_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sPhoneNumber", a2); }
  public static String PBXIntegration_m_sPhoneNumber_get(long a0, PBXIntegration a1) { return s(a0, "m_sPhoneNumber"); }
  public static void PBXIntegration_m_bPhoneNumberEditable_set(long a0, PBXIntegration a1, boolean a2) { set(a0, "m_bPhoneNumberEditable", a2); }
  public static boolean PBXIntegration_m_bPhoneNumberEditable_get(long a0, PBXIntegration a1) { return b(a0, "m_bPhoneNumberEditable"); }
  public static void PBXIntegration_m_sPhoneNumberForSIPCall_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sPhoneNumberForSIPCall", a2); }
  public static String PBXIntegration_m_sPhoneNumberForSIPCall_get(long a0, PBXIntegration a1) { return s(a0, "m_sPhoneNumberForSIPCall"); }
  public static void PBXIntegration_m_sExtension_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sExtension", a2); }
  public static String PBXIntegration_m_sExtension_get(long a0, PBXIntegration a1) { return s(a0, "m_sExtension"); }
  public static void PBXIntegration_m_iAccessCodeDelay_set(long a0, PBXIntegration a1, int a2) { set(a0, "m_iAccessCodeDelay", a2); }
  public static int PBXIntegration_m_iAccessCodeDelay_get(long a0, PBXIntegration a1) { return i(a0, "m_iAccessCodeDelay"); }
  public static void PBXIntegration_m_sHostAccessCode_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sHostAccessCode", a2); }
  public static String PBXIntegration_m_sHostAccessCode_get(long a0, PBXIntegration a1) { return s(a0, "m_sHostAccessCode"); }
  public static void PBXIntegration_m_sAttendeeAccessCode_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sAttendeeAccessCode", a2); }
  public static String PBXIntegration_m_sAttendeeAccessCode_get(long a0, PBXIntegration a1) { return s(a0, "m_sAttendeeAccessCode"); }
  public static void PBXIntegration_m_sCode1FieldName_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sCode1FieldName", a2); }
  public static String PBXIntegration_m_sCode1FieldName_get(long a0, PBXIntegration a1) { return s(a0, "m_sCode1FieldName"); }
  public static void PBXIntegration_m_sCode1Value_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sCode1Value", a2); }
  public static String PBXIntegration_m_sCode1Value_get(long a0, PBXIntegration a1) { return s(a0, "m_sCode1Value"); }
  public static void PBXIntegration_m_bCode1Displayed_set(long a0, PBXIntegration a1, boolean a2) { set(a0, "m_bCode1Displayed", a2); }
  public static boolean PBXIntegration_m_bCode1Displayed_get(long a0, PBXIntegration a1) { return b(a0, "m_bCode1Displayed"); }
  public static void PBXIntegration_m_iCode1Delay_set(long a0, PBXIntegration a1, int a2) { set(a0, "m_iCode1Delay", a2); }
  public static int PBXIntegration_m_iCode1Delay_get(long a0, PBXIntegration a1) { return i(a0, "m_iCode1Delay"); }
  public static void PBXIntegration_m_sCode2FieldName_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sCode2FieldName", a2); }
  public static String PBXIntegration_m_sCode2FieldName_get(long a0, PBXIntegration a1) { return s(a0, "m_sCode2FieldName"); }
  public static void PBXIntegration_m_sCode2Value_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sCode2Value", a2); }
  public static String PBXIntegration_m_sCode2Value_get(long a0, PBXIntegration a1) { return s(a0, "m_sCode2Value"); }
  public static void PBXIntegration_m_bCode2Displayed_set(long a0, PBXIntegration a1, boolean a2) { set(a0, "m_bCode2Displayed", a2); }
  public static boolean PBXIntegration_m_bCode2Displayed_get(long a0, PBXIntegration a1) { return b(a0, "m_bCode2Displayed"); }
  public static void PBXIntegration_m_iCode2Delay_set(long a0, PBXIntegration a1, int a2) { set(a0, "m_iCode2Delay", a2); }
  public static int PBXIntegration_m_iCode2Delay_get(long a0, PBXIntegration a1) { return i(a0, "m_iCode2Delay"); }
  public static void PBXIntegration_m_sCode3FieldName_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sCode3FieldName", a2); }
  public static String PBXIntegration_m_sCode3FieldName_get(long a0, PBXIntegration a1) { return s(a0, "m_sCode3FieldName"); }
  public static void PBXIntegration_m_sCode3Value_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sCode3Value", a2); }
  public static String PBXIntegration_m_sCode3Value_get(long a0, PBXIntegration a1) { return s(a0, "m_sCode3Value"); }
  public static void PBXIntegration_m_bCode3Displayed_set(long a0, PBXIntegration a1, boolean a2) { set(a0, "m_bCode3Displayed", a2); }
  public static boolean PBXIntegration_m_bCode3Displayed_get(long a0, PBXIntegration a1) { return b(a0, "m_bCode3Displayed"); }
  public static void PBXIntegration_m_iCode3Delay_set(long a0, PBXIntegration a1, int a2) { set(a0, "m_iCode3Delay", a2); }
  public static int PBXIntegration_m_iCode3Delay_get(long a0, PBXIntegration a1) { return i(a0, "m_iCode3Delay"); }
  public static void PBXIntegration_m_bUseManufacturerNumber_set(long a0, PBXIntegration a1, boolean a2) { set(a0, "m_bUseManufacturerNumber", a2); }
  public static boolean PBXIntegration_m_bUseManufacturerNumber_get(long a0, PBXIntegration a1) { return b(a0, "m_bUseManufacturerNumber"); }
  public static void PBXIntegration_m_bAllowToUseManufacturerNumber_set(long a0, PBXIntegration a1, boolean a2) { set(a0, "m_bAllowToUseManufacturerNumber", a2); }
  public static boolean PBXIntegration_m_bAllowToUseManufacturerNumber_get(long a0, PBXIntegration a1) { return b(a0, "m_bAllowToUseManufacturerNumber"); }
  public static void PBXIntegration_m_bUseMeetingIdAsAccessCode_set(long a0, PBXIntegration a1, boolean a2) { set(a0, "m_bUseMeetingIdAsAccessCode", a2); }
  public static boolean PBXIntegration_m_bUseMeetingIdAsAccessCode_get(long a0, PBXIntegration a1) { return b(a0, "m_bUseMeetingIdAsAccessCode"); }
  public static void PBXIntegration_m_bAccessCodeRequired_set(long a0, PBXIntegration a1, boolean a2) { set(a0, "m_bAccessCodeRequired", a2); }
  public static boolean PBXIntegration_m_bAccessCodeRequired_get(long a0, PBXIntegration a1) { return b(a0, "m_bAccessCodeRequired"); }
  public static void PBXIntegration_m_sAccessCodeName_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sAccessCodeName", a2); }
  public static String PBXIntegration_m_sAccessCodeName_get(long a0, PBXIntegration a1) { return s(a0, "m_sAccessCodeName"); }
  public static void PBXIntegration_m_iConnectionTimeout_set(long a0, PBXIntegration a1, int a2) { set(a0, "m_iConnectionTimeout", a2); }
  public static int PBXIntegration_m_iConnectionTimeout_get(long a0, PBXIntegration a1) { return i(a0, "m_iConnectionTimeout"); }
  public static void PBXIntegration_m_sDTMFFormat_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sDTMFFormat", a2); }
  public static String PBXIntegration_m_sDTMFFormat_get(long a0, PBXIntegration a1) { return s(a0, "m_sDTMFFormat"); }
  public static void PBXIntegration_m_sPrefix_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sPrefix", a2); }
  public static String PBXIntegration_m_sPrefix_get(long a0, PBXIntegration a1) { return s(a0, "m_sPrefix"); }
  public static void PBXIntegration_m_bPrefixEditable_set(long a0, PBXIntegration a1, boolean a2) { set(a0, "m_bPrefixEditable", a2); }
  public static boolean PBXIntegration_m_bPrefixEditable_get(long a0, PBXIntegration a1) { return b(a0, "m_bPrefixEditable"); }
  public static void PBXIntegration_m_sUserName_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sUserName", a2); }
  public static String PBXIntegration_m_sUserName_get(long a0, PBXIntegration a1) { return s(a0, "m_sUserName"); }
  public static void PBXIntegration_m_sPassword_set(long a0, PBXIntegration a1, String a2) { set(a0, "m_sPassword", a2); }
  public static String PBXIntegration_m_sPassword_get(long a0, PBXIntegration a1) { return s(a0, "m_sPassword"); }
  public static void PBXIntegration_m_bUserNameEditable_set(long a0, PBXIntegration a1, boolean a2) { set(a0, "m_bUserNameEditable", a2); }
  public static boolean PBXIntegration_m_bUserNameEditable_get(long a0, PBXIntegration a1) { return b(a0, "m_bUserNameEditable"); }
  public static long new_PBXIntegration() { return put(new Rec()); }

  // WebCamStatus
  public static int WEBCAM_IDLE_get() { return 0; }

  // ---- what others do, reaching this client as the server's events
  /** The host starts a meeting: an attendee waiting for it joins. */
  public static void RemoteStartMeeting(int meetingId) {
    Rec m = meetings.get(meetingId);
    m.put("started", true);
    if (core().get("waiting") == m) poster.execute(() -> join(l(CORE, "waitingDialog"), (Rec) core().get("joining")));
  }

  /** Someone asks a poll: the question with up to five choices, single or multiple answer; answers go back to the asker. */
  public static void RemotePoll(int fromUserId, String question, boolean single, String... choices) {
    Rec q = new Rec().with("m_iPollingId", i(CORE, "pollId") + 1).with("m_sQuestion", question).with("m_sIsSingleResponse", single ? "Y" : "N");
    for (int k = 0; k < 5; k++) q.put("m_sChoice" + k, k < choices.length ? choices[k] : "");
    core().put("pollId", q.get("m_iPollingId"));
    core().put("m_uPollingQuestion", put(q));
    core().put("m_iSendResponseToUserId", fromUserId);
    core().put("pollVotes", put(new Rec()));
    post(GUIMessage.VirtualGUI_POLLING_QUESTION_PhysicalGUI.swigValue(), 0, 0);
  }

  /** Another participant answers the poll with the choices (0 to 4) it picked. */
  public static void RemoteVote(int... choices) {
    StringBuilder answer = new StringBuilder("<__PollingId__>" + i(CORE, "pollId") + "</__PollingId__>");
    for (int c : choices) answer.append("<__Choice" + c + "__>Y</__Choice" + c + "__>");
    vote(answer.toString());
  }

  /** The asker publishes the poll's result: the question and the answers counted. */
  public static void RemotePollResult() {
    core().put("m_uPublishPollingQuestion", l(CORE, "m_uPollingQuestion"));
    core().put("m_uPublishPollingResponse", l(CORE, "pollVotes"));
    post(GUIMessage.VirtualGUI_POLLING_RESULT_PhysicalGUI.swigValue(), 0, 0);
  }

  /** The asker closes the question, the result, or the whole poll. */
  public static void RemoteCloseQuestion() { post(GUIMessage.VirtualGUI_CLOSE_POLLING_QUESTION_PhysicalGUI.swigValue(), 0, 0); }
  public static void RemoteCloseResult() { post(GUIMessage.VirtualGUI_CLOSE_POLLING_RESULT_PhysicalGUI.swigValue(), 0, 0); }
  public static void RemoteEndPoll() { core().remove("pollVotes"); post(GUIMessage.VirtualGUI_CLOSE_POLLING_PhysicalGUI.swigValue(), 0, 0); }

  /** The presenter lets me annotate (5162) or takes it back (5163). */
  public static void RemoteAllowAnnotation(boolean allow) { post(allow ? GUIMessage.VirtualGUI_ALLOW_ANNOTATION_PhysicalGUI.swigValue() : GUIMessage.VirtualGUI_DISALLOW_ANNOTATION_PhysicalGUI.swigValue(), 0, 0); }

  /** A viewer starts (5196) or stops (5199) annotating what I present. */
  public static void RemoteViewerAnnotation(int userId, boolean start) { log((start ? "Start" : "Stop") + "AnnotationByViewer " + userId); post(start ? GUIMessage.VirtualGUI_VIEWER_START_ANNOTATION_PhysicalGUI.swigValue() : GUIMessage.VirtualGUI_VIEWER_STOP_ANNOTATION_PhysicalGUI.swigValue(), 0, 0); }

  /** Another participant draws: the points "x,y;..." join the annotation the core keeps. */
  public static void RemoteAnnotate(int userId, AnnotationPenType pen, AnnotationColor color, int width, String points) {
    long o = put(new Rec().with("m_hUserId", userId).with("m_iAnnotationPenType", pen.swigValue()).with("m_iAnnotationColor", color.swigValue()).with("m_hWidth", width));
    annotation(userId, AnnotationCommand.VIEWER_CREATE_ANNOTATION_OBJECT_PRESENTER.swigValue(), o, points);
  }

  /** The presenter erases all annotation. */
  public static void RemoteEraseAnnotation() {
    list(CORE).clear();
    post(GUIMessage.VirtualGUI_ANNOTATION_COMMAND_PhysicalGUI.swigValue(), AnnotationCommand.PRESENTER_REMOVE_ALL_ANNOTATION_OBJECT_VIEWER.swigValue(), 0);
    post(GUIMessage.VirtualGUI_SHOW_ANNOTATION_BUFFER_PhysicalGUI.swigValue(), 0, 0);
  }

  /** Someone joins the meeting with the given client (ClientType, UserAgent values). */
  public static void RemoteJoin(int userId, String name, int clientType, int userAgent) {
    long p = participant(userId, name, 0);
    set(p, "m_iClientType", clientType);
    set(p, "m_iUserAgent", userAgent);
    people().add(p);
    post(GUIMessage.VirtualGUI_UPDATE_ATTENDEE_LIST_PhysicalGUI.swigValue(), 0, 0);
  }

  /**
   * The host makes me the presenter: a remote-support meeting assigns me at once (5198), a video
   * conference keeps me in HD video (5202), any other asks me first (5132).
   */
  public static void RemoteAssignPresenter(int hostUserId) {
    core().put("m_sAssignOrReclaimPresenterMessage", s(PhysicalGUI_GetParticipantByUserId(CORE, null, hostUserId), "m_sUserName") + " asks you to be the presenter.");
    int type = i(facet("GUIMeeting"), "MeetingType");
    post(type == MeetingType.REMOTE_SUPPORT.swigValue() ? GUIMessage.VirtualGUI_ASSIGN_TO_BE_PRESENTER_PhysicalGUI.swigValue() : type == MeetingType.VIDEO_CONFERENCE.swigValue() ? GUIMessage.VirtualGUI_SHARE_APPLICATION_PhysicalGUI.swigValue() : GUIMessage.VirtualGUI_ASSIGN_PRESENTER_PhysicalGUI.swigValue(), 0, 0);
  }

  /** The presenter hands the presenter role back: the host (me) is asked to reclaim it (5133). */
  public static void RemoteReturnPresenter(int presenterUserId) {
    if ((i(l(CORE, "me"), "m_iUserType") & 1) == 0) return;
    core().put("m_sAssignOrReclaimPresenterMessage", s(PhysicalGUI_GetParticipantByUserId(CORE, null, presenterUserId), "m_sUserName") + " gives the presenter role back to you.");
    post(GUIMessage.VirtualGUI_RECLAIM_PRESENTER_PhysicalGUI.swigValue(), 0, 0);
  }

  /** A participant asks to present: the host is asked (5142). */
  public static void RemoteRequestToPresent(int userId) {
    core().put("ParticipantToBePresenter", PhysicalGUI_GetParticipantByUserId(CORE, null, userId));
    core().put("m_bShowChangeToBePresenter", (i(l(CORE, "me"), "m_iUserType") & 1) != 0);
    post(GUIMessage.VirtualGUI_REQUEST_TO_BE_PRESENTER_PhysicalGUI.swigValue(), 0, 0);
  }

  /** The host mutes or unmutes a participant. */
  public static void RemoteMute(int userId, boolean muted) {
    for (long p : people()) if (i(p, "m_iUserId") == userId) mute(p, AUDIO_STATUS_MUTED_BY_HOST_get(), muted);
    post(GUIMessage.VirtualGUI_UPDATE_ATTENDEE_AUDIO_PhysicalGUI.swigValue(), 0, 0);
  }

  /** The host hands the host role to a participant. */
  public static void RemoteMakeHost(int userId) { GUIMeeting_MakeHost(facet("GUIMeeting"), null, userId); }

  /** A participant asks me to start my webcam (5145), or with 0 the meeting itself does (5141). */
  public static void RemoteRequestCamera(int fromUserId) {
    set(CORE, "m_iUserIdForRequestToStartCamera", fromUserId);
    post(fromUserId == 0 ? GUIMessage.VirtualGUI_SYSTEM_REQUEST_TO_START_CAMERA_PhysicalGUI.swigValue() : GUIMessage.VirtualGUI_REQUEST_TO_START_CAMERA_PhysicalGUI.swigValue(), 0, 0);
  }

  /** A participant sends a chat message: to me, to everyone (0) or to the staff. */
  public static void RemoteChat(int fromUserId, int toUserId, String message) {
    core().put("m_uChatMessageStructure", put(new Rec().with("m_iFromUserId", fromUserId).with("m_iToUserId", toUserId).with("m_sMessage", message)));
    post(GUIMessage.VirtualGUI_CHAT_MESSAGE_RECEIVED_PhysicalGUI.swigValue(), 0, 0);
  }

  /** A participant raises a hand. */
  public static void RemoteRaiseHand(int userId) {
    for (long p : people()) if (i(p, "m_iUserId") == userId) set(p, "hand", true);
    post(GUIMessage.VirtualGUI_RAISE_HAND_PhysicalGUI.swigValue(), 0, 0);
  }

  /** The presenter pushes a web page to the viewers. */
  public static void RemotePushURL(String url) {
    set(CORE, "PushedURL", url);
    post(GUIMessage.VirtualGUI_PUSH_URL_PhysicalGUI.swigValue(), 0, 0);
  }

  /** The meeting is closed: by the host (5084), or by the server (5083). */
  public static void RemoteCloseMeeting(boolean byHost) {
    Rec m = (Rec) core().get("meeting");
    String by = byHost ? s(PhysicalGUI_GetParticipantByUserType(CORE, null, 1), "m_sUserName") : "The server";
    core().put("m_sOnCloseMessage", "<__Message__>" + by + " has closed meeting " + format((Integer) m.get("id")) + ".</__Message__>");
    post(byHost ? GUIMessage.VirtualGUI_MEETING_CLOSED_BY_HOST_PhysicalGUI.swigValue() : GUIMessage.VirtualGUI_MEETING_CLOSED_PhysicalGUI.swigValue(), 0, 0);
  }

  /** The connection to the server is lost and the core stops reconnecting. */
  public static void RemoteConnectionLost() { post(GUIMessage.VirtualGUI_STOP_RECONNECTION_PhysicalGUI.swigValue(), 0, 0); }
}
