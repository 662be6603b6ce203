package apps

/** Apps whose use is recorded on the first open when they are installed: ones often held close to the face. */
object FirstOpenPackages {
    fun names(): List<String> = listOf(
        "com.android.chrome",
        "com.google.android.youtube",
        "com.instagram.android",
        "com.zhiliaoapp.musically"
    )
}
