/*
 * Opens PictureSelector's image gallery with options gathered in the Builder object, which
 * builder() copies into a PictureUtils and then resets. Glide loads the picker's images. When
 * cropping is on, a centred part of the chosen aspect ratio is cut straight from the source and
 * returned to the fragment as a crop result. When compression is on, each picture is shrunk and
 * re-encoded as a JPEG in the cache dir, and its new path is paired with the picker's key. Both of
 * these decode through decode(), which reads the picture twice.
 */
package com.zy.zhuyu.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlin.math.max

/**
 * desc: 相册选图（PictureSelector），可裁剪、压缩。
 * PictureUtils.Builder.isCompress(..)...setCallBackListener(..).builder().showPicture(context)
 */
class PictureUtils private constructor(
    private val isCompress: Boolean,
    private val isCrop: Boolean,
    private val cropX: Float,
    private val cropY: Float,
    private val maxSelectNum: Int,
    private val isSingle: Boolean,
    private val listener: OnResultCallbackListener<LocalMedia>?
) {

    /**
     * Crop and compress engines are passed only when enabled; the picked media reach listener
     * through forResult.
     */
    fun showPicture(context: Context) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setSelectionMode(if (isSingle) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .setCropEngine(if (isCrop) CenterCropEngine(cropX, cropY) else null)
            .setCompressEngine(if (isCompress) JpegCompressEngine else null)
            .forResult(listener)
    }

    /** The settings of the next picker; builder() hands them over. */
    object Builder {
        /**
         * Defaults, restored by builder(): no compression or crop, ratio 1:1, single choice of one
         * picture.
         */
        private var isCompress = false
        private var isCrop = false
        private var cropX = 1f
        private var cropY = 1f
        private var maxSelectNum = 1
        private var isSingle = true
        private var listener: OnResultCallbackListener<LocalMedia>? = null

        fun isCompress(compress: Boolean) = apply { isCompress = compress }
        fun isCrop(crop: Boolean) = apply { isCrop = crop }
        fun setCropRatio(x: Float, y: Float) = apply { cropX = x; cropY = y }
        fun setMaxSelectNum(num: Int) = apply { maxSelectNum = num }
        fun isSingle(single: Boolean) = apply { isSingle = single }
        fun setCallBackListener(listener: OnResultCallbackListener<LocalMedia>?) = apply { this.listener = listener }

        /**
         * Builder is one shared object, so each chain of setters must end in builder() before
         * another caller starts one, or their settings mix.
         */
        fun builder(): PictureUtils {
            val utils = PictureUtils(isCompress, isCrop, cropX, cropY, maxSelectNum, isSingle, listener)
            // The singleton must not keep the caller's listener alive; the next picker starts from the defaults.
            listener = null
            isCompress = false
            isCrop = false
            cropX = 1f
            cropY = 1f
            maxSelectNum = 1
            isSingle = true
            return utils
        }
    }

    /**
     * Grid thumbnails are requested as 200 px squares and album covers as 180 px squares, both
     * centre-cropped; pause and resume act on the requests of the given context.
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }

    /**
     * No crop screen is available, so the largest centred cropX:cropY part of the picture is
     * taken and handed back to PictureSelector the way a crop screen's result would be.
     */
    private class CenterCropEngine(private val ratioX: Float, private val ratioY: Float) : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int
        ) {
            val data = Intent()
            val resultCode = try {
                // Decoded at no more than 2048 px on its long side; a null bitmap throws here and
                // ends as the error result below.
                val bitmap = decode(fragment.requireContext(), srcUri, 2048)!!
                var width = bitmap.width
                // Height first follows the full width. A 1600x1200 bitmap at 1:1 would need a
                // height of 1600, more than 1200, so it becomes 1200x1200 taken from x 200, y 0.
                var height = (width * ratioY / ratioX).toInt()
                if (height > bitmap.height) {
                    height = bitmap.height
                    width = (height * ratioX / ratioY).toInt()
                }
                val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
                File(destinationUri.path!!).outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                // The JPEG goes to the path of destinationUri, and the intent names that uri under
                // EXTRA_OUTPUT for the picker to read.
                data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                Activity.RESULT_OK
            } catch (e: Exception) {
                // Any failure, including a failed decode, is returned with the exception under
                // Crop.EXTRA_ERROR.
                data.putExtra(Crop.EXTRA_ERROR, e)
                Crop.RESULT_CROP_ERROR
            }
            // The fragment gets the result through its own onActivityResult, posted to the main
            // thread.
            Handler(Looper.getMainLooper()).post { fragment.onActivityResult(requestCode, resultCode, data) }
        }
    }

    /** Each picture re-encoded as a JPEG of at most 1280 px on its long side. */
    private object JpegCompressEngine : CompressFileEngine {
        /**
         * Runs on the calling thread and answers once per source uri, in order, before returning.
         */
        override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
            source.forEach { uri ->
                // PictureSelector knows each picture by the path it gave: a content uri, or a file path.
                val key = if (uri.scheme == ContentResolver.SCHEME_CONTENT) uri.toString() else uri.path
                val path = try {
                    // A 4000 px picture samples at 4 and decodes 1000 px long, so the result can
                    // be well under 1280.
                    decode(context, uri, 1280)?.let { bitmap ->
                        val file = File(context.cacheDir, "compress_${System.nanoTime()}.jpg")
                        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                        file.absolutePath
                    }
                } catch (e: Exception) {
                    null
                }
                // A null path leaves the picture uncompressed.
                call?.onCallback(key, path)
            }
        }
    }

    companion object {
        /** Decodes the picture at the smallest power-of-two reduction that fits maxSide. */
        private fun decode(context: Context, uri: Uri, maxSide: Int): Bitmap? {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            var sample = 1
            // With maxSide 1280, a 3000x2000 picture gives 3000, then 1500, then 750, so sample is
            // 4; the decoder honours powers of two.
            while (max(options.outWidth, options.outHeight) / sample > maxSide) sample *= 2
            options.inJustDecodeBounds = false
            options.inSampleSize = sample
            // A second stream is opened because the bounds pass has read through the first; a null
            // stream gives null.
            return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        }
    }
}
