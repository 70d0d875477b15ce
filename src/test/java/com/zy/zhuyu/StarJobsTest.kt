/*
 * Drives the app's star, video, share and message screens under Robolectric against the backend
 * that Backend.server exposes, and checks what they show against Backend.store or the server's own
 * replies. Each test opens an activity with open and waits until a list adapter fills. It then
 * taps rows or views and follows the activity they start with next. Rows are reached through row,
 * which scrolls a position in and settles before reading its view holder, so taps land on bound
 * views. Tests that change state read the result back from Backend.store, and noRequestInFlight
 * runs after each test.
 */
package com.zy.zhuyu

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.liulishuo.filedownloader.services.FileDownloadService
import com.ssp.baselibrary.utils.SaveMediaUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.store.UserInfoStore
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.config.Constants
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.activity.MeteorGameActivity
import com.zy.zhuyu.ui.acy.msg.MsgChatActivity
import com.zy.zhuyu.ui.acy.msg.MsgListActivity
import com.zy.zhuyu.ui.acy.recomm.RecommendActivity
import com.zy.zhuyu.ui.acy.recomm.SearchStarListActivity
import com.zy.zhuyu.ui.acy.recomm.ShakeActivity
import com.zy.zhuyu.ui.acy.recomm.ShakeStarActivity
import com.zy.zhuyu.ui.acy.recomm.StarDetailActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import com.zy.zhuyu.ui.acy.recomm.ZyPlanetActivity
import com.zy.zhuyu.ui.acy.video.OrderVideoDetailActivity
import com.zy.zhuyu.ui.acy.video.SquareActivity
import com.zy.zhuyu.ui.acy.video.SquareVideoDetailActivity
import com.zy.zhuyu.ui.acy.video.VideoDetailActivity
import com.zy.zhuyu.ui.acy.video.VideoListActivity
import com.zy.zhuyu.ui.acy.wish.WishTemplateActivity2
import com.zy.zhuyu.ui.bean.MsgChatInfoBean
import com.zy.zhuyu.ui.bean.StarInfoBean
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.ui.bean.event.LoginStatusEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Star and video jobs through the app's screens and the in-process server. */
@RunWith(RobolectricTestRunner::class)
class StarJobsTest {
    /**
     * Reading Backend.server is the only step, done before each test so whatever its first access
     * sets up exists before any activity sends a request.
     */
    @Before
    fun backend() {
        Backend.server
    }

    @After
    fun quiet() = noRequestInFlight()

