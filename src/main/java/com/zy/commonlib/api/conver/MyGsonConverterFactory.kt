package com.zy.commonlib.api.conver

import com.google.gson.GsonBuilder
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gson converter whose Gson turns a value that fails to parse into null (GsonTypeAdapterFactory).
 */
object MyGsonConverterFactory {
    fun create(): Converter.Factory = GsonConverterFactory.create(
        GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
    )
}
