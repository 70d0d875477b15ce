/*
 * Robolectric tests run with BaseApp as the application, each pinning one rule. ApiResult
 * accessors pass data only on code 0 and otherwise throw ApiException with the server's code and
 * message. BaseViewModel.launch routes failures to its callback, flagging login invalid only for
 * 401 and mapping an IOException to -2. UserInfoStore reports login and token until it is cleared.
 * ImplMapParams builds a JSON request body in which a repeated key keeps its last value.
 */
package com.zy.commonlib

import android.os.Looper
import com.zy.commonlib.api.ApiException
import com.zy.commonlib.api.ApiResult
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.bean.user.UserInfo
import com.zy.commonlib.store.UserInfoStore
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

/** The rules the shared layer's jobs rest on: API results, error mapping, the stored user, request bodies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class CommonlibRulesTest {

    /**
     * The block throws at once, so only launch's error path runs.
     */
    class TestModel : BaseViewModel() {
        var failure: ApiException? = null
        fun run(e: Exception) = launch({ throw e }, { failure = it })
    }

    @Test
    fun apiResultPassesDataOnlyForCodeZero() {
        val ok = ApiResult(0, "ok", "data", null)
        assertEquals("data", ok.apiData())
        assertSame(ok, ok.api())
        // Both accessors are checked against the same failing result.
        for (call in listOf<(ApiResult<String>) -> Any?>({ it.apiData() }, { it.api() })) {
            try {
                call(ApiResult(1001, "余额不足", "data", null))
                fail("a non-zero code must throw")
            } catch (e: ApiException) {
                assertEquals(1001, e.code)
                assertEquals("余额不足", e.msg)
            }
        }
    }

    @Test
    fun errorsMapToLoginInvalidOrNetworkError() {
        val expired = TestModel().apply { run(ApiException(401, "token expired")) }
        val business = TestModel().apply { run(ApiException(1001, "余额不足")) }
        val network = TestModel().apply { run(IOException("refused")) }
        // Runs the main looper's queued work so the failure callbacks have run before any check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, expired.loginStatusInvalid.value)
        assertEquals(401, expired.failure?.code)
        // A business error leaves loginStatusInvalid unset, null rather than false.
        assertNull(business.loginStatusInvalid.value)
        assertEquals("余额不足", business.failure?.msg)
        assertNull(network.loginStatusInvalid.value)
        assertEquals(-2, network.failure?.code)
        assertEquals("网络错误", network.failure?.msg)
    }

    @Test
    fun storedUserGivesTokenAndLoginUntilCleared() {
        // Expects no stored user when the test starts.
        assertFalse(UserInfoStore.isLogin)
        UserInfoStore.setUserInfo(UserInfo().apply { token = "t-1"; code = "u1"; phone = "13800000000" })
        assertTrue(UserInfoStore.isLogin)
        assertEquals("t-1", UserInfoStore.token)
        assertEquals("13800000000", UserInfoStore.userInfo?.phone)

        UserInfoStore.clearUserInfo()
        assertFalse(UserInfoStore.isLogin())
        assertNull(UserInfoStore.token)
        assertNull(UserInfoStore.userInfo)
    }

    @Test
    fun mapParamsBuildAJsonBody() {
        val params = ImplMapParams()
        params.put("phone", "13800000000")
        params.put("type", 2)
        // The second put replaces the first, so the body has two keys and type is 3.
        params.put("type", 3)
        val body = params.params
        assertEquals("application/json; charset=utf-8", body.contentType().toString())
        // Writes the body into an okio Buffer to read its JSON text back.
        val json = JSONObject(Buffer().also { body.writeTo(it) }.readUtf8())
        assertEquals("13800000000", json.getString("phone"))
        assertEquals(3, json.getInt("type"))
        assertEquals(2, json.length())
    }
}
