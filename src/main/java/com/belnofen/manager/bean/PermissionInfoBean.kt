/*
 * Holds one app's package name, label, dangerous-permission count and optional PackageInfo, so the
 * app can be passed between Android components through a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order: two strings, an int, then the
 * PackageInfo. equals and hashCode use all four fields, so beans that are equal also hash alike.
 */
package com.belnofen.manager.bean

import android.content.pm.PackageInfo
import android.os.Parcel
import android.os.Parcelable

data class PermissionInfoBean(val pckName: String, val appName: String, val dangerousCount: Int, val info: PackageInfo?): Parcelable {


    /**
     * Returns 0 because the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PermissionInfoBean) return false

        if (pckName != other.pckName) return false
        if (appName != other.appName) return false
        if (dangerousCount != other.dangerousCount) return false
        if (info != other.info) return false



        return true
    }

    /**
     * Folds the fields with the multiply-by-31 scheme and wraps on Int overflow. For package hash
     * p, label hash a, count 2 and null info, the result is 31*(31*(31*p+a)+2)+0.
     */
    override fun hashCode(): Int {
        var result = pckName.hashCode()
        result = 31 * result + appName.hashCode()
        result = 31 * result + dangerousCount
        result = 31 * result + (info?.hashCode() ?: 0)

        return result
    }

    companion object CREATOR : Parcelable.Creator<PermissionInfoBean> {
        override fun createFromParcel(parcel: Parcel): PermissionInfoBean {
            // Fields are read in the order they were written. A null string comes back as an empty
            // string, and a null info comes back as a new empty PackageInfo, so info is never null
            // after a round trip.
            return PermissionInfoBean(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readParcelable<PackageInfo>(PackageInfo::class.java.classLoader) ?: PackageInfo()
            )
        }

        /**
         * Parcelable uses this to allocate typed arrays, whose slots all start as null.
         */
        override fun newArray(size: Int): Array<PermissionInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pckName)
        parcel.writeString(appName)
        parcel.writeInt(dangerousCount)
        parcel.writeParcelable(info, flags)
    }
}
