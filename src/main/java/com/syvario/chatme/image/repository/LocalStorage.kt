/*
 * Writes a bitmap as a JPEG file into the app's cache directory, lowering quality step by step
 * until the encoded bytes fit a size budget. saveImage generates a time-based file name,
 * compresses, writes, and returns the file's URI string. It turns IOException and
 * IllegalStateException into an UnableToWrite failure that names the file.
 */
package com.syvario.chatme.image.repository

import android.content.Context
import android.graphics.Bitmap
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.logging.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class LocalStorage(private val context: Context) {

    fun saveImage(bitmap: Bitmap, maxSizeKB: Int): Either<Failure, String> {
        val fileName = "tmp_${System.currentTimeMillis()}.jpeg"
        return try {
            val bytes = compressToJpeg(bitmap, maxSizeKB)
            val file = writeToFile(bytes, fileName)
            Logger.info("saved $fileName on ${context.cacheDir}")
            Either.Right(file.toURI().toString())
        } catch (e: IOException) {
            Either.Left(Failure.UnableToWrite("Unable to write $fileName on cache directory", e))
        } catch (e: IllegalStateException) {
            Either.Left(Failure.UnableToWrite("Unable to write $fileName on cache directory", e))
        }
    }

    /**
     * Encodes at quality 100, 90, 80 and so on, stopping at the first result within the limit.
     * attempts starts at 100 / 10 = 10, so the tenth try at quality 10 is the last, and its bytes
     * are returned even if they are still too large. The bitmap is recycled afterwards, so callers
     * must not use it again.
     */
    private fun compressToJpeg(bitmap: Bitmap, maxSizeKB: Int): ByteArray {
        var bytes: ByteArray
        var attempts = MAX_QUALITY / QUALITY_STEP
        var compressionQuality = MAX_QUALITY
        do {
            bytes = encode(bitmap, compressionQuality)
            compressionQuality -= QUALITY_STEP

            attempts--

        } while (bytes.size > kbToByte(maxSizeKB) && attempts > 0)
        bitmap.recycle()
        return bytes
    }

    private fun encode(bitmap: Bitmap, quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        val bytes = out.toByteArray()
        out.close()
        return bytes
    }

    private fun writeToFile(bytes: ByteArray, fileName: String): File {
        val file = File(context.cacheDir, fileName)
        FileOutputStream(file).use { stream ->
            stream.write(bytes)
        }
        return file
    }

    /**
     * Decimal kilobytes: 500 KB gives 500,000 bytes, not 512,000.
     */
    private fun kbToByte(kb: Int): Int = kb * 1000

}

private const val QUALITY_STEP = 10
private const val MAX_QUALITY = 100
