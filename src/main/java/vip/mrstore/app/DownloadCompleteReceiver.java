/*
 * Reacts to a finished system download by matching its id against the ids stored in the app's
 * private preferences and, on a match, bringing MainActivity forward.
 */
package vip.mrstore.app;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

// 系统 DownloadManager 完成下载的广播。确认是本 app 记录过的下载后，
// 把 MainActivity 重新拉起来。
public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields -1, which the next line rejects.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (id < 0) return;

        // 只处理本 app 记录在 "active" 中的下载（格式 "id|...;id|..."），避免误触其他第三方下载。
        SharedPreferences prefs = context.getSharedPreferences(
            "mrstore_dl", Context.MODE_PRIVATE);
        String active = prefs.getString("active", "");
        boolean ours = false;
        for (String rec : active.split(";")) {
            int pipe = rec.indexOf('|');
            // Records with no pipe, or a pipe first, hold no id and are skipped; an empty "active"
            // gives one empty record.
            if (pipe <= 0) continue;
            // For "42|x;7|y" and id 7, the second record matches.
            try { if (Long.parseLong(rec.substring(0, pipe)) == id) { ours = true; break; } }
            catch (NumberFormatException ignored) {}
        }
        if (!ours) return;

        Intent launch = new Intent(context, MainActivity.class);
        // A receiver context needs NEW_TASK to start an activity; SINGLE_TOP reuses an instance
        // already on top.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(launch);
    }
}
