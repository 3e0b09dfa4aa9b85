package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Home screen of a signed-in user: the account's scheduled meetings, with a bottom bar to Host,
 * Join and Settings. PScheduledListAdapter makes a detached instance of this class with
 * new PHomeDialog() and calls OnClickLinkStart and OnClickButtonDelete on it, so those two work
 * from static state only.
 */
public class PHomeDialog extends Activity implements MessageEvent {
    /** Message from the core: the scheduled list changed. */
    public static final int SCHEDULED_LIST_CHANGED = 5042;

    public static boolean m_bIsCurrentActivityRunning = false;
    /** Set in onCreate, not in the constructor, so that the adapter's detached instance leaves it alone. */
    public static EventNotifier m_oEventNotifier;

    /** The rows on display, shared with the adapter of the Home screen. */
    private static final ArrayList<PScheduledList> m_aScheduledMeetingList = new ArrayList<PScheduledList>();
    /** The Home screen that exists, or null. */
    private static PHomeDialog m_oHomeDialog;
    /** The meeting whose Start was tapped last. */
    public static int m_iStartingMeetingId;

    private PScheduledListAdapter m_oScheduledListAdapter;
    private TextView m_oTitleTextView;
    private ListView m_oScheduledMeetingListView;
    private TextView m_oNoScheduledMeetingTextView;
    private Button m_oBottomHomeButton;
    private Button m_oBottomHostButton;
    private Button m_oBottomJoinButton;
    private Button m_oBottomSettingsButton;

    public PHomeDialog() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        setContentView(R.layout.p_home_dialog);
        InitializeLayout();

        m_oEventNotifier = new EventNotifier(this);
        m_oHomeDialog = this;

        m_oScheduledListAdapter = new PScheduledListAdapter(this, R.layout.p_scheduled_list_item, m_aScheduledMeetingList);
        m_oScheduledMeetingListView.setAdapter(m_oScheduledListAdapter);
        m_oScheduledMeetingListView.setEmptyView(m_oNoScheduledMeetingTextView);

        m_oBottomHostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDialog(PHostMeetingDialog.class);
            }
        });

        m_oBottomJoinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDialog(PSignedJoinMeetingDialog.class);
            }
        });

        m_oBottomSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PSettingsDialog.SetDialogOnBackButton(PSettingsDialog.DIALOG_HOME);
                OpenDialog(PSettingsDialog.class);
            }
        });
    }

    private void OpenDialog(Class<? extends Activity> oDialogClass) {
        startActivity(new Intent(this, oDialogClass));
        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
        finish();
    }

    public void InitializeLayout() {
        Typeface oFontTypeface = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
        Typeface oBoldFontTypeface = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());

        m_oTitleTextView = (TextView) findViewById(R.id.title_textview);
        m_oScheduledMeetingListView = (ListView) findViewById(R.id.listview_scheduled_meeting);
        m_oNoScheduledMeetingTextView = (TextView) findViewById(R.id.textview_no_scheduled_meeting);
        m_oBottomHomeButton = (Button) findViewById(R.id.home_button);
        m_oBottomHostButton = (Button) findViewById(R.id.host_button);
        m_oBottomJoinButton = (Button) findViewById(R.id.join_button);
        m_oBottomSettingsButton = (Button) findViewById(R.id.settings_button);

        m_oTitleTextView.setTypeface(oBoldFontTypeface);
        m_oNoScheduledMeetingTextView.setTypeface(oFontTypeface);
        m_oNoScheduledMeetingTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PUtility.GetNormalTextSize(this));
        m_oBottomHomeButton.setTypeface(oBoldFontTypeface);
        m_oBottomHostButton.setTypeface(oBoldFontTypeface);
        m_oBottomJoinButton.setTypeface(oBoldFontTypeface);
        m_oBottomSettingsButton.setTypeface(oBoldFontTypeface);
    }

    @Override
    public void onStart() {
        super.onStart();

        m_oTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("AndroidGUI.PHomeDialog.InitializeLayout.ScheduledMeetings"));
        m_oNoScheduledMeetingTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("AndroidGUI.PHomeDialog.InitializeLayout.NoScheduledMeeting"));
        m_oBottomHomeButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_HEADMENU_DIALOG.IDC_HOME"));
        m_oBottomHostButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Host"));
        m_oBottomJoinButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PLoginDialog::OnInitDialog.Join"));
        m_oBottomSettingsButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("AndroidGUI.PSettingsDialog.InitializeLayout.Settings"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        m_bIsCurrentActivityRunning = true;
        // An edit or a finished meeting may have changed the list while another screen was in front.
        LoadScheduledMeetingList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        m_bIsCurrentActivityRunning = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (m_oHomeDialog == this) {
            m_oHomeDialog = null;
        }
    }

    /**
     * Back is ignored here; the screen is left only through its buttons.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Fills the rows from the core's scheduled list of the signed-in account.
     */
    public void LoadScheduledMeetingList() {
        ScheduledMeetingVector oScheduledMeetingVector = PJoinMeetingDialog.GetPhysicalGUI().GetScheduledMeetingList();

        m_aScheduledMeetingList.clear();
        for (int i = 0; i < oScheduledMeetingVector.size(); i++) {
            ScheduledMeeting oScheduledMeeting = oScheduledMeetingVector.get(i);
            m_aScheduledMeetingList.add(new PScheduledList(oScheduledMeeting.getM_iMeetingId(), oScheduledMeeting.getM_iMeetingType(),
                    oScheduledMeeting.getM_sMeetingTitle(), oScheduledMeeting.getM_sMeetingSubject()));
        }
        m_oScheduledListAdapter.notifyDataSetChanged();
    }

    /**
     * Called on the adapter's worker thread just before the meeting is started.
     */
    public void OnClickLinkStart(int iMeetingId) {
        m_iStartingMeetingId = iMeetingId;
    }

    /**
     * Called after the core deleted the meeting: drops its row and redraws the list on the Home
     * screen's UI thread.
     */
    public void OnClickButtonDelete(String sMeetingId) {
        final int iMeetingId = Integer.parseInt(sMeetingId);
        final PHomeDialog oHomeDialog = m_oHomeDialog;
        Runnable oDropRow = new Runnable() {
            @Override
            public void run() {
                for (int i = m_aScheduledMeetingList.size() - 1; i >= 0; i--) {
                    if (m_aScheduledMeetingList.get(i).m_iMeetingId == iMeetingId) {
                        m_aScheduledMeetingList.remove(i);
                    }
                }
                if (oHomeDialog != null) {
                    oHomeDialog.m_oScheduledListAdapter.notifyDataSetChanged();
                }
            }
        };

        if (oHomeDialog != null) {
            oHomeDialog.runOnUiThread(oDropRow);
        } else {
            oDropRow.run();
        }
    }

    @Override
    public void MessageEvent(int iMessage, int wParam, int lParam) {
        if (iMessage == SCHEDULED_LIST_CHANGED) {
            LoadScheduledMeetingList();
        }
    }
}
