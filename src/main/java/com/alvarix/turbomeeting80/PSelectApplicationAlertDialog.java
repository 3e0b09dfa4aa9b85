package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Dialog builder that asks the presenter what to share, as a single-choice list. The list is the
 * dialog's view, so it shows together with the message the caller sets. GetUserSelection returns
 * the chosen ShareApplication code: 1 screen, 2 browser, 3 photo, 4 Dropbox, 5 stay with HD.
 */
public class PSelectApplicationAlertDialog extends AlertDialog.Builder {
    /**
     * Set by the caller before the dialog is built. When true, "stay with HD" is offered and
     * preselected; when false, the first application is preselected.
     */
    public static boolean m_bShareDefaultStayWithHD = false;

    private ListView m_oListView;
    private ArrayList<Integer> m_oApplications = new ArrayList<>();

    public PSelectApplicationAlertDialog(Activity oActivity) {
        super(oActivity);

        GUISystem oGUISystem = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem();
        ArrayList<String> oLabels = new ArrayList<>();

        // Screen and browser sharing need API 21, like the share popup of the meeting window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            m_oApplications.add(1);
            oLabels.add(oGUISystem.GetTranslation("AndroidGUI.PSharingScreenDialog::ShareDesktopButtonClicked.Screen"));
            m_oApplications.add(2);
            oLabels.add(oGUISystem.GetTranslation("iOSGUI.PToolsMenuViewController::UpdateShareApplicationMenu.Browser"));
        }
        m_oApplications.add(3);
        oLabels.add(oGUISystem.GetTranslation("iOSGUI.PToolsMenuViewController::UpdateShareApplicationMenu.Photos"));
        m_oApplications.add(4);
        oLabels.add(oGUISystem.GetTranslation("iOSGUI.PToolsMenuViewController::UpdateShareApplicationMenu.DropBox"));
        if (m_bShareDefaultStayWithHD) {
            m_oApplications.add(5);
            oLabels.add(oGUISystem.GetTranslation("AndroidGUI.PSelectApplicationAlertDialog::PSelectApplicationAlertDialog.StayWithHD"));
        }

        m_oListView = new ListView(oActivity);
        m_oListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        m_oListView.setAdapter(new ArrayAdapter<String>(oActivity,
                android.R.layout.simple_list_item_single_choice, oLabels));
        m_oListView.setItemChecked(m_bShareDefaultStayWithHD ? oLabels.size() - 1 : 0, true);
        setView(m_oListView);
    }

    /** The ShareApplication code of the checked item. */
    public int GetUserSelection() {
        return m_oApplications.get(m_oListView.getCheckedItemPosition());
    }
}
