/*
 * Records uncaught exceptions whose cause chain contains an SDK stack frame, then always hands the
 * exception on to the handler it wraps. sendCrashReports later loads stored report files, keeps
 * those that pass a check, sorts them and sends at most five in one batch.
 */
package crashreport

import androidx.annotation.RestrictTo
import com.applovin.exoplayer2.g.f.e_2
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.k0_2
import com.facebook.internal.q
import instrument.CrashAnalyzer
import instrument.ReportUtils
import org.json.JSONArray
import reports.ReportsSentCallback
import java.io.File
import kotlin.math.min

/**
 * previousHandler may be null; then nothing runs after the recording step.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class CrashHandler(@JvmField val previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        var isCrashRelated = false
        // Holding the last throwable ends the loop when a throwable's cause is itself, instead of
        // spinning forever.
        var previous: Throwable? = null
        var throwable: Throwable? = e

        // Walk the cause chain until a frame matches or the chain repeats
        chain@ while (throwable != null && throwable !== previous) {
            for (element in throwable.stackTrace) {
                if (ReportUtils.isSdkFrame(element)) {
                    isCrashRelated = true
                    break@chain
                }
            }
            previous = throwable
            throwable = throwable.cause
        }

        if (isCrashRelated) {
            // Both steps get the original exception e, not the cause in which the SDK frame
            // matched.
            CrashAnalyzer.analyze(e)
            InstrumentData(e, InstrumentData.Type.CrashReport).c()
        }

        // Runs whether or not the crash was recorded.
        previousHandler?.uncaughtException(t, e)
    }

    companion object {
        @JvmField
        var instance: CrashHandler? = null

        fun sendCrashReports() {
            if (k0_2.z()) {
                return
            }

            val storageDirectory = ReportUtils.getReportDirectory()
            // With no directory the list is empty, and an empty batch is still sent.
            val filesCrashesFilesArray: Array<File> = storageDirectory?.listFiles(q(3)) ?: arrayOf()

            val instrumentCrashes: MutableList<InstrumentData> =
                ArrayList(filesCrashesFilesArray.size)
            for (file in filesCrashesFilesArray) {
                instrumentCrashes.add(InstrumentData(file))
            }

            val filteredInstrumentCrashes: MutableList<InstrumentData> = ArrayList()
            for (instrumentData in instrumentCrashes) {
                if (instrumentData.b()) {
                    filteredInstrumentCrashes.add(instrumentData)
                }
            }

            val sortedCrashes = filteredInstrumentCrashes.sortedWith(e_2(5))

            val crashData = JSONArray()

            // With 8 kept reports, only the first 5 after sorting go in the batch, while the
            // callback gets all 8.
            for (i in 0 until min(sortedCrashes.size, 5)) {
                crashData.put(sortedCrashes[i])
            }

            ReportUtils.sendReports("crash_reports", crashData, ReportsSentCallback(sortedCrashes, 1))
        }
    }
}
