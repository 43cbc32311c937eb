package com.jaltarex.enver;

import android.content.ContentProviderClient;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * The parts of the Android host that Robolectric leaves out, for the starts and the tests alike.
 * As a plug-in (META-INF/services) it runs before each run's Application is created and gives the
 * device one storage root with its public folders, fresh for each run, as a device has it.
 * {@link #providers()} creates the content providers that the manifest declares, as Android does
 * when the process starts (Robolectric creates them only on first use).
 */
public class Host implements TestEnvironmentLifecyclePlugin {
    private static final Path STORAGE = Path.of(System.getProperty("java.io.tmpdir"), "enver-storage-" + ProcessHandle.current().pid());

    @Override
    public void onSetupApplicationState() {
        try {
            if (Files.exists(STORAGE)) {
                try (Stream<Path> old = Files.walk(STORAGE)) {
                    old.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
                }
            }
            for (String folder : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM,
                    Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_MOVIES}) {
                Files.createDirectories(STORAGE.resolve(folder));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ShadowEnvironment.setExternalStorageDirectory(STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE);
    }

    /** Creates every content provider of the manifest, before the first screen. */
    public static void providers() throws PackageManager.NameNotFoundException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo p : info.providers) {
            try (ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(p.authority.split(";")[0])) {
                if (client == null) throw new IllegalStateException("no provider " + p.name);
            }
        }
    }
}
