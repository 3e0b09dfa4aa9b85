/*
 * Defines the fixed set of message codes exchanged with the native side as a class of constants,
 * each pairing a name with an int code. The codes run from 5040 to 5208 with gaps, plus 6001 and
 * 6002, and swigToEnum turns an incoming int back into its constant. The lookup array and the
 * counter are set up after the constants during class initialization, which is why both follow
 * them in the source.
 */
package com.alvarix.turbomeeting80;

/**
 * Final and with only private constructors, so the constants below are the only instances and
 * comparing them with == is enough.
 */
public final class GUIMessage {
  /**
   * Every constant here uses the two-argument constructor, so its code is exactly the number
   * written beside it and does not depend on declaration order.
   */
  public final static GUIMessage VirtualGUI_LOGIN_FAILED_PhysicalGUI = new GUIMessage("VirtualGUI_LOGIN_FAILED_PhysicalGUI", 5040);
  public final static GUIMessage VirtualGUI_UPDATE_SCHEDULED_LIST_PhysicalGUI = new GUIMessage("VirtualGUI_UPDATE_SCHEDULED_LIST_PhysicalGUI", 5042);
  public final static GUIMessage VirtualGUI_CONNECTING_PhysicalGUI = new GUIMessage("VirtualGUI_CONNECTING_PhysicalGUI", 5048);
  public final static GUIMessage VirtualGUI_MEETING_STARTED_PhysicalGUI = new GUIMessage("VirtualGUI_MEETING_STARTED_PhysicalGUI", 5051);
  public final static GUIMessage VirtualGUI_UPDATE_ATTENDEE_LIST_PhysicalGUI = new GUIMessage("VirtualGUI_UPDATE_ATTENDEE_LIST_PhysicalGUI", 5063);
  public final static GUIMessage VirtualGUI_LOGIN_SUCCEEDED_PhysicalGUI = new GUIMessage("VirtualGUI_LOGIN_SUCCEEDED_PhysicalGUI", 5064);
  public final static GUIMessage VirtualGUI_UPDATE_ACTIVE_SPEAKER_PhysicalGUI = new GUIMessage("VirtualGUI_UPDATE_ACTIVE_SPEAKER_PhysicalGUI", 5066);
  public final static GUIMessage VirtualGUI_JOIN_MEETING_FAILED_PhysicalGUI = new GUIMessage("VirtualGUI_JOIN_MEETING_FAILED_PhysicalGUI", 5071);
  public final static GUIMessage VirtualGUI_JOIN_MEETING_SUCCEEDED_PhysicalGUI = new GUIMessage("VirtualGUI_JOIN_MEETING_SUCCEEDED_PhysicalGUI", 5072);
  public final static GUIMessage VirtualGUI_JOIN_MEETING_CANCELED_PhysicalGUI = new GUIMessage("VirtualGUI_JOIN_MEETING_CANCELED_PhysicalGUI", 5073);
  public final static GUIMessage VirtualGUI_MEETING_NOT_STARTED_PhysicalGUI = new GUIMessage("VirtualGUI_MEETING_NOT_STARTED_PhysicalGUI", 5074);
  public final static GUIMessage VirtualGUI_ASK_ATTENDEE_EMAIL_PhysicalGUI = new GUIMessage("VirtualGUI_ASK_ATTENDEE_EMAIL_PhysicalGUI", 5075);
  public final static GUIMessage VirtualGUI_ALERT_MESSAGE_PhysicalGUI = new GUIMessage("VirtualGUI_ALERT_MESSAGE_PhysicalGUI", 5077);
  public final static GUIMessage VirtualGUI_MEETING_CLOSED_PhysicalGUI = new GUIMessage("VirtualGUI_MEETING_CLOSED_PhysicalGUI", 5083);
  public final static GUIMessage VirtualGUI_MEETING_CLOSED_BY_HOST_PhysicalGUI = new GUIMessage("VirtualGUI_MEETING_CLOSED_BY_HOST_PhysicalGUI", 5084);
  public final static GUIMessage VirtualGUI_STOP_MY_CAMERA_PhysicalGUI = new GUIMessage("VirtualGUI_STOP_MY_CAMERA_PhysicalGUI", 5085);
  public final static GUIMessage VirtualGUI_UPDATE_PRESENTER_PhysicalGUI = new GUIMessage("VirtualGUI_UPDATE_PRESENTER_PhysicalGUI", 5095);
  public final static GUIMessage VirtualGUI_UPDATE_HOST_PhysicalGUI = new GUIMessage("VirtualGUI_UPDATE_HOST_PhysicalGUI", 5097);
  public final static GUIMessage VirtualGUI_UPDATE_ATTENDEE_AUDIO_PhysicalGUI = new GUIMessage("VirtualGUI_UPDATE_ATTENDEE_AUDIO_PhysicalGUI", 5098);
  public final static GUIMessage VirtualGUI_UPDATE_ATTENDEE_STATUS_PhysicalGUI = new GUIMessage("VirtualGUI_UPDATE_ATTENDEE_STATUS_PhysicalGUI", 5100);
  public final static GUIMessage VirtualGUI_SET_PRESENTER_SCREEN_SIZE_PhysicalGUI = new GUIMessage("VirtualGUI_SET_PRESENTER_SCREEN_SIZE_PhysicalGUI", 5101);
  public final static GUIMessage VirtualGUI_CHAT_MESSAGE_RECEIVED_PhysicalGUI = new GUIMessage("VirtualGUI_CHAT_MESSAGE_RECEIVED_PhysicalGUI", 5111);
  public final static GUIMessage VirtualGUI_PUSH_URL_PhysicalGUI = new GUIMessage("VirtualGUI_PUSH_URL_PhysicalGUI", 5117);
  public final static GUIMessage VirtualGUI_ATTENDEE_JOINED_PhysicalGUI = new GUIMessage("VirtualGUI_ATTENDEE_JOINED_PhysicalGUI", 5119);
  public final static GUIMessage VirtualGUI_ATTENDEE_LEFT_PhysicalGUI = new GUIMessage("VirtualGUI_ATTENDEE_LEFT_PhysicalGUI", 5120);
  public final static GUIMessage VirtualGUI_RAISE_HAND_PhysicalGUI = new GUIMessage("VirtualGUI_RAISE_HAND_PhysicalGUI", 5121);
  public final static GUIMessage VirtualGUI_ASSIGN_PRESENTER_PhysicalGUI = new GUIMessage("VirtualGUI_ASSIGN_PRESENTER_PhysicalGUI", 5132);
  public final static GUIMessage VirtualGUI_RECLAIM_PRESENTER_PhysicalGUI = new GUIMessage("VirtualGUI_RECLAIM_PRESENTER_PhysicalGUI", 5133);
  public final static GUIMessage VirtualGUI_CAMERA_STARTED_PhysicalGUI = new GUIMessage("VirtualGUI_CAMERA_STARTED_PhysicalGUI", 5134);
  public final static GUIMessage VirtualGUI_CAMERA_STOPPED_PhysicalGUI = new GUIMessage("VirtualGUI_CAMERA_STOPPED_PhysicalGUI", 5135);
  public final static GUIMessage VirtualGUI_CAMERA_JOINED_PhysicalGUI = new GUIMessage("VirtualGUI_CAMERA_JOINED_PhysicalGUI", 5136);
  public final static GUIMessage VirtualGUI_CAMERA_LEFT_PhysicalGUI = new GUIMessage("VirtualGUI_CAMERA_LEFT_PhysicalGUI", 5137);
  public final static GUIMessage VirtualGUI_UPDATE_CAMERA_LAYOUT_PhysicalGUI = new GUIMessage("VirtualGUI_UPDATE_CAMERA_LAYOUT_PhysicalGUI", 5138);
  public final static GUIMessage VirtualGUI_NEW_VIDEO_FRAME_PhysicalGUI = new GUIMessage("VirtualGUI_NEW_VIDEO_FRAME_PhysicalGUI", 5139);
  public final static GUIMessage VirtualGUI_SYSTEM_REQUEST_TO_START_CAMERA_PhysicalGUI = new GUIMessage("VirtualGUI_SYSTEM_REQUEST_TO_START_CAMERA_PhysicalGUI", 5141);
  public final static GUIMessage VirtualGUI_REQUEST_TO_BE_PRESENTER_PhysicalGUI = new GUIMessage("VirtualGUI_REQUEST_TO_BE_PRESENTER_PhysicalGUI", 5142);
  public final static GUIMessage VirtualGUI_REQUEST_TO_START_CAMERA_PhysicalGUI = new GUIMessage("VirtualGUI_REQUEST_TO_START_CAMERA_PhysicalGUI", 5145);
  public final static GUIMessage VirtualGUI_UPDATE_CHAT_TO_LIST_PhysicalGUI = new GUIMessage("VirtualGUI_UPDATE_CHAT_TO_LIST_PhysicalGUI", 5146);
  public final static GUIMessage VirtualGUI_SEND_SCREEN_SHOT_PhysicalGUI = new GUIMessage("VirtualGUI_SEND_SCREEN_SHOT_PhysicalGUI", 5160);
  public final static GUIMessage VirtualGUI_ANNOTATION_COMMAND_PhysicalGUI = new GUIMessage("VirtualGUI_ANNOTATION_COMMAND_PhysicalGUI", 5161);
  public final static GUIMessage VirtualGUI_ALLOW_ANNOTATION_PhysicalGUI = new GUIMessage("VirtualGUI_ALLOW_ANNOTATION_PhysicalGUI", 5162);
  public final static GUIMessage VirtualGUI_DISALLOW_ANNOTATION_PhysicalGUI = new GUIMessage("VirtualGUI_DISALLOW_ANNOTATION_PhysicalGUI", 5163);
  public final static GUIMessage VirtualGUI_SHOW_ANNOTATION_BUFFER_PhysicalGUI = new GUIMessage("VirtualGUI_SHOW_ANNOTATION_BUFFER_PhysicalGUI", 5164);
  public final static GUIMessage VirtualGUI_ANNOTATION_RESERVED_PhysicalGUI = new GUIMessage("VirtualGUI_ANNOTATION_RESERVED_PhysicalGUI", 5165);
  public final static GUIMessage VirtualGUI_STOP_SEND_SCREEN_SHOT_PhysicalGUI = new GUIMessage("VirtualGUI_STOP_SEND_SCREEN_SHOT_PhysicalGUI", 5175);
  public final static GUIMessage VirtualGUI_POLLING_QUESTION_PhysicalGUI = new GUIMessage("VirtualGUI_POLLING_QUESTION_PhysicalGUI", 5184);
  public final static GUIMessage VirtualGUI_POLLING_RESULT_PhysicalGUI = new GUIMessage("VirtualGUI_POLLING_RESULT_PhysicalGUI", 5185);
  public final static GUIMessage VirtualGUI_CLOSE_POLLING_QUESTION_PhysicalGUI = new GUIMessage("VirtualGUI_CLOSE_POLLING_QUESTION_PhysicalGUI", 5186);
  public final static GUIMessage VirtualGUI_CLOSE_POLLING_RESULT_PhysicalGUI = new GUIMessage("VirtualGUI_CLOSE_POLLING_RESULT_PhysicalGUI", 5187);
  public final static GUIMessage VirtualGUI_CLOSE_POLLING_PhysicalGUI = new GUIMessage("VirtualGUI_CLOSE_POLLING_PhysicalGUI", 5188);
  public final static GUIMessage VirtualGUI_UPDATE_PANELIST_PhysicalGUI = new GUIMessage("VirtualGUI_UPDATE_PANELIST_PhysicalGUI", 5191);
  public final static GUIMessage VirtualGUI_UPDATE_ATTENDEE_RIGHTS_PhysicalGUI = new GUIMessage("VirtualGUI_UPDATE_ATTENDEE_RIGHTS_PhysicalGUI", 5192);
  /**
   * The two RESERVED entries give codes 5193 and 5194 names that carry the number, so lookups of
   * those codes succeed instead of throwing.
   */
  public final static GUIMessage VirtualGUI_RESERVED_5193_PhysicalGUI = new GUIMessage("VirtualGUI_RESERVED_5193_PhysicalGUI", 5193);
  public final static GUIMessage VirtualGUI_RESERVED_5194_PhysicalGUI = new GUIMessage("VirtualGUI_RESERVED_5194_PhysicalGUI", 5194);
  public final static GUIMessage VirtualGUI_VIEWER_START_ANNOTATION_PhysicalGUI = new GUIMessage("VirtualGUI_VIEWER_START_ANNOTATION_PhysicalGUI", 5196);
  public final static GUIMessage VirtualGUI_ASSIGN_TO_BE_PRESENTER_PhysicalGUI = new GUIMessage("VirtualGUI_ASSIGN_TO_BE_PRESENTER_PhysicalGUI", 5198);
  public final static GUIMessage VirtualGUI_VIEWER_STOP_ANNOTATION_PhysicalGUI = new GUIMessage("VirtualGUI_VIEWER_STOP_ANNOTATION_PhysicalGUI", 5199);
  public final static GUIMessage VirtualGUI_START_SHARING_SCREEN_PhysicalGUI = new GUIMessage("VirtualGUI_START_SHARING_SCREEN_PhysicalGUI", 5200);
  public final static GUIMessage VirtualGUI_FORCE_EQUAL_SIZED_CAMERA_PhysicalGUI = new GUIMessage("VirtualGUI_FORCE_EQUAL_SIZED_CAMERA_PhysicalGUI", 5201);
  public final static GUIMessage VirtualGUI_SHARE_APPLICATION_PhysicalGUI = new GUIMessage("VirtualGUI_SHARE_APPLICATION_PhysicalGUI", 5202);
  public final static GUIMessage VirtualGUI_TAKE_SNAPSHOT_PhysicalGUI = new GUIMessage("VirtualGUI_TAKE_SNAPSHOT_PhysicalGUI", 5204);
  public final static GUIMessage VirtualGUI_HD_SCREENSHOT_PhysicalGUI = new GUIMessage("VirtualGUI_HD_SCREENSHOT_PhysicalGUI", 5206);
  public final static GUIMessage VirtualGUI_STOP_RECONNECTION_PhysicalGUI = new GUIMessage("VirtualGUI_STOP_RECONNECTION_PhysicalGUI", 5207);
  public final static GUIMessage VirtualGUI_SEND_LOG_FILE_PhysicalGUI = new GUIMessage("VirtualGUI_SEND_LOG_FILE_PhysicalGUI", 5208);
  /**
   * The ClientController codes start a separate range at 6001; any code from 5209 through 6000
   * matches no constant and makes swigToEnum throw.
   */
  public final static GUIMessage ClientController_ALLOW_ANNOTATION_PhysicalGUI = new GUIMessage("ClientController_ALLOW_ANNOTATION_PhysicalGUI", 6001);
  public final static GUIMessage ClientController_DISABLE_ANNOTATION_PhysicalGUI = new GUIMessage("ClientController_DISABLE_ANNOTATION_PhysicalGUI", 6002);

