/*
 * Scans the device's picture folders, computes a 64-bit perceptual hash for each image from a
 * 32×32 grayscale DCT, and groups images whose hashes differ in at most 10 bits. The groups are
 * flattened into one list of header and picture items, which is posted to pictures. Selection
 * lives in the selected flag of each item in the adapter's list. smartSelect and updateSelection
 * change those flags, refresh the adapter and post the selected non-header items to
 * selectedPictures. deleteSelected gathers the paths and media Uris of the selected items and
 * passes them to deleteMedia.
 */
package com.belnofen.manager.ui.model

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SimPicItem
import app.model.SimilarPicBean
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.belnofen.manager.code.ext.deleteMedia
import com.belnofen.manager.code.ext.PermissionsExt
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.image.compressor.CompreUtils
import com.belnofen.manager.ui.activity.SimPicActivity
import com.belnofen.manager.ui.adapter.SimPicMultiAdapter
import java.io.File
import java.util.Collections
import kotlin.math.cos
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.FileInfo

class SimPicViewModel : ViewModel() {

    // 保存全部图片列表
    val pictures = MutableLiveData<List<SimPicItem>>()

    // 保存选中的图片列表
    val selectedPictures = MutableLiveData<List<SimPicItem>>()

    /**
     * 加载相册照片
     */
    fun loadAlbumPictures() {
        LogUtils.log(Log.DEBUG, "SimPic", "start get data")
        // All scanning and hashing runs on the IO dispatcher, so results reach the LiveData
        // through postValue rather than direct assignment.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The loaders below add in parallel, so the list is synchronized.
                val picList: MutableList<FileInfo> = Collections.synchronizedList(mutableListOf())
                // When neither DCIM folder nor the pictures folder exists, an empty list is posted.
                if (!CompreUtils.dcimFile.exists() && !CompreUtils.dcimExtraFile.exists() && !CompreUtils.picturesPath.exists()) {
                    pictures.postValue(arrayListOf())
                    return@withContext
                }

                // Each existing root folder is scanned in its own async child, and the vendor
                // folder is scanned only when isBrandMatch holds. awaitAll suspends until every
                // loader has finished, so picList is complete before hashing starts.
                listOfNotNull(
                    if (CompreUtils.dcimFile.exists()) async { CompreUtils.loadImageFiles(CompreUtils.dcimFile, picList) } else null,
                    if (CompreUtils.dcimExtraFile.exists()) async { CompreUtils.loadImageFiles(CompreUtils.dcimExtraFile, picList) } else null,
                    if (CompreUtils.vivosFile.exists() && CompreUtils.isBrandMatch()) async { CompreUtils.loadImageFiles(CompreUtils.vivosFile, picList) } else null,
                    if (CompreUtils.picturesPath.exists()) async { CompreUtils.loadImageFiles(CompreUtils.picturesPath, picList) } else null,
                ).awaitAll()

                // 计算图片差异值
                val list: MutableList<SimilarPicBean> = mutableListOf()
                // An entry with a blank path is not decoded and gets hash 0, so it still joins the
                // list and matches any hash with at most 10 set bits.
                picList.forEach { f ->
                    val valueHash = if (f.path.isNullOrBlank()) 0L else {
                        // A file that does not decode is left out of the comparison.
                        val bitmap = BitmapFactory.decodeFile(f.path) ?: return@forEach
                        // 缩放图片大小
                        val sizeValue = 32
                        val width = bitmap.width
                        val height = bitmap.height
                        // Each axis is scaled to 32 pixels on its own, ignoring aspect ratio; a
                        // 4000×3000 photo is scaled by 0.008 horizontally and about 0.0107
                        // vertically.
                        val scaleWidth = sizeValue.toFloat() / width.toFloat()
                        val scaleHeight = sizeValue.toFloat() / height.toFloat()
                        val matrix = Matrix()
                        matrix.postScale(scaleWidth, scaleHeight)
                        val bitmapN = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
                        // The full-size bitmap is released as soon as the small copy exists, which
                        // keeps memory low while many photos are processed one after another.
                        bitmap.recycle()
                        // 灰度图曾
                        val pixels = IntArray(sizeValue * sizeValue)
                        bitmapN.getPixels(pixels, 0, sizeValue, 0, 0, sizeValue, sizeValue)
                        bitmapN.recycle()
                        var grayValue: Int
                        for (i in 0 until sizeValue * sizeValue) {
                            val color = pixels[i]
                            // The weights 38, 75 and 15 add up to 128, so the shift right by 7
                            // divides by 128 and keeps gray within 0..255; white gives 255×128>>7
                            // = 255. Each gray value overwrites its colour in the same array.
                            grayValue = Color.red(color) * 38 + Color.green(color) * 75 + Color.blue(color) * 15 shr 7
                            pixels[i] = grayValue
                        }
                        // 计算 DCT
                        val dctMax = Array(sizeValue) { DoubleArray(sizeValue) }
                        for (i in 0 until sizeValue) {
                            for (j in 0 until sizeValue) {
                                dctMax[i][j] = pixels[i * sizeValue + j].toDouble()
                            }
                        }
                        val dctCoffMax = Array(sizeValue) { DoubleArray(sizeValue) }
                        // Row 0 of the DCT-II basis is the constant sqrt(1/32) ≈ 0.177, and rows 1
                        // to 31 are cosines scaled by sqrt(2/32) = 0.25, which makes the basis
                        // matrix orthonormal.
                        val sqrt = sqrt(1.toDouble() / sizeValue)
                        for (i in 0 until sizeValue) {
                            dctCoffMax[0][i] = sqrt
                        }
                        for (i in 1 until sizeValue) {
                            for (j in 0 until sizeValue) {
                                dctCoffMax[i][j] = cos((j + 0.5) * (i * Math.PI) / sizeValue) * kotlin.math.sqrt(2.toDouble() / sizeValue)
                            }
                        }
                        // The transpose supplies Cᵀ for the product C·M·Cᵀ below.
                        val dctCoffMaxConvert = Array(sizeValue) { DoubleArray(sizeValue) }
                        for (i in 0 until sizeValue) {
                            for (j in 0 until sizeValue) {
                                dctCoffMaxConvert[i][j] = dctCoffMax[j][i]
                            }
                        }
                        // The product is the 2D DCT of the gray image: entry [0][0] is 32 times
                        // the mean gray, and larger indices hold higher frequencies.
                        val result = multiply(multiply(dctCoffMax, dctMax), dctCoffMaxConvert)
                        // 取图片的8X8的左上角
                        val newSizeValue = 8
                        val result1 = Array(newSizeValue * newSizeValue) { 0.0 }
                        for (i in 0 until newSizeValue) {
                            for (j in 0 until newSizeValue) {
                                result1[i * newSizeValue + j] = result[i][j]
                            }
                        }
                        // 　计算平均值
                        val avg = result1.sum() / (newSizeValue * newSizeValue)
                        // 计算hash值
                        var hashValue = 0L
                        var index = 1L
                        // Bit k is set when coefficient k, in row-major order, is above the
                        // average. The 64 coefficients fill the Long exactly, and the value left
                        // by the final shift past bit 63 is never read.
                        for (i in 0 until newSizeValue * newSizeValue) {
                            if (result1[i] > avg) {
                                hashValue = hashValue or index
                            }
                            index = index shl 1
                        }
                        hashValue
                    }
                    // Each file that decoded, and each blank-path entry, is added with its size,
                    // its size text and its modification day formatted as yyyy-MM-dd.
                    list.add(
                        SimilarPicBean(
                            path = f.path ?: "",
                            size = f.size,
                            lastTime = TimeUtils.millis2String(f.lastModified, "yyyy-MM-dd"),
                            sizeStr = f.sizeText,
                            hashValue = valueHash
                        )
                    )
                }
                // 比较hash值差距并分组
                val size = list.size
                val resultList: MutableList<List<SimPicItem>> = mutableListOf()
                val grouped = BooleanArray(size)
                for (i in 0 until size) {
                    if (grouped[i]) continue
                    val plusList: MutableList<SimPicItem> = mutableListOf()
                    // Each later ungrouped picture within a Hamming distance of 10 bits out of 64
                    // joins the group of picture i. This makes the grouping O(n²).
                    for (j in i + 1 until size) {
                        if (grouped[j]) continue
                        // xor followed by countOneBits gives the Hamming distance; two hashes that
                        // differ in 3 positions give 3, which is within 10, so picture j joins.
                        val hash = list[i].hashValue xor list[j].hashValue
                        // 获取两张图片差异的个数
                        val similarCount = hash.countOneBits()
                        if (similarCount <= 10) {
                            // The receiver of toSimPicItem is lastTime, so the path of these items
                            // holds the day string, and the file path stays in bean.
                            plusList.add(list[j].lastTime.toSimPicItem(list[j]))
                            grouped[j] = true
                        }
                    }
                    if (plusList.isNotEmpty()) {
                        // Picture i is appended after its matches, and only when at least one
                        // match was found, so a picture with no match never forms a group.
                        plusList.add(list[i].lastTime.toSimPicItem(list[i]))
                        // A picture already placed in a group is skipped, so each picture appears
                        // in one group at most.
                        if (resultList.none { it.contains(plusList[0]) }) resultList.add(plusList.toList())
                    }
                }
                LogUtils.log(Log.DEBUG, "SimPic", "Similar file group ${resultList.size}")

                // 对相似组分组并标注是否为最佳
                var index = 0L
                val listResult = mutableListOf<SimPicItem>()
                resultList.forEach { selects: List<SimPicItem> ->
                    // 新的相似组
                    val plusList = mutableListOf<SimPicItem>()
                    selects.forEach { item ->
                        if (plusList.isEmpty() || plusList.last().path != item.path) {
                            index = item.bean.hashValue
                            plusList.add(
                                plusList.size, SimPicItem(
                                    path = item.path,
                                    selected = false,
                                    bean = SimilarPicBean(
                                        path = "",
                                        size = 0L,
                                        lastTime = ""
                                    ),
                                    group = index.toString(),
                                    header = true
                                )
                            )
                        }
                        plusList.add(plusList.size, SimPicItem(path = item.path, bean = item.bean, group = index.toString()))
                    }
                    // The largest file in the group is marked best and left unselected;
                    // smartSelect keeps best items out of a full selection.
                    plusList.maxByOrNull { it.bean.size }?.apply {
                        bean.best = true
                        selected = false
                    }
                    listResult.addAll(plusList)
                }
                pictures.postValue(listResult)
                // Headers are excluded, so selectedPictures lists only picture items.
                val selectedList = mutableListOf<SimPicItem>()
                listResult.forEach { item->
                    if(item.selected&&!item.header){
                        selectedList += item
                    }
                }
                selectedPictures.postValue(selectedList.toList())
            }
        }
    }


    /**
     * 更新删除
     */
    fun deleteSelected(activity: SimPicActivity, mAdapter: SimPicMultiAdapter, onFinished: () -> Unit) {
        viewModelScope.launch {
            val mediaUriFiles = arrayListOf<Uri>()
            val deleteFiles = arrayListOf<String>()
            withContext(Dispatchers.Default) {
                // Each item whose selected flag is set adds its bean path. A media Uri is added
                // only when queryMediaUri returns one, so the two lists can differ in length.
                mAdapter.items.forEach { item ->
                    if (item.selected) {
                        val lastPathName = File(item.bean.path).name
                        PermissionsExt.queryMediaUri(activity, lastPathName, FunctionEnum.Image)?.apply {
                            mediaUriFiles += this
                        }
                        deleteFiles.add(item.bean.path)
                    }
                }
            }
            // After withContext returns, this runs on the launching coroutine's context, and
            // deleteMedia receives both lists together with onFinished.
            deleteMedia(activity, mediaUriFiles, deleteFiles, onFinished)
            return@launch
        }
    }

    /**
     * 全选/最佳选择
     */
    @SuppressLint("NotifyDataSetChanged")
    fun smartSelect(mAdapter: SimPicMultiAdapter, isAll: Boolean) {
        viewModelScope.launch {
            // true:全选;false:最佳
            mAdapter.items.forEach { item ->
                item.selected = isAll && !item.header && !item.bean.best
            }
            val selectedItems = mAdapter.items.filter { item -> item.selected && !item.header }
            withContext(Dispatchers.Main) {
                mAdapter.notifyDataSetChanged()
                selectedPictures.postValue(selectedItems)
            }
        }
    }

    /**
     * Tapping a header sets every item of its group, header included, to the header's new state.
     * Tapping a picture flips it and then marks the header selected only when every picture of the
     * group is selected; with two pictures, selecting both selects the header, and clearing either
     * clears it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(
        position: Int,
        mAdapter: SimPicMultiAdapter,
    ) {
        viewModelScope.launch {
            val picList = mAdapter.items
            withContext(Dispatchers.IO) {
                // position must be a valid index into the adapter's items, otherwise the lookup
                // throws.
                val items: SimPicItem = picList[position]
                val group = items.group
                if (items.header) {
                    items.selected = !items.selected
                    picList.forEach { item ->
                        if (item.group == group) {
                            item.selected = items.selected
                        }
                    }
                } else {
                    items.selected = !items.selected
                    // Headers count as satisfied here, so only the state of the pictures decides
                    // isAllSelected.
                    val isAllSelected = picList.filter { item -> item.group == group }.all { item -> item.selected || item.header }
                    picList.forEach { item ->
                        if (item.header && item.group == group) {
                            item.selected = isAllSelected
                        }
                    }
                }
                // Adapter refreshes are switched to the main thread, while the flag changes above
                // ran on IO.
                withContext(Dispatchers.Main) {
                    mAdapter.notifyDataSetChanged()
                }
                // The selected pictures are computed after the refresh and posted from the IO
                // thread with postValue.
                val selectedItems = picList.filter { item -> item.selected && !item.header }
                selectedPictures.postValue(selectedItems)
            }
            return@launch
        }

    }

}

/**
 * The matrix product a·b (the DCT above is C·M·Cᵀ).
 */
private fun multiply(a: Array<DoubleArray>, b: Array<DoubleArray>): Array<DoubleArray> =
    Array(a.size) { i -> DoubleArray(b[0].size) { j -> a[i].indices.sumOf { k -> a[i][k] * b[k][j] } } }

/**
 * The receiver string becomes the item's path and the given bean is attached; every other field
 * keeps its default.
 */
private fun String.toSimPicItem(item: SimilarPicBean) = SimPicItem(path = this, bean = item)
