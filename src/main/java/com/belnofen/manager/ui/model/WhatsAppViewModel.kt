/*
 * Finds files in storage by media type, builds one list and byte total per type, and tracks how
 * many bytes the user has selected for each type. scanWhatsApp decrypts each group's stored paths
 * with CipherUtils, appends them to the storage root, and walks them with collectFiles, which
 * filters by file-name extension. The result goes to fileListLiveData. onItemClick then flips one
 * group's selection and posts the total size of all selected groups to sizeLiveData. Scanning and
 * summing run on Dispatchers.IO, and adapter refreshes run on Main.
 */
package com.belnofen.manager.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import model.WhatsAppFileGroup
import model.WhatsAppPathGroup
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.code.ext.storageDir
import com.belnofen.manager.data.WhatsAppType
import com.belnofen.manager.ui.adapter.WhatsAppAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import crypto.CipherUtils

class WhatsAppViewModel : ViewModel() {

    /**
     * Receives one list per scan, with one group per entry of whatsAppFileGroups, in the same
     * order.
     */
    val fileListLiveData: MutableLiveData<ArrayList<WhatsAppFileGroup>> by lazy { MutableLiveData() }

    /**
     * Holds the byte sum of every file in the currently selected groups; only onItemClick posts
     * it.
     */
    val sizeLiveData: MutableLiveData<Long> by lazy { MutableLiveData() }

    /**
     * Set to zero and then accumulated inside scanWhatsApp on the IO thread; nothing here posts it
     * to observers.
     */
    var totalSize: Long = 0

    /**
     * 按类型分组的加密目录路径，解密后拼接在存储根目录 storageDir 之后
     */
    private val whatsAppFileGroups: List<WhatsAppPathGroup> by lazy {
        // The order of this list sets the order of groups in the scan result, and each group's
        // type picks the extension filter that collectFiles applies.
        listOf(
            //  WhatsApp  临时文件
            WhatsAppPathGroup(
                listOf<String>(
                    "h0kDsry/VHZguJLfGYdI+6NndNdTzOyqChr2dCVKe9Y=",
                    "wmipZi9I+y34akQWNFpGoIoTmGBWMm2ICoLclT+BXfI=",
                    "Fn0QjdY3WH//8b4YFIe3X6wQLMa3PgWKDS/uilQUd40=",
                    "bE7qysf7mW4v386NuPKNWkQovrykKDaVCLlbV6tOuAej6UiaSCJM/IBtABPnMLiw",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF74+wthWf7VGbs6c0TMoysS",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF4HhREb5vJSMFXg8XS01s0B",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF6aDJjXH/9MpCh2ezqbbmV0",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF5oaASWBNljdbxpDLhOmd6gOX7Fp0GEx+VOgkkP+P3igA==",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF46ZyidwF9e+7zG+KhcJCvK9AO/oI0oTVOreiGvpdHe3Q==",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF6vEzzvKrW+amlHPilNukJXLMT6S/La3mDgZd3Yiuzghw==",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF5Z8XagJUtkuQApQNRNvIb/Yz5tu6R+XRkn1O97H+jm2A==",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF6vEzzvKrW+amlHPilNukJX33uX+7LBZO84TWQUsizNBGHZp597fD0v8nuyuXa0Jc4="
                ), WhatsAppType.JUNK
            ),
            //  图片
            WhatsAppPathGroup(
                listOf<String>(
                    "Fn0QjdY3WH//8b4YFIe3X7YaKFpBpXq6PY6fIN0NykY=",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF6vEzzvKrW+amlHPilNukJXzeNkDQxCqoS1FbDjUA24ig==",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF6vEzzvKrW+amlHPilNukJXxFeAmXCWIX3S2HAN5ESq/q1XHxgrFw431KFyAv2P/CI="
                ), WhatsAppType.IMAGE
            ),
            //  视频
            WhatsAppPathGroup(
                listOf<String>(
                    "Fn0QjdY3WH//8b4YFIe3XzOsmLz5cVvOgGxrxkZ4QtU=",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF6vEzzvKrW+amlHPilNukJXM302d4XiJMRExKheA5RuIA=="
                ), WhatsAppType.VIDEO
            ),
            //  声音
            WhatsAppPathGroup(
                listOf<String>(
                    "Fn0QjdY3WH//8b4YFIe3XzyVNU6VWw56SFO2NJDFRCjh/FaKW3BRhoyPk7eElv5y",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF6vEzzvKrW+amlHPilNukJXsSr1JC7Z3n4EHHEq+y/zGQ=="
                ), WhatsAppType.VOICE
            ),
            //  音频
            WhatsAppPathGroup(
                listOf<String>(
                    "Fn0QjdY3WH//8b4YFIe3X0SuRf0hlVpiVLFFCWMYr7U=",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF6vEzzvKrW+amlHPilNukJXU5PhTIB0QOt9WefEZGT/Xg=="
                ),
                WhatsAppType.AUDIO
            ),
            //  文档
            WhatsAppPathGroup(
                listOf<String>(
                    "Fn0QjdY3WH//8b4YFIe3XwRo88B8wrJKLpnnRPVweFU9vsmmBjVfvYf/QyPFCPgq",
                    "v7eUg2iIyprzckQ3JRmVlnmTB5EOIrZgFvRWRhUTuF6vEzzvKrW+amlHPilNukJX366JWJI/XdeiR6S91qKQ4Q=="
                ), WhatsAppType.FILE
            ),
        )
    }

