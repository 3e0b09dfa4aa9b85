package com.alvarix.turbomeeting80;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JoinMeetingTest {

    @Before
    public void storage() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
        new File("/sdcard/Turbomeeting/Cache.xml").delete();
    }

    /** Runs the main looper until the core's answers have arrived and the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static PJoinMeetingDialog launch(Intent intent) {
        return Robolectric.buildActivity(PJoinMeetingDialog.class, intent.setAction(Intent.ACTION_MAIN)).setup().get();
    }

    @Test
    public void launcherOpensOnTheJoinFormWithTranslatedLabelsPrefilledFromTheCore() {
        PJoinMeetingDialog dialog = launch(new Intent());
        assertEquals("Join Meeting", ((TextView) dialog.findViewById(R.id.title_textview)).getText().toString());
        assertEquals("Meeting ID", ((EditText) dialog.findViewById(R.id.meeting_id_edittext)).getHint().toString());
        assertEquals("localhost", ((EditText) dialog.findViewById(R.id.meeting_server_address_edittext)).getText().toString());
        assertEquals("Join Meeting", ((Button) dialog.findViewById(R.id.join_button)).getText().toString());
    }
}
