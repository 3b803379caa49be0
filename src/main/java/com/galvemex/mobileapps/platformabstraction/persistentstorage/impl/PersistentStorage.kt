/*
 * Stores byte arrays per key under the app's files directory, in a subdirectory named after the
 * topic, using one of two layouts chosen by storageType. In APP_DATA_NO_BACKUP a key is a single
 * file at filesDir/topic/key, and writes overwrite it. In CACHE_DATA_NO_BACKUP a key is a
 * directory holding one temp file, and a write is refused while that file exists, so callers must
 * delete before rewriting. Failures are recorded in the optional error object instead of thrown,
 * and reads then return an empty array; a null key makes read, delete and has throw
 * IllegalArgumentException.
 */
package com.galvemex.mobileapps.platformabstraction.persistentstorage.impl

import android.content.Context
import com.galvemex.mobileapps.platformabstraction.PersistentStorageError
import com.galvemex.mobileapps.platformabstraction.PersistentStorageErrorType
import com.galvemex.mobileapps.platformabstraction.PersistentStorageType
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class PersistentStorage(val storageType: PersistentStorageType, val topic: String, val context: Context) : com.galvemex.mobileapps.platformabstraction.PersistentStorage() {

    override fun readElement(key: String?, error: PersistentStorageError?): ByteArray {
        require(key != null)

        var resultBytes: ByteArray = ByteArray(0)
        when (storageType) {
            PersistentStorageType.APP_DATA_NO_BACKUP -> {
                try {
                    val topicDirectory = File(context.filesDir, topic)
                    val fileDirectory = File(topicDirectory, key)
                    resultBytes = fileDirectory.readBytes()
                } catch (ex: Exception) {
                    // A missing file or any other read failure is reported as KEY_NOT_FOUND, and
                    // resultBytes stays empty.
                    error?.setError(PersistentStorageErrorType.KEY_NOT_FOUND, ex.message)
                }
            }
            PersistentStorageType.CACHE_DATA_NO_BACKUP -> {
                try {
                    val topicDirectory = File(context.filesDir, topic)
                    if (!topicDirectory.exists()) throw FileNotFoundException("File not found.")

                    // The key is found by scanning the topic's entries for a matching name rather
                    // than by building the path directly.
                    val fileDirectory: File? = topicDirectory.listFiles()?.firstOrNull { f -> f?.name == key }
                    val files: Array<out File> = fileDirectory?.listFiles() ?: arrayOf()
                    if (fileDirectory == null || files.isEmpty()) throw FileNotFoundException("File not found.")

                    // Only the first file in the key directory is read; writeElement adds a file
                    // only to an empty directory, so normally just one is present.
                    val file: File = files.first()
                    resultBytes = file.readBytes()
                } catch (ex: Exception) {
                    error?.setError(PersistentStorageErrorType.KEY_NOT_FOUND, ex.message)
                }
            }
        }

        return resultBytes
    }

    override fun deleteElement(key: String?, error: PersistentStorageError?) {
        require(key != null)
        when (storageType) {
            PersistentStorageType.APP_DATA_NO_BACKUP -> {
                val topicDirectory = File(context.filesDir, topic)
                val fileDirectory = File(topicDirectory, key)
                val deleted = fileDirectory.deleteRecursively()

                // A failed deletion is reported as KEY_NOT_FOUND, the same type used when a key is
                // absent.
                if (!deleted) error?.setError(PersistentStorageErrorType.KEY_NOT_FOUND, "File was not deleted properly.")
            }

            PersistentStorageType.CACHE_DATA_NO_BACKUP -> {
                // The key was already checked by require, so getFileDirectory returns the path of
                // the key directory here, whether or not it exists.
                val fileDirectory: File? = getFileDirectory(key)
                if (fileDirectory != null) {
                    val deleted = fileDirectory.deleteRecursively()
                    if (!deleted) error?.setError(PersistentStorageErrorType.KEY_NOT_FOUND, "File was not deleted properly.")
                }
            }
        }
    }

    override fun hasElement(key: String?, error: PersistentStorageError?): Boolean {
        require(key != null)

        var exists: Boolean = false
        when (storageType) {
            PersistentStorageType.APP_DATA_NO_BACKUP -> {
                val topicDirectory = File(context.filesDir, topic)
                val fileDirectory = File(topicDirectory, key)
                exists = topicDirectory.exists() && fileDirectory.exists()
            }

            PersistentStorageType.CACHE_DATA_NO_BACKUP -> {
                val fileDirectory: File? = getFileDirectory(key)
                if (fileDirectory != null) {
                    // This is true only when the key directory holds at least one entry. An empty
                    // directory, such as one left when createTempFile failed after mkdir, counts
                    // as absent.
                    exists = (fileDirectory != null) && (fileDirectory.exists()) && (fileDirectory.listFiles()?.isNotEmpty() ?: false)
                }
            }
        }

        return exists
    }

    override fun writeElement(key: String?, data: ByteArray?, error: PersistentStorageError?) {
        when (storageType) {
            PersistentStorageType.APP_DATA_NO_BACKUP -> {
                try {
                    val topicDirectory = File(context.filesDir, topic)
                    // mkdir creates only the last path level, and its false result, as when the
                    // directory already exists, is ignored.
                    topicDirectory.mkdir()

                    // Unlike the other methods, a null key or null data is not rejected here:
                    // nothing is written beyond the topic directory, and no error is set.
                    if ((key != null) && (data != null)) {
                        val fileDirectory = File(topicDirectory, key)
                        fileDirectory.createNewFile()

                        // With append set to false any earlier content is truncated, so rewriting
                        // a key replaces its bytes entirely.
                        FileOutputStream(fileDirectory, false).use { fileStream ->
                            fileStream.write(data)
                            fileStream.flush()
                        }
                    }
                } catch (ex: Exception) {
                    // Any exception in the write path, including a missing parent directory, is
                    // reported as DEVICE_ACCESS_FAILED.
                    error?.setError(PersistentStorageErrorType.DEVICE_ACCESS_FAILED, ex.message)
                }
            }
            PersistentStorageType.CACHE_DATA_NO_BACKUP -> {
                try {
                    val topicDirectory = File(context.filesDir, topic)
                    topicDirectory.mkdir()

                    if ((key != null) && (data != null)) {
                        val fileDirectory = File(topicDirectory, key)
                        val directoryCreated = fileDirectory.mkdir()
                        val directoryFiles = fileDirectory.listFiles() ?: arrayOf()

                        val file: File?
                        if (!directoryCreated && directoryFiles.isNotEmpty()) {
                            throw Exception("Directory/File already exists. Delete it first.")
                        } else {
                            // createTempFile uses the key as a name prefix plus a generated part
                            // and the .tmp suffix. A key shorter than three characters makes it
                            // throw IllegalArgumentException, which the catch below turns into an
                            // error.
                            file = File.createTempFile(key, null, fileDirectory)
                        }
                        if (file == null) throw Exception("File not created.")


                        FileOutputStream(file, false).use { fileStream ->
                            fileStream.write(data)
                            fileStream.flush()
                        }
                    }
                } catch (ex: Exception) {
                    error?.setError(PersistentStorageErrorType.DEVICE_ACCESS_FAILED, ex.message)
                }
            }
        }
    }

    /**
     * Builds the filesDir/topic/key path without touching the disk, and returns null only for a
     * null key.
     */
    private fun getFileDirectory(key: String?): File? {
        return if (key != null) {
            val topicDirectory = File(context.filesDir, topic)
            File(topicDirectory, key)
        } else {
            null
        }
    }
}
