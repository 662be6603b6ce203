/*
 * Converts between a byte stream and a frozen Preferences snapshot for the store. readFrom parses
 * into a plain map, checking counts and tags and that the stream ends exactly after the last
 * entry, and reports bad input as CorruptionException. writeTo walks asMap, writes the same layout
 * and then flushes.
 */
package app.datastore.preferences

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes [Preferences] in the app's own format (java.io.DataOutputStream encoding):
 * an int entry count, then per entry the key name (writeUTF), a one-byte type tag and the value.
 * A Set<String> is written as an int size followed by its strings.
 */
object PreferencesSerializer : Serializer<Preferences> {
    val fileExtension = "preferences_bin"

    /**
     * Tags are written as one byte and read back unsigned, so each must stay within 0..255 and
     * keep its number once files exist. A renumbered tag makes older files fail as unknown.
     */
    private const val INT: Int = 0
    private const val LONG: Int = 1
    private const val FLOAT: Int = 2
    private const val DOUBLE: Int = 3
    private const val BOOLEAN: Int = 4
    private const val STRING: Int = 5
    private const val STRING_SET: Int = 6

    override val defaultValue: Preferences
        get() = createEmpty()

    override suspend fun readFrom(input: InputStream): Preferences {
        val data = DataInputStream(input)
        val map = mutableMapOf<Preferences.Key<*>, Any>()
        try {
            val count = data.readInt()
            // repeat with a negative count would silently read zero entries, so the damaged count
            // is rejected here instead.
            if (count < 0) throw CorruptionException("Negative entry count: $count")
            repeat(count) {
                val name = data.readUTF()
                // If a key name appears twice, the later value replaces the earlier one in the
                // map.
                map[Preferences.Key<Any>(name)] = when (val tag = data.readUnsignedByte()) {
                    INT -> data.readInt()
                    LONG -> data.readLong()
                    FLOAT -> data.readFloat()
                    DOUBLE -> data.readDouble()
                    BOOLEAN -> data.readBoolean()
                    STRING -> data.readUTF()
                    STRING_SET -> {
                        val size = data.readInt()
                        // For example, a size of 2 reads two more UTF strings, and two equal
                        // strings collapse into one element.
                        if (size < 0) throw CorruptionException("Negative set size: $size")
                        (0 until size).mapTo(mutableSetOf()) { data.readUTF() }
                    }
                    else -> throw CorruptionException("Unknown type tag $tag for key $name")
                }
            }
            // A leftover byte means the count and the data disagree, so the whole file is treated
            // as corrupt rather than partly read.
            if (data.read() != -1) throw CorruptionException("Unexpected bytes after the last entry")
        } catch (e: CorruptionException) {
            // CorruptionException is itself an IOException, so without this catch the handler
            // below would wrap it again and bury its message.
            throw e
        } catch (e: IOException) {
            // Truncated or badly encoded data (EOFException, UTFDataFormatException).
            throw CorruptionException("Unable to parse preferences.", e)
        }
        // Frozen so that no caller can mutate the value the store holds.
        return MutablePreferences(map, frozen = true)
    }

    override suspend fun writeTo(t: Preferences, output: OutputStream) {
        val data = DataOutputStream(output)
        val entries = t.asMap()
        data.writeInt(entries.size)
        for ((key, value) in entries) {
            data.writeUTF(key.name)
            when (value) {
                is Int -> { data.writeByte(INT); data.writeInt(value) }
                is Long -> { data.writeByte(LONG); data.writeLong(value) }
                is Float -> { data.writeByte(FLOAT); data.writeFloat(value) }
                is Double -> { data.writeByte(DOUBLE); data.writeDouble(value) }
                is Boolean -> { data.writeByte(BOOLEAN); data.writeBoolean(value) }
                is String -> { data.writeByte(STRING); data.writeUTF(value) }
                is Set<*> -> {
                    data.writeByte(STRING_SET)
                    data.writeInt(value.size)
                    // Elements must be Strings, or this cast throws ClassCastException.
                    value.forEach { data.writeUTF(it as String) }
                }
                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: ${value.javaClass.name}"
                )
            }
        }
        // Flushes through to the given stream, which is left open for the caller.
        data.flush()
    }
}