    /**
     * Toggles the group at position i and recomputes the selected size from scratch. The adapter's
     * items are read on the IO dispatcher.
     */
    fun onItemClick(adapter: WhatsAppAdapter, i: Int) {
        viewModelScope.launch {
            var s = 0L
            var skipped = false
            withContext(Dispatchers.IO) {
                val fileGroup = adapter.items[i]
                // A group with no files cannot be toggled, and no size is posted for it.
                if (fileGroup.files.size <= 0) {
                    skipped = true
                    return@withContext
                }
                // Flipped before summing, so the sum already reflects the new state.
                fileGroup.selected = !fileGroup.selected
                // RecyclerView notifications have to run on the main thread, so this hops back to
                // Main before the summing continues on IO.
                withContext(Dispatchers.Main) {
                    adapter.notifyItemChanged(i)
                }
                // Summing every selected group, rather than adding or subtracting one, keeps the
                // total consistent. Example: groups of 100 and 50 bytes are both selected, giving
                // 150. Deselecting the 50-byte group gives 100.
                adapter.items.forEach { g ->
                    if (g.selected) {
                        g.files.forEach { f ->
                            s += f.length()
                        }
                    }
                }
            }
            // The sum is posted after the IO block ends, so observers get at most one value per click.
            if (!skipped) sizeLiveData.postValue(s)
        }
    }

    /**
     * Builds a fresh list on each call and posts it once, after all groups have been walked.
     */
    fun scanWhatsApp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val data = java.util.ArrayList<WhatsAppFileGroup>()
                // Each scan counts from zero again.
                totalSize = 0
                whatsAppFileGroups.forEach { t ->
                    var files = java.util.ArrayList<File>()
                    // Each stored string is decrypted with the key from CipherUtils.getKey() into
                    // a path relative to the storage root.
                    t.paths.map { u ->
                        CipherUtils.decrypt(CipherUtils.getKey(), u)
                    }?.forEach { path ->
                        val p = (storageDir?.path ?: "/storage/emulated/0") + path
                        collectFiles(File(p), t.type, files)
                    }
                    // File.length() returns 0 for a missing file, so such a file adds nothing to
                    // the size.
                    val size: Long = files.sumOf { obj -> obj.length() }
                    totalSize += size
                    // A group starts out selected only if it has bytes. Example: a JUNK group with
                    // files totalling 1200 bytes is preselected, while a type with 0 bytes is not.
                    data.add(WhatsAppFileGroup(size, t.type, files, size > 0))
                }
                LogUtils.d(data.toString())
                // postValue is used because this code runs off the main thread.
                fileListLiveData.postValue(data)
            }
        }
    }

    companion object {
        /**
         * Uses a substring match, not a suffix match, so a pattern can hit anywhere in the name.
         * For example, "mov" matches "clip.mov.bak".
         */
        private fun containsAny(s: String, vararg values: String): Boolean {
            for (value in values) {
                if (s.contains(value)) {
                    return true
                }
            }
            return false
        }

        /**
         * Walks the tree depth-first and appends every matching file to files. A starting path
         * that is not a directory is added as-is, with no type filter applied.
         */
        private fun collectFiles(file: File, type: WhatsAppType, files: MutableList<File>) {
            if (file.isDirectory) {
                // listFiles() returns null when the directory cannot be read, and then this branch
                // adds nothing.
                val listFiles = file.listFiles() ?: return
                for (f in listFiles) {

                    if (f.isFile) {
                        // The name is lowercased so matching ignores case. For example, "IMG.JPG"
                        // becomes "img.jpg" and matches ".jpg".
                        val path = f.name.lowercase()
                        val matches: Boolean = when (type) {
                            // Every file under a junk directory counts, whatever its extension.
                            WhatsAppType.JUNK -> true
                            WhatsAppType.VIDEO -> containsAny(
                                path,
                                ".avi",
                                ".dat",
                                ".mp4",
                                ".wmv",
                                ".divx",
                                "asf",
                                "mov",
                                "m4u",
                                "mpe",
                                "mpeg",
                                "mpg",
                                "mpg4",
                                ".rm",
                                ".3gp",
                                ".rmvb",
                                ".m4v",
                                ".mkv"
                            )

                            WhatsAppType.AUDIO -> containsAny(
                                path,
                                "m3u",
                                "m4a",
                                "m4b",
                                "m4p",
                                "mp2",
                                "mpga",
                                "ogg",
                                ".opus",
                                ".amr",
                                ".mp3",
                                ".au",
                                ".ogg",
                                ".wma",
                                ".wav",
                                ".aac"
                            )

                            WhatsAppType.IMAGE -> containsAny(
                                path, ".jpg", ".png", ".jpeg", ".bmp", "gif"
                            )

                            // Voice accepts only ".opus", while the audio filter also lists
                            // ".opus".
                            WhatsAppType.VOICE -> path.contains(".opus")
                            WhatsAppType.FILE -> containsAny(
                                path,
                                ".doc",
                                ".docx",
                                ".xls",
                                ".xlsx",
                                ".ppt",
                                ".pptx",
                                ".txt",
                                ".rtf",
                                ".chm",
                                ".epub",
                                ".pdf",
                                ".csv"
                            )
                        }
                        if (matches) {
                            files.add(f)
                        }
                    } else if (f.isDirectory) {
                        // Subdirectories are searched with the same type filter, into the same
                        // shared list.
                        collectFiles(f, type, files)
                    }
                }
            } else {
                // Reached only for a path that is not a directory, such as a plain file or a path
                // that does not exist.
                files.add(file)
            }
        }
    }
}
