/*
 * An immutable entry of name, packAgeName, icon Drawable and isLock, where equality also compares
 * the Drawable.
 */
package app.model

import android.graphics.drawable.Drawable

data class LockedBean(val name:String,val packAgeName:String, val icon:Drawable,val isLock: Boolean)
