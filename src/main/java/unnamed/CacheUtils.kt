package unnamed

import android.content.Context
import java.io.File
import java.util.Locale

/** The app's cache folders (internal and external): their size in MB, and emptying them. */
object CacheUtils {

    private fun dirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    @JvmStatic
    fun clearCache(context: Context) {
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    @JvmStatic
    fun getCacheSizeMb(context: Context): String {
        val bytes = dirs(context).sumOf { dir -> dir.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
        return String.format(Locale.US, "%.2f", bytes / 1024.0 / 1024.0)
    }
}
