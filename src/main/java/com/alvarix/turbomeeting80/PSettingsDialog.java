/*
 * Connects the pre-meeting screens. Three views each open General settings, and the back button
 * picks its target from the static m_iDialogOnBackButton. Every way out goes through OpenDialog,
 * which starts the target and finishes this screen, so this screen never stays behind the next
 * one.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Settings menu. It lists General settings, and its back button returns to the screen that opened
 * it, which that screen names with SetDialogOnBackButton right after starting this one.
 */
public class PSettingsDialog extends Activity {
    /**
     * These are the codes for SetDialogOnBackButton. DIALOG_JOIN_MEETING, and any value not listed
     * here, lead back to the join screen.
     */
    public static final int DIALOG_JOIN_MEETING = 1;
    public static final int DIALOG_LOGIN = 2;
    public static final int DIALOG_HOME = 3;
    public static final int DIALOG_HOST_MEETING = 4;

    /**
     * Static, so it still names the opener when General settings comes back to a new instance of
     * this screen.
     */
    private static int m_iDialogOnBackButton = DIALOG_JOIN_MEETING;

    private TextView m_oTitleTextView;
    private Button m_oBackButton;
    private TextView m_oGeneralSettingsTextView;
    private LinearLayout m_oGeneralSettingsLinearLayout;
    private Button m_oGeneralSettingsRightButton;

    /**
     * Each opener has to call this every time, because otherwise the value left by the previous
     * caller stays. It starts as DIALOG_JOIN_MEETING.
     */
    public static void SetDialogOnBackButton(int iDialog) {
        m_iDialogOnBackButton = iDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        setContentView(R.layout.p_settings_dialog);
        // InitializeLayout runs before the listeners are attached, because they are set on the
        // views it looks up.
        InitializeLayout();

        View.OnClickListener oGeneralSettingsListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDialog(PGeneralSettingsDialog.class);
            }
        };
        // The text, the row layout and the arrow button share one listener, so a tap on any part
        // of the row opens General settings.
        m_oGeneralSettingsTextView.setOnClickListener(oGeneralSettingsListener);
        m_oGeneralSettingsLinearLayout.setOnClickListener(oGeneralSettingsListener);
        m_oGeneralSettingsRightButton.setOnClickListener(oGeneralSettingsListener);

        m_oBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (m_iDialogOnBackButton) {
                    case DIALOG_LOGIN:
                        OpenDialog(PLoginDialog.class);
                        break;
                    case DIALOG_HOME:
                        OpenDialog(PHomeDialog.class);
                        break;
                    case DIALOG_HOST_MEETING:
                        OpenDialog(PHostMeetingDialog.class);
                        break;
                    default:
                        // The join screen is told to reset its browser link before it opens. The
                        // other targets get no such flag.
                        PJoinMeetingDialog.m_bResetBrowserLink = true;
                        OpenDialog(PJoinMeetingDialog.class);
                        break;
                }
            }
        });
    }

    /**
     * The screen that opened this one has finished itself, so this one starts the next screen and
     * finishes too.
     */
    private void OpenDialog(Class<? extends Activity> oDialogClass) {
        startActivity(new Intent(this, oDialogClass));
        // Called right after startActivity, so the slide applies to this switch of screens.
        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
        finish();
    }

    public void InitializeLayout() {
        Typeface oFontTypeface = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
        Typeface oBoldFontTypeface = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());

        m_oTitleTextView = (TextView) findViewById(R.id.title_textview);
        m_oBackButton = (Button) findViewById(R.id.back_button);
        m_oGeneralSettingsTextView = (TextView) findViewById(R.id.textview_general_settings);
        m_oGeneralSettingsLinearLayout = (LinearLayout) findViewById(R.id.general_settings_button_layout);
        m_oGeneralSettingsRightButton = (Button) findViewById(R.id.general_settings_button);

        m_oTitleTextView.setTypeface(oBoldFontTypeface);
        m_oGeneralSettingsTextView.setTypeface(oFontTypeface);
        // Only the General settings label gets the normal text size, set in sp.
        m_oGeneralSettingsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PUtility.GetNormalTextSize(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // The labels come from the core's translations on each start, so a language chosen in
        // General settings shows here once this screen opens again.
        m_oTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("AndroidGUI.PSettingsDialog.InitializeLayout.Settings"));
        m_oGeneralSettingsTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PPreferenceDialog::UpdatePreferenceOptionList.General"));
    }

    /**
     * The system back key does what the back button does.
     */
    @Override
    public void onBackPressed() {
        m_oBackButton.performClick();
    }
}
