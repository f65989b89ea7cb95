package pelvero.app.chen.command

/** 7-Zip command lines (for p7zip). */
object Command {

    /** Extracts archive into outDir (keeping folders, overwriting), with the password when one is given. */
    @JvmStatic
    fun getExtractCmd(archive: String, outDir: String, password: String?): String {
        val pass = if (password.isNullOrEmpty()) "" else " -p'$password'"
        return "7z x '$archive' -o'$outDir'$pass -aoa"
    }
}
