/*
 * Collects request parameters in a hash map and serializes them as a JSON OkHttp request body.
 * getSign separately builds a signature over a string map that the caller supplies.
 */
package com.zy.commonlib.api.request

import com.zy.commonlib.encryption.MD5EncryptUtils
import com.zy.commonlib.encryption.RSAUtils
import java.io.Serializable
import java.util.Arrays
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class ImplMapParams : RequestParams, Serializable {
    /**
     * Shared by all accessors; set and putAll may store null values, while put takes only non-null
     * ones.
     */
    private val paramsMap = HashMap<String, Any?>()
    fun putAll(map: Map<String, Any?>) {
        paramsMap.putAll(map)
    }

    operator fun set(key: String, value: Any?) {
        paramsMap[key] = value
    }

    override fun put(key: String, value: Any) {
        paramsMap[key] = value
    }

    override operator fun get(key: String): Any? {
        return paramsMap[key]
    }

    fun remove(key: String) {
        paramsMap.remove(key)
    }

    override val params: RequestBody
        get(){
            // Built fresh on each read from a copy of the map.
            return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JSONObject(paramsMap.toMap()).toString()
            )
        }

    // Keys sorted, each key followed by its value, MD5-signed and then RSA-encrypted
    @Throws(Throwable::class)
    fun getSign(paramsMap:HashMap<String, String> = HashMap()): String {
        // Signs only the argument map, not the stored parameters; the default is an empty map.
        val stringBuilder = StringBuilder()
        val sortedKeys = paramsMap.keys.toTypedArray()
        Arrays.sort(sortedKeys)
        for (key in sortedKeys) {
            // For {b=2, a=1} this builds "a1b2" before hashing.
            stringBuilder.append(key).append(paramsMap[key])
        }
        val md5 = MD5EncryptUtils.signature(stringBuilder.toString())
        // A null from either util throws NullPointerException here.
        return RSAUtils.encryptByPublickey(md5!!)!!
    }
}
