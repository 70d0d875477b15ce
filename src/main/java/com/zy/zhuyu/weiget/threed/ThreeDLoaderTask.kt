/*
 * Builds a 3D scene of a central ball, a star field, two nebula sprites and one ball plus name
 * label per artist, spread over seven stacked orbits. build runs the steps in order: load the
 * central model, createStars, createStarCloud, then set ballTotalNum, let compleOrbitNum size each
 * orbit, and place the artists. Each object is passed to the inherited onLoad as soon as it is
 * made, and build itself returns null. Bitmaps from drawables or text are encoded to PNG bytes,
 * which Rectangle or Rectangle2 turn into textured objects. A loading dialog is shown in
 * onPreExecute and dismissed in onPostExecute.
 */
package com.zy.zhuyu.weiget.threed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.zy.commonlib.dialog.LoadingDialog
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.IndexBean
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import org.the3deer.android_3d_model_engine.model.Object3DData
import org.the3deer.android_3d_model_engine.objects.Rectangle
import org.the3deer.android_3d_model_engine.objects.Rectangle2
import org.the3deer.android_3d_model_engine.services.LoadListener
import org.the3deer.android_3d_model_engine.services.LoadListenerAdapter
import org.the3deer.android_3d_model_engine.services.LoaderTask
import org.the3deer.android_3d_model_engine.services.collada.ColladaLoader
import org.the3deer.android_3d_model_engine.util.Rescaler
import org.the3deer.util.android.ContentUtils
import org.the3deer.util.io.IOUtils

/**
 * A background task that loads 3d objects
 *
 */
