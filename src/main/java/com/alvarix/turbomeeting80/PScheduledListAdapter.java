/*
 * Binds each PScheduledList item to a row in a list of scheduled meetings. It inflates rows,
 * caches their child views in a holder kept as the row tag, and rebinds text, colours, enabled
 * state and click handlers on every call. The Start handler runs an AsyncTask that starts the
 * meeting through m_oVScheduledDialog off the UI thread, then opens either the meeting screen or
 * PAlertMessageDialog. Invite, Edit and Delete open other activities or a confirm dialog that
 * deletes through both m_oVScheduledDialog and a PHomeDialog. Configuration and translations come
 * from static state on PJoinMeetingDialog, and the adapter writes its own static flag and
 * PAlertMessageDialog.location for later screens.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter over the shared meeting list; each getView call fully rewrites the row for its position,
 * because recycled rows still carry the previous item's state.
 */
public class PScheduledListAdapter extends ArrayAdapter<PScheduledList> {

    // General Meeting =0x0001, Remote Support=0x0002, Remote Access=0x0004,
    // Seminar=0x0008, Standard Video Conference=0x0200, HD Video Conference =
    // 0x0080, Live Streaming=0x4000, Remote Hand=0x10000

    public static final int PRIVILEGE_REMOTE_HAND = 0x10000;
    /**
     * Single-bit privilege flags; getView ANDs them with the meeting privilege mask, so a non-zero
     * result means the type is allowed. For example, a mask of 0x0009 holds 0x0001 and 0x0008, so
     * General Meeting and Seminar are allowed and Remote Support (0x0002) is not.
     */
    public static final int PRIVILEGE_LIVE_STREAMING = 0x4000;
    public static final int PRIVILEGE_HD_VIDEO_CONFERENCE = 0x0080;
    public static final int PRIVILEGE_STANDARD_VIDEO_CONFERENCE = 0x0200;
    public static final int PRIVILEGE_SEMINAR = 0x0008;
    public static final int PRIVILEGE_REMOTE_ACCESS = 0x0004;
    public static final int PRIVILEGE_REMOTE_SUPPORT = 0x0002;
    public static final int PRIVILEGE_GENERAL_MEETING = 0x0001;

    private Context m_oContext;
    private int m_iLayoutResourceId;
    /**
     * Holder of the row most recently bound; it is overwritten on each getView call. Click
     * handlers do not read it; they capture final locals instead.
     */
    private ScheduledMeetingListHolder m_oHolder = null;
    /**
     * Constructed directly here, not looked up; the Start task calls OnClickLinkStart on it and
     * the delete confirmation calls OnClickButtonDelete on it.
     */
    PHomeDialog oScheduledMeetingListActivity = new PHomeDialog();
    /**
     * Indexed by the position that getView receives, so it must stay in step with the list the
     * ArrayAdapter reports.
     */
    ArrayList<PScheduledList> m_aData = null;
    /**
     * Static, so it is shared by every adapter instance. It is set to true after a successful
     * start and is never cleared here.
     */
    protected static boolean m_bIsLaunchedFromScheduledMeeting = false;
    private VScheduledDialog m_oVScheduledDialog;
    /**
     * Holds only the invite container of the last inflated row; it is kept outside the holder, so
     * invite visibility is set only when a row is inflated.
     */
    private LinearLayout m_oInviteLinearLayout;
    /**
     * Rebuilt in every onPostExecute just before it is launched.
     */
    private Intent m_oIntent;
    /**
     * Written from the background thread; the outcome that onPostExecute acts on comes from the
     * task result, not from this field.
     */
    private boolean m_bStartMeetingResult = false;
    private Typeface custom_font;

    /**
     * m_oContext must be an Activity, because getView casts it to one to get the inflater.
     */
    public PScheduledListAdapter(Context context, int resourceId, ArrayList<PScheduledList> data) {
        super(context, resourceId, data);
        m_iLayoutResourceId = resourceId;
        m_oContext = context;
        m_aData = data; // Pointer share

        // Fetched once, so every start and delete made from this adapter goes to this same object.
        m_oVScheduledDialog = PJoinMeetingDialog.GetVirtualGUI().getM_oVScheduledDialog();

        // support custom font
        custom_font = Typeface.createFromAsset(context.getAssets(), PUtility.GetFontPath());
    }

