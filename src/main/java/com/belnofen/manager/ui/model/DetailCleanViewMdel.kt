/*
 * Scans shared storage for reclaimable files in three phases: APK files found by a recursive walk,
 * leftover paths listed in a bundled residue asset, and app cache paths listed in a bundled cache
 * asset. Each hit's size is added to a running total that is published through sizeText. startScan
 * runs the phases in order on the IO dispatcher, posting scanState 0, 1 and 2 as each one
 * finishes, then groups the collected FileItems by icon into GroupItems and posts them through
 * groupedItems. updateSelection and deleteFiles work on the adapter's item list: the first toggles
 * check flags and recomputes the selected size and count, the second deletes every checked child
 * file.
 */
package com.belnofen.manager.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.CacheBean
import app.model.FileItem
import app.model.GroupItem
import app.model.LoadingBean
import app.model.ResidueBean
import app.ui.getGlobalString
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.storageDir
import com.belnofen.manager.code.ext.readAssetText
import crypto.CipherUtils
import com.belnofen.manager.appContext
import com.belnofen.manager.ui.adapter.DetailDataAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 垃圾清理
 */
class DetailCleanViewMdel : ViewModel() {

    /**
     * Flat list of hits from the current scan, cleared when startScan begins; it is filled only
     * when startScan is given a non-zero delay.
     */
    val items = ArrayList<FileItem>()

    /**
     * Summed before startScan removes duplicate paths, so it counts every hit, not only unique
     * paths.
     */
    var totalSize: Long = 0

    /**
     * Posted once per scan, with one GroupItem for each icon present among the unique items.
     */
    val groupedItems = MutableLiveData<List<Any>>()

    /**
     * Readable form of totalSize, re-posted after every hit so the UI can count up while scanning.
     */
    val sizeText = MutableLiveData<String>()

    /**
     * 0 after the APK phase, 1 after the residue phase, 2 once grouping is done.
     */
    val scanState = MutableLiveData<Int>()

    /**
     * Bytes of all checked group children, recomputed by updateSelection.
     */
    val selectedSize = MutableLiveData<Long>()

    val selectedCount = MutableLiveData<Long>()

    /**
     * Asset holding a JSON array of ResidueBean entries, read by getUnloadingResidues.
     */
    private val residueFileName = "app_residue.json"

    /**
     * Asset holding a JSON array of CacheBean entries with encrypted paths, read by getAppCachce.
     */
    private val cacheFileName = "app_cache.json"

    /**
     * Decrypted cleanShieldFile paths, appended by startScan; the cache phase compares full paths
     * against it.
     */
    private val excludedPaths = ArrayList<String>()

    /**
     * One entry per scan phase, in the order startScan runs them: APKs, uninstalled-app
     * residue, app cache.
     */
    val loadingData: List<LoadingBean> by lazy {
        listOf(
            LoadingBean(R.drawable.one_clean_apk, getGlobalString(R.string.one_clean_detail)),
            LoadingBean(R.drawable.one_clean_uninstall, getGlobalString(R.string.one_clean_detail1)),
            LoadingBean(R.drawable.one_clean_cache, getGlobalString(R.string.one_clean_detail2))
        )
    }

