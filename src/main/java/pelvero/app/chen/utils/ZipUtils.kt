/*
 * Extracts 7z and zip archives into a destination directory, choosing a backend by API level, CPU
 * ABI or file extension. extract7zFile hands off to UnzipTask on API 26 and later, with this
 * object as its callback, and onUnzipComplete passes that result on to the listener set through
 * setonUnzipTaskCallbackListener. On older devices it uses 7-Zip-JBinding.
 * extractArchiveWithPassword sends .zip files to commons-compress and .7z files to a p7zip command
 * on an executor it creates first. The in-process extractors pass every entry name through
 * resolveEntryFile, which rejects paths that land outside the destination.
 */
package pelvero.app.chen.utils

import android.os.Build

import com.hzy.libp7zip.P7ZipApi

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import pelvero.app.chen.command.Command

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.sf.sevenzipjbinding.IInArchive
import net.sf.sevenzipjbinding.SevenZip
import net.sf.sevenzipjbinding.SevenZipNativeInitializationException
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream
import net.sf.sevenzipjbinding.impl.RandomAccessFileOutStream

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import org.apache.commons.compress.archivers.zip.ZipFile

class ZipUtils: UnzipTask.UnzipTaskCallback {
    /**
     * Listener for results from UnzipTask; while it is null, completion results are dropped.
     */
    private var callback:UnzipTaskCallback?=null
    fun setonUnzipTaskCallbackListener(callback: UnzipTaskCallback){
        this.callback = callback
    }
    interface UnzipTaskCallback {
        fun onUnzipComplete(result: String?)
    }
    /**
     * Runs on the IO dispatcher. On pre-O devices whose ABI is not supported, nothing is extracted
     * and no error is reported. Exceptions from the JBinding path are printed, not rethrown.
     */
    suspend fun extract7zFile(file: String, destinationDir: String,password: String) {
        withContext(Dispatchers.IO) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                UnzipTask(file, destinationDir, password, this@ZipUtils).execute()
            }else{
                try {
                    if(isSevenZipJBindingSupported()){
                        extractWithLibSevenZipJBinding(File(file), File(destinationDir), password)
                    }

                }catch (e:Exception){
                    println(e)
                }
            }
        }
    }
    /**
     * Returns true if either the primary or the secondary ABI equals one of the five listed names;
     * for example, CPU_ABI "arm64-v8a" matches on the third entry.
     */
    fun isSevenZipJBindingSupported(): Boolean {
        val cpuArchitecture = Build.CPU_ABI
        val supportedArchitecture = Build.CPU_ABI2
        val supportedArchitectures = arrayOf("armeabi", "armeabi-v7a", "arm64-v8a", "x86", "x86_64")
        for (architecture in supportedArchitectures) {
            if (cpuArchitecture == architecture || supportedArchitecture == architecture) {
                return true
            }
        }
        return false
    }
     /**
      * A null password opens the archive without one. Any exception, including a rejected entry
      * path, is printed and swallowed, so files already written stay in place.
      */
     fun extractWithCommonsCompress(file: File, destinationDir: File, password: String? = null) {
        try {
            val sevenZFile = if (password != null) {
                SevenZFile(file, password.toCharArray())
            } else {
                SevenZFile(file)
            }
            if (!File(destinationDir.absolutePath).exists()) {
                File(destinationDir.absolutePath).mkdirs()
            }
            var entry = sevenZFile.nextEntry
            while (entry != null) {
                if (entry is SevenZArchiveEntry) {
                    val outputFile = resolveEntryFile(destinationDir, entry.name)
                    if (entry.isDirectory) {
                        outputFile.mkdirs()
                    } else {
                        val filePath = outputFile
                        // Creates the parent directories and an empty file before the stream opens
                        // it.
                        val createdFile = createFileWithPath(filePath.absolutePath)
                        val fos = FileOutputStream(createdFile)
                        val buffer = ByteArray(1024)
                        var len: Int
                        // read pulls from the entry that nextEntry last returned and yields -1 at
                        // that entry's end, so each inner loop copies exactly one entry.
                        while (sevenZFile.read(buffer).also { len = it } > 0) {
                            fos.write(buffer, 0, len)
                        }
                        fos.close()
                    }
                }
                entry = sevenZFile.nextEntry
            }

            sevenZFile.close()
        } catch (e: Exception) {
            println(e)
            e.printStackTrace()

        }
    }
    /**
     * Both paths are canonicalized, so ".." segments and symlinks are resolved before the check.
     * The trailing separator stops a sibling such as /out2 from passing for /out. Example: base
     * /data/out with name "../x" gives /data/x, which lacks the prefix "/data/out/", so the method
     * throws.
     */
    private fun resolveEntryFile(baseDir: File, name: String): File {
        val base = baseDir.canonicalFile
        val target = File(base, name).canonicalFile
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        if (target != base && !target.path.startsWith(prefix)) {
            throw IOException("Entry is outside of the target dir: $name")
        }
        return target
    }
    /**
     * Returns null only when the path is an existing directory. Failures from mkdirs or
     * createNewFile are printed, and the File is still returned.
     */
    fun createFileWithPath(filePath: String): File? {
       val file =File(filePath)
        if(file.isDirectory)return null
        val parentFile = file.parentFile
        try {
            if(!parentFile.exists()){
                parentFile.mkdirs()
            }
            if(!file.exists()){
                file.createNewFile()
            }
        }catch (e:Exception){
            println(filePath+e)
        }
        return file
    }

    /**
     * Initializes the native library on every call, then writes each item under outFile. Any
     * failure is printed and rethrown as a RuntimeException. The finally block closes whatever
     * streams are still open.
     */
    @Throws(IOException::class, SevenZipNativeInitializationException::class)
     fun extractWithLibSevenZipJBinding(file: File, outFile: File, password: String) {
        var inFile: RandomAccessFile? = null
        var inStream: RandomAccessFileInStream? = null
        var archive: IInArchive? = null
        var out: RandomAccessFileOutStream? = null
        SevenZip.initSevenZipFromPlatformJAR()
        try {
            inFile = RandomAccessFile(file, "r")
            inStream = RandomAccessFileInStream(inFile)
            // A null format asks 7-Zip-JBinding to detect the archive type from its contents.
            archive = SevenZip.openInArchive(null, inStream, password)
            val simpleInArchive = archive!!.simpleInterface
            for (item in simpleInArchive.archiveItems) {
                if (item.isFolder) {
                    resolveEntryFile(outFile, item.path).mkdirs()
                } else {
                    val outputFile = resolveEntryFile(outFile, item.path)
                    val parentDir = outputFile.parentFile
                    if (!parentDir.exists())parentDir.mkdirs()
                    out = RandomAccessFileOutStream(RandomAccessFile(outputFile, "rw"))
                    // extractSlow decodes the item with the password and writes its bytes into the
                    // output stream.
                    item.extractSlow(out, password)
                    out.close()
                    // already closed, keep the finally block from closing it again
                    out = null
                }
            }
        }catch (e:Exception){
            println(e)
            throw RuntimeException(e)
        }finally {
            out?.close()
            inStream?.close()
            archive?.close()
        }
    }
    /**
     * Set by extractArchiveWithPassword. runCommand dereferences it with !!, so calling runCommand
     * before that method throws.
     */
    var mExecutor: ExecutorService? = null
    /**
     * Picks the extractor by a case-insensitive suffix, so "A.ZIP" takes the zip branch. The 7z
     * branch returns once the command is queued, so command failures never reach this catch.
     */
    fun extractArchiveWithPassword(archiveFilePath: String, destinationPath: String,password: String){
        mExecutor = Executors.newSingleThreadExecutor()
        val archiveFile: File = File(archiveFilePath)
        val archiveFileName = archiveFile.name
        try {
            if (archiveFileName.endsWith(".zip", ignoreCase = true)) {
                // 解压缩 ZIP 压缩包
                extractZipArchive(archiveFile, destinationPath,password)
            }
            else if (archiveFileName.endsWith(".7z", ignoreCase = true)) {
                // 解压缩 7Z 压缩包
                onCompressFile(archiveFile, destinationPath,password)
            }
            else {
                // 其他文件格式暂不支持
                println("Unsupported archive format")
            }
        }catch (e:Exception){
            println("版本过低，无法使用："+e.message)
        }

    }


    @Throws(IOException::class)
    fun extractZipArchive(file: File, destinationPath: String,password: String) {

        // 解压缩 ZIP 压缩包 (names in UTF-8; commons-compress reads no encrypted entry and throws
        // UnsupportedZipFeatureException for one, so password is not used here)
        val zipFile = ZipFile(file)
        // Entries come in archive order, so a file may come before its directory entry.
        val entries = zipFile.entries
        while (entries.hasMoreElements()) {
            val entry = entries.nextElement()
            val entryFile = resolveEntryFile(File(destinationPath), entry.name)
            // The resolved file is already canonical, so this path only converts it to a string.
            val entryDestination = entryFile.canonicalPath
            if (entry.isDirectory) {
                File(entryDestination).mkdirs()
            } else {
                val destinationFile = File(entryDestination)
                // Creates the parent directories here because a directory entry may come later or
                // not at all.
                destinationFile.parentFile.mkdirs()
                val inputStream = zipFile.getInputStream(entry)
                val fileOutputStream = FileOutputStream(destinationFile)
                inputStream.copyTo(fileOutputStream)
                inputStream.close()
                fileOutputStream.close()
            }
        }
        zipFile.close()
    }
    /**
     * Builds the extract command from the absolute archive path, the destination and the password,
     * and queues it without waiting.
     */
    fun onCompressFile(file: File, destinationPath: String,password: String){
        //提取
        val cmd: String = Command.getExtractCmd(
            file.absolutePath,
            destinationPath,password
        )
        runCommand(cmd)
    }

    /**
     * Queues the command on the single-thread executor, so commands run one at a time in
     * submission order. The native exit code is printed whatever its value.
     */
    fun runCommand(cmd: String){
        mExecutor!!.submit {
            val errorCode = P7ZipApi.executeCommand(cmd)
            println("解压成功："+errorCode)
        }
    }

    /**
     * Relays the result from UnzipTask to the registered listener.
     */
    override fun onUnzipComplete(result: String?) {
        callback?.onUnzipComplete(result)
    }
}
