// Shared infrastructure of the stand-ins for outside services: where their made-up data is read
// (the folder named by the system property briberel.stubs.data, default stubs/data) and where
// runs and tests write (target/stubs-data, read back before the data folder).
package com.briberel.stubs

import java.io.File
import java.util.Properties

object StubData {
    val dir: File = File(System.getProperty("briberel.stubs.data") ?: "stubs/data")

    /** Writable overlay: uploads land here, never in the data folder. */
    val overlay: File = File("target/stubs-data")

    val properties: Properties by lazy {
        Properties().apply { File(dir, "stubs.properties").inputStream().use { load(it) } }
    }

    /** Base address of the local HTTP server, e.g. http://127.0.0.1:8421 */
    val baseUrl: String
        get() = "http://${properties.getProperty("local.host")}:${properties.getProperty("local.port")}"

    /** The file for a data path: the overlay copy when one was written, else the data folder's. */
    fun file(path: String): File {
        val written = File(overlay, path)
        return if (written.exists()) written else File(dir, path)
    }

    /** Where a run writes the file for a data path; parent folders are made. */
    fun writable(path: String): File = File(overlay, path).also { it.parentFile?.mkdirs() }

    /** Names of the files directly under a data folder, overlay and data folder together, sorted. */
    fun list(path: String): List<String> =
        listOf(File(dir, path), File(overlay, path))
            .flatMap { folder -> folder.listFiles()?.filter { it.isFile }?.map { it.name } ?: emptyList() }
            .distinct()
            .sorted()

    fun text(path: String): String = file(path).readText()
}