    /**
     * Encrypted paths. startScan decrypts them into excludedPaths, and cache entries whose path
     * equals one of them exactly are skipped.
     */
    private val cleanShieldFile: List<String> by lazy {
        listOf(
            "GgAdzxUzIopIaMADJlas7v6fRHafLKoaoXdiRlQ6mcs=",
            "GgAdzxUzIopIaMADJlas7uW4Yzpp+Gy3heEDbuy7frw=",
            "GgAdzxUzIopIaMADJlas7s2+ZxDcE6JD4aZhvXl1oHE=",
            "GgAdzxUzIopIaMADJlas7t7P/+Bavd4ueqnd9URnIFg=",
            "GgAdzxUzIopIaMADJlas7tRoVmc59AJ6AJI1g8y1qCg=",
            "GgAdzxUzIopIaMADJlas7oSMrgb1OOLBL0GR6gTqkkalJ+Owoo00Nd/z4yDoxWIz",
            "GgAdzxUzIopIaMADJlas7l6ID6jQKO85Qw4OeOHwUEo=",
            "GgAdzxUzIopIaMADJlas7gs2IHRdAgkl3yKiFyJS6Gc=",
            "GgAdzxUzIopIaMADJlas7pxCpTUOmWPqSUk0sd7BFDE=",
            "GgAdzxUzIopIaMADJlas7tXlcyyJfJPkpqqh6JDxtxE=",
            "GgAdzxUzIopIaMADJlas7oInAhdeAqzo5Ow19kGQQ48=",
            "GgAdzxUzIopIaMADJlas7np709A2N7IJ55Cg/4FGAd0=",
            "GgAdzxUzIopIaMADJlas7vAudde2tUEUjFBEF+d/Ye8=",
            "GgAdzxUzIopIaMADJlas7oInAhdeAqzo5Ow19kGQQ48=",
            "y6ZFQPFAelcnHhDlySZDqxCrJArIqP/5jjNUVRJHx24=",
            "GgAdzxUzIopIaMADJlas7igqkhX864iWm1YtPo56MsY=",
            "GgAdzxUzIopIaMADJlas7igZ36IOadX0Rv0Ac8DaiweqsmX8dm5k2rMJ2nKCdcSZ",
            "GgAdzxUzIopIaMADJlas7q9kHl9uO27vi/7MEUjgSXAC6HEcyoIB0E9ZPh1V3bWg",
            "GgAdzxUzIopIaMADJlas7k9Zw+pI68PydslxZHd/hRBYIlaNF1z4fwFKbXmhQK8O",
            "GgAdzxUzIopIaMADJlas7iZljhveqdqId2I4dS4wDclxmKC4m6vvcpONG7REVxKU"
        )
    }

    /**
     * Any exception from reading, parsing, decrypting or collecting ends this phase and is only
     * logged, so startScan goes on to grouping.
     */
    private suspend fun getAppCachce(data: (CacheBean) -> Unit) {
        runCatching {
            val readAssetText = appContext().readAssetText(cacheFileName)
            if (readAssetText.isNotEmpty()) {
                val decodeCache = GsonUtils.getGson().fromJson(readAssetText, Array<CacheBean>::class.java)
                decodeCache.forEach {
                    // Paths must be decrypted here, before getCacheData joins them with the
                    // storage root.
                    it.path = CipherUtils.decrypt(CipherUtils.getKey(), it.path)
                }
                if (decodeCache.isNotEmpty()) {
                    //转换成索引对象后然后再转回遍历
                    val arrayList = decodeCache.toMutableList()
                    getCacheData(arrayList).collect {
                        data(it)
                    }
                }

            }
        }.onFailure {
            LogUtils.dTag("DetailClean", "There was an error in the app cache conversion==:${it.message}")
        }
    }

    /**
     * 过滤已卸载的软件残留数据
     */
    private suspend fun getUnloadingResidues(data: (ResidueBean) -> Unit) {
        // Errors are logged and swallowed, so a bad asset only empties this phase.
        runCatching {
            val readAssetText = appContext().readAssetText(residueFileName)
            if (readAssetText.isNotEmpty()) {
                val residueArray = GsonUtils.getGson().fromJson(readAssetText, Array<ResidueBean>::class.java)
                if (residueArray.isNotEmpty()) {
                    val residueEntity = residueArray.get(0)
                    CipherUtils.decrypt(CipherUtils.getKey(), residueEntity.name)
                }
                if (residueArray.isNotEmpty()) {
                    //转换成索引对象后然后再转回遍历
                    val arrayList = residueArray.toMutableList()
                    flow {
                        for (residue in arrayList) {
                            val path = storageDir?.path + "/"
                            //拼接上可读写路径
                            residue.path = path + residue.path.removePrefix("/")
                            // Missing and zero-length paths are dropped.
                            if (FileUtils.isFileExists(residue.path) && FileUtils.getLength(residue.path) != 0L) {
                                emit(residue)
                            }
                        }
                    }.collect {
                        data(it)
                    }
                }

            }
        }.onFailure {
            LogUtils.dTag("DetailClean", "Uninstall residual conversion errors==:${it.message}")
        }

    }

