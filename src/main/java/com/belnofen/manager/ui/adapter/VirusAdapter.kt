/*
 * Shows scan results as list rows, each with an app icon, a name and a risk label. For packages
 * that are installed, bindItem reads the label and icon straight from the APK at apkPath through
 * readApkInfo. If the package is not installed, or the archive gives no info or icon, the row
 * falls back to a default drawable and the file name from fileNameOf. The risk text and its colour
 * come only from the item's score.
 */
package com.belnofen.manager.ui.adapter

import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.belnofen.manager.R
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.adapter.BaseHolder
import com.belnofen.manager.name.databinding.OneItemVriusBinding
import com.trustlook.sdk.data.AppInfo
import app.ui.getGlobalString
import app.ui.getCompatColor
import java.io.File

class VirusAdapter : BaseAdapter<AppInfo, OneItemVriusBinding>() {
    override fun createHolder(group: ViewGroup, viewType: Int): BaseHolder<OneItemVriusBinding> {
        val inflater = LayoutInflater.from(group.context)
        try {
            // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) reflectively
            val binding = OneItemVriusBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, group, false) as OneItemVriusBinding
            return BaseHolder(binding)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun bindItem(
        position: Int, mBind: OneItemVriusBinding, item: AppInfo
    ) {
        val abName = mBind.abName
        val abIcon = mBind.itemAbIcon
        val bgRes = R.drawable.one_virus_default
        // Only installed packages get the APK lookup; every other item goes straight to the
        // default icon and file name.
        if (AppUtils.isAppInstalled(item.packageName)) {
            val path = item.apkPath
            val appInfo = readApkInfo(path)
            // A null result means the path was blank, no PackageManager was found or the archive
            // could not be parsed.
            if (appInfo != null && appInfo.icon != null) {
                abIcon.load(appInfo.icon)
                abName.text = appInfo.name
            } else {
                abIcon.load(bgRes)
                abName.text = fileNameOf(item.apkPath)
            }
        } else {
            abIcon.load(bgRes)
            abName.text = fileNameOf(item.apkPath)
        }
        val abDex = mBind.abDex
        // Three bands: a score of 4 takes the first branch, 5 through 7 take the second, and 8 or
        // more take the third.
        val desc = if (item.score < 5) {
            abDex.setTextColor(getCompatColor(R.color.one_0DB94F))
            getGlobalString(R.string.one_virus_19)
        } else if (item.score <= 7) {
            abDex.setTextColor(getCompatColor(R.color.one_FF974E))
            getGlobalString(R.string.one_virus_23)
        } else {
            abDex.setTextColor(getCompatColor(R.color.one_FF5B82))
            getGlobalString(R.string.one_virus_20)
        }
        abDex.text = desc
    }

    // Reads label and icon from an APK file that is not necessarily installed
    private fun readApkInfo(path: String?): AppUtils.AppInfo? {
        // A blank or null path returns null, so the caller uses the default icon and file name.
        if (StringUtils.isSpace(path)) return null
        val packageManager = Utils.getApp().packageManager ?: return null
        // getPackageArchiveInfo parses an APK file on disk and returns null when it cannot read
        // it.
        val packageInfo = packageManager.getPackageArchiveInfo(path!!, 0) ?: return null
        val applicationInfo = packageInfo.applicationInfo!!
        // Archive info does not point at the file, so both source dirs are set to the path;
        // loadLabel and loadIcon need them to read the archive's resources.
        applicationInfo.sourceDir = path
        applicationInfo.publicSourceDir = path
        return AppUtils.AppInfo(
            packageInfo.packageName,
            applicationInfo.loadLabel(packageManager).toString(),
            applicationInfo.loadIcon(packageManager),
            applicationInfo.sourceDir,
            packageInfo.versionName,
            packageInfo.versionCode,
            applicationInfo.minSdkVersion,
            applicationInfo.targetSdkVersion,
            (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
        )
    }

    /**
     * Returns the text after the last path separator: "/sdcard/a/b.apk" gives "b.apk". A path with
     * no separator is returned whole, and a blank or null path gives "".
     */
    private fun fileNameOf(path: String?): String {
        if (StringUtils.isSpace(path)) return ""
        val lastIndexOf = path!!.lastIndexOf(File.separator)
        return if (lastIndexOf != -1) path.substring(lastIndexOf + 1) else path
    }

}
