/*
 * Wraps a file-producing function and rejects, with an IllegalStateException, any file whose
 * extension differs from the one the Preferences serializer requires.
 */
package app.datastore.preferences

import java.io.File

internal class ValidatedFileProvider(val produceFile: () -> File) : () -> File {
    override fun invoke(): File {
        val file = produceFile()
        check(file.extension == PreferencesSerializer.fileExtension) {
            "File extension for file: $file does not match required extension for Preferences" +
                    " file: ${PreferencesSerializer.fileExtension}"
        }
        return file
    }

}
