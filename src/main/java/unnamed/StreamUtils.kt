package unnamed

import java.io.InputStream

/**
 * Stream helpers.
 */
object StreamUtils {

    /** Reads the whole stream as UTF-8 and closes it; null when reading fails. */
    @JvmStatic
    fun readToString(input: InputStream?): String? = try {
        input?.use { it.readBytes().toString(Charsets.UTF_8) }
    } catch (e: Exception) {
        null
    }
}
