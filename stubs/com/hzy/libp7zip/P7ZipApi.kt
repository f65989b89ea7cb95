// Stand-in for AndroidP7zip's native command runner: runs a 7-Zip extract command line
// ("7z x <archive> -o<dir> [-p<password>]", or "e" to drop folder paths) with commons-compress
// instead of p7zip. Other switches are ignored. Returns 7-Zip's exit codes: 0 done, 2 fatal
// error (unreadable archive, wrong password, write failure), 7 command line error.
package com.hzy.libp7zip

import org.apache.commons.compress.archivers.sevenz.SevenZFile
import java.io.File
import java.io.IOException

object P7ZipApi {
    private const val EXIT_OK = 0
    private const val EXIT_FATAL = 2
    private const val EXIT_COMMAND_LINE = 7

    @JvmStatic
    fun executeCommand(command: String): Int {
        // Quotes group a word (e.g. -o"/a b") and are removed.
        val words = Regex("""(?:"[^"]*"|'[^']*'|[^\s"'])+""").findAll(command)
            .map { it.value.replace("\"", "").replace("'", "") }.toList()
        val mode = words.getOrNull(1)
        val archive = words.drop(2).firstOrNull { !it.startsWith("-") }
        if ((mode != "x" && mode != "e") || archive == null) return EXIT_COMMAND_LINE
        val outDir = File(words.lastOrNull { it.startsWith("-o") }?.substring(2) ?: "").absoluteFile
        val password = words.lastOrNull { it.startsWith("-p") }?.substring(2)
        return try {
            val builder = SevenZFile.builder().setFile(File(archive))
            if (!password.isNullOrEmpty()) builder.setPassword(password)
            builder.get().use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val target = File(outDir, if (mode == "e") File(entry.name).name else entry.name)
                    if (entry.isDirectory) {
                        if (mode == "x") target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        target.outputStream().use { out -> zip.getInputStream(entry).use { it.copyTo(out) } }
                    }
                    entry = zip.nextEntry
                }
            }
            EXIT_OK
        } catch (e: IOException) {
            EXIT_FATAL
        }
    }
}
