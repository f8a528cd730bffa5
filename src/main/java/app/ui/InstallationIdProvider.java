/*
 * Supplies a per-install identifier, cached in a static field after the first call; the method is
 * synchronized so concurrent first calls agree on one value. Lookup order is the saved preferences
 * entry, then a file in the app's files directory that is read once and deleted, then a newly
 * generated id; whichever of the last two is used is written back to preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Random;
import java.util.UUID;

public final class InstallationIdProvider {
    private static String installationId = null;

    public static synchronized String getInstallationId(Context context) {
        if (installationId == null) {
            // Look for an ID saved in "appsflyer-data" shared preferences
            SharedPreferences sharedPreferences = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
            String savedId = sharedPreferences.getString("AF_INSTALLATION", null);

            if (savedId != null) {
                installationId = savedId;
            } else {
                File installation = new File(context.getFilesDir(), "AF_INSTALLATION");

                try {
                    if (!installation.exists()) {
                        PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            // Combines install time and a random number, e.g. firstInstallTime
                            // 1500000000000 and random 42 give "1500000000000-42"; platforms
                            // before this API level get a random UUID instead.
                            installationId = pInfo.firstInstallTime + "-" + Math.abs((new Random()).nextLong());
                        } else {
                            installationId = UUID.randomUUID().toString();
                        }
                    } else {
                        installationId = readFile(installation);
                        // Deleting the file after reading leaves preferences as the only store
                        // once the write below succeeds.
                        installation.delete();
                    }

                    String savedId2 = installationId;
                    // save ID in shared preferences
                    SharedPreferences.Editor editor = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).edit();
                    editor.putString("AF_INSTALLATION", savedId2);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        // apply writes asynchronously where available; commit is the synchronous
                        // fallback.
                        editor.apply();
                    } else {
                        editor.commit();
                    }

                } catch (Exception e) {
                    // Any failure surfaces as an unchecked exception; if it happens before an id
                    // is assigned, the static stays null and the next call tries again.
                    throw new RuntimeException(e);
                }
            }
        }

        return installationId;
    }

    private static String readFile(File installation) {
        RandomAccessFile f = null;
        byte[] bytes = null;
        try {
            f = new RandomAccessFile(installation, "r");
            bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            f.close();
        } catch (IOException io) { }
        finally {
            try {
                if (f != null) {
                    f.close();
                }
            } catch (IOException io) {}
        }

        // Read errors are swallowed: a file that cannot be opened yields an empty string, and
        // bytes are decoded with the platform default charset.
        return new String((bytes != null) ? bytes : new byte[0]);
    }
}