    /**
     * Builds an explicit intent for T, runs it through Robolectric's setup (create, start, resume,
     * visible) and returns the live activity.
     */
    private inline fun <reified T : android.app.Activity> open(vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), T::class.java)
        // Int values go in as Int extras and every other value as its toString string, so ("type"
        // to 2) is read with getIntExtra while ("user_code" to "S1001") is read with
        // getStringExtra.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Throws a NullPointerException when the activity has no view with that id, so a wrong layout
     * fails at once.
     */
    private fun list(activity: android.app.Activity, id: Int = R.id.recyclerView): RecyclerView = activity.findViewById<RecyclerView>(id)!!

    /**
     * The cast throws ClassCastException if the list's adapter is not a BaseQuickAdapter; its data
     * and loadMoreModule are what the tests read.
     */
    private fun adapterOf(activity: android.app.Activity, id: Int = R.id.recyclerView) =
        list(activity, id).adapter as BaseQuickAdapter<*, *>

    /** Clicks the row at [pos] as a finger would. */
    private fun clickRow(rv: RecyclerView, pos: Int) {
        // Goes through row, so the row is scrolled in and bound before performClick.
        row(rv, pos).performClick()
    }

    @Test
    fun starListsOfEachTypePageToTheEndAndOpenAStar() {
        val stars = Backend.store.stars()
        val hot = open<RecommendActivity>("type" to 2)
        waitUntil { adapterOf(hot).data.isNotEmpty() }
        // Compared as sets of usernames, so row order and repeated names do not matter here.
        assertEquals(stars.filter { it.is_recommend == 1 }.map { it.username }.toSet(), hot.shownNames())
        // End means the adapter will ask for no page after this one.
        assertEquals(LoadMoreStatus.End, adapterOf(hot).loadMoreModule.loadMoreStatus)

        val coupon = open<RecommendActivity>("type" to 1, "coupon_code" to "CT_NEW_80OFF")
        waitUntil { adapterOf(coupon).data.isNotEmpty() }
        assertEquals(setOf("林星河", "苏晚晴"), coupon.shownNames())

        // type 0 loads and keeps page 1; type 4 shows that page and pages on to the server's end
        val all = open<RecommendActivity>("type" to 0)
        waitUntil { adapterOf(all).data.size == stars.size }
        val cached = open<RecommendActivity>("type" to 4)
        waitUntil { adapterOf(cached).data.size == stars.size }
        // Asks for the next page as scrolling to the footer would; End with the size unchanged
        // means the server's next page added no rows.
        adapterOf(cached).loadMoreModule.loadMoreToLoading()
        waitUntil { adapterOf(cached).loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(stars.size, adapterOf(cached).data.size)

        clickRow(list(cached), 0)
        val star = next<StarHomePageActivity>(cached).get()
        assertEquals("S1005", star.intent.getStringExtra("user_code")) // hottest first
    }


    @Test
    fun starHomePageShowsProfileVideosCommentsCategoriesAndMakesAWish() {
        val page = open<StarHomePageActivity>("user_code" to "S1001")
        // Waits on both the comment count label and the video list, so the checks below do not
        // read a half-filled page.
        waitUntil { page.text(R.id.tv_evaluate_num) == "2条" && adapterOf(page, R.id.video_recyclerView).data.size == 2 }
        assertEquals("林星河", page.text(R.id.tv_star_name))
        // The fans label is the store's number followed by " 粉丝", e.g. 12 becomes "12 粉丝".
        assertEquals("${Backend.store.fansNumber("S1001")} 粉丝", page.text(R.id.tv_star_fans))
        assertEquals(2, adapterOf(page, R.id.comment_recyclerView).data.size)
        // texts collects text across the whole window, so the category names may sit in any view.
        waitUntil { texts(page.window.decorView).containsAll(listOf("生日祝福", "节日祝福", "事业加油")) }

        page.findViewById<View>(R.id.tv_start_brief_more).performClick()
        val bio = next<StarDetailActivity>(page).get()
        // The brief opened from the more link must carry the same text the home page shows.
        assertEquals(page.text(R.id.tv_start_brief), bio.text(R.id.tv_start_brief))

        page.findViewById<View>(R.id.tv_make_wish).performClick()
        // Gives the wish dialog time to attach its view before it is looked up by its "category"
        // tag.
        settle(200)
        val wish = page.supportFragmentManager.findFragmentByTag("category") as DialogFragment
        // Position 1 is the second category; the template screen must receive its code FESTIVAL,
        // and CreateOrderCache must hold the page's star S1001.
        clickRow(wish.requireView().findViewById(R.id.recycler), 1)
        val template = next<WishTemplateActivity2>(page)
        assertEquals("FESTIVAL", template.get().intent.getStringExtra("category_code"))
        assertEquals("S1001", CreateOrderCache.starInfo?.code)
    }

    @Test
    fun followNeedsLoginChangesFansAndHoldsAcrossScreens() {
        val page = open<StarHomePageActivity>("user_code" to "S1003")
        waitUntil { page.text(R.id.tv_star_name) == "陈一鸣" }
        page.findViewById<View>(R.id.iv_follow).performClick()
        // No user is logged in yet, so the follow tap starts LoginActivity; nextStartedActivity
        // also takes that intent off the queue.
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)

        val user = loggedInUser("13900080001")
        val fans = Backend.store.fansNumber("S1003")
        page.findViewById<View>(R.id.iv_follow).performClick()
        // Waits for the label to reach one more than the store's count read just before the tap,
        // e.g. 7 becomes "8 粉丝".
        waitUntil { page.text(R.id.tv_star_fans) == "${fans + 1} 粉丝" }
        assertEquals("已关注", page.text(R.id.tv_follow))
        assertTrue("S1003" in Backend.store.follows(user.code))

        // the star's video on the square knows the follow; unfollowing there asks first
        val square = open<SquareVideoDetailActivity>("video_code" to "V2003")
        waitUntil { adapterOf(square).data.isNotEmpty() }
        // V2003 belongs to the star just followed and must come back with is_follow 1.
        assertEquals(1, (adapterOf(square).data[0] as VideoInfoBean).is_follow)
        row(list(square), 0).findViewById<View>(R.id.iv_follow).performClick()
        // Lets the unfollow confirmation, tagged "2", show before its cancel-follow view is
        // clicked.
        settle(200)
        (square.supportFragmentManager.findFragmentByTag("2") as DialogFragment).requireView()
            .findViewById<View>(R.id.tv_cancel_follow).performClick()
        waitUntil { "S1003" !in Backend.store.follows(user.code) }
        // After the unfollow, the store's fans number is back at the value read before the follow.
        assertEquals(fans, Backend.store.fansNumber("S1003"))
        waitUntil { (adapterOf(square).data[0] as VideoInfoBean).is_follow == 0 }

        // a star's own account can't follow itself: nothing is sent
        UserInfoStore.setUserInfo(UserInfoStore.getUserInfo()!!.apply { code = "S1003" })
        val own = open<StarHomePageActivity>("user_code" to "S1003")
        waitUntil { own.text(R.id.tv_star_name) == "陈一鸣" }
        own.findViewById<View>(R.id.iv_follow).performClick()
        // Waits without a condition; afterwards the follow set must still be empty and the button
        // label unchanged.
        settle()
        assertTrue(Backend.store.follows(user.code).isEmpty())
        assertEquals("+ 关注", own.text(R.id.tv_follow))
    }

    @Test
    fun searchAndShakeFindAStar() {
        val search = open<SearchStarListActivity>("search_key" to "晚晴")
        waitUntil { adapterOf(search).data.size == 1 }
        assertTrue("苏晚晴" in texts(search.window.decorView))
        clickRow(list(search), 0)
        assertEquals("S1002", next<StarHomePageActivity>(search).get().intent.getStringExtra("user_code"))

        // Only created here, so the accelerometer is added to the shadow SensorManager before
        // start and resume run.
        val shake = Robolectric.buildActivity(ShakeActivity::class.java).create()
        val sensors = shadowOf(shake.get().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        shake.start().resume().visible()
        fun move(x: Float, z: Float) = sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, 0f, z)).build())
        // At rest, with only gravity on z, no activity may start.
        move(0f, 9.8f)
        settle()
        assertEquals(null, shadowOf(shake.get()).peekNextStartedActivity())
        // A sideways value of 22 on x must count as a shake and start ShakeStarActivity.
        move(22f, 9.8f)
        waitUntil { shadowOf(shake.get()).peekNextStartedActivity() != null }
        val found = next<ShakeStarActivity>(shake.get()).get()
        val star = found.intent.getParcelableExtra<StarInfoBean>("star_info")!!
        // The star handed over in "star_info" must match a stored star by both code and avatar.
        assertTrue(Backend.store.stars().any { it.code == star.code && it.avatar == star.avatar })
        found.findViewById<View>(R.id.iv_star_img).performClick()
        assertEquals(star.code, next<StarHomePageActivity>(found).get().intent.getStringExtra("user_code"))
    }

    @Test
    fun planetShowsItsTextAndOpensAVideo() {
        val planet = open<ZyPlanetActivity>()
        waitUntil { adapterOf(planet).data.size == 6 }
        assertTrue("关于烛语星球" in texts(planet.window.decorView))
        val first = adapterOf(planet).data[0] as VideoInfoBean
        clickRow(list(planet), 0)
        val video = next<VideoDetailActivity>(planet).get()
        assertEquals(first.video_code, video.intent.getStringExtra("video_code"))
        // Waits until the detail screen shows the username of the tapped video.
        waitUntil { first.username!! in texts(video.window.decorView) }
    }

    @Test
    fun videoFeedShowsTheServersVideosAndFollowsEveryVideoOfTheStar() {
        // The expected codes come straight from the server's square endpoint, not through the app.
        val square = squareCodes()
        val feed = open<VideoListActivity>()
        waitUntil { adapterOf(feed).data.size == square.size }
        assertEquals(square, adapterOf(feed).data.map { (it as VideoInfoBean).video_code }.toSet())

        val user = loggedInUser("13900080002")
        val items = adapterOf(feed).data.map { it as VideoInfoBean }
        // Index of the first video by S1002; the feed may hold more than one video of that star.
        val pos = items.indexOfFirst { it.code == "S1002" }
        row(list(feed), pos).findViewById<View>(R.id.iv_follow).performClick()
        // Every S1002 video in the feed must flip to is_follow 1, not only the tapped one.
        waitUntil { items.filter { it.code == "S1002" }.all { it.is_follow == 1 } }
        // The store must hold exactly this one follow for the user.
        assertEquals(setOf("S1002"), Backend.store.follows(user.code))

        row(list(feed), pos).findViewById<View>(R.id.tv_custom_wish).performClick()
        assertEquals("S1002", next<StarHomePageActivity>(feed).get().intent.getStringExtra("user_code"))
    }

    @Test
    fun videoFeedEndsAtItsLastVideoAndALoginReloadsItFromPageOne() {
        val feed = open<VideoListActivity>()
        val adapter = adapterOf(feed)
        val count = squareCodes().size // fewer than a page of 20: page 1 is the last
        waitUntil { adapter.data.size == count }
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        val shown = adapter.data
        row(list(feed), count) // the footer shows the end and asks for no more
        // Identity check: the adapter still holds the same list object, so reaching the footer
        // replaced no data.
        assertTrue(shown === adapter.data)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)

        // a login reloads page 1 from the server, now with the user's follows
        loggedInUser("13900080005")
        // The follow is sent straight through ApiHelper rather than a screen, so only a reload can
        // bring it into the feed.
        runBlocking { ApiHelper.api.follow("S1002") }
        // The login event is the only trigger given for the reload from page one.
        EventBus.getDefault().post(LoginStatusEvent(true))
        // Waits for the same count with every S1002 video followed, which only a fresh page one
        // can carry.
        waitUntil { adapter.data.size == count && adapter.data.map { it as VideoInfoBean }.filter { it.code == "S1002" }.all { it.is_follow == 1 } }
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun squareGridOpensTheVideoFullScreen() {
        val square = open<SquareActivity>()
        waitUntil { adapterOf(square).data.size == squareCodes().size }
        val first = adapterOf(square).data[0] as VideoInfoBean
        clickRow(list(square), 0)
        val detail = next<SquareVideoDetailActivity>(square).get()
        waitUntil { adapterOf(detail).data.isNotEmpty() }
        assertTrue(first.username!! in texts(detail.window.decorView))
        row(list(detail), 0).findViewById<View>(R.id.tv_custom_wish).performClick()
        assertEquals(first.code, next<StarHomePageActivity>(detail).get().intent.getStringExtra("user_code"))
    }

    @Test
    fun starsVideoOpensFromItsPageAndDownloadsToTheGallery() {
        val page = open<StarHomePageActivity>("user_code" to "S1002")
        waitUntil { adapterOf(page, R.id.video_recyclerView).data.size == 2 }
        clickRow(list(page, R.id.video_recyclerView), 0)
        val detail = next<VideoDetailActivity>(page).get()
        waitUntil { adapterOf(detail).data.isNotEmpty() }
        val video = adapterOf(detail).data[0] as VideoInfoBean
        assertEquals("V2002", video.video_code)
        val dir = SaveMediaUtils.getDownloadMediaDir("MEDIA_TYPE_VIDEO")
        // Empties the download folder so that single() below finds only the file this tap saves.
        dir.listFiles()?.forEach { it.delete() }
        // Binds the downloader's service first, so the tap below can start the download under
        // Robolectric.
        downloaderService()
        row(list(detail), 0).findViewById<View>(R.id.tv_download).performClick()
        waitUntil { settle(50); toast() == "下载完成" } // FileDownloader hands its news on through delayed posts
        val saved = dir.listFiles()!!.single()
        // The saved file must hold exactly the text the server sent for V2002.
        assertEquals("stand-in media video_V2002.mp4", saved.readText())
        // The last insert recorded by the shadow resolver is the gallery entry; it must target the
        // external video table and carry the saved file's name.
        val gallery = shadowOf(detail.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, gallery.uri)
        assertEquals(saved.name, gallery.contentValues.getAsString(MediaStore.Video.Media.DISPLAY_NAME))
    }

    @Test
    fun shareSendsTheVideoLinkAndCopiesTheVideoUrl() {
        val detail = open<VideoDetailActivity>("type" to 1, "video_code" to "V2005")
        waitUntil { adapterOf(detail).data.isNotEmpty() }
        val video = adapterOf(detail).data[0] as VideoInfoBean
        // Opens the share dialog again on each call and returns the view of the fragment tagged
        // "test".
        fun share(): View {
            row(list(detail), 0).findViewById<View>(R.id.iv_share).performClick()
            settle(200)
            return (detail.supportFragmentManager.findFragmentByTag("test") as DialogFragment).requireView()
        }
        share().findViewById<View>(R.id.ll_wechat_friend).performClick()
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform)
        // The shared link is Constants.videoShareUrl with the video code appended, here ending in
        // V2005.
        assertEquals(Constants.videoShareUrl + "V2005", ShareAction.last.media.toUrl())
        // The toast appears after the WeChat share, since under Robolectric no app is installed to
        // take it.
        waitUntil { toast() == "没有安装应用" }
        share().findViewById<View>(R.id.ll_copy_link).performClick()
        val clip = detail.getSystemService(ClipboardManager::class.java).primaryClip!!
        // Copy link must put the video's own video_url on the clipboard, not the share link.
        assertEquals(video.video_url, clip.getItemAt(0).text.toString())

        val game = open<MeteorGameActivity>()
        game.findViewById<View>(R.id.ivshare).performClick()
        settle(200)
        // The game screen's share dialog is tagged "share"; its link must end with "meteorShower".
        val links = (game.supportFragmentManager.findFragmentByTag("share") as DialogFragment).requireView()
        links.findViewById<View>(R.id.ll_wechat_circle).performClick()
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.platform)
        assertTrue(ShareAction.last.media.toUrl().endsWith("meteorShower"))
    }

    @Test
    fun messagesListFollowedStarsAndChatOldestFirst() {
        val user = loggedInUser("13900080003")
        val page = open<StarHomePageActivity>("user_code" to "S1006")
        waitUntil { page.text(R.id.tv_star_name) == "顾南风" }
        page.findViewById<View>(R.id.iv_follow).performClick()
        // The follow is awaited in the store; the message list below must then hold exactly one
        // star.
        waitUntil { "S1006" in Backend.store.follows(user.code) }

        val msgs = open<MsgListActivity>()
        waitUntil { adapterOf(msgs).data.size == 1 }
        assertTrue("顾南风" in texts(msgs.window.decorView))
        clickRow(list(msgs), 0)
        val chat = next<MsgChatActivity>(msgs).get()
        val input = chat.findViewById<EditText>(R.id.et_input)
        // Sending with an empty field must show a toast and add nothing.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil { toast() == "请输入消息" }
        for ((i, text) in listOf("你好", "再见").withIndex()) {
            input.setText(text)
            input.onEditorAction(EditorInfo.IME_ACTION_SEND)
            waitUntil { input.text.isEmpty() && adapterOf(chat).data.size == i + 1 } // shown before the next is typed
        }
        // Both the store and the chat list must hold the two messages oldest first.
        assertEquals(listOf("你好", "再见"), Backend.store.messages(user.code, "S1006").map { it.content })
        assertEquals(listOf("你好", "再见"), adapterOf(chat).data.map { (it as MsgChatInfoBean).content })
    }

    @Test
    fun chatLoadsEveryPageMarksReadAndASystemMessageOpensItsOrder() {
        val user = loggedInUser("13900080004")
        // finishedOrder returns the number of a finished order for this user; the chat must show
        // one message tied to it besides the 20 sent below.
        val orderNo = finishedOrder(user.code!!)
        // Twenty messages plus that one make 21, one more than a page of 20, so the chat must
        // fetch a second page.
        runBlocking { repeat(20) { ApiHelper.api.sendMsg("S1001", ImplMapParams().apply { put("content", "第${it}条") }.params) } }
        val chat = open<MsgChatActivity>("user_code" to "S1001")
        waitUntil { adapterOf(chat).data.size == 21 }
        val shown = adapterOf(chat).data.map { it as MsgChatInfoBean }
        // The chat must show the store's messages in the same order.
        assertEquals(Backend.store.messages(user.code, "S1001").map { it.content }, shown.map { it.content })
        // The oldest message has type 1; it is the row tapped below to open the order.
        assertEquals(1, shown[0].type)
        // Opening the chat must mark every stored message read.
        assertTrue(Backend.store.messages(user.code, "S1001").all { it.read })

        // Scrolls to the top so row 0, the oldest message, gets bound.
        list(chat).scrollToPosition(0)
        settle(200)
        row(list(chat), 0).findViewById<View>(R.id.tv_left_type).performClick()
        val order = shadowOf(chat).nextStartedActivity
        assertEquals(OrderVideoDetailActivity::class.java.name, order.component?.className)
        // The order screen must receive the order number returned by finishedOrder.
        assertEquals(orderNo, order.getStringExtra("order_code"))
    }

    /**
     * Asks the server for up to 200 square videos in one page and pulls each "video_code" value
     * out of the raw JSON text with a regex; the set drops any repeated code.
     */
    private fun squareCodes(): Set<String> =
        Regex("\"video_code\":\"(\\w+)\"").findAll(URL(Backend.server.baseUrl() + "/api/video/squar?page_size=200").readText())
            .map { it.groupValues[1] }.toSet()

    /**
     * Scrolls pos into view and settles so the RecyclerView binds it; the !! throws if no holder
     * is bound at pos.
     */
    private fun row(rv: RecyclerView, pos: Int): View {
        rv.scrollToPosition(pos)
        settle(200)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Binds FileDownloader's declared service as Android would (Robolectric hands out no binder itself). */
    private fun downloaderService() {
        val app = RuntimeEnvironment.getApplication()
        // Runs the service through its lifecycle and takes the binder its onBind returns.
        val service = Robolectric.setupService(FileDownloadService.SeparateProcessService::class.java)
        val binder = service.onBind(Intent(app, FileDownloadService.SeparateProcessService::class.java))
        // Registers that binder for the service's component, so a bindService call from the
        // downloader receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, service.javaClass), binder)
    }

    /**
     * Returns the first text in the latest toast's view, or null when no toast has shown or the
     * toast has no view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

    /**
     * Fails if no TextView has that id.
     */
    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Each row is cast to RecommendBean; a row of another type throws.
     */
    private fun android.app.Activity.shownNames() =
        (adapterOf(this).data.map { (it as com.zy.zhuyu.ui.bean.RecommendBean).username }).toSet()
}
