/*
 * A notification record whose time defaults to the current epoch milliseconds when it is built.
 */
package app.model

data class NotificationHistoryBean(
    val packageName: String = "",
    val title: String = "",
    val subTitle: String = "",
    val time: Long = System.currentTimeMillis()
)
