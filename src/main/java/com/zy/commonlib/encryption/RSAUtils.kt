/*
 * Encrypts a string with an RSA public key read from the app's assets and returns the ciphertext
 * as Base64. encryptByPublickey reads the key file line by line and rebuilds its text.
 * getPublicKey parses that text as an X.509 key, and encryptedPublicKey encrypts the string's
 * bytes with it. Every failure along the way becomes a null result, and the object keeps no state
 * between calls.
 */
package com.zy.commonlib.encryption

import android.util.Base64
import com.zy.commonlib.BaseApp
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

object RSAUtils {

    /**
     * 从公钥字符串获取公钥对象
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun getPublicKey(publicKeyString: String): PublicKey {
        // The key text is treated as Base64 of a DER-encoded X.509 SubjectPublicKeyInfo; the
        // string is turned into UTF-8 bytes before decoding.
        val keyBytes: ByteArray = Base64.decode(publicKeyString.toByteArray(), Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(keyBytes)
        return KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }

    /**
     * 公钥加密数据
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun encryptedPublicKey(content: ByteArray, publicKey: PublicKey): ByteArray {
        // PKCS#1 v1.5 padding limits one block of plaintext to the key size in bytes minus 11, so
        // a 2048-bit key takes at most 245 bytes; longer input makes doFinal throw.
        return Cipher.getInstance("RSA/ECB/PKCS1Padding").apply {
            init(Cipher.ENCRYPT_MODE, publicKey)
        }.doFinal(content)
    }

    /**
     * 公钥加密
     */
    fun encryptByPublickey(data: String): String? {
        // If any step below throws, the caller receives null instead of an encoded value.
        var result: ByteArray? = ByteArray(0)
        var br: BufferedReader? = null
        var isr: InputStreamReader? = null
        var `is`: InputStream? = null
        try {
            //读取公钥内容
            `is` = BaseApp.instance.assets.open("rsa_public_key.pem")
            isr = InputStreamReader(`is`)
            br = BufferedReader(isr)
            val sb = StringBuffer()
            // The first line is appended with no separator, and the raw string below trims to a
            // newline followed by each later line, so the file's lines are rejoined with newlines.
            sb.append(br.readLine())
            var publicKeyContent: String?
            while (br.readLine().also { publicKeyContent = it } != null) {
                sb.append(
                    """
                    
                                        $publicKeyContent
                                        """.trimIndent()
                )
            }
            val publicKeyString: String = sb.toString() //公钥内容
            //获取公钥对象
            val publicKey = getPublicKey(publicKeyString)
            //对数据进行加密操作
            result = encryptedPublicKey(data.toByteArray(), publicKey)
            br.close()
            isr.close()
            `is`.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // Runs on both the success and the exception path, and closes whatever was opened when
            // an exception skipped the closes above.
            try {
                br?.close()
                isr?.close()
                `is`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return Base64.encodeToString(result, Base64.NO_WRAP)
    }
}