class ThreeDLoaderTask(parent: Activity, private var artistList: List<IndexBean.ArtistBean>?, callback: LoadListener) :
    LoaderTask(parent, null, callback) {

    /**
     * Shown before the task runs and dismissed once it ends; both lifecycle methods null-check it.
     */
    private var loadingDialog: LoadingDialog? = LoadingDialog()

    /**
     * Used for drawables, resources and the fragment manager behind the dialog.
     */
    private var activity: Activity = parent

    /**
     * Runs in the constructor, so ContentUtils has the activity's assets before build loads models
     * from asset URIs.
     */
    init {
        ContentUtils.provideAssets(parent)
    }

    /**
     * Radius step between orbits: orbit i (i < 4) has radius 80 * (i + 1) + 5, so 85, 165, 245,
     * 325.
     */
    private var orbitSpecX = 80f //轨道半径差距x


    /**
     * Height step between orbits: orbit i sits at y = 20 + 35 * (3 - i), giving 125 for the top
     * orbit, 20 for the middle and -85 for the bottom.
     */
    private var orbitSpecY = 35f //轨道高度差距y

    /**
     * Number of artist balls on each of the seven orbits. Index 3 is the middle, widest orbit.
     * compleOrbitNum fills it.
     */
    private val orbitNumArray = IntArray(7) { 0 }//7个轨道

    /**
     * Must be set from artistList before compleOrbitNum runs, because that method sizes the orbits
     * from it.
     */
    private var ballTotalNum = 0;

    /**
     * Throws the same exceptions as the Collada loads and resource reads it calls. artistList must
     * be non-null or the !! throws.
     */
    @Throws(IOException::class, URISyntaxException::class)
    override fun build(): List<Object3DData>? {
        val strUri = "android://org.andresoviedo.dddmodel2/assets/models/1.dae"
        // Only the first object returned by the loader is kept. The listener centres this ball at
        // (0, 30, 0) with size 60 and then forwards it to the task's onLoad.
        var rBall: Object3DData = ColladaLoader().load(URI(strUri), object : LoadListenerAdapter() {
            override fun onLoad(data: Object3DData?) {
                data!!.setId("ball_" + "主星")
                data.setColor(floatArrayOf(1f, 1f, 1f, 1f))
                Rescaler.rescale(data, 60f)
                data.setLocation(floatArrayOf(0f, 30f, 0f))
                this@ThreeDLoaderTask.onLoad(data)
            }
        })[0]
        createStars()
        createStarCloud()

        //create ball 生成小球

        ballTotalNum = artistList!!.size
        // Fills orbitNumArray, so it has to come after ballTotalNum is set.
        compleOrbitNum()
        // 所有轨道共用的艺人下标
        var ballIndex = 0
        for (i in 0..orbitNumArray.size - 1) {
            val orbitNum = orbitNumArray[i]
            // orbitNumArray.size / 2 is integer 3, so orbits 0–2 sit above the middle and 4–6
            // below it, symmetric around y = 20.
            val orbitY = 20 + orbitSpecY * ((orbitNumArray.size / 2) - i)
            // Middle orbit revolves at a fixed 25000. Every other orbit gets a random 30000–50000
            // in steps of 1000.
            val revolutionSpeed = (if (i == 3) 25 else (30..50).random()) * 1000
            // Radii mirror around the middle: orbits 0–6 get 85, 165, 245, 325, 245, 165, 85,
            // giving a widest ring at the middle height.
            val orbitRadius = when {
                i < 4 -> {
                    orbitSpecX * (i + 1) + 5
                }
                i == 4 -> {
                    //第五圈
                    orbitSpecX * 3 + 5
                }
                i == 5 -> {
                    //第六圈
                    orbitSpecX * 2 + 5
                }
                i == 6 -> {
                    //第七圈
                    orbitSpecX * 1 + 5
                }
                else -> {
                    orbitSpecX * 1 + 5
                }
            }

            //创建人
            val end = ballIndex + orbitNum
            // Orbits use consecutive slices of artistList. end becomes the next orbit's start.
            for (j in ballIndex until end) {
                // With fewer than 15 artists the default counts go beyond the list, so the rest of
                // this orbit is skipped.
                if (j >= artistList!!.size)
                    break

                // Cycles through 17 ball models: j = 17 gives index 1 again.
                val ballNameIndex = (j) % 17 + 1
                //球的角度
                val angle = (2 * PI) / orbitNumArray[i] * (end - j)

                // Radius is jittered by -5..5 per axis, so balls are not exactly on the circle.
                // The angle (end - j) * 2π / count spreads them evenly: with 3 balls they get 2π,
                // 4π/3 and 2π/3.
                val x = ((orbitRadius + (-5..5).random()) * cos(angle)).toFloat()
                val z = ((orbitRadius + (-5..5).random()) * sin(angle)).toFloat()
                val ballName = "11$ballNameIndex.dae"
                // Middle-orbit balls are always size 20. Others get 15–20.
                val ballSize = if (i == 3) 20 else (15..20).random()
                val rotationSpeed = (10..20).random() * 1000

                createBallAndText(
                    artistList!![j],
                    ballName,
                    ballSize,
                    revolutionSpeed,
                    rotationSpeed,
                    x,
                    orbitY.toFloat(),
                    z
                )
            }
            ballIndex = end
        }
        // The scene has already been handed over through onLoad. The returned list is null.
        return null
    }

    /**
     * Default counts are 1,2,3,3,3,2,1, which add up to 15, so up to 15 artists need no change.
     */
    @Throws(IOException::class)
    private fun compleOrbitNum() {
        orbitNumArray[0] = 1
        orbitNumArray[1] = 2
        orbitNumArray[2] = 3
        orbitNumArray[3] = 3
        orbitNumArray[4] = 3
        orbitNumArray[5] = 2
        orbitNumArray[6] = 1
        if (ballTotalNum <= orbitNumArray.sum())
            return

        // Each artist past the 15th goes to the middle orbit. When it leads orbit 2 by 7, it gives
        // up 6 and each other orbit gains 1, so the total stays equal to ballTotalNum. For 22
        // artists: the middle reaches 10, then the array becomes 2,3,4,4,4,3,2.
        for (i in 15 until ballTotalNum) {
            orbitNumArray[3] += 1
            if (orbitNumArray[3] - orbitNumArray[2] >= 7) {
                for (j in 0..orbitNumArray.size - 1) {
                    //中间那圈让出6个，其余各圈各加1
                    if (j == 3) {
                        orbitNumArray[3] -= 6
                    } else
                        orbitNumArray[j] += 1
                }
            }
        }

        //均匀分布
        var maxChangeNum = (orbitNumArray[3] - orbitNumArray[1]) / 2

        // The clamp keeps orbits 0 and 6 at one ball or more. For 20 artists ([1,2,3,8,3,2,1])
        // maxChangeNum drops from 3 to 0, so nothing moves.
        if (orbitNumArray[0] <= maxChangeNum)
            maxChangeNum = orbitNumArray[0] - 1

        // Outer orbits 0 and 6 each give balls to orbits 2 and 4. Orbit pairs stay symmetric and
        // the total is unchanged.
        orbitNumArray[0] -= maxChangeNum
        orbitNumArray[6] -= maxChangeNum
        orbitNumArray[2] += maxChangeNum
        orbitNumArray[4] += maxChangeNum
        Log.i("test", "numarray=${orbitNumArray.joinToString()}")
    }

    //创建星系
    @Throws(IOException::class)
    private fun createStarCloud() {
        // The cast assumes the drawable is a BitmapDrawable. Otherwise it throws
        // ClassCastException.
        val stars_1 = activity.getDrawable(R.mipmap.ic_nebula_1)

        val bitmap = (stars_1 as BitmapDrawable).bitmap

        // Two nebulae: the first at y 200, z 250 and the second at y -150, z -250. Both get a
        // random x in -200..200 and are rescaled to 300.
        for (i in 0..1) {
            val x = (-200..200).random().toFloat()
            val y = if (i == 0) 200f else -150f
            val z = if (i == 0) 250f else -250f
            val bos = ByteArrayOutputStream()
            // The bitmap is re-encoded to PNG bytes because the Rectangle2 builder takes a byte
            // array. This is repeated for each nebula.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val baos = ByteArrayInputStream(bos.toByteArray())
            val rl2 = IOUtils.read(baos)
            val r1 = Rectangle2.buildCubeV3(rl2)
            r1.setId("nebula$i")
            r1.setColor(floatArrayOf(1f, 1f, 1f, 0f))
            r1.setLocation(floatArrayOf(x, y, z))
            val speed: Int = (30..50).random()
            Rescaler.rescale(r1, 300f)
            onLoad(r1)
        }
    }

    //创建环绕小球和字
    @Throws(IOException::class, URISyntaxException::class)
    private fun createBallAndText(
        artist: IndexBean.ArtistBean,
        ballName: String,
        ballSize: Int,
        revolutionSpeed: Int,
        rotationSpeed: Int,
        x: Float,
        y: Float,
        z: Float
    ) {
        val strUri = "android://org.andresoviedo.dddmodel2/assets/models/$ballName"
        // The listener paints the ball black, tags it with the artist code and sets its size,
        // speeds and location before passing it to the task's onLoad.
        val r2 = ColladaLoader().load(URI(strUri), object : LoadListenerAdapter() {
            override fun onLoad(data: Object3DData?) {
                data!!.setColor(floatArrayOf(0f, 0f, 0f, 1f))
                data.setId("ball${artist.code}")
                data.setRotationSpeed(rotationSpeed)
                data.setRevolutionSpeed(revolutionSpeed)
                Rescaler.rescale(data, ballSize.toFloat())
                data.setLocation(floatArrayOf(x, y, z))
                this@ThreeDLoaderTask.onLoad(data)
            }
        })[0]

        // Throws if the artist has no username.
        val name = artist.username!!

        val bitmap1 = drawTextToBitmap(activity, name)

        val bos = ByteArrayOutputStream()
        bitmap1.compress(Bitmap.CompressFormat.PNG, 100, bos)
        val baos = ByteArrayInputStream(bos.toByteArray())
        val rl1 = IOUtils.read(baos)
        // The bitmap is only recycled after its PNG bytes have been copied out, since the label is
        // built from those bytes.
        bitmap1.recycle()
        val r1 = Rectangle.buildCubeV3(rl1)
        // The label gets the same rotation and revolution speeds as its ball.
        r1.setRotationSpeed(rotationSpeed)
        r1.setRevolutionSpeed(revolutionSpeed)

        r1.setId("text${artist.code}")
        r1.setColor(floatArrayOf(1f, 1f, 1f, 0f))
        // The label takes the ball's x and z and sits below it by half the size plus 5 (integer
        // half): size 20 puts it 15 lower, size 15 puts it 12 lower.
        r1.setLocation(
            floatArrayOf(
                r2.getLocation()[0],
                r2.getLocation()[1] - (ballSize / 2 + 5f),
                r2.getLocation()[2]
            )
        )
        Rescaler.rescale(r1, ballSize.toFloat())
        onLoad(r1)
    }

    //创建星星
    @Throws(IOException::class)
    private fun createStars() {
        var change = false
        // 180 star sprites. Each has a 2-in-3 chance of the meteor image and otherwise uses one of
        // six star images picked by i % 6 + 1.
        for (i in 0 until 180) {
            val mood = (1..3).random()
            val starIndex = i % 6 + 1
            val stars_1 = when (mood) {
                1, 2 -> R.mipmap.ic_meteor
                else
                -> when (starIndex) {
                    1 -> R.mipmap.ic_stars_1
                    2 -> R.mipmap.ic_stars_2
                    3 -> R.mipmap.ic_stars_3
                    4 -> R.mipmap.ic_stars_4
                    5 -> R.mipmap.ic_stars_5
                    6 -> R.mipmap.ic_stars_6
                    else -> R.mipmap.ic_meteor

                }
            }
            val drawable = activity.getDrawable(stars_1)

            val bitmap = (drawable as BitmapDrawable).bitmap

            // Each coordinate is uniform in (-1000, 1000).
            val x = 500 * 2 * Math.random() * if (Math.random() < 0.5) -1 else 1
            val y = 500 * 2 * Math.random() * if (Math.random() < 0.5) -1 else 1
            val z = 500 * 2 * Math.random() * if (Math.random() < 0.5) -1 else 1

            val location = floatArrayOf(x.toFloat(), y.toFloat(), z.toFloat())
            // Picks the axis with the largest magnitude. A tie between x and y falls to the y/z
            // branch.
            val index = if (abs(location[0]) > abs(location[1])) {
                if (abs(location[0]) > abs(location[2])) 0 else 2
            } else {
                if (abs(location[1]) > abs(location[2])) 1 else 2
            }
            // Pushes that axis out to ±500 when it is inside, so every star lies outside the cube
            // of half-width 500. For example, (120, -340, 80) becomes (120, -500, 80).
            if (abs(location[index]) < 500f) {
                location[index] = if (location[index] < 0) -500f else 500f
            }
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val baos = ByteArrayInputStream(bos.toByteArray())

            val stars_rl2 = IOUtils.read(baos)
            val r2 = Rectangle2.buildCubeV3(stars_rl2)
            // All stars share this id, so they cannot be told apart by id.
            r2.setId("xingxing")
            r2.setLocation(floatArrayOf(location[0], location[1], location[2]))

            Rescaler.rescale(r2, 12f)

            // Alternates per star: the 1st, 3rd, 5th… start at full scale with diff 1 and isLower
            // true. The others start at scale 0 with diff 0 and isLower false.
            change = !change
            if (change) {
                r2.setScale(floatArrayOf(1f, 1f, 1f))
                r2.diff =  (1f)
            } else {
                r2.setScale(floatArrayOf(0f, 0f, 0f))
                r2.diff =  (0f)
            }
            r2.setIsLower(change)
            onLoad(r2)
        }
    }

    //创建流星
    @Throws(IOException::class)
    private fun createMeteor() {
        // Builds three pairs, each a star sprite and a meteor sprite at the same random (x, y)
        // with z -200. Both start at scale 0.
        for (i in 0..2) {
            val x = (-100..200).random().toFloat()
            val y = (-100..200).random().toFloat()
            val starIndex = i % 3 + 1
            val stars_1 = when (starIndex) {
                1 -> R.mipmap.ic_stars_1
                2 -> R.mipmap.ic_stars_2
                3 -> R.mipmap.ic_stars_3
                else -> R.mipmap.ic_stars_1

            }
            val drawable = activity.getDrawable(stars_1)

            val bitmap = (drawable as BitmapDrawable).bitmap

            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val baos = ByteArrayInputStream(bos.toByteArray())

            val stars_rl2 = IOUtils.read(baos)
            val r2 = Rectangle2.buildCubeV3(stars_rl2)
            r2.setId("light_stars$i")
            r2.setColor(floatArrayOf(1f, 1f, 1f, 0f))
            r2.setLocation(floatArrayOf(x, y, -200f))
            r2.setScale(floatArrayOf(0f, 0f, 0f))
            Rescaler.rescale(r2, 12f)
            onLoad(r2)


            val stars_meteor = when (starIndex) {
                1 -> R.mipmap.ic_meteor_1
                2 -> R.mipmap.ic_meteor_2
                3 -> R.mipmap.ic_meteor_3
                else -> R.mipmap.ic_meteor
            }
            val drawable_meteor = activity.getDrawable(stars_meteor)
            val bitmap_meteor = (drawable_meteor as BitmapDrawable).bitmap
            val bos_meteor = ByteArrayOutputStream()
            bitmap_meteor.compress(Bitmap.CompressFormat.PNG, 100, bos_meteor)
            val baos_meteor = ByteArrayInputStream(bos_meteor.toByteArray())
            val stars_rl1 = IOUtils.read(baos_meteor)
            val r1 = Rectangle2.buildCubeV3(stars_rl1)
            r1.setId("meteor$i")
            r1.setColor(floatArrayOf(1f, 1f, 1f, 0f))
            r1.setLocation(floatArrayOf(x, y, -200f))
            // Random 100–300 per meteor.
            r1.heiDiff = (100..300).random()
            r1.setScale(floatArrayOf(0f, 0f, 0f))
            Rescaler.rescale(r1, (50..80).random().toFloat())
            onLoad(r1)

            //添加流星效果
            r2.setRelationObj(r1)
            r1.setRelationObj(r2)
        }
    }


    /**
     * Draws white text at size 50 on a transparent 256×256 bitmap with baseline y 50. The start x
     * shrinks as the text grows: 70 for up to 2 characters, 40 for 3, 10 for 4, and 0 beyond that.
     */
    private fun initFontBitmap(text: String): Bitmap {
        val width = 256
        val height = 256
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        val paint = Paint()
        val font = Typeface.create("宋体", Typeface.NORMAL)// 设置字体
        paint.setAntiAlias(true)
        paint.setColor(Color.WHITE)
        paint.setTypeface(font)
        paint.setTextSize(50f)
        // 按文字长度决定横向起点
        val startX = when (text.length) {
            0, 1, 2 -> 70f
            3 -> 40f
            4 -> 10f
            else -> 0f
        }
        canvas.drawText(text, startX, 50f, paint)
        return bitmap
    }

    /**
     * 将文字生成到Bitmap上
     * @param gContext 上下文
     * @param gText 要写的文字
     * @return 生成的Bitmap，此处用的透明背景
     */
    fun drawTextToBitmap(gContext: Context, gText: String): Bitmap {
        val resources = gContext.resources
        val scale = resources.displayMetrics.density

        // 背景图片
        val bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        // Text size is 14 scaled by screen density and truncated: density 2.75 gives 38.
        paint.textSize = (14 * scale).toInt().toFloat()
        paint.setShadowLayer(1f, 0f, 1f, Color.BLACK)


        // 画文字
        val bounds = Rect()
        paint.getTextBounds(gText, 0, gText.length, bounds)
        // Centres the text horizontally: a 100-px-wide text starts at 78. Text wider than 256 gets
        // a negative x and is clipped on both sides. The baseline is fixed at 50.
        val x = (bitmap.width - bounds.width()) / 2
        val y = (bitmap.height + bounds.height()) / 2

        canvas.drawText(
            gText,
            x.toFloat()
            , 50f, paint
        )


        return bitmap
    }

    /**
     * 将图片画到Bitmap上
     * @param gContext 上下文
     * @param tupian 要画的图片
     * @return 生成的Bitmap，此处用的透明背景
     */
    fun drawBitmap(gContext: Context, tupian: Bitmap): Bitmap {
        val resources = gContext.resources
        val scale = resources.displayMetrics.density

        // 背景图片
        val bitmap = Bitmap.createBitmap(256, 512, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)


        // 画图片
        val bounds = Rect()
        canvas.drawBitmap(tupian, 0f, 0f, paint)

        return bitmap
    }

    override fun onPreExecute() {
        super.onPreExecute()
        if (loadingDialog != null)
            // The cast throws unless the activity is a FragmentActivity.
            loadingDialog!!.show((activity as FragmentActivity).supportFragmentManager, "")
    }

    override fun onPostExecute(data: List<Object3DData>?) {
        super.onPostExecute(data)
        loadingDialog?.dismiss();
    }

}
