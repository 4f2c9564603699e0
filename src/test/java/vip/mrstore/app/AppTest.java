/*
 * Robolectric tests check that the launcher intent opens MainActivity with its layout, and how the
 * app reacts to download-complete broadcasts. Each broadcast test first stores a fixed record
 * under "active" in the "mrstore_dl" preferences, then broadcasts and reads the next started
 * activity. Download id 7 is expected to reopen MainActivity; id 8 or no id must start nothing.
 */
package vip.mrstore.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherStartsMainActivityWithItsLayout() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the inflated layout's root, expected to be a
        // FrameLayout.
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }

    private Intent downloadDone(Intent broadcast) {
        // commit() writes synchronously, so the record is stored before the broadcast is handled.
        app.getSharedPreferences("mrstore_dl", 0).edit()
            .putString("active", ";|a;x|b;7|c").commit();
        app.sendBroadcast(broadcast);
        // Draining the main looper delivers the broadcast before any started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing was started, which otherDownloadsStartNothing relies on.
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent done(long id) {
        return new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
    }

    @Test
    public void recordedDownloadReopensMainActivity() {
        Intent started = downloadDone(done(7));
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, started.getFlags());
    }

    @Test
    public void otherDownloadsStartNothing() {
        assertNull(downloadDone(done(8)));
        assertNull(downloadDone(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
    }
}
