/*
 * Reads a stream taken from a supplier into a byte array, closing it afterwards. A null stream or
 * any exception, including one from the supplier, yields an empty array.
 */
package com.yandex.metrica.network.impl

import java.io.ByteArrayOutputStream
import java.io.InputStream

internal object StreamReader {

    fun readBytes(maxResponseLengthInBytes: Int, streamGetter: Function0<InputStream?>): ByteArray {
        return try {
            val inputStream = streamGetter() ?: return ByteArray(0)
            val bytes = inputStream.use { stream ->
                ByteArrayOutputStream().use { bos ->
                    val buffer = ByteArray(8192)
                    var totalCount = 0
                    // Reading stops at the end of the stream or once more than the limit was collected
                    while (true) {
                        val count = stream.read(buffer)
                        // The limit is checked before writing, so the result can exceed it by up
                        // to one buffer: with a limit of 10000, reads of 8192 and 8192 give 16384
                        // bytes, and the next read is discarded.
                        if (-1 == count || totalCount > maxResponseLengthInBytes) {
                            break
                        }
                        if (count > 0) {
                            bos.write(buffer, 0, count)
                            totalCount += count
                        }
                    }
                    bos.toByteArray()
                }
            }
            bytes
        } catch (t: Throwable) {
            ByteArray(0)
        }
    }
}