    /**
     * 查询app软件缓存数据
     */
    private fun getCacheData(residueArray: List<CacheBean>): Flow<CacheBean> = flow {
        for (residue in residueArray) {
            val path = storageDir?.path
            // Entries containing a slash are appended directly and so must start with one, while
            // bare names get a separator. Example: root /sdcard with /a/b gives /sdcard/a/b, and
            // with cache gives /sdcard/cache.
            val splicingPath = if (residue.path.contains("/")) {
                "$path${residue.path}"
            } else {
                "$path/${residue.path}"
            }
            val cacheFile = File(splicingPath)
            if (cacheFile.exists() && cacheFile.length() > 0L) {//验证真实路径是否存在并且大小超过0
                //拼接上可读写路径
                residue.path = splicingPath
                residue.name = cacheFile.name
                emit(residue)
            }
        }
    }

    /**
     * Deletes every checked child of every GroupItem on the IO dispatcher. Top-level FileItems in
     * the adapter are not consulted. deleteEnd runs back on the viewModelScope dispatcher only
     * after all deletions have been attempted.
     */
    fun deleteFiles(adapter: DetailDataAdapter, deleteEnd: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                adapter.items.forEach { item ->
                    if (item is GroupItem) {
                        item.children.forEach { file ->
                            if (file.checked) {
                                FileUtils.delete(file.path)
                            }
                        }
                    }
                }
            }
            deleteEnd()
        }
    }

    // 封装文件遍历为Flow
    suspend fun File.getStr(): Flow<File> = withContext(Dispatchers.IO) {
        flow {
            if (!exists() || !isDirectory) return@flow

            listFiles()?.forEach { file ->
                when {
                    file.isFile -> emit(file)
                    file.isDirectory -> {
                        emit(file)
                        emitAll(file.getStr()) // 递归发射子文件
                    }
                }
            }
        }
    }

    // 主遍历逻辑
    private fun getAllApkFilesInDirectory(dir: File): Flow<File> = flow {
        // Emits regular files whose extension is apk in any letter case, such as Base.APK.
        // Directories are recursed into but not emitted, and a null listFiles result is skipped.
        if (!dir.exists() || !dir.isDirectory) return@flow

        dir.listFiles()?.forEach { file ->
            when {
                file.isFile && file.extension.equals("apk", ignoreCase = true) ->
                    emit(file)
                file.isDirectory -> emitAll(getAllApkFilesInDirectory(file)) // 递归并转发子Flow
            }
        }
    }

    /**
     * delayed is waited before each phase. When it is zero no FileItems are recorded, so only
     * totalSize and sizeText advance and the grouped list is empty.
     */
    fun startScan(delayed:Long) {
        viewModelScope.launch {
            // Reset so a repeated scan does not add to the previous total or items.
            totalSize = 0L
            items.clear()
            withContext(Dispatchers.IO) {
                // Decryption happens before the cache phase, which needs these paths for matching.
                cleanShieldFile.map {
                    CipherUtils.decrypt(CipherUtils.getKey(),it)
                }.also {
                    excludedPaths.addAll(it)
                }

                // 第一部分：扫描APK文件
                delay(delayed)
                // storageDir must be non-null here, or the !! throws and ends the scan.
                getAllApkFilesInDirectory(storageDir!!).collect { apkFile ->
                    if (delayed != 0L) {
                        items.add(FileItem(apkFile.length(), R.drawable.one_clean_apk_item, false, apkFile.absolutePath, apkFile.name))
                    }
                    totalSize += apkFile.length()
                    // postValue is needed because this runs off the main thread; quick successive
                    // posts may merge, so the observer can see only the latest total.
                    sizeText.postValue(ConvertUtils.byte2FitMemorySize(totalSize))
                }
                scanState.postValue(0)

                // 第二部分：扫描已卸载应用残留
                delay(delayed)
                getUnloadingResidues {
                    // The length is read once and used for both the item and the total.
                    val length = FileUtils.getLength(it.path)
                    if (delayed != 0L) {
                        items.add(FileItem(length, R.drawable.one_clean_uninstall_item, false, it.path, it.name))
                    }
                    totalSize += length
                    sizeText.postValue(ConvertUtils.byte2FitMemorySize(totalSize))
                }
                scanState.postValue(1)

                // 第三部分：扫描应用缓存
                delay(delayed)
                getAppCachce {
                    // Entries with a negative length, or whose exact path is in excludedPaths, are
                    // logged and left out of both the items and the total.
                    if (FileUtils.getLength(it.path) < 0 || it.path in excludedPaths) {
                        LogUtils.dTag("DetailClean", "Filter the app cache path==${it.path}")
                    } else {
                        if (delayed != 0L) {
                            items.add(FileItem(FileUtils.getLength(it.path), R.drawable.one_clean_cache_item, false, it.path, it.name))
                        }
                        totalSize += FileUtils.getLength(it.path)
                        sizeText.postValue(ConvertUtils.byte2FitMemorySize(totalSize))
                    }
                }

                // 处理分组数据
                val uniqueDataList = items.distinctBy { it.path }
                val groupedList = uniqueDataList.groupBy { it.icon }.map { (icon, files) ->
                    GroupItem(
                        name = when (icon) {
                            R.drawable.one_clean_apk_item -> getGlobalString(R.string.one_clean_detail)
                            R.drawable.one_clean_uninstall_item -> getGlobalString(R.string.one_clean_detail1)
                            R.drawable.one_clean_cache_item -> getGlobalString(R.string.one_clean_detail2)
                            else -> ""
                        },
                        icon = files.first().icon,
                        children = files.toMutableList()
                    )
                }
                scanState.postValue(2)
                groupedItems.postValue(groupedList)
            }
        }
    }

    /**
     * Toggles the item at position and spreads its new state. A header group sets every top-level
     * FileItem with its icon and all of its children. A non-header group sets only its children. A
     * FileItem sets the children with the same path in groups that share its icon.
     */
    fun updateSelection(adapter: DetailDataAdapter, position: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // position must be a valid index into adapter.items, or this throws.
                when (val item = adapter.items[position]) {
                    is GroupItem -> {
                        // 未分组时直接切换选中状态
                        item.checked = !item.checked
                        if (item.isHeader()) {
                            adapter.items.filterIsInstance<FileItem>().forEach { file ->
                                if (file.icon == item.icon) {
                                    file.checked = item.checked
                                }
                            }
                            item.children.forEach { file ->
                                file.checked = item.checked
                            }
                        } else {
                            item.children.forEach { file -> file.checked = item.checked }
                        }
                        withContext(Dispatchers.Main) {
                            adapter.notifyDataSetChanged()
                        }
                    }

                    is FileItem -> {
                        // 已分组时切换所有相同路径的选中状态
                        item.checked = !item.checked
                        val groupItems = adapter.items.filterIsInstance<GroupItem>()
                        groupItems
                            .filter { group -> group.icon == item.icon }
                            .forEach { group ->
                                group.children.forEach { child ->
                                    if (child.path == item.path) {
                                        child.checked = item.checked
                                    }
                                }
                            }
                        withContext(Dispatchers.Main) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            // 更新统计信息（在 launch 中推送结果）
            viewModelScope.launch(Dispatchers.IO) {
                var totalSize = 0L
                var selectedCount = 0L

                adapter.items.forEach { item ->
                    if (item is GroupItem) {
                        item.children.forEach { file ->
                            if (file.checked) {
                                totalSize += file.size
                                selectedCount++
                            }
                        }
                    }
                }
                selectedSize.postValue(totalSize)
                // The qualifier is required because the local selectedCount hides the property.
                this@DetailCleanViewMdel.selectedCount.postValue(selectedCount)
            }
        }
    }
}
