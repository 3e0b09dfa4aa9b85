/*
 * Builds the About screen from a fixed layout and sets its fonts in onCreate. It fills the
 * translated title, the app name and the core's version line in onStart. The on-screen back button
 * and the system Back key both start General settings with a slide animation and close this
 * screen.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * About screen: the app's name, and the version and build the core reports. Back returns to
 * General settings, which finished itself when it opened this screen.
 */
public class PAboutDialog extends Activity {
    private TextView m_oTitleTextView;
    private Button m_oBackButton;
    private TextView m_oClientNameTextView;
    private TextView m_oVersionTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        setContentView(R.layout.p_about_dialog);

        // The bold font goes to the title and app name, the regular one to the version line.
        Typeface oFontTypeface = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
        Typeface oBoldFontTypeface = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());

        m_oTitleTextView = (TextView) findViewById(R.id.title_textview);
        m_oBackButton = (Button) findViewById(R.id.back_button);
        m_oClientNameTextView = (TextView) findViewById(R.id.textview_client_name);
        m_oVersionTextView = (TextView) findViewById(R.id.textview_version);

        m_oTitleTextView.setTypeface(oBoldFontTypeface);
        m_oClientNameTextView.setTypeface(oBoldFontTypeface);
        m_oVersionTextView.setTypeface(oFontTypeface);

        m_oBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PAboutDialog.this, PGeneralSettingsDialog.class));
                // Called right after startActivity so the slide replaces the default transition.
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        // Texts are set here rather than in onCreate, so they are read from the core again each
        // time the screen comes into view.
        super.onStart();

        m_oTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MainWindow::MainWindow.About"));
        m_oClientNameTextView.setText(getResources().getString(R.string.app_name));
        // The same line as the meeting window's About panel.
        m_oVersionTextView.setText(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetSystemVersion() + " (build#: "
                + PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientVersion() + ")");
    }

    @Override
    public void onBackPressed() {
        // Routes system Back through the button's listener, so it reopens General settings instead
        // of just closing this screen.
        m_oBackButton.performClick();
    }
}
