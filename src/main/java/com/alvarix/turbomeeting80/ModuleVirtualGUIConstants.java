/*
 * Named core values, each read once through its native getter when the interface is first used and
 * then fixed; PAttendeeListAdapter tests the AUDIO_STATUS ones as bit flags.
 */
package com.alvarix.turbomeeting80;

/**
 * The core's constants; their values come from native code.
 */
public interface ModuleVirtualGUIConstants {
  /**
   * These are not compile-time constants, so none of them can serve as a switch case label.
   */
  public final static int MAX_USER = ModuleVirtualGUIJNI.MAX_USER_get();
  public final static int STAFF_USER_ID = ModuleVirtualGUIJNI.STAFF_USER_ID_get();
  public final static int AUDIO_STATUS_OK = ModuleVirtualGUIJNI.AUDIO_STATUS_OK_get();
  public final static int AUDIO_STATUS_MUTED_BY_SELF = ModuleVirtualGUIJNI.AUDIO_STATUS_MUTED_BY_SELF_get();
  public final static int AUDIO_STATUS_MUTED_BY_HOST = ModuleVirtualGUIJNI.AUDIO_STATUS_MUTED_BY_HOST_get();
  public final static int AUDIO_STATUS_MUTED_BY_COMPUTER = ModuleVirtualGUIJNI.AUDIO_STATUS_MUTED_BY_COMPUTER_get();
  public final static String PREVIOUS_ENTRY_POINT_JOIN = ModuleVirtualGUIJNI.PREVIOUS_ENTRY_POINT_JOIN_get();
  public final static String WAPI_DISPLAY_PAGE = ModuleVirtualGUIJNI.WAPI_DISPLAY_PAGE_get();
  public final static String HTML_TEMPLATE_VIEW_ONLY_ENTRY = ModuleVirtualGUIJNI.HTML_TEMPLATE_VIEW_ONLY_ENTRY_get();
}