  /**
   * The int that is sent to or received from native code. toString gives the name instead, so
   * logging a constant prints its name rather than this number.
   */
  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Worked case: swigToEnum(5072) fails the first test because 5072 is not below the array length,
   * so the loop runs and returns VirtualGUI_JOIN_MEETING_SUCCEEDED_PhysicalGUI. Because every code
   * here is at least 5040, the direct index can never succeed for this class, so every lookup is a
   * scan.
   */
  public static GUIMessage swigToEnum(int swigValue) {
    // Fast path for enums whose codes equal their array positions. It indexes only when the code
    // is in range, and it confirms that the stored code matches, so a gap cannot return the wrong
    // constant. Example: 3 is in range, but swigValues[3] holds 5051, so the test fails and the
    // scan decides.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Linear scan in array order; if two constants ever shared a code, the first one in the array
    // would win. Negative numbers come straight here because the range test rejects them.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Any code not in the table, such as 5041 or 0, ends here. Callers that turn native codes into
    // constants get this exception rather than a null.
    throw new IllegalArgumentException("No enum " + GUIMessage.class + " with value " + swigValue);
  }

  /**
   * Numbers a constant one past the previous one through swigNext. No constant in this class uses
   * this constructor.
   */
  private GUIMessage(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext to one past the given code, so a one-argument constant declared next would
   * continue the sequence; after 6002 it would get 6003.
   */
  private GUIMessage(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Built after the constants, since static initializers run in textual order, so it holds the
   * constructed instances. Its order decides which match the scan finds first.
   */
  private static GUIMessage[] swigValues = { VirtualGUI_LOGIN_FAILED_PhysicalGUI, VirtualGUI_UPDATE_SCHEDULED_LIST_PhysicalGUI, VirtualGUI_CONNECTING_PhysicalGUI, VirtualGUI_MEETING_STARTED_PhysicalGUI, VirtualGUI_UPDATE_ATTENDEE_LIST_PhysicalGUI, VirtualGUI_LOGIN_SUCCEEDED_PhysicalGUI, VirtualGUI_UPDATE_ACTIVE_SPEAKER_PhysicalGUI, VirtualGUI_JOIN_MEETING_FAILED_PhysicalGUI, VirtualGUI_JOIN_MEETING_SUCCEEDED_PhysicalGUI, VirtualGUI_JOIN_MEETING_CANCELED_PhysicalGUI, VirtualGUI_MEETING_NOT_STARTED_PhysicalGUI, VirtualGUI_ASK_ATTENDEE_EMAIL_PhysicalGUI, VirtualGUI_ALERT_MESSAGE_PhysicalGUI, VirtualGUI_MEETING_CLOSED_PhysicalGUI, VirtualGUI_MEETING_CLOSED_BY_HOST_PhysicalGUI, VirtualGUI_STOP_MY_CAMERA_PhysicalGUI, VirtualGUI_UPDATE_PRESENTER_PhysicalGUI, VirtualGUI_UPDATE_HOST_PhysicalGUI, VirtualGUI_UPDATE_ATTENDEE_AUDIO_PhysicalGUI, VirtualGUI_UPDATE_ATTENDEE_STATUS_PhysicalGUI, VirtualGUI_SET_PRESENTER_SCREEN_SIZE_PhysicalGUI, VirtualGUI_CHAT_MESSAGE_RECEIVED_PhysicalGUI, VirtualGUI_PUSH_URL_PhysicalGUI, VirtualGUI_ATTENDEE_JOINED_PhysicalGUI, VirtualGUI_ATTENDEE_LEFT_PhysicalGUI, VirtualGUI_RAISE_HAND_PhysicalGUI, VirtualGUI_ASSIGN_PRESENTER_PhysicalGUI, VirtualGUI_RECLAIM_PRESENTER_PhysicalGUI, VirtualGUI_CAMERA_STARTED_PhysicalGUI, VirtualGUI_CAMERA_STOPPED_PhysicalGUI, VirtualGUI_CAMERA_JOINED_PhysicalGUI, VirtualGUI_CAMERA_LEFT_PhysicalGUI, VirtualGUI_UPDATE_CAMERA_LAYOUT_PhysicalGUI, VirtualGUI_NEW_VIDEO_FRAME_PhysicalGUI, VirtualGUI_SYSTEM_REQUEST_TO_START_CAMERA_PhysicalGUI, VirtualGUI_REQUEST_TO_BE_PRESENTER_PhysicalGUI, VirtualGUI_REQUEST_TO_START_CAMERA_PhysicalGUI, VirtualGUI_UPDATE_CHAT_TO_LIST_PhysicalGUI, VirtualGUI_SEND_SCREEN_SHOT_PhysicalGUI, VirtualGUI_ANNOTATION_COMMAND_PhysicalGUI, VirtualGUI_ALLOW_ANNOTATION_PhysicalGUI, VirtualGUI_DISALLOW_ANNOTATION_PhysicalGUI, VirtualGUI_SHOW_ANNOTATION_BUFFER_PhysicalGUI, VirtualGUI_ANNOTATION_RESERVED_PhysicalGUI, VirtualGUI_STOP_SEND_SCREEN_SHOT_PhysicalGUI, VirtualGUI_POLLING_QUESTION_PhysicalGUI, VirtualGUI_POLLING_RESULT_PhysicalGUI, VirtualGUI_CLOSE_POLLING_QUESTION_PhysicalGUI, VirtualGUI_CLOSE_POLLING_RESULT_PhysicalGUI, VirtualGUI_CLOSE_POLLING_PhysicalGUI, VirtualGUI_UPDATE_PANELIST_PhysicalGUI, VirtualGUI_UPDATE_ATTENDEE_RIGHTS_PhysicalGUI, VirtualGUI_RESERVED_5193_PhysicalGUI, VirtualGUI_RESERVED_5194_PhysicalGUI, VirtualGUI_VIEWER_START_ANNOTATION_PhysicalGUI, VirtualGUI_ASSIGN_TO_BE_PRESENTER_PhysicalGUI, VirtualGUI_VIEWER_STOP_ANNOTATION_PhysicalGUI, VirtualGUI_START_SHARING_SCREEN_PhysicalGUI, VirtualGUI_FORCE_EQUAL_SIZED_CAMERA_PhysicalGUI, VirtualGUI_SHARE_APPLICATION_PhysicalGUI, VirtualGUI_TAKE_SNAPSHOT_PhysicalGUI, VirtualGUI_HD_SCREENSHOT_PhysicalGUI, VirtualGUI_STOP_RECONNECTION_PhysicalGUI, VirtualGUI_SEND_LOG_FILE_PhysicalGUI, ClientController_ALLOW_ANNOTATION_PhysicalGUI, ClientController_DISABLE_ANNOTATION_PhysicalGUI };
  /**
   * This initializer runs after the constants, so it replaces the 6003 that the last two-argument
   * constructor left with 0. Nothing in the class reads the field after that.
   */
  private static int swigNext = 0;
  /**
   * Final, so a constant's code cannot change after class initialization.
   */
  private final int swigValue;
  /**
   * Exact text of the constant's field name, returned by toString.
   */
  private final String swigName;
}