    @Override
    public View getView(final int iPosition, View oRow, ViewGroup oParent) {

        // Only setup that does not depend on the position happens here: fonts, text sizes,
        // translated labels and invite visibility. All of it lasts for the life of the row view.
        if (oRow == null) { // create row view
            LayoutInflater oInflater = ((Activity) m_oContext).getLayoutInflater();
            oRow = oInflater.inflate(m_iLayoutResourceId, oParent, false);
            m_oHolder = new ScheduledMeetingListHolder();

            m_oHolder.m_oMeetingTitleTextView = (TextView) oRow.findViewById(R.id.textview_meeting_id);
            m_oHolder.m_oMeetingSubjectTextView = (TextView) oRow.findViewById(R.id.textview_subject);
            m_oHolder.m_oStartButtonLinearLayout = (LinearLayout) oRow.findViewById(R.id.start_layout_container);
            m_oHolder.m_oMeetingTitleLinearLayout = (LinearLayout) oRow.findViewById(R.id.inner_layout_line_1);

            m_oHolder.m_oStartTextView = (TextView) oRow.findViewById(R.id.textview_start);
            m_oHolder.m_oInviteTextView = (TextView) oRow.findViewById(R.id.textview_invite);
            m_oHolder.m_oEditTextView = (TextView) oRow.findViewById(R.id.textview_edit);
            m_oHolder.m_oDeleteButton = (Button) oRow.findViewById(R.id.button_delete);

            m_oHolder.m_oDeleteButtonLinearLayout = (LinearLayout) oRow.findViewById(R.id.delete_button_layout_container);
            m_oInviteLinearLayout = (LinearLayout) oRow.findViewById(R.id.invite_layout_container);

            // support custom font
            m_oHolder.m_oMeetingTitleTextView.setTypeface(custom_font);
            m_oHolder.m_oMeetingSubjectTextView.setTypeface(custom_font);
            m_oHolder.m_oStartTextView.setTypeface(custom_font);
            m_oHolder.m_oInviteTextView.setTypeface(custom_font);
            m_oHolder.m_oEditTextView.setTypeface(custom_font);

            // Resize the text
            m_oHolder.m_oMeetingTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PUtility.GetNormalTextSize(m_oContext));
            m_oHolder.m_oMeetingSubjectTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PUtility.GetNormalTextSize(m_oContext));
            m_oHolder.m_oStartTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PUtility.GetNormalTextSize(m_oContext));
            m_oHolder.m_oInviteTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PUtility.GetNormalTextSize(m_oContext));
            m_oHolder.m_oEditTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PUtility.GetNormalTextSize(m_oContext));

            // ClientGUI support
            m_oHolder.m_oStartTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation(
                    "PCGUI.CInitialMenuDialog::CinitialMenuDialig.Start"));
            m_oHolder.m_oInviteTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation(
                    "PCGUI.CInitialMenuDialog::CinitialMenuDialig.Invite"));

            // Invite visibility is read only at inflation, so recycled rows keep the setting they
            // were created with.
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetDisableInvite()) {
                m_oInviteLinearLayout.setVisibility(View.GONE);
            } else {
                m_oInviteLinearLayout.setVisibility(View.VISIBLE);
            }

            m_oHolder.m_oEditTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation(
                    "PCGUI.CInitialMenuDialog::CinitialMenuDialig.Edit"));

            // Stores the holder so a recycled row skips the findViewById lookups.
            oRow.setTag(m_oHolder);

        } else {
            m_oHolder = (ScheduledMeetingListHolder) oRow.getTag();
        }

        // From here on everything depends on the position and is rebound on every call.
        final PScheduledList oScheduledMeetingList = m_aData.get(iPosition);
        m_oHolder.m_iMeetingId = oScheduledMeetingList.m_iMeetingId;
        m_oHolder.m_iMeetingType = oScheduledMeetingList.m_iMeetingType;

        // Remote Access rows show the translated "Access" word in blue, followed by the subject.
        // The subject is HTML-escaped so that fromHtml does not read markup inside it: a subject
        // "a<b" is shown literally.
        if (oScheduledMeetingList.m_iMeetingType == MeetingType.REMOTE_ACCESS) {
            String sAccessWord = "<font color='blue'>"
                    + PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation(
                            "PCGUI.CInitialMenuDialog.OnCustomDrawList.Access") + "</font>";
            // Three non-breaking spaces, which fromHtml does not collapse the way it collapses
            // plain spaces.
            sAccessWord += "&nbsp;&nbsp;&nbsp;";
            sAccessWord += "<font color='black'>" + Html.escapeHtml(oScheduledMeetingList.m_sMeetingSubject) + "</font>";
            m_oHolder.m_oMeetingSubjectTextView.setText(Html.fromHtml(sAccessWord), TextView.BufferType.SPANNABLE);
            m_oHolder.m_oMeetingSubjectTextView.setTextColor(Color.parseColor("#3232ff"));

            // Tapping the subject opens PSignedJoinMeetingDialog with CLEAR_TOP. Its static reset
            // flag and meeting ID (the int as a decimal string) are set before startActivity.
            m_oHolder.m_oMeetingSubjectTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View oView) {
                    final Intent iAccess = new Intent(m_oContext, PSignedJoinMeetingDialog.class);
                    PSignedJoinMeetingDialog.m_bResetBrowserLink = true;
                    iAccess.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PSignedJoinMeetingDialog.SetMeetingId("" + oScheduledMeetingList.m_iMeetingId);
                    m_oContext.startActivity(iAccess);
                }
            });
        } else {
            m_oHolder.m_oMeetingSubjectTextView.setTextColor(Color.parseColor("#000000"));
            m_oHolder.m_oMeetingSubjectTextView.setText(oScheduledMeetingList.m_sMeetingSubject);
            // A recycled row may still carry a Remote Access row's listener.
            m_oHolder.m_oMeetingSubjectTextView.setOnClickListener(null);
        }

        m_oHolder.m_oMeetingTitleTextView.setText(oScheduledMeetingList.m_sMeetingTitle);

        // Read again on every bind, so a change to the privilege mask shows on rows as they are
        // rebound.
        int iPrivilege = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingPrivilege();

        // The first matching branch wins. Remote Access is always disabled, whatever the
        // privileges. A type whose privilege bit is set falls through to the final else and is
        // enabled. For example, a SEMINAR row with mask 0x0001 gives 0x0001 & 0x0008 = 0 and is
        // greyed out; with mask 0x0009 it reaches the else and turns blue. Each branch sets both
        // colour and enabled state so that recycled rows are fully reset.
        if (oScheduledMeetingList.m_iMeetingType == MeetingType.REMOTE_ACCESS) {
            // Disable Start button if it is Remote Access Invite
            m_oHolder.m_oStartTextView.setTextColor(Color.parseColor("#707070"));
            m_oHolder.m_oStartTextView.setEnabled(false);
        }

        else if (oScheduledMeetingList.m_iMeetingType == MeetingType.GENERAL_MEETING && (iPrivilege & PRIVILEGE_GENERAL_MEETING) == 0) {
            m_oHolder.m_oStartTextView.setTextColor(Color.parseColor("#707070"));
            m_oHolder.m_oStartTextView.setEnabled(false);
        }

        else if (oScheduledMeetingList.m_iMeetingType == MeetingType.REMOTE_SUPPORT && (iPrivilege & PRIVILEGE_REMOTE_SUPPORT) == 0) {
            m_oHolder.m_oStartTextView.setTextColor(Color.parseColor("#707070"));
            m_oHolder.m_oStartTextView.setEnabled(false);
        }

        else if (oScheduledMeetingList.m_iMeetingType == MeetingType.SEMINAR && (iPrivilege & PRIVILEGE_SEMINAR) == 0) {
            m_oHolder.m_oStartTextView.setTextColor(Color.parseColor("#707070"));
            m_oHolder.m_oStartTextView.setEnabled(false);
        }

        else if (oScheduledMeetingList.m_iMeetingType == MeetingType.VIDEO_CONFERENCE) {
            // Video conference ignores the privilege mask. It is enabled only when the HD setting
            // equals "Y" (case-insensitive) and video conference is enabled.
            String sHDEnabled = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetEnableHDVideoConference();
            boolean bVideoConferenceEnabled = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetEnableVideoConference();

            if (sHDEnabled.equalsIgnoreCase("Y") && bVideoConferenceEnabled) {
                m_oHolder.m_oStartTextView.setTextColor(Color.parseColor("#0000ff"));
                m_oHolder.m_oStartTextView.setEnabled(true);
            } else {
                m_oHolder.m_oStartTextView.setTextColor(Color.parseColor("#707070"));
                m_oHolder.m_oStartTextView.setEnabled(false);
            }

        }

        else if (oScheduledMeetingList.m_iMeetingType == MeetingType.STREAMING && (iPrivilege & PRIVILEGE_LIVE_STREAMING) == 0) {
            m_oHolder.m_oStartTextView.setTextColor(Color.parseColor("#707070"));
            m_oHolder.m_oStartTextView.setEnabled(false);
        }

        else if (oScheduledMeetingList.m_iMeetingType == MeetingType.REMOTE_HAND && (iPrivilege & PRIVILEGE_REMOTE_HAND) == 0) {
            m_oHolder.m_oStartTextView.setTextColor(Color.parseColor("#707070"));
            m_oHolder.m_oStartTextView.setEnabled(false);
        }

        else {
            m_oHolder.m_oStartTextView.setTextColor(Color.parseColor("#0000ff"));
            m_oHolder.m_oStartTextView.setEnabled(true);
        }

        // When no meeting ID is required, the Start label and its container are hidden.
        if (!PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().RequireMeetingID()) {
            m_oHolder.m_oStartTextView.setVisibility(View.GONE);
            m_oHolder.m_oStartButtonLinearLayout.setVisibility(View.GONE);
        } else {
            m_oHolder.m_oStartButtonLinearLayout.setVisibility(View.VISIBLE);
            m_oHolder.m_oStartTextView.setVisibility(View.VISIBLE);
        }

        // Tagged with the ID, but the listener below uses the captured item rather than the tag.
        m_oHolder.m_oStartTextView.setTag(oScheduledMeetingList.m_iMeetingId);
        m_oHolder.m_oStartTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Sends the current display size in dp to the GUI system before any start attempt.
                SetMobileScreenResolution();
                // On a detected Chromebook the click is dropped if overlay permission is not
                // granted, or, on Android 6.0 and later, if audio permission is not granted.
                if (PJoinMeetingDialog.m_bDetectedChromebookDevice) {
                    if (!PJoinMeetingDialog.m_oPermissionManager.CheckDrawOverlayPermission()) {
                        return;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PJoinMeetingDialog.m_oPermissionManager.CheckAudioPermisision()) {
                        return;
                    }
                }

                // Refuses to start when no meeting ID is required, matching the hidden state set
                // during binding.
                if (!PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().RequireMeetingID()) {
                    return;
                }

                AsyncTask<Void, Void, String> oAsyncTask = new AsyncTask<Void, Void, String>() {

                    @Override
                    protected void onPreExecute() {
                        // Hides Start while the task runs so it cannot be tapped twice. It
                        // reappears only on the failure path.
                        super.onPreExecute();
                        ((TextView) view).setVisibility(View.GONE);
                    }

                    @Override
                    protected String doInBackground(final Void... args) {

                        // Runs on the pool thread before the start itself.
                        oScheduledMeetingListActivity.OnClickLinkStart(oScheduledMeetingList.m_iMeetingId);

                        // Changes the priority of the pool thread itself, and that thread is
                        // reused by later tasks.
                        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

                        // The outcome is passed to onPostExecute as the result, null on failure,
                        // since a task on another row may run at the same time.
                        if (m_oVScheduledDialog.StartScheduledMeeting(oScheduledMeetingList.m_iMeetingId)) {
                            m_bIsLaunchedFromScheduledMeeting = true;
                            m_bStartMeetingResult = true;
                            return "started";
                        } else {
                            // On failure, the Start view's screen coordinates go into the static
                            // PAlertMessageDialog.location, and PAlertMessageDialog is the
                            // activity launched next on this path.
                            int[] pos = new int[2];
                            view.getLocationOnScreen(pos);

                            PAlertMessageDialog.location = pos;
                            m_bStartMeetingResult = false;
                        }

                        // A null result tells onPostExecute that the start failed.
                        return null;
                    }

                    @Override
                    protected void onPostExecute(final String success) {

                        // On success it launches the class of the sharing-screen instance, with
                        // NO_HISTORY so that activity is not kept in the back stack.
                        if (success != null) {
                            m_oIntent = new Intent(m_oContext, PJoinMeetingDialog.m_oPSharingScreenDialog.getInstance().getClass());

                            // This tests the type of the current meeting held by getM_oGUIMeeting,
                            // not the row's type. Video conference sets a static flag instead of
                            // the extras.
                            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType() == MeetingType.VIDEO_CONFERENCE) {
                                PWebcamContainerWnd.m_bShowInvite = true;
                            } else {
                                m_oIntent.putExtra("ShowInvite", true);
                                m_oIntent.putExtra("ShowToolbar", true);
                            }

                            m_oIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        } else {
                            // On failure it opens the alert activity and shows Start again.
                            m_oIntent = new Intent(m_oContext, PAlertMessageDialog.class);
                            ((TextView) view).setVisibility(View.VISIBLE);
                        }

                        // ORed onto the flags of either path; on success it joins NO_HISTORY,
                        // which setFlags wrote before.
                        m_oIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        m_oContext.startActivity(m_oIntent);
                    }
                };

                // Execute sync task to make work on Android 3.0 or later
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    oAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    oAsyncTask.execute();
                }
                // Execute sync task to make work on Android 3.0 or later (end)

            }
        });

        // Invite passes the ID as an int extra named "MeetingId".
        m_oHolder.m_oInviteTextView.setTag(oScheduledMeetingList.m_iMeetingId);
        m_oHolder.m_oInviteTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View oView) {
                final Intent iInviteAttendeeDialog = new Intent(m_oContext, PInviteAttendeeDialog.class);
                iInviteAttendeeDialog.putExtra("MeetingId", oScheduledMeetingList.m_iMeetingId);
                m_oContext.startActivity(iInviteAttendeeDialog);
            }
        });

        // Edit and Delete are enabled only when the scheduled-meeting query URL is the empty
        // string (compareTo returns 0); otherwise they are disabled and greyed.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetQueryScheduledMeetingURL().toString().compareTo("") == 0) {
            m_oHolder.m_oEditTextView.setEnabled(true);
            m_oHolder.m_oDeleteButton.setEnabled(true);
            m_oHolder.m_oDeleteButtonLinearLayout.setEnabled(true);
            m_oHolder.m_oEditTextView.setTextColor(Color.parseColor("#0000ff"));
            m_oHolder.m_oEditTextView.setTag(oScheduledMeetingList.m_iMeetingId);
            m_oHolder.m_oEditTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View oView) {
                    // Edit reopens the schedule dialog for this meeting with CLEAR_TOP.
                    final Intent oScheduleMeetingDialog = new Intent(m_oContext, PScheduleMeetingDialog.class);
                    oScheduleMeetingDialog.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    oScheduleMeetingDialog.putExtra("MeetingId", oScheduledMeetingList.m_iMeetingId);
                    m_oContext.startActivity(oScheduleMeetingDialog);
                }
            });

            // Without a meeting-ID requirement, the delete button and the title line are hidden.
            if (!PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().RequireMeetingID()) {
                m_oHolder.m_oDeleteButton.setVisibility(View.GONE);
                m_oHolder.m_oMeetingTitleLinearLayout.setVisibility(View.GONE);
            } else {
                m_oHolder.m_oDeleteButton.setVisibility(View.VISIBLE);
                m_oHolder.m_oMeetingTitleLinearLayout.setVisibility(View.VISIBLE);
            }

            m_oHolder.m_oDeleteButton.setTag(oScheduledMeetingList.m_iMeetingId);
            // The delete button and its container below build the same confirmation, so tapping
            // either asks before deleting.
            m_oHolder.m_oDeleteButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View oView) {

                    // The same guard as Start: with no meeting-ID requirement, delete does
                    // nothing.
                    if (!PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().RequireMeetingID()) {
                        return;
                    }

                    PCustomAlertDialog oAlertDialog = new PCustomAlertDialog(m_oContext);
                    oAlertDialog.setTitle(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientName());
                    oAlertDialog.setMessage(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation(
                            "PCGUI.CInitialMenuDialog.OnClickScheduledList.DeleteMeeting"));
                    // Not cancelable, so the user must choose OK or Cancel.
                    oAlertDialog.setCancelable(false);
                    oAlertDialog.setPositiveButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // Deletes through m_oVScheduledDialog first, then notifies the
                                    // PHomeDialog. The tag is the Integer ID set above, so an ID
                                    // of 42 is passed as "42".
                                    m_oVScheduledDialog.DeleteScheduledMeeting(oScheduledMeetingList.m_iMeetingId);
                                    oScheduledMeetingListActivity.OnClickButtonDelete(oView.getTag().toString());
                                }
                            });
                    oAlertDialog.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    oAlertDialog.create().show();
                }
            });

            // The container gets the same tag and handler as the button, so a tap anywhere in it
            // works the same way.
            m_oHolder.m_oDeleteButtonLinearLayout.setTag(oScheduledMeetingList.m_iMeetingId);
            m_oHolder.m_oDeleteButtonLinearLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View oView) {

                    if (!PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().RequireMeetingID()) {
                        return;
                    }

                    PCustomAlertDialog oAlertDialog = new PCustomAlertDialog(m_oContext);
                    oAlertDialog.setTitle(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientName());
                    oAlertDialog.setMessage(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation(
                            "PCGUI.CInitialMenuDialog.OnClickScheduledList.DeleteMeeting"));
                    oAlertDialog.setCancelable(false);
                    oAlertDialog.setPositiveButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    m_oVScheduledDialog.DeleteScheduledMeeting(oScheduledMeetingList.m_iMeetingId);
                                    oScheduledMeetingListActivity.OnClickButtonDelete(oView.getTag().toString());
                                }
                            });
                    oAlertDialog.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    oAlertDialog.create().show();
                }
            });
        } else {
            // Only enabled state and edit colour change here; listeners set by an earlier bind
            // stay attached.
            m_oHolder.m_oEditTextView.setEnabled(false);
            m_oHolder.m_oDeleteButton.setEnabled(false);
            m_oHolder.m_oDeleteButtonLinearLayout.setEnabled(false);
            m_oHolder.m_oEditTextView.setTextColor(Color.parseColor("#707070"));
        }

        return oRow;
    }

    /**
     * Converts the display's pixel width and height, which follow the current orientation, to dp
     * through PUtility.pxToDp and stores them in the GUI system.
     */
    void SetMobileScreenResolution() {
        DisplayMetrics metrics = m_oContext.getResources().getDisplayMetrics();

        int iDpWidth = PUtility.pxToDp(metrics.widthPixels, m_oContext);
        int iDpHeight = PUtility.pxToDp(metrics.heightPixels, m_oContext);

        PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().SetMobileScreenResolution(iDpWidth, iDpHeight);
    }

    /**
     * Per-row cache of child views and the bound item's ID and type, kept as the row tag.
     */
    static class ScheduledMeetingListHolder {
        TextView m_oMeetingTitleTextView;
        TextView m_oMeetingSubjectTextView;
        TextView m_oStartTextView;
        TextView m_oEditTextView;
        TextView m_oInviteTextView;
        Button m_oDeleteButton;
        int m_iMeetingId;
        MeetingType m_iMeetingType;
        LinearLayout m_oStartButtonLinearLayout;
        LinearLayout m_oDeleteButtonLinearLayout;
        LinearLayout m_oMeetingTitleLinearLayout;
    }
}
