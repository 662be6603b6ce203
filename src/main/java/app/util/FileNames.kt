package app.util

import java.io.File

fun File.nameWithoutExtension(): String {
	// The name before the last dot; for example, "a.tar.gz" gives "a.tar", and "a" stays "a".
	return name.substringBeforeLast('.')
}
