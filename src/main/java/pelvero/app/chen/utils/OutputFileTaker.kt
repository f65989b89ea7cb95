/*
 * Holds one reassignable, nullable File, visible only within this file.
 */
package pelvero.app.chen.utils

import java.io.File

private class OutputFileTaker(var file: File? = null)
