/*
 * Builds a single-choice list from two parallel tables, so row i's label belongs to code i. The
 * row whose code equals the stored local language, ignoring case, starts checked. A tap stores
 * that row's code through GUIUserPreference and leaves through the back button, which starts a new
 * General settings screen and finishes this one.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Lists the languages General settings can show. Picking one stores it as the local language and
 * returns to General settings, whose labels then follow it where a dictionary exists.
 */
public class PLanguageSelectionDialog extends Activity {
    /** The codes GUIUserPreference stores; "" is the default language. */
    private static final String[] LANGUAGE_CODES = { "", "CHI", "CHIT", "DTH", "ENG", "FRE", "GER", "JPN", "PRT", "SPA" };
    /** The labels PGeneralSettingsDialog shows for those codes; the first one is translated. */
    private static final String[] LANGUAGE_LABELS = { "", "中文", "Chinese Traditional", "Dutch", "English", "French", "German", "Japanese", "Portuguese", "Spanish" };

    private TextView m_oTitleTextView;
    private Button m_oBackButton;
    private ListView m_oLanguageListView;
    /**
     * Kept as a field because the adapter's getView applies it to each row as the list draws it.
     */
    private Typeface m_oFontTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        setContentView(R.layout.p_language_selection_dialog);

        m_oFontTypeface = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
        m_oTitleTextView = (TextView) findViewById(R.id.title_textview);
        m_oBackButton = (Button) findViewById(R.id.back_button);
        m_oLanguageListView = (ListView) findViewById(R.id.listview_language);
        m_oTitleTextView.setTypeface(Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath()));

        // The copy keeps the static label table unchanged. Only the copy gets the translated
        // default-language label at index 0.
        String[] asLabels = LANGUAGE_LABELS.clone();
        asLabels[0] = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.COptionsDialog::OnInitDailog.DefaultLanguage");
        m_oLanguageListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, asLabels) {
            @Override
            public View getView(int iPosition, View oRow, ViewGroup oParent) {
                // The simple_list_item_single_choice row is a CheckedTextView, so the cast to
                // TextView holds.
                TextView oTextView = (TextView) super.getView(iPosition, oRow, oParent);
                oTextView.setTypeface(m_oFontTypeface);
                return oTextView;
            }
        });
        m_oLanguageListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        String sLocalLanguage = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetLocalLanguage();
        // No break is needed, because the codes differ even when case is ignored, so at most one
        // row gets checked. A stored code that is not in the table leaves every row unchecked.
        for (int i = 0; i < LANGUAGE_CODES.length; i++) {
            if (LANGUAGE_CODES[i].equalsIgnoreCase(sLocalLanguage)) {
                m_oLanguageListView.setItemChecked(i, true);
            }
        }

        m_oLanguageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> oParent, View oView, int iPosition, long lId) {
                // iPosition indexes LANGUAGE_CODES directly. This holds because the adapter shows
                // the ten labels in the same order as the ten codes.
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetLocalLanguage(LANGUAGE_CODES[iPosition]);
                // Leaving through the back button opens General settings only after the new
                // language has been stored.
                m_oBackButton.performClick();
            }
        });

        m_oBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This starts General settings explicitly and finishes this screen, so both the
                // back button and the system back key end here.
                startActivity(new Intent(PLanguageSelectionDialog.this, PGeneralSettingsDialog.class));
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // The title is translated on each start.
        m_oTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PLanguageSettingDialog::OnInitDialog.Language"));
    }

    @Override
    public void onBackPressed() {
        m_oBackButton.performClick();
    }
}
