package app.datastore.preferences

import java.io.File

internal class ValidatedFileProvider(val produceFile: () -> File) : () -> File {
    override fun invoke(): File {
        // The file is produced and checked each time the store asks for it.
        val scope = produceFile()
        // Throws IllegalStateException when the extension differs from the serializer's.
        check(scope.extension == PreferencesSerializer.fileExtension) {
            "File extension for file: $scope does not match required extension for Preferences" +
                    " file: ${PreferencesSerializer.fileExtension}"
        }
        return scope
    }

}
