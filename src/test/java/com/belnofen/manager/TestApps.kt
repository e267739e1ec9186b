/*
 * Sets up fake installed apps and permission declarations in Robolectric's shadow package manager.
 * install makes an APK file of the requested length and builds an ApplicationInfo, a launcher
 * ActivityInfo and a PackageInfo listing the requested permissions. It registers the package, the
 * activity and a MAIN/LAUNCHER filter, so launcher queries and size checks both find the app.
 * permission adds a PermissionInfo whose label, description and protection level can be read back.
 */
package com.belnofen.manager

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PermissionInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile

/** Installed apps of the tests, through Robolectric's package manager. */
object TestApps {

    /**
     * Installs [pkg] with a launcher activity, labelled [label], its APK a sparse file of [apkSize]
     * bytes, requesting the keys of [permissions] (value: granted). Returns the APK file.
     */
    fun install(pkg: String, label: String, apkSize: Long = 1000, system: Boolean = false,
                permissions: Map<String, Boolean> = emptyMap()): File {
        val app = RuntimeEnvironment.getApplication()
        // One file per package name under filesDir/apks, so installing the same package again
        // reuses that path.
        val apk = File(app.filesDir, "apks/$pkg.apk").apply { parentFile!!.mkdirs() }
        // setLength gives the file exactly apkSize bytes without writing them, e.g. apkSize 1000 →
        // length 1000.
        RandomAccessFile(apk, "rw").use { it.setLength(apkSize) }
        val ai = ApplicationInfo().apply {
            packageName = pkg; sourceDir = apk.path; publicSourceDir = apk.path; nonLocalizedLabel = label
            // Either FLAG_SYSTEM alone or no flags at all.
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        }
        // An exported activity named <pkg>.Main; its name also builds the ComponentName for the
        // launcher filter below.
        val main = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = ai; exported = true }
        val pi = PackageInfo().apply {
            // System.nanoTime only grows within a run, so an app installed later gets a larger
            // firstInstallTime.
            packageName = pkg; applicationInfo = ai; firstInstallTime = System.nanoTime()
            requestedPermissions = permissions.keys.toTypedArray()
            // Both arrays follow the map's iteration order, so flag i belongs to permission i;
            // false leaves 0, meaning requested but not granted.
            requestedPermissionsFlags = permissions.values.map { if (it) PackageInfo.REQUESTED_PERMISSION_GRANTED else 0 }.toIntArray()
        }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(pi)
        pm.addOrUpdateActivity(main)
        pm.addIntentFilterForActivity(ComponentName(pkg, main.name),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        return apk
    }

    /** Declares a permission with a label, dangerous or normal. */
    fun permission(name: String, label: String, dangerous: Boolean) {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addPermissionInfo(PermissionInfo().apply {
            // The description is built from the label, e.g. label "read contacts" → "Lets the app
            // read contacts.".
            this.name = name; nonLocalizedLabel = label; nonLocalizedDescription = "Lets the app $label."
            protectionLevel = if (dangerous) PermissionInfo.PROTECTION_DANGEROUS else PermissionInfo.PROTECTION_NORMAL
        })
    }
}
