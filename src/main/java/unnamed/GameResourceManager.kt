/*
 * Unpacks a game archive into a directory. It stores the configured game zip version under a
 * preference key as the sign that unpacking finished. isReady reports the game available only when
 * that stored version is non-empty and the index page exists under the external cache dir.
 * indexUrl points at that same page as a file URL. Entries whose resolved path falls outside the
 * output directory are skipped.
 */
package unnamed

import android.text.TextUtils
import com.garrilix.common.app.AppContext
import com.garrilix.common.model.AppConfigModel
import java.io.File
import java.util.zip.ZipFile

object GameResourceManager {

    val indexPath = "game/game_h5/index.html"

    val indexUrl = "file://${AppContext.app.externalCacheDir}/$indexPath"

    val zipVersionKey = "ZIP_VERSION"

    fun unzip(zipPath: String, outputPath: String) {
        val zipFile = ZipFile(zipPath)
        // The base is made canonical once so that every containment check compares against a
        // resolved path.
        val baseDir = File(outputPath).canonicalFile
        val entries = zipFile.entries()
        while (entries.hasMoreElements()) {
            val entry = entries.nextElement()
            val destFile = File(outputPath, entry.name)
            // An entry such as ../x that resolves outside baseDir is dropped without error, and
            // unpacking goes on.
            if (!isInsideDir(baseDir, destFile)) {
                continue
            }
            if (entry.isDirectory) {
                destFile.mkdirs()
                continue
            }
            // An archive need not list a folder before the files in it.
            destFile.parentFile?.mkdirs()
            try {
                destFile.createNewFile()
                zipFile.getInputStream(entry).use { inputStream ->
                    destFile.outputStream().use { outputStream ->
                        val buf = ByteArray(4096)
                        var read: Int
                        // Copies in 4096-byte chunks until read returns no more bytes, -1 at the
                        // end of the stream.
                        while (inputStream.read(buf).also { read = it } > 0) {
                            outputStream.write(buf, 0, read)
                        }
                    }
                }

                // The version is stored after each copied file; a failed file clears it and ends
                // the unpacking, so a partly unpacked game is not reported ready.
                PreferenceStore.put(zipVersionKey, AppConfigModel.config.game_zip_ver)
            } catch (e: Exception) {
                PreferenceStore.put(zipVersionKey, "")
                break
            }
        }
        zipFile.close()
    }

    private fun isInsideDir(baseDir: File, file: File): Boolean {
        // baseDir is taken as already canonical, as unzip passes it, while file is resolved here.
        val basePath = baseDir.path
        val filePath = file.canonicalPath
        // The added separator stops a sibling such as /out2 from matching the base /out.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return filePath == basePath || filePath.startsWith(prefix)
    }

    fun isReady(): Boolean {
        val zipVersion = PreferenceStore.get(zipVersionKey, "")
        val file = File(AppContext.app.externalCacheDir, indexPath)
        return !TextUtils.isEmpty(zipVersion) && file.exists()
    }
}
